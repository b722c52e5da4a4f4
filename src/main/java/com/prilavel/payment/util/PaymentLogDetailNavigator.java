/*
 * Opens the screen that repeats a logged payment, chosen by the response's purpose: charge,
 * internet pack or charity. Callers set response and activity before calling openPaymentDetail.
 * The chosen fragment is stored in the fragment field and handed to the activity through
 * FragmentSwitchListener.
 */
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

public final class PaymentLogDetailNavigator {

    public Fragment fragment;
    public FragmentActivity activity;
    /**
     * Must be a PaymentsResponse for charge and charity, and a PaymentPackResponse for internet.
     */
    public PaymentsResponseBase response;

    public void openPaymentDetail() {
        try {
            String type = response.getPurpose();
            // A null purpose or a failed cast throws here and is caught below, so nothing opens. A
            // purpose that matches no case leaves fragment as it was.
            switch (type) {
                case "charge":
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
            // The switch happens only when the activity implements FragmentSwitchListener;
            // otherwise the fragment is built but not shown.
            if (fragment != null && activity != null && activity instanceof FragmentSwitchListener) {
                ((FragmentSwitchListener) activity).onSwitch(fragment, true, null, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores its result in fragment instead of returning it, unlike createInternetFragment.
     */
    public void createChargeFragment() {
        PaymentsResponse response = (PaymentsResponse) this.response;
        // The charge screen opens prefilled with the logged number, amount, operator and charge
        // type.
        String operator = response.getMeta().getOperator();
        int amount = response.getAmount().intValue();
        String mobile = response.getMeta().getCellphone();
        String chargeType = response.getMeta().getChargeType();
        fragment = ChargeFragment.newInstance(mobile, amount, operator, chargeType);
    }

    /**
     * Also stores the fragment in the field, so the assignment in openPaymentDetail writes the
     * same object again.
     */
    public Fragment createInternetFragment() {
        PaymentPackResponse response = (PaymentPackResponse) this.response;
        // Without packList the screen opens with the number and operator only. Otherwise the
        // logged pack is chosen already, with its SIM type.
        if (response.packList == null) {
            fragment = MainInternetFragment.newInstance(response.getMeta().getCellphone(),
                    response.getMeta().getOperator());
        } else {
            fragment = MainInternetFragment.newInstance(response.getMeta().getCellphone(),
                    response.getMeta().getOperator(), response.getMeta().getSimType(),
                    response.getMeta().getSimTypeTitle(), response.packList);
        }

        return fragment;
    }
}
