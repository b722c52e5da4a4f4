/*
 * Provider that builds a new AppConfig on every get call, from the Application returned by
 * applicationProvider and the fixed name "fiam_impressions_store_file".
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

public final class ImpressionsStoreProvider implements Provider {
    public final ImpressionsStoreModule module;
    public final Provider applicationProvider;

    private ImpressionsStoreProvider(ImpressionsStoreModule module, Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        ImpressionsStoreModule module = this.module;
        Application application = (Application) applicationProvider.get();
        // getClass only forces a NullPointerException when module is null; the module supplies
        // nothing else to the result.
        module.getClass();

        String name = "fiam_impressions_store_file";
        return new AppConfig(application, name);
    }

    public static ImpressionsStoreProvider create(ImpressionsStoreModule module, Provider applicationProvider) {
        return new ImpressionsStoreProvider(module, applicationProvider);
    }
}
