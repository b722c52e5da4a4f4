package com.prilavel.news.ui.activity;

import com.prilavel.base.ui.structure.BaseActivity;

import app.di4.ActivityComponent;
import injection.GeneratedChartComponent;
import app.ui.widget.ToolbarBuilder;

/**
 * Fills ChartActivity's injected fields once its context is available (Hilt_BaseActivity's context
 * listener calls this inject()). That happens inside
 * super.onCreate, so errorDialog and builder are set before ChartActivity uses them.
 */
abstract class Hilt_ChartActivity extends BaseActivity {
    private boolean injected = false;

    @Override
    public void inject() {
        // Later calls are no-ops, keeping the first set of injected instances.
        if (injected) {
            return;
        }
        injected = true;
        GeneratedChartComponent appComponent = ((GeneratedChartComponent) generatedComponent());
        ((ChartActivity) this).powerSavingLogsSender =
                ((ActivityComponent) appComponent).createSensorProvider();
        ((ChartActivity) this).errorDialog = ((ActivityComponent) appComponent).createDialogHelper();
        ((ChartActivity) this).builder = new ToolbarBuilder();
    }
}
