// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.e.a;

import android.os.RemoteException;

import c.c.b.a.a.q;
import c.c.b.a.a.t.c_2;
import c.c.b.a.a.t.g;
import c.c.b.a.c.a_2;

import java.util.ArrayList;
import java.util.List;

/** A native ad: a its assets, b its images, c_4 its icon, d_3 its video controller. */
public class jv extends g {
    public final Assets a;
    public final List<c_2> b = new ArrayList<>();
    public c_2 c_4;
    public final q d_3 = new q();

    public jv(Assets assets) {
        a = assets;
    }

    /** The assets, read across a process boundary, so each read may fail. */
    public interface Assets {
        String b() throws RemoteException;

        String e() throws RemoteException;

        String k() throws RemoteException;

        String h() throws RemoteException;

        double i() throws RemoteException;

        String j() throws RemoteException;

        String l() throws RemoteException;

        a_2 J() throws RemoteException;

        Object m() throws RemoteException;
    }
}
