/*
 * Copies the assets of a jv native ad into public fields once, in the constructor, so later
 * readers only read plain fields. Each getter on nativeAd.a that can throw RemoteException is
 * wrapped on its own: a failure is passed to d.V1 and leaves only that field null while the rest
 * still load. Images and icon are taken straight from fields of nativeAd, and the video controller
 * is always nativeAd.d_3, given whatever nativeAd.a.m() returns when that is not null.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

import c.c.b.a.a.q;
import c.c.b.a.a.t.c_2;
import c.c.b.a.a.t.g;
import c.c.b.a.b.k.d;
import c.c.b.a.c.a_2;
import c.c.b.a.c.b_2;
import c.c.b.a.e.a.jv;

import java.util.List;
import java.util.Objects;

/** This class contains assets for a single native ad. */
public final class NativeAdData {
    public NativeAdData(g source) {
        // The cast runs before the null check, so a non-jv source fails with ClassCastException,
        // while a null source passes the cast and then fails in requireNonNull.
        jv nativeAd = (jv) source;
        Objects.requireNonNull(nativeAd);
        // Each remote lookup falls back to null when the call fails
        try {
            headline = nativeAd.a.b();
        } catch (RemoteException e) {
            d.V1("", e);
            headline = null;
        }
        images = nativeAd.b;
        try {
            body = nativeAd.a.e();
        } catch (RemoteException e) {
            d.V1("", e);
            body = null;
        }
        icon = nativeAd.c_4;
        try {
            callToAction = nativeAd.a.k();
        } catch (RemoteException e) {
            d.V1("", e);
            callToAction = null;
        }
        try {
            advertiser = nativeAd.a.h();
        } catch (RemoteException e) {
            d.V1("", e);
            advertiser = null;
        }
        try {
            // The boxed Double lets null stand for both an absent rating and a failed call, e.g.
            // 4.5 is kept while -1.0 becomes null.
            double rating = nativeAd.a.i();
            // -1.0 means no rating
            if (rating != -1.0) {
                starRating = rating;
            } else {
                starRating = null;
            }
        } catch (RemoteException e) {
            d.V1("", e);
            starRating = null;
        }
        try {
            store = nativeAd.a.j();
        } catch (RemoteException e) {
            d.V1("", e);
            store = null;
        }
        try {
            price = nativeAd.a.l();
        } catch (RemoteException e) {
            d.V1("", e);
            price = null;
        }
        // Stays null when J() returns null or throws.
        Object customObject = null;
        try {
            a_2 customBinder = nativeAd.a.J();
            if (customBinder != null) {
                customObject = b_2.H2(customBinder);
            }
        } catch (RemoteException e) {
            d.V1("", e);
        }
        customData = customObject;
        overrideImpressionRecording = true;
        overrideClickHandling = true;
        try {
            if (nativeAd.a.m() != null) {
                nativeAd.d_3.b(nativeAd.a.m());
            }
        } catch (RemoteException e) {
            d.V1("Exception occurred while getting video controller", e);
        }
        // Assigned whether m() returned null, returned a value or threw, so videoController is d_3
        // in every case.
        videoController = nativeAd.d_3;
    }
    public Bundle extras = new Bundle();

    public String body;
    public String headline;

    public List<c_2> images;

    public c_2 icon;

    public String advertiser;

    public String callToAction;

    public Double starRating;

    public String store;

    public String price;

    public q videoController;

    public Object customData;

    public boolean overrideImpressionRecording;

    public boolean overrideClickHandling;
}
