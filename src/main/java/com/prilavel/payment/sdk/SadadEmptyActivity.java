/*
 * Starts a SadadPay payment or bill flow from the extras of the launching Intent and reports the
 * outcome to SadadManagement's result channel as a JsonHolder. onCreate picks the flow from the
 * TYPE extra. Each start method copies its extras and hands them to a setup method that calls
 * SadadPay. If setup leaves its error flag set, that method posts a failure holder and finishes at
 * once. Otherwise the flow's result returns through onActivityResult, where the result code and
 * returned extras are packed into a JsonHolder and posted, and the activity closes.
 */
package com.prilavel.payment.sdk;

import com.prilavel.badesaba.R;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.prilavel.payment.sdk.sadad.SadadManagement;

import app.jsonmodel.JsonHolder;

import com.google.gson.JsonObject;
import com.prilavel.base.ui.structure.BaseActivity;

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


/**
 * Hosts one SadadPay flow, either a payment or a bill, and publishes its outcome as a JsonHolder
 * through SadadManagement's result channel before finishing.
 */
public class SadadEmptyActivity extends BaseActivity {

    public static final int PREPARE_ERROR = 1;
    public static final int INFO_INVALID = -5;
    public static final int THIS_VERSION_IS_DEACTIVE = 5;
    public static final int USER_CANCEL = -6;
    public static final int TIME_UP = -7;
    public static final int TRANSACTION_FAILED = -1;
    /**
     * These are keys of the launching Intent's extras. TYPE carries PAYEMNT_TYPE or BILL_TYPE,
     * which are compared ignoring case, so "Payment" also starts a payment.
     */
    public static final String TOKEN = "token";
    public static final String TEL = "tel";
    public static final String TERMINAL = "terminal";
    public static final String MERCHANT = "merchant";
    public static final String ORDER_ID = "orderId";
    public static final String PAY_ID = "payId";
    public static final String TYPE = "type";
    public static final String PAYEMNT_TYPE = "payment";
    public static final String BILL_TYPE = "bill";
    public static final String AMOUNT = "amount";
    public static final String GET_TOKEN_TO_ADVICE = "getTokenToAdvice";
    public static final String BILL_ID = "bill_id";
    private static final int PAYMENT_SUCCESS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setLayoutView(R.layout.view_notifi_sadad_module, "View_Sadad");
        String type = getIntent().getStringExtra(TYPE);
        // A TYPE that is missing or matches neither value starts no flow.
        if (PAYEMNT_TYPE.equalsIgnoreCase(type))
            startSadadPayment();
        else if (BILL_TYPE.equalsIgnoreCase(type))
            startSadadBillPayment();
    }


    private void startSadadBillPayment() {
        Intent intent = getIntent();
        String token = intent.getStringExtra(TOKEN);
        String tel = intent.getStringExtra(TEL);
        String terminal = intent.getStringExtra(TERMINAL);
        String merchant = intent.getStringExtra(MERCHANT);
        // ORDER_ID is read as a long extra and falls back to 0 when absent.
        long orderId = intent.getLongExtra(ORDER_ID, 0);
        String payId = intent.getStringExtra(PAY_ID);
        String billId = intent.getStringExtra(BILL_ID);
        setupBillPaymentSadad(this, tel, billId, payId, orderId, terminal, merchant, token);
    }

    private void startSadadPayment() {
        Intent intent = getIntent();
        String token = intent.getStringExtra(TOKEN);
        String tel = intent.getStringExtra(TEL);
        // AMOUNT is read as an int extra, 0 when absent, and widened to long for SadadPay, so
        // 25000 becomes 25000L.
        int amount = intent.getIntExtra(AMOUNT, 0);
        long longAmount = (long) amount;
        String terminal = intent.getStringExtra(TERMINAL);
        String merchant = intent.getStringExtra(MERCHANT);
        boolean isNeedToken = intent.getBooleanExtra(GET_TOKEN_TO_ADVICE, false);
        // The TOKEN extra is passed to setupPaymentSadad as macKey, and GET_TOKEN_TO_ADVICE, false
        // by default, is passed as isActiveOnlineService.
        setupPaymentSadad(this, token, terminal, merchant, tel, longAmount, isNeedToken);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 100, 200 and 300 produce a published result; any other result just
        // closes the screen.
        if (requestCode == 100 || requestCode == 300 || requestCode == 200) {
            JsonHolder info = generateData(resultCode, data);
            emitInfo(info);
        }
        finish();
    }

    /**
     * Builds the holder from the result. status is the raw result code, loaded tells whether an
     * Intent came back, and json is filled from that Intent's extras only in that case.
     */
    private JsonHolder generateData(int resultCode, Intent data) {
        JsonHolder info = new JsonHolder();
        info.status = resultCode;
        if (data != null) {
            info.loaded = true;
            JsonObject json = convertDataToJson(data.getExtras());
            info.json = json;
        } else
            info.loaded = false;

        return info;
    }

    /**
     * Flattens the extras into string properties with String.valueOf, so an int 7 becomes "7" and
     * a null value becomes "null". A null bundle yields an empty object.
     */
    private JsonObject convertDataToJson(Bundle bundle) {
        JsonObject json = new JsonObject();

        if (bundle != null) {
            for (String key : bundle.keySet()) {
                json.addProperty(key, String.valueOf(bundle.get(key)));
            }
        }

        return json;
    }

    private void emitInfo(JsonHolder info) {
        // Publishing holds the channel's monitor, so posts do not interleave.
        SadadManagement.getResultChannel().post(info);
    }

    /**
     * @param activity:    Context this can be accessed by getting the AppCompatActivity that
     *                     is calling this method
     **/
    public void setupPaymentSadad(AppCompatActivity activity, String macKey, String terminalId, String merchantId,
                                  String customer_phone, long amount,
                                  boolean isActiveOnlineService) {
        // error starts true and is cleared only after setup_buy_withToken returns, so each caught
        // exception leaves it set.
        boolean error = true;
        try {
            SadadPay.setup_buy_withToken(activity, macKey, terminalId, merchantId,
                    customer_phone, amount, isActiveOnlineService);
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

        // When setup fails, the holder built from error, which is true here, is posted and the
        // activity is closed right away.
        if (error) {
            JsonHolder info = new JsonHolder(error);
            emitInfo(info);
            finish();
        }
    }

    /**
     * Starts a SadadPay bill flow; the TOKEN extra arrives as macKey and the TEL extra as
     * customerMobile.
     */
    public void setupBillPaymentSadad(AppCompatActivity activity, String customerMobile, String billId, String payId,
                                      long orderId, String terminalId, String merchantId,
                                      String macKey) {

        // As in setupPaymentSadad, error is cleared once setup_bill returns without throwing.
        boolean error = true;
        try {
            SadadPay.setup_bill(activity, customerMobile, billId, payId, orderId, terminalId, merchantId,
                    macKey);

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
            JsonHolder info = new JsonHolder(error);
            emitInfo(info);
            finish();
        }
    }
}
