/*
 * Static helpers that join strings and numbers, plus two binder helpers. The append* methods write
 * into the caller's StringBuilder, so its earlier contents stay in front and appear in any
 * returned string. The format* and concat* methods build fresh strings, and startBuilder and
 * newBuilderWithValues return a builder for further appends.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import c.c.b.a.b.k.d;
import c.c.b.a.c.a_2;

import org.xmlpull.v1.XmlPullParser;

/**
 * String/formatting and related utility helpers.
 */
public class StringUtils {

    // --- Basic operations ---

    public static float scaleOffset(float value, float origin, float scale, float offset) {
        // Shifts by origin, scales, then offsets: scaleOffset(5, 2, 3, 1) is (5 - 2) * 3 + 1 = 10.
        return (value - origin) * scale + offset;
    }

    public static int sumInts(int a, int b, int c, int d) {
        // Overflow wraps silently, e.g. Integer.MAX_VALUE, 1, 0, 0 gives Integer.MIN_VALUE.
        return a + b + c + d;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    // --- String Builder operations ---

    public static String appendTwo(StringBuilder sb, String a, String b) {
        // E.g. a builder holding "x" with a = "y" and b = "z" returns "xyz" and keeps that text.
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithValues(int capacity, String text1, int number1, String text2, int number2) {
        // capacity only sizes the initial buffer, and longer text still grows it; e.g. (16, "a",
        // 1, "b", 2) yields "a1b2".
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text1);
        sb.append(number1);
        sb.append(text2);
        sb.append(number2);
        return sb;
    }

    public static StringBuilder startBuilder(String initial) {
        StringBuilder sb = new StringBuilder();
        sb.append(initial);
        return sb;
    }

    public static void appendWithLong(StringBuilder sb, String text1, long number, String text2) {
        // Returns nothing; the caller reads the result from sb.
        sb.append(text1);
        sb.append(number);
        sb.append(text2);
    }

    public static void appendStringsInPlace(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    // --- Remote and format operations ---

    public static RemoteException newRemoteException(String message, Throwable cause) {
        // Passes message and cause to d.V1, but the returned RemoteException carries neither; the
        // caller must throw it.
        d.V1(message, cause);
        return new RemoteException();
    }

    public static a_2 readInterface(Parcel parcel) {
        // The binder is read before recycle, and the caller must not touch the parcel afterwards.
        a_2 binder = a_2.a_3.O1(parcel.readStrongBinder());
        parcel.recycle();
        return binder;
    }

    public static String formatPair(int capacity, String prefix, int value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String formatQuad(int capacity, String text1, int number1, String text2, int number2) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text1);
        sb.append(number1);
        sb.append(text2);
        sb.append(number2);
        return sb.toString();
    }

    public static String formatWithLong(int capacity, String text1, long number, String text2) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text1);
        sb.append(number);
        sb.append(text2);
        return sb.toString();
    }

    public static String appendRecyclerState(RecyclerView recyclerView, StringBuilder sb) {
        // Each part uses its toString, so a missing adapter or layout manager prints "null".
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    // --- Other operations ---

    public static String concatWithLabeled(String prefix, Fragment labeled, String suffix) {
        // The fragment is joined through its toString; a null fragment gives "null".
        return prefix + labeled + suffix;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }
}
