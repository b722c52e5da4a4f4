package com.prilavel.powersaving.ui.warning;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;
import app.ui.widget.ToolbarBuilder;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Injection base of AdhanPowerSavingWarningLogFragment (Hilt's generated class, which stood
 * nowhere): when the fragment is attached it fills, once, the fragment's warning dialog (the
 * activity component's WarningDialog, as the other screens' injectors build it) and its toolbar
 * builder (a new one for each screen).
 */
public abstract class Hilt_AdhanPowerSavingWarningLogFragment extends BaseMVVMFragment {
    private boolean injected = false;

    @Override
    public void inject() {
        super.inject();
        if (!injected) {
            injected = true;
            AdhanPowerSavingWarningLogFragment fragment = (AdhanPowerSavingWarningLogFragment) this;
            ActivityComponent activityComponent = ((FragmentComponent) generatedComponent()).activityComponent;
            fragment.dialog = activityComponent.createFormHelper();
            fragment.builder = new ToolbarBuilder();
        }
    }
}
