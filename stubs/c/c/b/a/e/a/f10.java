// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.e.a;

import android.content.Context;

/** Prepares the ad adapters; there are none. */
public final class f10 {
    public static f10 a;

    public void a(Context context, String appId) {
    }
}
