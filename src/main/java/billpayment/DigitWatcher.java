/*
 * Text watcher shared by two fields of BillPaymentDialog; its type picks the behaviour, and all of
 * that behaviour runs after each edit.
 */
package billpayment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import app.support.AppUtils;

// Type 0 watches the bill id field, any other type watches the phone prefix field.
public final class DigitWatcher implements TextWatcher {
    public final int type;
    public final BillPaymentDialog dialog;
    public DigitWatcher(BillPaymentDialog dlg, int type) {
        this.type = type;
        this.dialog = dlg;
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Type 0: text typed into the bill-id field before a type is chosen is wiped and a toast
        // asks for a type. Wiping fires this watcher again with empty text, which does nothing, so
        // it does not loop.
        switch(this.type) {
            case 0: {
                if (s.length() > 0) {
                    BillPaymentDialog current = this.dialog;
                    if (current.typeIndex == 0) {
                        current.billIdInput.setText("");
                        Context context = current.context;
                        AppUtils.makeToast(context, context.getString(2131952766)).show();
                    }
                }
                break;
            }
            // Only for the phone type: a three-character prefix moves focus to the number field,
            // and emptying the prefix moves focus back to it.
            default: {
                BillPaymentDialog current = this.dialog;
                if (current.typeIndex == 2) {
                    if (s.length() == 3) {
                        current.phoneInput.requestFocus();
                    } else if (s.length() == 0) {
                        current.preNumberInput.requestFocus();
                    }
                }
            }
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch(this.type) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch(this.type) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
