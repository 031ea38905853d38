// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.e.a;

import c.c.b.a.a.v.c_2;

/** Tells one listener the status when initialization is not available. */
public final class wp implements Runnable {
    public final zp manager;
    public final c_2 listener;

    public wp(zp manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.c());
    }
}
