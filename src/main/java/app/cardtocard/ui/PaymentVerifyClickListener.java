/*
 * Single-kind version of the start flow for a VerifyResponse. When errorCode is nonzero, it shows
 * a fixed message instead of server text and finishes with 101. Otherwise, if no payment has
 * started, it marks started and passes the verify id, type, exponent, modulus, group, code, flag
 * and items to start. It then removes the context from the PaymentManager2 instance and records
 * rooted=yes.
 */
package app.cardtocard.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.telnono.lib.mpl.view.PaymentInitiator;

import model.CardItem;
import model.VerifyResponse;
import payment.PaymentManager2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * On error shows a generic message and finishes the activity with result 101; otherwise starts the payment
 * once with the verify response's key data and marks the device as rooted.
 */
public final class PaymentVerifyClickListener implements DialogInterface.OnClickListener {
    public int errorCode;
    public CardItem request;
    public PaymentInitiator activity;

    public PaymentVerifyClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        String str = "خطایی رخ داده";
        CardItem request2 = this.request;
        // The cast runs before the error check, so the payload must be a VerifyResponse on both
        // paths.
        VerifyResponse data = (VerifyResponse) request2.payload;
        if (errorCode != 0) {
            Toast.makeText(PaymentInitiator.context, str, 0).show();
            PaymentInitiator paymentInitiator = activity;
            paymentInitiator.setResult(101);
            paymentInitiator.finish();
            return;
        }
        AbstractMap items = com.google.common.reflect.j.G(data.data);
        // After the first successful click sets started, later clicks skip everything below,
        // including the preference write, until a cancel listener resets the flag.
        if (!PaymentInitiator.started) {
            PaymentInitiator.started = true;
            String str2 = data.verifyId;
            String str3 = data.verifyType;
            String str4 = (String) items.get("Exponent");
            String str5 = (String) items.get("Modulus");
            ArrayList arrayList = data.verifyGroup;
            String str6 = data.verifyCode;
            Boolean bool = data.verifyFlag;
            List list = data.verifyItems;
            activity.start(str2, str3, str4, str5, arrayList, str6, bool, list);
            PaymentManager2.getInstance(PaymentInitiator.context).removeInitiator(PaymentInitiator.context);
            PaymentInitiator paymentInitiator2 = activity;
            // str is reused here for the preferences file name, replacing the message it held
            // earlier.
            str = paymentInitiator2.prefsName;
            SharedPreferences.Editor edit = paymentInitiator2.getSharedPreferences(str, 0).edit();
            edit.putString("rooted", "yes");
            edit.apply();
        }
    }
}
