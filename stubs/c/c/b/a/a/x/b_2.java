// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.a.x;

import c.c.b.a.a.l;

/** An interstitial's load callback: a(l) failed, b(Object) loaded. */
public abstract class b_2 {
    public abstract void a(l loadAdError);

    public abstract void b(Object ad);
}
