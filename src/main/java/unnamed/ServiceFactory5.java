/*
 * Provider that builds a new DependencyHelper on each get, pulling a Context and two Auth values
 * from its three providers in a fixed order: context, store, then db.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ServiceFactory5 implements Provider {

    public final Provider contextProvider;
    public final Provider storeProvider;
    public final Provider dbProvider;

    public ServiceFactory5(
            Provider contextProvider,
            Provider storeProvider,
            Provider dbProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        // Both casts throw ClassCastException if a provider yields something other than Auth.
        Auth store = (Auth) storeProvider.get();
        Auth db = (Auth) dbProvider.get();
        return new DependencyHelper(context, store, db);
    }
}
