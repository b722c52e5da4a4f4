/*
 * On each get, fetches the Application from the wrapped provider and wraps it in a new
 * ApplicationHolder, so repeated calls give distinct holders. Instances are made only through
 * create.
 */
package unnamed;

import android.app.Application;

public final class ApplicationScopedFactory implements a97 {

    public final a97 provider;

    private ApplicationScopedFactory(a97 provider) {
        this.provider = provider;
    }

    public static ApplicationScopedFactory create(a97 provider) {
        return new ApplicationScopedFactory(provider);
    }

    @Override
    public final Object get() {
        Application application = (Application) this.provider.get();
        return new ApplicationHolder(application);
    }
}
