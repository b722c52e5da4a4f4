/*
 * Gives the theme detail screen its own dependency setup: it wraps the fragment's context in a
 * component context, fills in dependencies by hand and hands out a layout inflater bound to that
 * wrapper. Both onAttach overloads build the wrapper first and then call inject. inject runs once
 * per instance and gives the ThemeDetailFragment subclass a ThemeDialog built from the activity
 * component. getContext returns the wrapper instead of the raw context, or null before attach
 * unless the context fix is disabled.
 */
package com.prilavel.theme.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;
import app.support.AppUtils;
import app.theme.local.ThemeDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

public abstract class ThemeDetailBaseFragment extends BaseMVVMFragment {

    /**
     * Set on the first inject call, so a second onAttach, or both overloads running, does not
     * rebuild themeApplier.
     */
    private boolean injected = false;
    /**
     * Built once from the raw context and kept for the fragment's lifetime, which is why
     * onAttach(Activity) checks that a later attach uses the same activity.
     */
    @Nullable
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    /**
     * Ensure init of {@link #componentContext} from {@code super.getContext()}.
     */
    public final void ensureComponentContext(){
        if(componentContext == null){
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
            // Assigned only alongside the wrapper, so until the first ensureComponentContext call
            // this flag is false.
            disableGetContextFix =  AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public Context getContext(){
        // Example: before attach, super.getContext() is null and the flag is still false, so null
        // is returned; once the flag is true the method goes on to build or return the wrapper.
        if(super.getContext()==null && !disableGetContextFix){
            return null;
        }
        ensureComponentContext();
        return  componentContext;
    }

    @Override
    public void inject(){
        if(injected){
            return;
        }
        injected = true;

        // The casts assume this instance is a ThemeDetailFragment and the component is a
        // FragmentComponent; the ThemeDialog is bound to the hosting activity, and its dialog
        // comes from the activity component's helper.
        GeneratedComponent injector = (GeneratedComponent) generatedComponent();
        ThemeDetailFragment fragment = (ThemeDetailFragment) this;
        ActivityComponent activityComponent = ((FragmentComponent) injector).activityComponent;
        Activity activity = activityComponent.activity;
        ThemeDialog themeDialog = new ThemeDialog(activity);
        themeDialog.dialog = activityComponent.createActivityHelper();
        fragment.themeApplier = themeDialog;
    }



    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passed is that either no wrapper exists yet or the wrapper's activity is
        // the one now attaching.
        AppUtils.checkArgument(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see the component wrapper as their context;
        // getBindView in ThemeDetailFragment inflates through getLayoutInflater, which reaches
        // this method.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
