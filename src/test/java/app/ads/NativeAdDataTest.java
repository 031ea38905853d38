/*
 * Checks that NativeAdData copies each asset from its source and turns failed lookups into nulls.
 * The ad helper wraps an anonymous jv.Assets whose methods return fixed values, or throw
 * RemoteException from every method when failing is set, so one helper serves both tests.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import c.c.b.a.a.t.c_2;
import c.c.b.a.c.a_2;
import c.c.b.a.c.b_2;
import c.c.b.a.e.a.jv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdDataTest {

    /** Assets that answer with fixed values, or throw for every lookup when failing. */
    private static jv ad(final boolean failing, final double rating, final Object controller) {
        return new jv(new jv.Assets() {
            // Either throws or passes the value through; the methods that return something other
            // than a string call it with null only to get the throw, ignoring its result.
            private String answer(String value) throws RemoteException {
                if (failing) {
                    throw new RemoteException("gone");
                }
                return value;
            }

            public String b() throws RemoteException { return answer("Headline"); }
            public String e() throws RemoteException { return answer("Body"); }
            public String k() throws RemoteException { return answer("Install"); }
            public String h() throws RemoteException { return answer("Advertiser"); }
            public double i() throws RemoteException { answer(null); return rating; }
            public String j() throws RemoteException { return answer("Store"); }
            public String l() throws RemoteException { return answer("Free"); }
            // "custom" goes in wrapped in b_2, yet the first test expects customData to hold the
            // plain string.
            public a_2 J() throws RemoteException { answer(null); return new b_2<>("custom"); }
            public Object m() throws RemoteException { answer(null); return controller; }
        });
    }

    @Test
    public void readsEveryAssetOfTheAd() {
        Object controller = new Object();
        jv source = ad(false, 4.5, controller);
        c_2 image = new c_2();
        // Image, icon and controller are compared by identity, so NativeAdData is expected to hand
        // on these same objects.
        source.b.add(image);
        source.c_4 = new c_2();
        NativeAdData data = new NativeAdData(source);
        assertEquals("Headline", data.headline);
        assertEquals("Body", data.body);
        assertSame(image, data.images.get(0));
        assertSame(source.c_4, data.icon);
        assertEquals("Install", data.callToAction);
        assertEquals("Advertiser", data.advertiser);
        assertEquals(4.5, data.starRating, 0.0);
        assertEquals("Store", data.store);
        assertEquals("Free", data.price);
        assertEquals("custom", data.customData);
        assertSame(controller, data.videoController.controller);
        // Extras and the two override flags do not come from the assets: extras is expected empty
        // and both flags true.
        assertTrue(data.extras.isEmpty());
        assertTrue(data.overrideImpressionRecording && data.overrideClickHandling);
    }

    @Test
    public void failedLookupsAndNoRatingLeaveNull() {
        // A rating of -1.0 with working lookups is expected to leave starRating null; a throwing
        // source is expected to null every looked-up field, the video controller too although one
        // was passed, with no RemoteException escaping the constructor.
        assertNull(new NativeAdData(ad(false, -1.0, null)).starRating);
        NativeAdData data = new NativeAdData(ad(true, 3.0, new Object()));
        assertNull(data.headline);
        assertNull(data.body);
        assertNull(data.callToAction);
        assertNull(data.advertiser);
        assertNull(data.starRating);
        assertNull(data.store);
        assertNull(data.price);
        assertNull(data.customData);
        assertNull(data.videoController.controller);
    }
}
