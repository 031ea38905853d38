// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.a;

/** A native ad's video controller; b takes the controller that the ad hands on. */
public class q {
    public Object controller;

    public void b(Object controller) {
        this.controller = controller;
    }
}
