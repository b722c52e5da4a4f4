/*
 * Receives SMS Retriever broadcasts. When a message arrives successfully and a listener is
 * attached, it takes the verification digits out of the message body and puts them into the code
 * input of that listener. The owner must set loginView before the broadcast for anything to
 * happen, and the listener must be a VerificationCodeView or the cast fails.
 */
package com.prilavel.login.smsretriever.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import sms.SmsListener;

import verify.VerificationCodeView;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set from outside the receiver. While it is null, a successful message is read but then
     * dropped.
     */
    public SmsListener loginView = null;

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("SmsBroadcastReceiver", "onReceive: ");

        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {

            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            // Only TIMEOUT and SUCCESS are handled; any other value leaves the switch with no
            // effect.
            switch (status.b) {
                case CommonStatusCodes.TIMEOUT:
                    // Waiting for the SMS timed out; nothing to do
                    break;
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                    if (loginView != null) {
                        VerificationCodeView codeView = (VerificationCodeView) loginView;
                        // the code is the run of digits right after the first ':'
                        String text = message.substring(message.indexOf(":") + 1);
                        String code = "";
                        // Collects digits up to the first non-digit or the end of the text, so
                        // "Code:48213 expires" gives "48213". A space right after the colon gives
                        // an empty code. If the message has no ':', indexOf returns -1, so
                        // scanning starts at the first character of the message.
                        for (int i = 0; i < text.length() && Character.isDigit(text.charAt(i)); i++) {
                            code = code + text.charAt(i);
                        }
                        codeView.codeInput.setText(code);
                        // Puts the cursor after the inserted code.
                        codeView.codeInput.setSelection(code.length());
                    }
                    break;
            }
        }
    }

}
