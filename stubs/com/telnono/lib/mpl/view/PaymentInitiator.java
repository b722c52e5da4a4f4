/*
 * Stand-in for the payment activity of the Parsian (PEC) mobile payment library
 * (com.telnono.lib.mpl.view.PaymentInitiator), an outside gateway SDK that no registry serves. The
 * app starts it for a result with the extras "Type", "Token" and "TSPEnabled". The gateway is not
 * carried by this build, so no payment is ever made: the activity answers at once with the SDK's
 * cancel result (result code 4, "errorType" 201, "state" 4), which the app reads as not completed.
 */
package com.telnono.lib.mpl.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentInitiator extends Activity {
    /** The result code and extras of the SDK's cancel path. */
    public static final int RESULT_NOT_COMPLETED = 4;
    public static final int ERROR_TYPE_CANCELLED = 201;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("errorType", ERROR_TYPE_CANCELLED);
        result.putExtra("state", RESULT_NOT_COMPLETED);
        result.putExtra("message", "Payment not completed");
        setResult(RESULT_NOT_COMPLETED, result);
        finish();
    }
}
