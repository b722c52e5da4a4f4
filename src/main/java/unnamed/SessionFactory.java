/*
 * Provider that builds a new ManagedSession on every get call, around whatever RequestManager the
 * wrapped provider returns.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

public final class SessionFactory implements Provider {
    public final Provider opProvider;

    private SessionFactory(Provider opProvider) {
        this.opProvider = opProvider;
    }

    public static SessionFactory create(Provider opProvider) {
        return new SessionFactory(opProvider);
    }

    @Override
    public final Object get() {
        return new ManagedSession((RequestManager) opProvider.get());
    }
}
