// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/** a: a Handler on the main looper. */
public final class wa0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
