/*
 * Gives the fragment a wrapped component context and fills the subclass's injected fields once it
 * is attached. Both onAttach overloads build the wrapper through ensureComponentContext and then
 * call inject, which the injected flag limits to one run per instance. After that, getContext and
 * the layout inflater hand out the wrapper instead of the host context.
 */
package com.prilavel.lorsano.ui.shareGift;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.ui.widget.ToolbarBuilder;
import app.location3.AppSettings;
import app.di4.AppComponent;
import app.di4.FragmentComponent;
import app.support.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import imagepicker.ImagePickerItems;

/**
 * Supplies the wrapped context and injected fields. inject casts this to ShareLorsaNoFragment, so
 * that is the only subclass it supports.
 */
public abstract class ShareGiftBaseFragment extends BaseMVVMFragment {
    /**
     * Built once by ensureComponentContext and reused afterwards, so getContext returns the same
     * wrapper object every time.
     */
    private ContextWrapper componentContext;
    /**
     * Read from AppUtils when the wrapper is built; when true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Creates the wrapped component context on first use.
     */
    public final void ensureComponentContext() {
        // Only the first call builds the wrapper; later calls keep it, so the flag set below is
        // also fixed from then on.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached, super.getContext() is null, so null is returned unless
        // the fix flag lets the stored wrapper through.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (injected)
            return;

        // Set before the casts and lookups, so an injection that throws is not retried on a later
        // attach.
        injected = true;
        ShareGiftComponent component = (ShareGiftComponent) generatedComponent();

        // Throws ClassCastException for any subclass other than ShareLorsaNoFragment.
        ShareLorsaNoFragment fragment = (ShareLorsaNoFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) component;
        fragment.builder = new ToolbarBuilder();
        AppComponent appComponent = fragmentComponent.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        // Throws if the module yields a null context, before that context reaches
        // ImagePickerItems.
        Preconditions.checkNotNullFromProvides(context);
        fragment.defaultDestinationInfo = new ImagePickerItems(context);
        fragment.getPreference = (AppSettings) appComponent.getSettingsProvider().get();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater so that inflated views receive the wrapped context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach to a different activity fails this check because the stored wrapper belongs
        // to the first activity; the first attach passes because the wrapper is still null.
        ContextWrapper wrapper = componentContext;
        AppUtils.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
