package unnamed;

import android.content.Context;

public final class ServiceFactory5 implements Provider3 {

    public final Provider3 contextProvider;
    public final Provider3 storeProvider;
    public final Provider3 dbProvider;

    public ServiceFactory5(
            Provider3 contextProvider,
            Provider3 storeProvider,
            Provider3 dbProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        Auth store = (Auth) storeProvider.get();
        Auth db = (Auth) dbProvider.get();
        return new DependencyHelper(context, store, db);
    }
}
