/*
 * Fills the injectable fields of QiblaFinderActivity once the activity's context becomes
 * available. The constructor registers a context listener that calls inject. inject takes the
 * object returned by generatedComponent, casts it to ActivityComponent, and from it sets the
 * sensor provider and builds a ViewPagerFragmentStateAdapter.
 */
package com.prilavel.qibla.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.prilavel.qibla.ui.activity.QiblaFinderActivity;

import androidx.fragment.app.FragmentActivity;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;
import com.prilavel.base.ui.util.ViewPagerFragmentStateAdapter;

import app.di4.ActivityComponent;

public abstract class Hilt_QiblaFinderActivity extends BaseMVVMActivity {
    /**
     * Set on the first inject call, so a second call leaves the fields already assigned untouched.
     */
    private boolean injected = false;

    public Hilt_QiblaFinderActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            QiblaFinderComponent castedComponent = ((QiblaFinderComponent) generatedComponent());
            QiblaFinderActivity thiz = ((QiblaFinderActivity) this);
            ActivityComponent activityComponent = (ActivityComponent) castedComponent;
            thiz.powerSavingLogsSender = activityComponent.createSensorProvider();
            // The adapter is bound to whatever the component's activity provider returns, and this
            // cast throws if that object is not a FragmentActivity.
            FragmentActivity fragmentActivity = (FragmentActivity) activityComponent.activityProvider.get();
            thiz.viewPagerAdapter = new ViewPagerFragmentStateAdapter(fragmentActivity);
        }
    }
}
