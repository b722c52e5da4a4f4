/*
 * Routes LiveData changes to one of three static LorsaNoActivity handlers, so one Observer class
 * serves several streams. The observerType value, fixed at construction, picks both the handler
 * and the cast applied to the value.
 */
package app.brimenia;

import androidx.lifecycle.Observer;

import app.progress.SyncStatus;

import com.prilavel.lorsano.ui.activity.LorsaNoActivity;

public final class LorsaNoObserver implements Observer {
    public final int observerType;
    public final LorsaNoActivity activity;

    public LorsaNoObserver(LorsaNoActivity lorsaNoActivity, int observerType) {
        this.observerType = observerType;
        this.activity = lorsaNoActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.observerType) {
            case 0:
                LorsaNoActivity.onSaveStepCountChanged(this.activity, (Boolean) value);
                break;
            case 1:
                LorsaNoActivity.onStartServiceChanged(this.activity, (SyncStatus) value);
                break;
            // Every type other than 0 and 1 lands here. The Void cast succeeds only for null, so
            // this stream must emit null values.
            default:
                LorsaNoActivity.onBindServiceChanged(this.activity, (Void) value);
                break;
        }
    }
}
