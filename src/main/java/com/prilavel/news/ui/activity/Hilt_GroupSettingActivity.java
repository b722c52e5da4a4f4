/*
 * Fills GroupSettingActivity's power-saving sender from its generated component and gives it a new
 * ToolbarBuilder, at most once per instance.
 */
package com.prilavel.news.ui.activity;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;
import injection.GeneratedGroupSettingComponent;
import app.ui.widget.ToolbarBuilder;

abstract class Hilt_GroupSettingActivity extends BaseActivity {
    private boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // Set before any field is filled, so a repeat call returns at once; the flag is never
        // cleared.
        injected = true;
        GeneratedGroupSettingComponent appComponent = ((GeneratedGroupSettingComponent) generatedComponent());
        ((GroupSettingActivity) this).powerSavingLogsSender =
                ((ActivityComponent) appComponent).createSensorProvider();
        ((GroupSettingActivity) this).builder = new ToolbarBuilder();
    }
}
