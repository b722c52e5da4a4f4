/*
 * Listens for the Play services SMS Retriever broadcast, pulls a numeric code out of the delivered
 * message and hands it to smsCodeListener as a string. onReceive ignores every other action and
 * requires a status extra whose code is SUCCESS. It then cuts the text after the first colon and
 * keeps only the leading digits. The caller must assign smsCodeListener before a message arrives,
 * otherwise the extracted code is dropped.
 */
package com.prilavel.login.util.sms;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import unnamed.StringCallback4;

/**
 * BroadcastReceiver to wait for SMS messages.
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Never assigned in this class; while it is null, results are silently discarded.
     */
    public StringCallback4 smsCodeListener;

    static {
        new Companion(null);
    }

    public SmsBroadcastReceiver() {
    }

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }

        Bundle extras = intent.getExtras();
        Object statusExtra = extras == null ?
                null :
                extras.get(SmsRetriever.EXTRA_STATUS);
        Status status = statusExtra instanceof Status ? (Status) statusExtra : null;
        Integer statusCode = status == null ? null : status.getStatusCode();
        // A non-null status can only come from a non-null extras Bundle, so the extras reads below
        // never see null.
        if (statusCode != null && statusCode == CommonStatusCodes.SUCCESS) {
            // Get SMS message contents
            Object extra = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
            String message = extra instanceof String ? (String) extra : null;
            if (message != null) {
                // The code is the run of digits that follows the first colon
                int iColon = StringsKt.indexOf(message, ":", 0, false);
                if (iColon >= 0) {
                    message = StringsKt.trim((CharSequence) message.substring(iColon + 1)).toString();
                }
                StringBuilder digits = new StringBuilder();
                // Character.isDigit accepts any Unicode decimal digit, so non-Latin digits are
                // kept too. The loop stops at the first non-digit: "4821 is" yields "4821", while
                // text that starts with a letter yields "", and that empty string is still
                // delivered.
                for (char c : message.toCharArray()) {
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    } else {
                        break;
                    }
                }
                message = digits.toString();
                if(smsCodeListener != null){
                    smsCodeListener.onResult(message);
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
