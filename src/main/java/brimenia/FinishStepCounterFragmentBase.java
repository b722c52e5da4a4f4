/*
 * Hilt-style base for FinishStepCounterFragment that gives the fragment a component-aware context
 * and fills its dependencies once. On attach, initComponentContext wraps the host context a single
 * time. inject then casts the component and this fragment to their concrete types and sets the
 * toolbar builder, the animation helper and a LorsaNoImageRenderer built from the application
 * context. getContext and onGetLayoutInflater both hand out the wrapped context, so code and views
 * in the fragment see it.
 */
package brimenia;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.di4.FragmentComponent;
import app.ui.widget.ToolbarBuilder;
import app.progress.LorsaNoImageRenderer;
import app.support.AppUtils;
import text.AnimationUtil;

public abstract class FinishStepCounterFragmentBase extends BaseMVVMFragment {
    /**
     * Null until first attach; after that the same wrapper is reused.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext returns the wrapper even if the fragment has no host context.
     */
    private boolean disableGetContextFix;
    /**
     * androidx calls onAttach(Activity) from inside onAttach(Context), so both overloads run
     * during one attach and this flag makes only the first inject fill the fields.
     */
    private boolean injected = false;

    public final void initComponentContext() {
        // The null check makes wrapping happen once; a later host context is not rewrapped, which
        // the check in onAttach(Activity) guards.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context, before attach or after detach, this returns null unless the fix is
        // disabled; in that case the wrapper is returned or created.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts require that the generated component implements both the injector and
        // FragmentComponent, and that this object is a FinishStepCounterFragment; otherwise a
        // ClassCastException is thrown.
        FinishStepCounterFragmentBase_GeneratedInjector finishStepCounterFragmentBase_GeneratedInjector = (FinishStepCounterFragmentBase_GeneratedInjector) generatedComponent();
        FinishStepCounterFragment finishStepCounterFragment = (FinishStepCounterFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) finishStepCounterFragmentBase_GeneratedInjector;
        finishStepCounterFragment.builder = new ToolbarBuilder();
        finishStepCounterFragment.animationUtil = new AnimationUtil();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(fragmentComponent.appComponent.contextModule);
        // Throws if the context module supplies null, so the renderer below never receives a null
        // context.
        Preconditions.checkNotNullFromProvides(context);
        finishStepCounterFragment.completeLorsaNoNotification = new LorsaNoImageRenderer(context);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper makes views inflated for this fragment resolve the component
        // context instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach, with no wrapper yet, passes; attaching again to a different activity
        // fails, because the existing wrapper is tied to the first one.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
