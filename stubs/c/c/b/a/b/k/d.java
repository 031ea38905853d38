// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.b.k;

import android.util.Log;

/** The SDK's logging. */
public final class d {
    public static void Q1(String message) {
        Log.i("Ads", message);
    }

    public static void f2(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void V1(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
