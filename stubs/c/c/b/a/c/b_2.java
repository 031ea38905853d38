// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.c;

/** Wraps an object; H2 unwraps it. */
public final class b_2<T> implements a_2 {
    public final T object;

    public b_2(T object) {
        this.object = object;
    }

    public static Object H2(a_2 wrapper) {
        return ((b_2<?>) wrapper).object;
    }
}
