/*
 * Responds to a result by building a bill from the number typed into the fragment's edit text and
 * opening a save dialog for it. NumberClassifier supplies the bill type name. The new BillDialog
 * is stored on the fragment as paymentHelper with the fragment as its listener, so the fragment
 * receives the dialog's callbacks.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.prilavel.badesaba.R;

public class AddBillResultListener implements ResultCallback {
    public final BillPaymentFragment billFragment;

    public AddBillResultListener(BillPaymentFragment fragment) {
        this.billFragment = fragment;
    }

    @Override
    public final void deliver(Object  obj) {
        // The result is cast to Boolean but its value is not read.
        Boolean bool = (Boolean)obj;
        BillPaymentFragment fragment = this.billFragment;
        String s = fragment.binding.billEditText.getText().toString();

        // This instance is discarded; getBillTypeName is called statically on the next line.
        new NumberClassifier();
        String res = NumberClassifier.getBillTypeName(fragment.hostActivity, s);

        BillItem item = new BillItem(res,s,"");

        FragmentActivity activity = fragment.hostActivity;
        Integer dialogLayout = R.layout.dialog_saving_bill;
        this.billFragment.paymentHelper = new BillDialog(activity, dialogLayout);
        BillDialog helper = this.billFragment.paymentHelper;
        helper.billType = 2;
        helper.listener = this.billFragment;
        helper.bill = item;
        helper.mode = "payment";
        String title = this.billFragment.hostActivity.getString(R.string.add_bill);
        String desc = this.billFragment.hostActivity.getString(R.string.add_bill_desc_dialog);
        helper.title = title;
        helper.details = desc;
        // All fields are set before showDialog, so the dialog opens with the bill, title and
        // description already in place.
        this.billFragment.paymentHelper.showDialog();
    }
}
