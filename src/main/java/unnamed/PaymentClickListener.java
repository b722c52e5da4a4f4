/*
 * Handles a button press on a dialog shown after a payment response. A nonzero result code shows
 * the message as a short toast, sets result 101 and finishes the initiating activity. A zero code
 * parses the RSA public key XML from the response data. Only on the first such press while the
 * static flag is unset, it then copies session values into the initiator and passes the key parts
 * and payment details to its b method. It also dispatches results and writes a preference value.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.telnono.lib.mpl.view.PaymentInitiator;

import java.util.AbstractMap;

public final class PaymentClickListener implements DialogInterface.OnClickListener {
    public final PaymentInitiator paymentInitiator;
    public final PaymentResponse paymentResult;
    public final int resultCode;
    public final String message;

    public PaymentClickListener(PaymentInitiator paymentInitiator, PaymentResponse paymentResult, int resultCode, String message) {
        this.paymentInitiator = paymentInitiator;
        this.paymentResult = paymentResult;
        this.resultCode = resultCode;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentKeyData rsaKeyXml = (PaymentKeyData) this.paymentResult.data;
        int i2 = resultCode;
        PaymentInitiator paymentInitiator = this.paymentInitiator;
        // Any nonzero code is treated as failure; which dialog button was pressed (i) is never
        // consulted.
        if (i2 != 0) {
            Toast.makeText(PaymentInitiator.C, this.message, 0).show();
            paymentInitiator.setResult(101);
            paymentInitiator.finish();
            return;
        }
        AbstractMap xmlGeneratePublicKey = RsaUtils.parseRsaKeyXml(rsaKeyXml.keyXml);
        // H is static, so this block runs once across all listeners until something resets it;
        // later presses only parse the key.
        if (!PaymentInitiator.H) {
            PaymentInitiator.H = true;
            PaymentKeyData resultData = (PaymentKeyData) this.paymentResult.data;
            paymentInitiator.w = resultData.sessionValue;
            paymentInitiator.z = resultData.sessionExtra;
            String password = rsaKeyXml.password;
            String purchaseId = rsaKeyXml.purchaseId;
            // The parsed map must hold Exponent and Modulus entries; a missing one is passed on as
            // null.
            String exponent = (String) xmlGeneratePublicKey.get("Exponent");
            String modulus = (String) xmlGeneratePublicKey.get("Modulus");
            String selectedGatway = rsaKeyXml.selectedGateway;
            String appName = rsaKeyXml.appName;
            String uniqueId = rsaKeyXml.uniqueId;
            boolean booleanValue = rsaKeyXml.enabled;
            paymentInitiator.b(password, purchaseId, exponent, modulus, selectedGatway, appName, uniqueId, booleanValue);
            ResultDispatcher.getInstance(PaymentInitiator.C).dispatch(PaymentInitiator.C);
            // Mode 0 opens the preferences file named by B in private mode; apply writes
            // asynchronously.
            SharedPreferences.Editor sp = paymentInitiator.getSharedPreferences(paymentInitiator.B, 0).edit();
            sp.putString("rooted", "yes");
            sp.apply();
        }
    }
}
