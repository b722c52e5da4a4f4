/*
 * Sets the payment result layout and then finishes at once in onCreate, so the screen closes
 * immediately after it is created.
 */
package com.prilavel.payment.activity;

import android.os.Bundle;

import com.prilavel.badesaba.R;

import com.prilavel.base.ui.structure.BaseActivity;

public class ResultPaymentActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.parsian_mpl_activity, "View_ResultPaymentPage");
        finish();
    }
}
