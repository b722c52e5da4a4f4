/*
 * Moves focus between the area-code and phone fields of a BillInquiryDialog, acting only while its
 * selected bill type is 2.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class FocusAdvanceWatcher implements TextWatcher {
    public final BillInquiryDialog host;

    public FocusAdvanceWatcher(BillInquiryDialog host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        BillInquiryDialog host = this.host;
        if (host.selectedBillType == 2) {
            // Three characters move focus on to the phone field, and clearing the text returns it
            // to the area-code field. Other lengths change nothing.
            if (text.length() == 3) {
                host.phoneInput.requestFocus();
            } else if (text.length() == 0) {
                host.areaCodeInput.requestFocus();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {

    }
}
