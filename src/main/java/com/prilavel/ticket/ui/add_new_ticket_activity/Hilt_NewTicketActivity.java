/*
 * Injects NewTicketActivity's dependencies. The constructor registers a listener that calls
 * inject() once the activity's Context is available. inject() then casts the generated component
 * to ActivityComponent and assigns three fields from its factory methods.
 */
package com.prilavel.ticket.ui.add_new_ticket_activity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;


import app.ticket.EmptyMarker;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMActivity;

import app.di4.ActivityComponent;

public abstract class Hilt_NewTicketActivity extends BaseMVVMActivity {
    private boolean injected = false;

    public Hilt_NewTicketActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before any field is assigned, so a repeat call leaves the first set of
        // dependencies in place.
        if (!injected) {
            injected = true;
            // The component goes through EmptyMarker before the ActivityComponent cast, so it must
            // implement both types or a ClassCastException follows.
            EmptyMarker injector = (EmptyMarker) generatedComponent();
            NewTicketActivity newTicketActivity = (NewTicketActivity) this;
            ActivityComponent component = (ActivityComponent) injector;
            newTicketActivity.powerSavingLogsSender = component.createSensorProvider();
            newTicketActivity.errorDialog = component.createDialogHelper();
            newTicketActivity.filePickerUtil = component.createContextHelper();
        }
    }
}
