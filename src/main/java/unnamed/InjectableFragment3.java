/*
 * Base fragment that wraps its framework context in a Hilt context wrapper and injects fields once,
 * on the first onAttach. initContext builds the wrapper lazily and records disableGetContext from
 * i93.a. getContext returns that wrapper whenever the framework context exists or the flag is set.
 * Layout inflaters are cloned into a wrapper so that inflated views see this fragment.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment3 extends BaseNavigationFragment {

    public ContextWrapper hiltContext;
    public boolean disableGetContext = false;
    /**
     * Guards inject so that repeated attaches never inject a second time.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Casts this to LorsaNoFragment, so inject fails with ClassCastException for any
            // other subclass.
            LorsaNoFragmentInjector injector = (LorsaNoFragmentInjector) generatedComponent();
            LorsaNoFragment fragment = (LorsaNoFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            component.getClass();
            new FragmentModule();
            Context context = component.singletonComponent.applicationContextModule.context;
            a17.a(context);
            new ContextModule(context);
            fragment.viewHelper = new ViewHelpers.Default();
            fragment.repository = component.parentComponent.provideRepository();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless disableGetContext was already set.
        if (super.getContext() != null || disableGetContext) {
            initContext();
            return hiltContext;
        }
        return null;
    }

    public final void initContext() {
        // The wrapper is built only once; a later attach keeps the first wrapper, which is why
        // onAttach(Activity) checks it against the new activity.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = i93.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // A second attach is allowed only with the same activity the existing wrapper came from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context must be set up before inject runs.
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater h1(Bundle bundle) {
        LayoutInflater inflater = super.h1(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
