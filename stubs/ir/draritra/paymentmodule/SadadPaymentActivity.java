/*
 * Stand-in for the payment screen of the Sadad payment module (ir.draritra.paymentmodule), an outside
 * gateway SDK that no registry serves. The gateway is not carried by this build: the screen answers at
 * once with SadadPay.RESULT_USER_CANCEL and no data, so no payment is ever completed.
 */
package ir.draritra.paymentmodule;

import android.app.Activity;
import android.os.Bundle;

public class SadadPaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(SadadPay.RESULT_USER_CANCEL);
        finish();
    }
}
