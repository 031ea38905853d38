// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.a;

/** A load error; b is its message. */
public class l {
    public final String b;

    public l(String message) {
        b = message;
    }
}
