// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.a.t;

/** A native ad. */
public abstract class g {
}
