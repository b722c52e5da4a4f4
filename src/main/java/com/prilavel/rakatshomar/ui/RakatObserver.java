/*
 * A single Observer class serves every LiveData stream that RakatShomarActivity watches. The type
 * code passed at construction picks which static activity handler receives each value and what
 * type the value is cast to.
 */
package com.prilavel.rakatshomar.ui;

import android.os.Bundle;
import android.text.Spanned;

import androidx.lifecycle.Observer;

import model.RakatImageState;
import app.model.value.CodedLabel;

import java.util.ArrayList;

public final class RakatObserver implements Observer {
    @Override
    public final void onChanged(Object event) {
        // The cast must match the stream the observer is attached to: type 0 expects Spanned, 1
        // RakatImageState, 2, 3 and 7 Boolean, 4 and 8 Integer, 5 ArrayList and 6 Bundle. A
        // mismatched code throws ClassCastException on the first non-null value.
        switch (type) {
            case 0:
                RakatShomarActivity.onShowHelp(activity, (Spanned) event);
                return;
            case 1:
                RakatShomarActivity.onLoadRakat(activity, (RakatImageState) event);
                return;
            case 2:
                RakatShomarActivity.onShowConfirmDialog(activity, (Boolean) event);
                return;
            case 3:
                RakatShomarActivity.onChangeTheme(activity, (Boolean) event);
                return;
            case 4:
                RakatShomarActivity.onNightModeChanged(activity, (Integer) event);
                return;
            case 5:
                RakatShomarActivity.onShowSettingMenu(activity, (ArrayList) event);
                return;
            case 6:
                RakatShomarActivity.onBundleCurrentData(activity, (Bundle) event);
                return;
            case 7:
                RakatShomarActivity.onOpenLink(activity, (Boolean) event);
                return;
            case 8:
                RakatShomarActivity.onCounterModeChanged(activity, (Integer) event);
                return;
            // Every type code outside 0 to 8 falls through to here and expects a CodedLabel.
            default:
                RakatShomarActivity.onShowSelectedTime(activity, (CodedLabel) event);
                return;
        }
    }

    public final int type;
    public final RakatShomarActivity activity;

    public RakatObserver(RakatShomarActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
