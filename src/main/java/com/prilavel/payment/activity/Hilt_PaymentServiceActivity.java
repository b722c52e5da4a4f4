/*
 * Fills the PaymentServiceActivity subclass's fields once a context is available, with
 * PaymentActivityContextListener as the hook registered in the constructor. Two fields come from
 * the generated component used as an ActivityComponent. The other three are new objects built
 * here, so each activity instance gets its own.
 */
package com.prilavel.payment.activity;

import com.prilavel.base.ui.structure.BaseActivity;

import app.core.DeepLinkParams;

import app.di4.ActivityComponent;

import app.charity2.CharityNavigation;

import deeplink.DeepLinkData;

import charge.ChargeServiceUtil;

public abstract class Hilt_PaymentServiceActivity extends BaseActivity  {
    private boolean injected = false;

    public Hilt_PaymentServiceActivity() {
        this.addOnContextAvailableListener(new PaymentActivityContextListener(this));
    }

    // Field injection runs only once, the first time a context is available.
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent() must implement both PaymentServiceComponent and
            // ActivityComponent, and this object must be a PaymentServiceActivity, or these casts
            // throw ClassCastException.
            PaymentServiceComponent paymentServiceComponent = ((PaymentServiceComponent) this.generatedComponent());
            PaymentServiceActivity activity = (PaymentServiceActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) paymentServiceComponent;
            activity.powerSavingLogsSender = activityComponent.createSensorProvider();
            activity.openPaymentServiceHandler = activityComponent.createSettingsStore();
            CharityNavigation charityCoordinator = new CharityNavigation();
            activity.charityUtil = charityCoordinator;
            ChargeServiceUtil chargeServiceUtil = new ChargeServiceUtil();
            // Phone and operator start as empty strings rather than null.
            chargeServiceUtil.phone = "";
            chargeServiceUtil.operator = "";
            activity.openChargeServiceUtil = chargeServiceUtil;
            DeepLinkData deepLinkData = new DeepLinkData();
            activity.openInternetPackageServiceUtil = deepLinkData;
            DeepLinkParams deepLinkParams = new DeepLinkParams();
            // The three fields start as empty strings rather than null.
            deepLinkParams.bid = "";
            deepLinkParams.pid = "";
            deepLinkParams.title = "";
            activity.openBillServiceUtil = deepLinkParams;
        }
    }

}
