// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.e.a;

/** A flag and its value. */
public final class br<T> {
    public final T value;

    public br(T value) {
        this.value = value;
    }
}
