// Stand-in for the ad SDK, which no registry serves: no ad network, only what the app calls.
package c.c.b.a.a;

/** An ad's content callback: a() dismissed, b() failed to show, c() shown. */
public abstract class k {
    public abstract void a();

    public abstract void b(a_2 adError);

    public abstract void c();
}
