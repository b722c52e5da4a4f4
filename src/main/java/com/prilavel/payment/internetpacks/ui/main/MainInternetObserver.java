/*
 * Adapts a single LiveData Observer class to many MainInternetFragment handlers. The actionId
 * chosen at construction picks which static method receives each new value, after a cast to that
 * handler's type. One instance is made per observed stream. For example, an instance built with 5
 * sends each Pair it sees to onOperatorChanged.
 */
package com.prilavel.payment.internetpacks.ui.main;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.task.TaskData;
import app.prayer.model.ReminderRecord;
import app.prayer.model.StyledItem;
import payment.model.IpgPaymentRequest;
import loading.LoadingState;

import com.prilavel.payment.charity.data.model.charityround.RoundCharityModel;
import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;

import java.util.List;
import java.util.Map;

public final class MainInternetObserver implements Observer {
    /**
     * Fixed for the lifetime of the instance. Values 0 through 19 select a named handler, and any
     * other value, such as 20 or -1, selects updateSliderData.
     */
    public final int actionId;
    public final MainInternetFragment fragment;

    public MainInternetObserver(MainInternetFragment mainInternetFragment, int i) {
        this.actionId = i;
        this.fragment = mainInternetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast in each case must match the type the observed LiveData emits, or onChanged
        // throws ClassCastException. A null value passes any of these casts and reaches the
        // handler as null.
        switch (this.actionId) {
            case 0:
                MainInternetFragment.onDiffOperatorRequested(this.fragment, (String) obj);
                return;
            case 1:
                MainInternetFragment.onSimTypeSheetRequested(this.fragment, (Boolean) obj);
                return;
            case 2:
                MainInternetFragment.onShowToastRequested(this.fragment, (String) obj);
                return;
            case 3:
                MainInternetFragment.onUnauthorizedChanged(this.fragment, (Boolean) obj);
                return;
            case 4:
                MainInternetFragment.onContactSelectedResult(this.fragment, (Map) obj);
                return;
            case 5:
                MainInternetFragment.onOperatorChanged(this.fragment, (Pair) obj);
                return;
            case 6:
                MainInternetFragment.onLoginDialogRequested(this.fragment, (String) obj);
                return;
            case 7:
                MainInternetFragment.onRoundCharityModelChanged(this.fragment, (RoundCharityModel) obj);
                return;
            case 8:
                MainInternetFragment.onInternetDetailSelected(this.fragment, (ReminderRecord) obj);
                return;
            case 9:
                MainInternetFragment.onSnackBarRequested(this.fragment, (String) obj);
                return;
            case 10:
                MainInternetFragment.onNavigateToFragment(this.fragment, (Fragment) obj);
                return;
            case 11:
                MainInternetFragment.onOperatorCleared(this.fragment, (String) obj);
                return;
            case 12:
                MainInternetFragment.onViewsStatusChanged(this.fragment, (Boolean) obj);
                return;
            case 13:
                MainInternetFragment.onErrorPaymentDialogRequested(this.fragment, (TaskData) obj);
                return;
            case 14:
                MainInternetFragment.onAlnoLioSelected(this.fragment, (AlnoLioListModel) obj);
                return;
            case 15:
                MainInternetFragment.onPaymentDialogRequested(this.fragment, (TaskData) obj);
                return;
            case 16:
                MainInternetFragment.onLoadingStateChanged(this.fragment, (LoadingState) obj);
                return;
            case 17:
                MainInternetFragment.onPaymentNavigation(this.fragment, (IpgPaymentRequest) obj);
                return;
            case 18:
                MainInternetFragment.onPriceChanged(this.fragment, (StyledItem) obj);
                return;
            case 19:
                MainInternetFragment.onPhoneNumberChanged(this.fragment, (String) obj);
                return;
            default:
                // Raw List, so element types are not checked here, and a wrong element type fails
                // only when the handler reads it.
                MainInternetFragment.updateSliderData(this.fragment, (List) obj);
                return;
        }
    }
}
