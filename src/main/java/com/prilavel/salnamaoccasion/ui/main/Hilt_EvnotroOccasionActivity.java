/*
 * Injects EvnotroOccasionActivity exactly once. The constructor registers an
 * ActivityInjectListener, so inject runs when a context becomes available, and the injected flag
 * makes any later call do nothing.
 */
package com.prilavel.salnamaoccasion.ui.main;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

abstract class Hilt_EvnotroOccasionActivity extends BaseMVVMActivity {

    private boolean injected = false;

    public Hilt_EvnotroOccasionActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component is cast twice to reach createSensorProvider, whose result
            // fills powerSavingLogsSender.
            ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
            ((EvnotroOccasionActivity) this).powerSavingLogsSender = ((app.di4.ActivityComponent) activityComponent).createSensorProvider();
        }
    }
}
