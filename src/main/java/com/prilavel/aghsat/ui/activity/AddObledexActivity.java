/*
 * Opens the first step of adding an installment. It sets the content layout, finds the two step
 * labels, configures the toolbar with a title and back handler, and then places an
 * AddObledexFirstStepFragment into the flContent container with a fragment transaction. Each pause
 * posts the string pair "Obledex" / "update" on the shared EventBus.
 */
package com.prilavel.aghsat.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import analytics.ScreenTracker;
import unnamed.AddObledexFirstStepFragment;
import unnamed.EventBus;
import unnamed.ViewUtils2;
import unnamed.MessageUtils;
import unnamed.ToolbarController;

public class AddObledexActivity extends Hilt_AddObledexActivity {
    /** Set by Hilt_AddObledexActivity's injection (BuilderInjector). */
    public app.ui.widget.ToolbarBuilder builder;

    public TextView firstStepText, secondStepText;
    public ToolbarController.ToolbarBuilder toolbarConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.obledex_activity_add__obledex, "View_AddInstallment");

        ScreenTracker.trackScreen(23);

        firstStepText = findViewById(R.id.add_obledexActivity_tv_firststep);
        secondStepText = findViewById(R.id.add_obledexActivity_tv_secondtstep);

        AddObledexFirstStepFragment fragment = new AddObledexFirstStepFragment();
        // getCurrView() is used here, so the setLayoutView call above has to come first.
        toolbarConfig = new ToolbarController.ToolbarBuilder();
        toolbarConfig.setView(getCurrView());
        toolbarConfig.title = getString(R.string.addObledex_title);
        toolbarConfig.backNavigator = () -> this.finish();
        toolbarConfig.build();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.flContent, fragment, "");
        transaction.commit();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This runs on every pause, including when the activity is only backgrounded, so listeners
        // may receive the message more than once.
        ViewUtils2.sendStringPair("Obledex", "update", EventBus.getInstance());
    }

}
