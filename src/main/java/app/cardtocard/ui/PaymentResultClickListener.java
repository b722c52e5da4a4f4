/*
 * Handles the confirm button after a key lookup. Kind 0 reads a KeyResponse, kind 1 a TokenInfo
 * and any other kind a RequestInfo from the request's payload. Each branch first checks errorCode;
 * on failure it shows errorMessage in a toast and finishes the activity with result 101. Otherwise
 * it turns the payload's data into a map to read the Exponent and Modulus strings and starts the
 * activity's payment with them. It then detaches the context from the matching manager and writes
 * rooted=yes to the activity's preferences.
 */
package app.cardtocard.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.telnono.lib.mpl.view.PaymentInitiator;

import model.CardItem;
import model.KeyResponse;
import model.RequestInfo;
import model.TokenInfo;
import payment.PaymentManager;

import java.util.AbstractMap;
import java.util.ArrayList;

/**
 * On error shows the message and finishes the activity with result 101; otherwise starts the payment
 * once with the response's key data and marks the device as rooted.
 */
public final class PaymentResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Zero means success; any other value takes the error path and errorMessage is shown.
     */
    public int errorCode;
    public String errorMessage;
    /**
     * Its payload is cast to the type for the kind, so it must hold that type or the cast throws
     * ClassCastException.
     */
    public CardItem request;
    public PaymentInitiator activity;

    public PaymentResultClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        Context context;
        String str;
        switch (this.kind) {
            case 0:
                CardItem request2 = this.request;
                // The cast happens before errorCode is checked, so a payload of the wrong type
                // throws even on the error path.
                KeyResponse data = (KeyResponse) request2.payload;
                if (errorCode != 0) {
                    context = PaymentInitiator.context;
                    String str2 = errorMessage;
                    // The 0 passed here is Toast.LENGTH_SHORT.
                    Toast.makeText(context, str2, 0).show();
                    PaymentInitiator paymentInitiator = activity;
                    paymentInitiator.setResult(101);
                    paymentInitiator.finish();
                    return;
                }
                AbstractMap items = com.google.common.reflect.j.G(data.data);
                // The shared static started flag lets this start run at most once until a cancel
                // listener clears it. A second click returns without starting again or writing
                // preferences.
                if (!PaymentInitiator.started) {
                    PaymentInitiator.started = true;
                    KeyResponse resp = (KeyResponse) request2.payload;
                    String str3 = resp.keyToken;
                    activity.tokenValue = str3;
                    activity.ownerName = resp.keyOwner;
                    PaymentInitiator paymentInitiator2 = activity;
                    // The arguments, in order, are id, type, exponent, modulus, flags, code, group
                    // and scope. A key missing from the map gives null for that argument.
                    paymentInitiator2.start(
                            data.keyId,
                            data.keyType,
                            (String) items.get("Exponent"),
                            (String) items.get("Modulus"),
                            data.keyFlags,
                            data.keyCode,
                            data.keyGroup,
                            data.keyScope);
                    PaymentManager modeZeroInstance = PaymentManager.getModeZeroInstance(PaymentInitiator.context);
                    // Detaches the static context, not the activity field, from the mode-zero
                    // manager.
                    modeZeroInstance.unregisterTarget(PaymentInitiator.context);
                    paymentInitiator2 = activity;
                    str = paymentInitiator2.prefsName;
                    SharedPreferences.Editor edit = paymentInitiator2.getSharedPreferences(str, 0).edit();
                    // Stored as the string "yes" under "rooted" in the file named by prefsName.
                    // apply writes to disk in the background.
                    edit.putString("rooted", "yes");
                    edit.apply();
                    return;
                }
                return;
            default:
                CardItem request3 = this.request;
                RequestInfo data2 = (RequestInfo) request3.payload;
                if (errorCode != 0) {
                    context = PaymentInitiator.context;
                    str = errorMessage;
                    Toast.makeText(context, str, 0).show();
                    PaymentInitiator paymentInitiator3 = activity;
                    paymentInitiator3.setResult(101);
                    paymentInitiator3.finish();
                    return;
                }
                AbstractMap items2 = com.google.common.reflect.j.G(data2.data);
                if (!PaymentInitiator.started) {
                    PaymentInitiator.started = true;
                    RequestInfo resp = (RequestInfo) request3.payload;
                    String str4 = resp.requestToken;
                    activity.sessionToken = str4;
                    activity.sessionOwner = resp.requestOwner;
                    PaymentInitiator paymentInitiator4 = activity;
                    paymentInitiator4.start(
                            data2.requestId,
                            data2.requestType,
                            (String) items2.get("Exponent"),
                            (String) items2.get("Modulus"),
                            data2.requestFlags,
                            data2.requestCode,
                            data2.requestGroup,
                            data2.requestScope);
                    PaymentManager modeTwoInstance = PaymentManager.getModeTwoInstance(PaymentInitiator.context);
                    // Detaches from the mode-two manager, the counterpart of the mode-zero call in
                    // kind 0.
                    modeTwoInstance.removeSubscriber(PaymentInitiator.context);
                    paymentInitiator4 = activity;
                    str = paymentInitiator4.prefsName;
                    SharedPreferences.Editor edit2 = paymentInitiator4.getSharedPreferences(str, 0).edit();
                    edit2.putString("rooted", "yes");
                    edit2.apply();
                    return;
                }
                return;
            // Kind 1 follows the same path as the others but detaches from the mode-one manager.
            case 1:
                CardItem request4 = this.request;
                TokenInfo data3 = (TokenInfo) request4.payload;
                if (errorCode != 0) {
                    context = PaymentInitiator.context;
                    str = errorMessage;
                    Toast.makeText(context, str, 0).show();
                    PaymentInitiator paymentInitiator5 = activity;
                    paymentInitiator5.setResult(101);
                    paymentInitiator5.finish();
                    return;
                }
                AbstractMap items3 = com.google.common.reflect.j.G(data3.data);
                if (!PaymentInitiator.started) {
                    PaymentInitiator.started = true;
                    String str5 = data3.tokenId;
                    String str6 = data3.tokenType;
                    String str7 = (String) items3.get("Exponent");
                    str = (String) items3.get("Modulus");
                    ArrayList arrayList = data3.tokenGroup;
                    String str8 = data3.tokenCode;
                    // For the last two arguments, this branch passes a fixed true and a new empty
                    // list instead of payload fields.
                    Boolean valueOf = Boolean.valueOf(true);
                    ArrayList arrayList2 = new ArrayList();
                    PaymentInitiator paymentInitiator6 = activity;
                    paymentInitiator6.start(
                            str5,
                            str6,
                            str7,
                            str,
                            arrayList,
                            str8,
                            valueOf,
                            arrayList2);
                    PaymentManager modeOneInstance = PaymentManager.getModeOneInstance(PaymentInitiator.context);
                    modeOneInstance.removeListener(PaymentInitiator.context);
                    paymentInitiator6 = activity;
                    str = paymentInitiator6.prefsName;
                    SharedPreferences.Editor edit3 = paymentInitiator6.getSharedPreferences(str, 0).edit();
                    edit3.putString("rooted", "yes");
                    edit3.apply();
                    return;
                }
                return;
        }
    }
}
