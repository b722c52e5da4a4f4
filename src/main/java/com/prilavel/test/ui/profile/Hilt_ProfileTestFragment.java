package com.prilavel.test.ui.profile;

import app.di4.FragmentComponent;
import app.location3.AppSettings;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Base of ProfileTestFragment (Hilt's generated class, which stood nowhere). inject() fills the fragment's one
 * injected field, the app's settings, from the fragment component. It runs at most once, however
 * many times onAttach is called.
 */
public abstract class Hilt_ProfileTestFragment extends BaseMVVMFragment {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ProfileTestFragment fragment = (ProfileTestFragment) this;
            fragment.getPreference = (AppSettings) ((FragmentComponent) generatedComponent()).appComponent.getSettingsProvider().get();
        }
    }
}
