/*
 * Supplies the Application held by an AppModule2, passing module.applicationContext through
 * NullChecks2.checkNotNull on each call.
 */
package unnamed;

import android.app.Application;

public final class ApplicationFactory implements StorageContract {
    public final AppModule2 module;

    private ApplicationFactory(AppModule2 appModule) {
        this.module = appModule;
    }

    /**
     * Static form of get() for callers that have a module but no factory.
     */
    public static Application provideApplication(AppModule2 appModule) {
        return NullChecks2.checkNotNull(appModule.applicationContext);
    }

    @Override
    public final Object get() {
        return NullChecks2.checkNotNull(module.applicationContext);
    }
}
