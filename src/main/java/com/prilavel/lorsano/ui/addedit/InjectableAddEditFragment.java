/*
 * Gives the add/edit fragment a Hilt component context and fills in its dependencies once. Either
 * onAttach overload builds the wrapped context and then calls inject(). getContext() and the
 * layout inflater hand out that wrapper, so views and callers resolve through the fragment's
 * component. The injected flag and the null check on componentContext make a repeated attach reuse
 * the first wrapper and skip reinjection.
 */
package com.prilavel.lorsano.ui.addedit;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;
import app.progress.LorsaNoImageRenderer;
import app.support.AppUtils;
import app.ui.widget.ToolbarBuilder;

/**
 * Supplies a wrapped context and one-time field injection. The cast in inject() means only
 * AddEditLorsaNoFragment may extend this.
 */
public abstract class InjectableAddEditFragment extends BaseMVVMFragment {

    /**
     * Built lazily on the first attach or getContext() call; it is only assigned while null, so it
     * keeps the first host's context.
     */
    private ContextWrapper componentContext;
    private boolean injected;
    /**
     * Read once, together with the wrapper; when true, getContext() builds and returns the wrapper
     * even while the fragment is detached.
     */
    private boolean disableGetContextFix;

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached this returns null like the base Fragment, unless the fix
        // is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before any work, so the second onAttach overload, which also calls
            // inject(), does nothing.
            injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) ((GeneratedFragmentComponent) generatedComponent());
            AddEditLorsaNoFragment fragment = (AddEditLorsaNoFragment) this;
            ActivityComponent fragmentActivityComponent = fragmentComponent.activityComponent;
            fragment.gpsInfoDialog = fragmentActivityComponent.createActivityHelper();
            fragment.geoFenceErrorDialog = fragmentActivityComponent.createDialogHelper();
            fragment.gpsErrorDialog = fragmentActivityComponent.createDialogHelper();
            fragment.gpsDisabledWarningDialog = fragmentActivityComponent.createFormHelper();
            fragment.keyBoardManager = fragmentComponent.createCacheHelper();
            Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(fragmentComponent.appComponent.contextModule);
            // Dagger's check throws if the provided application context is null, before it can
            // reach the renderer.
            Preconditions.checkNotNullFromProvides(appContext);
            fragment.completeLorsaNoNotification = new LorsaNoImageRenderer(appContext);
            fragment.alarmPermissionChecker = fragmentComponent.createStorageHelper();
            fragment.builder = new ToolbarBuilder();
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper lets views inflated by this fragment see the
        // component context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A second attach must come from the same activity as the stored wrapper; a different
        // activity fails the check with the given message.
        AppUtils.checkArgument(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
