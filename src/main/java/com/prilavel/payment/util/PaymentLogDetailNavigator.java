package com.prilavel.payment.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.payment.charge.ui.ChargeFragment;
import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;
import com.prilavel.payment.internetpacks.ui.main.MainInternetFragment;
import com.prilavel.payment.paymentlog.model.PaymentPackResponse;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.paymentlog.model.PaymentsResponseBase;

import formatter.DateFormatter;

public final class PaymentLogDetailNavigator {

    public Fragment fragment;
    public FragmentActivity activity;
    public PaymentsResponseBase response;

    public void openPaymentDetail() {
        // A null purpose, a response of the wrong subclass, or any other exception is logged, and
        // no screen opens.
        try {
            String type = response.getPurpose();
            // An unrecognized purpose leaves fragment as an earlier call set it, and that fragment
            // is switched to.
            switch (type) {
                case "charge":
                    // Unlike the other cases, this method assigns fragment itself.
                    createChargeFragment();
                    break;
                case "internet":
                    fragment = createInternetFragment();
                    break;
                case "charity":
                    PaymentsResponse tmpResponse = (PaymentsResponse) response;
                    fragment = CharityDetailFragment.newInstance(tmpResponse.getMeta().getCharityId(), tmpResponse.getAmount().longValue());
                    break;
            }
            // The activity must implement FragmentSwitchListener, otherwise nothing is shown.
            if (fragment != null && activity != null && activity instanceof FragmentSwitchListener) {
                ((FragmentSwitchListener) activity).onSwitch(fragment, true, null, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createChargeFragment() {
        PaymentsResponse response = (PaymentsResponse) this.response;
        String operator = response.getMeta().getOperator();
        String amount = DateFormatter.formatAmount(response.getAmount().longValue(), response.getMeta().getMobile());
        String mobile = response.getMeta().getMobile();
        String shopId = response.getMeta().getShopId();
        fragment = ChargeFragment.newInstance(operator, amount, mobile, shopId);
    }

    public Fragment createInternetFragment() {
        PaymentPackResponse response = (PaymentPackResponse) this.response;
        // Without packList the screen opens with empty credentials and no pack list. Otherwise a
        // null password is passed as "".
        if (response.packList == null) {
            fragment = MainInternetFragment.newInstance(response.getMeta().getOperator(),
                    response.getMeta().getMobile(), "", "", null);
        } else {
            String username = response.getMeta().getUsername();
            String password = response.getMeta().getPassword();
            fragment = MainInternetFragment.newInstance(response.getMeta().getOperator(),
                    response.packList.getOperator(), username, password != null ? password : "", response.packList);
        }

        return fragment;
    }
}
