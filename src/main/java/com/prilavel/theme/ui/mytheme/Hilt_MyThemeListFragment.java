package com.prilavel.theme.ui.mytheme;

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

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Hilt's base for MyThemeListFragment: the fragment-aware context wrapper, and themeApplier built
 * once from the activity component with the activity's InfoDialog that its confirm shows.
 */
public abstract class Hilt_MyThemeListFragment extends BaseMVVMFragment {

    private boolean injected = false;
    @Nullable
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        MyThemeListFragment fragment = (MyThemeListFragment) this;
        ActivityComponent activityComponent = ((FragmentComponent) generatedComponent()).activityComponent;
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
        AppUtils.checkArgument(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
