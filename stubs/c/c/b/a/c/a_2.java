// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.c;

import android.os.IBinder;

/** An object wrapper; a_3.O1 wraps a binder read from a parcel. */
public interface a_2 {
    abstract class a_3 {
        public static a_2 O1(IBinder binder) {
            return binder == null ? null : new b_2<>(binder);
        }
    }
}
