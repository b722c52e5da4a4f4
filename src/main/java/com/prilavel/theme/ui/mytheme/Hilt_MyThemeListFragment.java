package com.prilavel.theme.ui.mytheme;

import android.app.Activity;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;
import app.theme.local.ThemeDialog;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Hilt's base for MyThemeListFragment (the context wrapper and the onAttach calls are the base's):
 * themeApplier built once from the activity component, with the activity's InfoDialog that its
 * confirm shows.
 */
public abstract class Hilt_MyThemeListFragment extends BaseMVVMFragment {

    private boolean injected = false;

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
}
