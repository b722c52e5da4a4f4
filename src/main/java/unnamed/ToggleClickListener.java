/*
 * Click handler for one of two options in BillInquiryDialog2. Position 0 sets firstTermSelected
 * and checks lastTermRadio; any other position clears the flag and checks midTermRadio. Either way
 * exactly one of the two radios ends up checked.
 */
package unnamed;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int position;
    public final BillInquiryDialog2 owner;

    public ToggleClickListener(BillInquiryDialog2 billInquiryDialog2, int i2) {
        this.position = i2;
        this.owner = billInquiryDialog2;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.position;
        BillInquiryDialog2 BillInquiryDialog2 = this.owner;

        // Any non-zero position, for example 1 or 5, takes the default branch.
        switch (i2) {
            case 0:
                BillInquiryDialog2.firstTermSelected = true;
                BillInquiryDialog2.lastTermRadio.setChecked(true);
                BillInquiryDialog2.midTermRadio.setChecked(false);
                break;
            default:
                BillInquiryDialog2.firstTermSelected = false;
                BillInquiryDialog2.lastTermRadio.setChecked(false);
                BillInquiryDialog2.midTermRadio.setChecked(true);
        }
    }
}
