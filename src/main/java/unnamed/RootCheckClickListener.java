/*
 * Handles a dialog button press after a payment check. A nonzero result shows an error toast, sets
 * result code 101 and finishes the initiator. A zero result reads RSA key parts from the
 * response's content draft. It then hands them, with the draft's other fields, to the initiator,
 * initializes PaymentManager and records rooted as yes in the initiator's preferences.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.telnono.lib.mpl.view.PaymentInitiator;

import java.util.AbstractMap;
import java.util.ArrayList;

public final class RootCheckClickListener
implements DialogInterface.OnClickListener {
    public final PaymentInitiator initiator;
    public final PaymentResponse payload;
    public final int result;

    public RootCheckClickListener(PaymentInitiator paymentInitiator, PaymentResponse paymentResponse, int n) {
        this.initiator = paymentInitiator;
        this.payload = paymentResponse;
        this.result = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ContentDraft contentDraft = (ContentDraft)this.payload.data;
        int result = this.result;
        PaymentInitiator initiator = this.initiator;
        // The branch depends only on the result fixed at construction; which button was pressed is
        // not read.
        if (result != 0) {
            Toast.makeText(PaymentInitiator.C, "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647", 0).show();
            initiator.setResult(101);
            initiator.finish();
        } else {
            AbstractMap map = RsaUtils.parseRsaKeyXml(contentDraft.title);
            // The static flag is set before the setup runs, so later clicks in the same process
            // skip the setup entirely.
            if (!PaymentInitiator.H) {
                PaymentInitiator.H = true;
                String primaryText = contentDraft.primaryText;
                String secondaryText = contentDraft.secondaryText;
                // Missing Exponent or Modulus entries come through as null.
                String exponent = (String)map.get("Exponent");
                String modulus = (String)map.get("Modulus");
                ArrayList items = contentDraft.items;
                String extraText = contentDraft.extraText;
                Boolean enabled = contentDraft.enabled;
                ArrayList extraItems = contentDraft.extraItems;
                this.initiator.b(primaryText, secondaryText, exponent, modulus, items, extraText, enabled, extraItems);
                PaymentManager.getInstance(PaymentInitiator.C).initialize(PaymentInitiator.C);
                SharedPreferences.Editor editor = initiator.getSharedPreferences(initiator.B, 0).edit();
                editor.putString("rooted", "yes");
                editor.apply();
            }
        }
    }
}
