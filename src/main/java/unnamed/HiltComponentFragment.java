/*
 * Fragment base that creates its generated component once, wraps its host context in a
 * Hilt context wrapper and runs the injection step on the first attach. getContext and both onAttach
 * overloads share one lazily built wrapper. onGetLayoutInflater makes a new wrapper for each
 * inflater, and default view model factory lookups receive a wrapped factory.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltComponentFragment extends LazyViewFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public boolean injectedContext = false;
    public final Object lock = new Object();
    public boolean injected = false;
    public ContextWrapper hiltContext;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops a thread
        // that waited on the lock from replacing a manager another thread just built. Because the
        // field is volatile, threads that skip the lock see a fully built manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach, returns null unless injectedContext, the value read from
        // GetContextFixFlags, is true; in that case the wrapper keeps being returned.
        if (super.getContext() == null && !injectedContext) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    public final void initContext() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read once, from the same host context the wrapper was built around.
            injectedContext = GetContextFixFlags.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets the framework's called flag directly instead of calling super.onAttach(Activity).
        mCalled = true;
        ContextWrapper contextWrapper = hiltContext;
        boolean sameActivity = true;
        // The first attach has no wrapper yet and passes; a later attach to a different activity
        // fails checkState with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The injected flag keeps this step to a single run, because the framework's
        // onAttach(Context) can also call onAttach(Activity) on the same instance.
        if (!injected) {
            injected = true;
            // only type and null checks remain of the injection
            EventFeatureBottomSheetInjector injector = (EventFeatureBottomSheetInjector) generatedComponent();
            EventFeatureBottomSheet fragment = (EventFeatureBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            EventFeatureBottomSheetInjector injector = (EventFeatureBottomSheetInjector) generatedComponent();
            EventFeatureBottomSheet fragment = (EventFeatureBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built for each call, around the inflater rather than around the
        // fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every default-factory lookup, including FactoryProvider's, gets the framework factory
        // after ViewModelStoreOwnerHelper has wrapped it with this fragment.
        return ViewModelStoreOwnerHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
