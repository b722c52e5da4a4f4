/*
 * Takes a payment type and token from ParsianMP and starts PaymentInitiator for a result with
 * them. Whatever comes back is wrapped in an ActivityResult, posted on ParsianMP's shared result
 * channel, and then the activity finishes. onCreate reads the extras before choosing a branch. A
 * failure to start the library goes through the same result path, with
 * ParsianMP.ERROR_CONNECT_PARSIAN_LIBRARY as the code.
 */
package com.prilavel.payment.sdk;

import com.prilavel.badesaba.R;

import androidx.activity.result.ActivityResult;

import android.content.Intent;
import android.os.Bundle;


import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.payment.sdk.parsian.ParsianMP;
import com.telnono.lib.mpl.view.PaymentInitiator;


/**
 * Relays one payment to PaymentInitiator, publishes its result through ParsianMP's result channel,
 * then closes.
 */
public class ParsianMPLActivity extends BaseActivity {

    public static final String KEY_TYPE = "type";
    public static final String KEY_TOKEN = "token";

    private String type;
    private String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.view_parsian_mpl, "View_ParsianMPL");

        // initBundle must fill type and token before manageType reads them.
        initBundle();
        manageType();
    }

    private void manageType() {
        switch (type) {
            case ParsianMP.PAYMENT_INAPP:
            case ParsianMP.PAYMENT_BILL:
            case ParsianMP.PAYMENT_CHARGE:
                startActivityParsian(token, type);
                break;
            // Any other type, including the empty default from initBundle, closes the screen
            // without posting a result.
            default:
                finish();
                break;
        }
    }

    private void startActivityParsian(String token, String type) {
        try {
            Intent tempIntent = new Intent(this, PaymentInitiator.class);
            tempIntent.putExtra("Type", type);
            tempIntent.putExtra("Token", token);
            tempIntent.putExtra("TSPEnabled", 1);
            startActivityForResult(tempIntent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            // Calling onActivityResult directly reuses the post-and-finish path, so ParsianMP sees
            // code 10001 and reports onErrorParsian.
            onActivityResult(1, ParsianMP.ERROR_CONNECT_PARSIAN_LIBRARY, new Intent(""));
        }
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            token = bundle.getString(KEY_TOKEN, "");
            type = bundle.getString(KEY_TYPE, "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is wrapped as it is and posted before finish, whatever its request code.
        ActivityResult info = new ActivityResult(resultCode, data);

        emitInfo(info);

        finish();
    }

    private void emitInfo(ActivityResult info) {
        // Publishing holds the channel's monitor, so posts do not interleave.
        ParsianMP.getResultChannel().post(info);
    }
}
