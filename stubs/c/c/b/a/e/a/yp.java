// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.e.a;

import c.c.b.a.a.v.c_2;

import java.util.ArrayList;

/** Ends initialization: marks the manager initialized and calls each waiting listener once. */
public final class yp implements Runnable {
    public final zp manager;

    public yp(zp manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<c_2> listeners;
        synchronized (manager.c_4) {
            manager.e = false;
            manager.f = true;
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (c_2 listener : listeners) {
            listener.a(manager.c());
        }
    }
}
