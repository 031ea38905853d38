// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.a;

/** An ad request, made by its builder. */
public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
