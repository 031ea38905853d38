// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.e.a;

/** The adapters' status; there are no adapters. */
public final class k10 {
}
