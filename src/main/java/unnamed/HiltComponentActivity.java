/*
 * Base activity that builds its dependency component on demand and injects itself. Each
 * constructor registers an injection listener that runs when a context becomes available, and
 * onCreate also calls injectIfNeeded. The component manager is created lazily under a lock and
 * shared by generatedComponent, onCreate and onDestroy. onDestroy clears the activity stored in
 * the manager's activity reference.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public abstract class HiltComponentActivity extends ContextHolder2 implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in getComponentManager hands other threads a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltComponentActivity() {
        addOnContextAvailableListener(new InjectionListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check skips locking once the manager exists. The second check, made inside the
        // lock, stops two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // unnamed.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().injectIfNeeded();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityComponentManager componentManager = getComponentManager();
        ActivityRef activityRef = componentManager.activityRef;
        // The activity reference may be null. Only when it is set is its activity cleared on
        // destroy.
        if (activityRef != null) {
            activityRef.activity = null;
        }
    }

    @Override
    public final ViewModelStore getDefaultViewModelCreationExtras() {
        ViewModelStore defaultViewModelCreationExtras = super.getDefaultViewModelCreationExtras();
        // Resolves this activity's entry point and takes a factory and extras from it. These wrap
        // the superclass's default extras in a HiltViewModelFactory. requireNonNull throws if the
        // superclass returns null.
        ViewModelStoreOwnerHelper.ViewModelParams createFeatureFlags = ((ActivityComponentImpl) (ViewModelStoreOwnerHelper.ActivityEntryPoint) ComponentUtils.resolveComponent(ViewModelStoreOwnerHelper.ActivityEntryPoint.class, this)).createFeatureFlags();
        return new HiltViewModelFactory(createFeatureFlags.factory, Objects.requireNonNull(defaultViewModelCreationExtras), createFeatureFlags.extras);
    }

    public HiltComponentActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new InjectionListener(this));
    }
}
