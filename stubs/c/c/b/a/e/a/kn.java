// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.e.a;

/** The client: a its one instance, d its flags. */
public final class kn {
    public static final kn a = new kn();
    public final jr d = new jr();
}
