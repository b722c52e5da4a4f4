/*
 * Base that forwards every call to the object returned by delegate(), which is fetched anew on
 * each call so a subclass may change it. Only a and f stay open for override, and toString lists
 * the delegate under the name delegate.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public abstract class ForwardingChannel extends b05.e {
    @Override
    public b05.i a(b05.b args) {
        return delegate().a(args);
    }

    @Override
    public final qq0 b() {
        return delegate().b();
    }

    @Override
    public final ScheduledExecutorService c() {
        return delegate().c();
    }

    @Override
    public final b69 d() {
        return delegate().d();
    }

    @Override
    public final void e() {
        delegate().e();
    }

    @Override
    public void f(t91 state, b05.j value) {
        delegate().f(state, value);
    }

    public abstract b05.e delegate();

    @Override
    public final String toString() {
        ev5.a helper = ev5.b(this);
        helper.b(delegate(), "delegate");
        return helper.toString();
    }
}
