// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import c.c.b.a.a.v.b_2;
import c.c.b.a.a.v.c_2;
import c.c.b.a.c.a_2;

import java.util.ArrayList;

/**
 * The settings manager: one instance; c_4 guards e (initializing), f (initialized) and b (the
 * listeners that wait for the end of initialization).
 */
public final class zp {
    private static zp instance;

    public final Object c_4 = new Object();
    public boolean e;
    public boolean f;
    public final ArrayList<c_2> b = new ArrayList<>();
    public final Object g = new Object();
    public xp h;
    public Client d_3;

    public static synchronized zp a() {
        if (instance == null) {
            instance = new zp();
        }
        return instance;
    }

    public b_2 c() {
        return h != null ? h : new xp(this);
    }

    public void d(Context context) {
        if (d_3 == null) {
            d_3 = new Client();
        }
    }

    /** The version text. */
    public String b() {
        return "1.0";
    }

    /** Starts initialization; with no ad network there is nothing to wait for. */
    public static final class Client {
        private yp listener;

        public void c1(yp listener) throws RemoteException {
            this.listener = listener;
        }

        public void n0(k10 adapterStatus) throws RemoteException {
        }

        public void b() throws RemoteException {
            if (listener != null) {
                wa0.a.post(listener);
            }
        }

        public void i0(String adUnitId, a_2 context) throws RemoteException {
        }
    }
}
