/*
 * Base class that gives CompleteSettingPrayTimeFragment a component-wrapped context and fills its
 * dependency fields. Both onAttach overloads create the wrapper context and then call inject,
 * which runs once and copies objects from the FragmentComponent and its AppComponent into the
 * subclass fields. Layout inflaters are cloned onto a wrapper too, so inflated views see the
 * component context.
 */
package com.prilavel.setting.ui.fragment.adhan.advanceSetting;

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

import com.prilavel.base.ui.structure.BaseFragment;

import adhanbase.ComponentProvider;
import app.support.AppUtils;
import app.ui.widget.ToolbarBuilder;
import app.di4.FragmentComponent;
import app.di4.AppComponent;

public abstract class Hilt_CompleteSettingPrayTimeFragment extends BaseFragment {
    /**
     * Created lazily on first use and then reused; getContext returns this wrapper rather than the
     * raw context.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null while the fragment has no base context unless the fix-disabled flag is set;
     * otherwise the wrapper is created if needed and returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * The injected flag keeps the two onAttach paths from assigning fields twice. The cast
     * succeeds only when this object is a CompleteSettingPrayTimeFragment.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            CompleteSettingPrayTimeFragment completeSettingPrayTimeFragment = (CompleteSettingPrayTimeFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) ((ComponentProvider) this.generatedComponent());
            AppComponent appComponent = fragmentComponent.appComponent;
            completeSettingPrayTimeFragment.selectSoundRepository = AppComponent.Companion.provideCustomSoundsRepository(appComponent);
            completeSettingPrayTimeFragment.fullScreenAlertPermissionUtil = fragmentComponent.createNetworkHelper();
            completeSettingPrayTimeFragment.alarmPermissionChecker = fragmentComponent.createStorageHelper();
            completeSettingPrayTimeFragment.builder = new ToolbarBuilder();
            completeSettingPrayTimeFragment.azanSettingDataStore = appComponent.createPreferenceStore();
            completeSettingPrayTimeFragment.profileAzanSettingPreferences = appComponent.createSoundRepository();

        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * A new wrapper is made for each inflater, so views inflated through it receive a context tied
     * to this fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        ContextWrapper fragment = FragmentComponentManager.createContextWrapper(inflater, this);

        return inflater.cloneInContext(fragment);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity than the one its
        // existing wrapper was made for.
        AppUtils.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
