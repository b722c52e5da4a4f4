/*
 * Gives a Fragment a view-model owner whose lifecycle and saved-state registry are created on the
 * first getter call, which also runs the initializer once. The view-model factory prefers the
 * fragment's own non-default factory and otherwise builds a SavedStateViewModelFactory. Creation
 * extras pass the Application, the fragment, this owner and the fragment arguments.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.ViewModelProvider;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class FragmentViewModelOwner implements HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, ViewModelStoreOwner {
    public ViewModelProvider.Factory viewModelFactory;
    public final Fragment fragment;
    public final ViewModelStore viewModelStore;
    /**
     * Stays null until ensureInitialized runs; it doubles as the flag that initialization has
     * happened.
     */
    public LifecycleRegistry lifecycleRegistry = null;
    public SavedStateRegistryController savedStateController = null;
    /**
     * Run once, after the registry and saved-state controller exist.
     */
    public final Runnable initializer;

    public FragmentViewModelOwner(Fragment fragment, ViewModelStore viewModelStore, Runnable runnable) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.initializer = runnable;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return this.savedStateController.savedStateRegistry;
    }

    /**
     * Calls handleLifecycleEvent directly without ensureInitialized, so one of the getters must
     * have run first.
     */
    public final void addLifecycleObserver(Lifecycle.Event event) {
        this.lifecycleRegistry.handleLifecycleEvent(event);
    }

    /**
     * A second call does nothing, because the registry is no longer null.
     */
    public final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
            SavedStateRegistryController.Companion.getClass();
            (this.savedStateController = ((SavedStateRegistryController.Factory) null).create(this)).impl.performAttach();
            this.initializer.run();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Fragment fragment = this.fragment;
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        // A factory different from the fragment's default is used as it is and cached in
        // viewModelFactory.
        if (!defaultViewModelProviderFactory.equals(fragment.mDefaultFactory)) {
            this.viewModelFactory = defaultViewModelProviderFactory;
            return defaultViewModelProviderFactory;
        }
        // The fallback factory is built only once and then reused.
        if (this.viewModelFactory == null) {
            Context applicationContext = fragment.t1().getApplicationContext();
            // Unwrap the context until the application is found
            while (true) {
                Application application;
                if (applicationContext instanceof ContextWrapper) {
                    if (!(applicationContext instanceof Application)) {
                        applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                        continue;
                    }
                    application = (Application) applicationContext;
                } else {
                    // A context that is not a ContextWrapper ends the search with no application.
                    application = null;
                }
                this.viewModelFactory = new SavedStateViewModelFactory(application, fragment, fragment.mArguments);
                break;
            }
        }
        return this.viewModelFactory;
    }

    @Override
    public final AttributeMap getDefaultViewModelCreationExtras() {
        Fragment fragment = this.fragment;
        Context applicationContext = fragment.t1().getApplicationContext();
        Application application;
        // The same unwrapping as above runs on every call here; nothing is cached.
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                application = null;
                break;
            }
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            }
            applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
        }
        AttributeMap attributeMap = new AttributeMap();
        // APPLICATION_KEY is set only when an Application was found, and DEFAULT_ARGS_KEY only
        // when the fragment has arguments.
        if (application != null) {
            attributeMap.set(((ViewModelProvider.AndroidViewModelFactory) null).APPLICATION_KEY, application);
        }
        attributeMap.set(AttributesStoreKeys.FRAGMENT_KEY, fragment);
        attributeMap.set(AttributesStoreKeys.OWNER_KEY, this);
        Bundle bundle = fragment.mArguments;
        if (bundle != null) {
            attributeMap.set(AttributesStoreKeys.DEFAULT_ARGS_KEY, bundle);
        }
        return attributeMap;
    }
}
