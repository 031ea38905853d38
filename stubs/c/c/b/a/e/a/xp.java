// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.e.a;

import c.c.b.a.a.v.b_2;

/** The initialization status of a manager. */
public final class xp implements b_2 {
    public final zp manager;

    public xp(zp manager) {
        this.manager = manager;
    }
}
