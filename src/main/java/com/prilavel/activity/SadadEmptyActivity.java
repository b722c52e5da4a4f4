/*
 * Launches the Sadad payment module for either a purchase or a bill, chosen by the "type" extra,
 * and publishes the outcome on the shared ResultBus before finishing. onCreate picks the flow, and
 * the matching setup method passes intent extras to SadadPay. The module's answer arrives in
 * onActivityResult, where request codes 100, 200 and 300 are turned into a PaymentResult. When
 * setup fails with certain exceptions, a PaymentResult built from the error flag is published at
 * once and the activity finishes without waiting for a module result.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import ir.draritra.paymentmodule.Exceptions.AmountException;
import ir.draritra.paymentmodule.Exceptions.BillException;
import ir.draritra.paymentmodule.Exceptions.BillIdException;
import ir.draritra.paymentmodule.Exceptions.BuyTokenException;
import ir.draritra.paymentmodule.Exceptions.MerchantIdException;
import ir.draritra.paymentmodule.Exceptions.NullActivityException;
import ir.draritra.paymentmodule.Exceptions.PayIdException;
import ir.draritra.paymentmodule.Exceptions.PhoneNumberException;
import ir.draritra.paymentmodule.Exceptions.TerminalIdException;
import ir.draritra.paymentmodule.SadadPay;

import event.PaymentEventBus;

import payment.PaymentResult;

import bus.ResultBus;

public class SadadEmptyActivity extends BaseActivity {


    public static final String PAYEMNT_TYPE = "payment";
    public static final String BILL_TYPE = "bill";

    public static final String TYPE = "type";
    public static final String BILL_ID = "bill_id";
    public static final String PAY_ID = "payId";
    public static final String ORDER_ID = "orderId";
    public static final String TOKEN = "token";
    public static final String TEL = "tel";
    public static final String TERMINAL = "terminal";
    public static final String AMOUNT = "amount";
    public static final String GET_TOKEN_TO_ADVICE = "getTokenToAdvice";
    public static final String MERCHANT = "merchant";

    private static final int PAYMENT_SUCCESS = 0;

    public static final int TRANSACTION_FAILED = -1;
    public static final int PREPARE_ERROR = 1;
    public static final int INFO_INVALID = -5;
    public static final int USER_CANCEL = -6;
    public static final int TIME_UP = -7;
    public static final int THIS_VERSION_IS_DEACTIVE = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(2131559019, "View_Sadad");

        Intent intent = getIntent();

        String type = intent.getStringExtra(TYPE);

        // The match ignores case, so "Payment" or "BILL" also start a flow. A null or unrecognised
        // type starts neither, and the activity stays open on its layout.
        if (PAYEMNT_TYPE.equalsIgnoreCase(type)) {
            startSadadPayment();
        } else if (BILL_TYPE.equalsIgnoreCase(type)) {
            startSadadBillPayment();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request codes of the Sadad payment module
        switch (requestCode) {
            case 100:
            case 300:
            case 200:
                // All three request codes are handled the same way: the raw resultCode and extras
                // are relayed unchanged.
                emitInfo(generateData(resultCode, data));
                break;
        }
        // finish runs for every request code, so any result closes this screen, but only the three
        // codes above publish anything.
        finish();
    }

    /**
     * hasData tells listeners whether the returned intent was null; when it was not, every extra
     * is copied into the JSON payload.
     */
    private PaymentResult generateData(int resultCode, Intent data) {
        PaymentResult result = new PaymentResult();
        result.resultCode = resultCode;
        if (data != null) {
            result.hasData = true;
            JsonObject payload = convertDataToJson(data.getExtras());
            result.data = payload;
        } else {
            result.hasData = false;
        }
        return result;
    }

    /**
     * Each value goes through String.valueOf, so an int extra 5 under key "a" becomes {"a":"5"}
     * and a null value becomes the string "null". Null extras give an empty object.
     */
    private JsonObject convertDataToJson(Bundle extras) {
        JsonObject jsonPayload = new JsonObject();
        if (extras != null) {
            for (String key : extras.keySet()) {
                jsonPayload.addProperty(key, String.valueOf(extras.get(key)));
            }
        }
        return jsonPayload;
    }

    private void emitInfo(PaymentResult result) {
        ResultBus resultBus = ResultBus.getInstance();
        // Publishing inside the singleton's monitor keeps it from interleaving with other code
        // that synchronizes on the same ResultBus instance. The cast requires eventBus to hold a
        // PaymentEventBus.
        synchronized (resultBus) {
            ((PaymentEventBus) resultBus.eventBus).publish(result);
        }
    }

    private void startSadadBillPayment() {
        AppCompatActivity activity = this;
        Intent intent = getIntent();
        String token = intent.getStringExtra(TOKEN);
        String tel = intent.getStringExtra(TEL);
        String terminal = intent.getStringExtra(TERMINAL);
        String merchant = intent.getStringExtra(MERCHANT);
        // A missing order id extra reads as 0.
        long ordered_id = intent.getLongExtra(ORDER_ID, 0);
        String payId = intent.getStringExtra(PAY_ID);
        String bill_id = intent.getStringExtra(BILL_ID);

        setupBillPaymentSadad(activity, tel, bill_id, payId, ordered_id, terminal, merchant, token);
    }

    private void startSadadPayment() {
        AppCompatActivity activity = this;
        Intent intent = getIntent();
        String token = intent.getStringExtra(TOKEN);
        String tel = intent.getStringExtra(TEL);
        // Read as an int extra and widened to long; a missing extra gives 0.
        long amount = intent.getIntExtra(AMOUNT, 0);
        String terminal = intent.getStringExtra(TERMINAL);
        String merchant = intent.getStringExtra(MERCHANT);
        boolean getTokenToAdvice = intent.getBooleanExtra(GET_TOKEN_TO_ADVICE, false);

        setupPaymentSadad(activity, token, terminal, merchant, tel, amount, getTokenToAdvice);
    }

    public void setupBillPaymentSadad(AppCompatActivity activity, String tel, String bill_id, String payId, long ordered_id, String terminal_id, String merchant_id, String token) {
        // error starts true and is cleared by a successful setup_bill. PhoneNumber, NullActivity,
        // MerchantId and TerminalId exceptions leave it true, so a failure result is published and
        // the activity finishes. PayId, BillId and Bill exceptions clear it, so they are only
        // logged, nothing is published, and the activity stays open.
        boolean error = true;
        try {
            SadadPay.setup_bill(activity, tel, bill_id, payId, ordered_id, terminal_id, merchant_id, token);
            error = false;
        } catch (PhoneNumberException e) {
            e.printStackTrace();
        } catch (NullActivityException e) {
            e.printStackTrace();
        } catch (MerchantIdException e) {
            e.printStackTrace();
        } catch (TerminalIdException e) {
            e.printStackTrace();
        } catch (PayIdException e) {
            e.printStackTrace();
            error = false;
        } catch (BillIdException e) {
            e.printStackTrace();
            error = false;
        } catch (BillException e) {
            e.printStackTrace();
            error = false;
        }


        if (error) {
            // Here error is always true, so the published result carries the failure flag.
            emitInfo(new PaymentResult(error));
            finish();
        }

    }

    public void setupPaymentSadad(AppCompatActivity activity, String token, String terminal_id, String merchant_id, String tel, long order_id, boolean getTokenToAdvice) {
        // Every one of the six caught exceptions leaves error true, so any of these setup failures
        // publishes the error result and finishes. Only a successful setup_buy_withToken waits for
        // onActivityResult.
        boolean error = true;
        try {
            SadadPay.setup_buy_withToken(activity, token, terminal_id, merchant_id, tel, order_id, getTokenToAdvice);
            error = false;
        } catch (PhoneNumberException e) {
            e.printStackTrace();
        } catch (AmountException e) {
            e.printStackTrace();
        } catch (NullActivityException e) {
            e.printStackTrace();
        } catch (BuyTokenException e) {
            e.printStackTrace();
        } catch (MerchantIdException e) {
            e.printStackTrace();
        } catch (TerminalIdException e) {
            e.printStackTrace();
        }


        if (error) {
            emitInfo(new PaymentResult(error));
            finish();
        }
    }

}
