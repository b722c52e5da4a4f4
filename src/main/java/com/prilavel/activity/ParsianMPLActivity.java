/*
 * Starts the payment library's PaymentInitiator activity and relays its outcome. Token and type
 * come from the intent extras; types "1", "2" and "3" launch the payment screen, and any other
 * type finishes at once. The result code and data are wrapped in a PaymentResult and posted on the
 * event bus held by PaymentSessionHolder, and then the activity finishes.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.badesaba.R;

import android.content.Intent;
import android.os.Bundle;

import com.telnono.lib.mpl.view.PaymentInitiator;

import bus.PaymentEventBus;

import payment.PaymentResult;

import session.PaymentSessionHolder;

public class ParsianMPLActivity extends BaseActivity {

    public static final String KEY_TYPE="type";
    public static final String KEY_TOKEN="token";

    private String token;
    private String type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.parsian_mpl_activity, "View_ParsianMPL");

        initBundle();
        manageType();
    }

    private void manageType() {
        switch (type){
            case "1":
            case "2":
            case "3":
                startActivityParsian(token,type);
                break;
            default:
                finish();
        }
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // A missing key defaults to empty text, which manageType treats as an unknown type and
            // finishes.
            token = bundle.getString(KEY_TOKEN, "");
            type = bundle.getString(KEY_TYPE, "");
        }
    }

    private void startActivityParsian(String token, String type) {
        try {
            Intent i = new Intent(this, PaymentInitiator.class);
            i.putExtra("Type", type);
            i.putExtra("Token", token);
            i.putExtra("TSPEnabled", 1);
            startActivityForResult(i, 1);
        }catch (Exception e){
            e.printStackTrace();
            // A launch failure goes through the same path as a real result, with result code 10001
            // and an empty intent, so the bus still receives a PaymentResult.
            onActivityResult(1,10001,new Intent(""));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including a cancel, is posted before finishing, and requestCode is not
        // checked.
        emitInfo(new PaymentResult(resultCode, data));
        finish();
    }

    private void emitInfo(PaymentResult paymentResult) {
        PaymentSessionHolder paymentSessionHolder = PaymentSessionHolder.getInstance();
        // Locking on the holder serializes this post with any other code that synchronizes on the
        // same instance.
        synchronized (paymentSessionHolder) {
            ((PaymentEventBus) paymentSessionHolder.eventBus).post(paymentResult);
        }
    }
}
