/*
 * Row click handler for BillInquiryDialog: type 0 checks the second radio and sets firstSelected,
 * and any other type checks the first radio and clears it, keeping the two radios exclusive by
 * hand.
 */
package billpayment;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int type;
    public final BillInquiryDialog dialog;
    public ToggleClickListener(BillInquiryDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        switch(this.type) {
            case 0:
                this.dialog.firstSelected = true;
                this.dialog.secondRadio.setChecked(true);
                this.dialog.firstRadio.setChecked(false);
                break;
            default:
                this.dialog.firstSelected = false;
                this.dialog.secondRadio.setChecked(false);
                this.dialog.firstRadio.setChecked(true);
        }
    }
}
