/*
 * Supplies fragment-scoped dependencies. Three StorageContract providers are built in the
 * constructor, each from a ProviderFactory with its own index. Factory index 0 creates a
 * FirstServiceFactory, index 1 fetches the system AudioManager, and index 2 creates a
 * SecondServiceFactory. The factory keeps a reference to this provider, and the getters build
 * helpers from the application context on every call.
 */
package unnamed;

import app.alarm.permission.AlarmPermissionManager;

import android.content.Context;
import android.media.AudioManager;

import androidx.fragment.app.Fragment;

public final class ServiceProvider3 extends BaseProvider {

    public final AppComponent appComponent;

    public final ActivityProviders module;

    public final StorageContract firstService;

    public final StorageContract secondService;

    public final StorageContract thirdService;

    public static final class ProviderFactory implements StorageContract {
        public final ActivityProviders module;
        public final ServiceProvider3 owner;
        /**
         * Decides which object get builds; only 0, 1 and 2 are valid.
         */
        public final int providerIndex;

        public ProviderFactory(AppComponent appComponent, LazyHolder4 feature,
                               ActivityProviders module, ServiceProvider3 owner, int providerIndex) {
            this.module = module;
            this.owner = owner;
            this.providerIndex = providerIndex;
        }

        @Override
        public final Object get() {
            switch (this.providerIndex) {
                case 0:
                    return new FirstServiceFactory(this);
                case 1:
                    Object systemService = MainApplication2.Companion.getAppContext().getSystemService("audio");
                    // getClass throws NullPointerException when getSystemService returned null, so
                    // a missing audio service fails here rather than at a later use.
                    systemService.getClass();
                    return (AudioManager) systemService;
                case 2:
                    return new SecondServiceFactory(this);
                default:
                    // Any other index is a wiring error and fails at the first get.
                    throw new AssertionError(this.providerIndex);
            }
        }
    }

    public ServiceProvider3(AppComponent appComponent, LazyHolder4 feature,
                            ActivityProviders module, Fragment fragment) {
        this.appComponent = appComponent;
        this.module = module;
        // Index 1, the AudioManager, is stored as thirdService and index 2 as secondService. Index
        // 1 is wrapped by o52.b, the others by eo8.a.
        this.firstService = eo8.a(new ProviderFactory(appComponent, feature, module, this, 0));
        this.thirdService = o52.b(new ProviderFactory(appComponent, feature, module, this, 1));
        this.secondService = eo8.a(new ProviderFactory(appComponent, feature, module, this, 2));
    }

    public final AlarmPermissionManager getFirstService() {
        // Each getter checks the context with requireContext and then returns a new helper
        // instance; none of them is cached.
        Context context = appComponent.contextHolder.context;
        ContextHelper.requireContext(context);
        return new AlarmPermissionManager(context);
    }

    public final EventAction getSecondService() {
        Context context = appComponent.contextHolder.context;
        ContextHelper.requireContext(context);
        return new EventAction(context);
    }

    public final PermissionChecker getThirdService() {
        Context context = appComponent.contextHolder.context;
        ContextHelper.requireContext(context);
        return new PermissionChecker(context);
    }
}
