// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.a.x;

import android.app.Activity;
import android.content.Context;

import c.c.b.a.a.e;
import c.c.b.a.a.k;
import c.c.b.a.e.a.wa0;

/**
 * An interstitial ad. With no ad network, a load answers on the main thread with a blank ad, and
 * showing it is closed at once: the content callback hears c() (shown), then a() (dismissed).
 */
public class a_2 {
    public k contentCallback;

    public static void a(Context context, String adUnitId, e request, final b_2 loadCallback) {
        wa0.a.post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(new a_2());
            }
        });
    }

    public void b(k callback) {
        contentCallback = callback;
    }

    public void d(Activity activity) {
        if (contentCallback != null) {
            contentCallback.c();
            contentCallback.a();
        }
    }
}
