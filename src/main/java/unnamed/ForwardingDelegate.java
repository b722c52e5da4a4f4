/*
 * A subchannel that forwards every call to whatever getDelegate returns. Subclasses supply the
 * delegate and may override the non-final c, g, h and i. The final b, d, e and f always pass
 * straight through.
 */
package unnamed;

import java.util.List;

public abstract class ForwardingDelegate extends LoadBalancer.Subchannel {
    /**
     * This is called again on every forwarded call, so a subclass may return a different delegate
     * between calls.
     */
    public abstract LoadBalancer.Subchannel getDelegate();

    @Override
    public final List b() {
        return this.getDelegate().b();
    }

    @Override
    public Attributes c() {
        return this.getDelegate().c();
    }

    @Override
    public final LogLevel d() {
        return this.getDelegate().d();
    }

    @Override
    public final Object e() {
        return this.getDelegate().e();
    }

    @Override
    public final void f() {
        this.getDelegate().f();
    }

    @Override
    public void g() {
        this.getDelegate().g();
    }

    @Override
    public void h(final HealthListener healthListener) {
        this.getDelegate().h(healthListener);
    }

    @Override
    public void i(final List list) {
        this.getDelegate().i(list);
    }

    @Override
    public String toString() {
        final Objects2.ToStringHelper helper;
        (helper = Objects2.toStringHelper(this)).b(this.getDelegate(), "delegate");
        return helper.toString();
    }
}
