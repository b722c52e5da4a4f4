/*
 * A LiveData Observer whose instances are each fixed to a kind that picks the ChargeFragment
 * handler for the emitted value, so one class can serve as every observer of the charge screen.
 * onChanged switches on kind, casts the value to the type that handler expects and calls the
 * matching static invoke method with the stored fragment. Kinds 0 to 21 have their own cases; any
 * other number falls to the enable-page handler.
 */
package com.prilavel.payment.charge.ui;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.payment.charity.data.model.charityround.RoundCharityModel;

import contact.ActionListener;

import java.util.List;
import java.util.Map;

import loading.LoadingState;

import app.task.TaskData;

import payment.model.IpgPaymentRequest;

public final class ChargeLiveDataObserver implements Observer {
    /**
     * Must match the LiveData this instance observes: the value is cast to that kind's type, and a
     * mismatch throws ClassCastException at delivery.
     */
    public final int kind;
    public final ChargeFragment fragment;

    public ChargeLiveDataObserver(ChargeFragment payManagerFragment, int i) {
        this.kind = i;
        this.fragment = payManagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // To add a kind, give it its own case before default, or its values are cast to String and
        // sent to the enable-page handler.
        switch (kind) {
            case 0:
                ChargeFragment.invokeLoginDialog(this.fragment, (String) obj);
                return;
            case 1:
                ChargeFragment.invokeDiffOperatorDialog(this.fragment, (String) obj);
                return;
            case 2:
                ChargeFragment.invokeAmazingState(this.fragment, (Boolean) obj);
                return;
            case 3:
                ChargeFragment.invokePaymentNavigation(this.fragment, (IpgPaymentRequest) obj);
                return;
            case 4:
                ChargeFragment.invokeCharitySwitch(this.fragment, (Integer) obj);
                return;
            case 5:
                ChargeFragment.invokeAmazingVisibilityChange(this.fragment, (Boolean) obj);
                return;
            case 6:
                ChargeFragment.invokeUnAuthorized(this.fragment, (Boolean) obj);
                return;
            case 7:
                ChargeFragment.invokeShowToast(this.fragment, (String) obj);
                return;
            // Kinds 8 and 18 both carry TaskData but open different dialogs: 8 the error dialog,
            // 18 the normal payment dialog.
            case 8:
                ChargeFragment.invokeErrorPaymentDialog(this.fragment, (TaskData) obj);
                return;
            case 9:
                ChargeFragment.invokePaymentAmount(this.fragment, (ActionListener) obj);
                return;
            case 10:
                ChargeFragment.invokeWebServiceLoading(this.fragment, (Boolean) obj);
                return;
            case 11:
                ChargeFragment.invokeAmazingEnable(this.fragment, (Boolean) obj);
                return;
            // The Pair here is android.util.Pair, so the LiveData feeding kind 12 must emit that
            // type, not the androidx one.
            case 12:
                ChargeFragment.invokeOperatorChange(this.fragment, (Pair) obj);
                return;
            case 13:
                ChargeFragment.invokeSnackBar(this.fragment, (String) obj);
                return;
            // Raw List: the element type is not checked here and is left to the handler.
            case 14:
                ChargeFragment.invokePricesList(this.fragment, (List) obj);
                return;
            case 15:
                ChargeFragment.invokePageNavigation(this.fragment, (Fragment) obj);
                return;
            case 16:
                ChargeFragment.invokeDisablePage(this.fragment, (String) obj);
                return;
            case 17:
                // Raw Map, passed through as is for the contact selection.
                ChargeFragment.invokeContactSelection(this.fragment, (Map) obj);
                return;
            case 18:
                ChargeFragment.invokePaymentDialog(this.fragment, (TaskData) obj);
                return;
            case 19:
                ChargeFragment.invokeUpdateSlider(this.fragment, (List) obj);
                return;
            case 20:
                ChargeFragment.invokeLoading(this.fragment, (LoadingState) obj);
                return;
            case 21:
                ChargeFragment.invokeCharityModelChange(this.fragment, (RoundCharityModel) obj);
                return;
            // Catches kind 22 and above and any negative kind; for example, kind 22 lands here and
            // its value must be a String.
            default:
                ChargeFragment.invokeEnablePage(this.fragment, (String) obj);
                return;
        }
    }
}
