// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.a.v;

/** Called once the SDK is initialized. */
public interface c_2 {
    void a(b_2 status);
}
