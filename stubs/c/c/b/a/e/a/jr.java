// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.e.a;

import android.content.Context;

/** The flags: c3 says whether initialization is available. */
public final class jr {
    public static final br<Boolean> c3 = new br<>(true);

    public static void a(Context context) {
    }

    public <T> T a(br<T> flag) {
        return flag.value;
    }
}
