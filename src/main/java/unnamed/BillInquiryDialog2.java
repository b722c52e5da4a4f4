/*
 * Dialog that lets the user pick the mid-term or the last-term bill from a TermBillsResponse and,
 * on confirm, copies that bill's bill id and payment id into the BillPaymentFragment reached
 * through the listener. termBills, and optionally the title, details and button texts, must be set
 * before showDialog. showDialog looks up every view, formats both amounts and greys out
 * zero-amount rows. Clicks land on the rows through ToggleClickListener, while onClick handles the
 * two buttons and uses lastTermSelected to pick which bill's ids to copy.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.R;

import java.text.NumberFormat;
import java.util.Locale;

public class BillInquiryDialog2 extends BaseDialog3 implements View.OnClickListener {
    /**
     * True makes confirm take the last-term bill's ids, false the mid-term bill's ids.
     */
    public boolean lastTermSelected;
    public String selectedBillId;
    public String selectedPaymentId;
    public View contentView;
    public View midTermBillRow;
    public View lastTermBillRow;
    public Button confirmButton;
    public Button cancelButton;
    public TextView detailsTextView;
    public TextView titleTextView;
    public TextView midTermBillPriceTextView;
    public TextView lastTermBillTextView;
    public TextView midTermBillTextView;
    public TextView lastTermBillPriceTextView;
    public TextView errorMessageTextView;
    public RadioButton midTermBillRadio;
    public RadioButton lastTermBillRadio;
    /**
     * Must be assigned before showDialog, which calls its getters without a null check.
     */
    public TermBillsResponse termBills;
    /**
     * Optional texts; null or empty leaves the text from the layout in place.
     */
    public String title;
    public String details;
    public String confirmText;
    public String cancelText;
    /**
     * May be null; when set, confirm writes the chosen ids into the binding of its fragment.
     */
    public BillInquiryListener listener;

    public BillInquiryDialog2(Context context) {
        super(context, R.layout.dialog_show_bill_inquiry);
        this.title = null;
        this.details = null;
        this.confirmText = null;
        this.cancelText = null;
        this.listener = null;
    }

    @Override
    public final void onBackPressed() {
        // Back press only closes the dialog and never reaches the listener.
        dismissDialog();
    }

    @Override
    public final void showDialog() {
        // The base call comes before the lookups below, which all go through dialogView.
        super.showDialog();
        this.titleTextView = this.dialogView.findViewById(R.id.dialog_title_tv);
        this.detailsTextView = this.dialogView.findViewById(R.id.dialog_details_tv);
        this.midTermBillRow = this.dialogView.findViewById(R.id.midTermBill_rl);
        this.lastTermBillRow = this.dialogView.findViewById(R.id.lastTermBill_rl);
        this.midTermBillRadio = this.dialogView.findViewById(R.id.midTermBill_rb);
        this.midTermBillPriceTextView = this.dialogView.findViewById(R.id.midTermBillPrice_tv);
        this.lastTermBillRadio = this.dialogView.findViewById(R.id.lastTermBill_rb);
        this.lastTermBillPriceTextView = this.dialogView.findViewById(R.id.lastTermBillPrice_tv);
        this.lastTermBillTextView = this.dialogView.findViewById(R.id.lastTermBill_tv);
        this.midTermBillTextView = this.dialogView.findViewById(R.id.midTermBill_tv);
        this.confirmButton = this.dialogView.findViewById(R.id.confirm_btn);
        // Puts the confirm button in its selected state so the selected-state styling of its
        // background applies.
        this.confirmButton.setSelected(true);
        this.cancelButton = this.dialogView.findViewById(R.id.cancel_btn);
        this.errorMessageTextView = this.dialogView.findViewById(R.id.errorMessageBillInquiry_tv);
        this.contentView = this.dialogView.findViewById(R.id.contentBillInquiryView_ll);
        // The radio buttons take no taps of their own, so selection clicks arrive only through the
        // rows.
        this.lastTermBillRadio.setClickable(false);
        this.midTermBillRadio.setClickable(false);
        // The last-term row gets ToggleClickListener with 0 and the mid-term row with 1, each also
        // given this dialog.
        this.lastTermBillRow.setOnClickListener(new ToggleClickListener(this, 0));
        this.midTermBillRow.setOnClickListener(new ToggleClickListener(this, 1));
        // The non-short-circuit & evaluates both getters; the bill content is shown only when both
        // bills exist, otherwise only the error message is shown.
        if ((this.termBills.getMidTermBill() != null) & (this.termBills.getLastTermBill() != null)) {
            this.contentView.setVisibility(View.VISIBLE);
            this.errorMessageTextView.setVisibility(View.GONE);
            String str = "";
            if (this.termBills.getLastTermBill() != null) {
                String lastAmount = this.termBills.getLastTermBill().getAmount();
                // A null, non-numeric or out-of-int-range amount throws in parseInt and leaves the
                // value at 0, which the zero branch below then greys out.
                int lastValue = 0;
                try {
                    lastValue = Integer.parseInt(lastAmount);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Groups digits the US way whatever the device locale, so 1250000 becomes
                // 1,250,000.
                str = NumberFormat.getNumberInstance(Locale.US).format(lastValue);
            }
            String str2 = "";
            if (this.termBills.getMidTermBill() != null) {
                String midAmount = this.termBills.getMidTermBill().getAmount();
                int midValue = 0;
                try {
                    midValue = Integer.parseInt(midAmount);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                str2 = NumberFormat.getNumberInstance(Locale.US).format(midValue);
            }
            if (str2 != null && !str2.equals("")) {
                this.midTermBillPriceTextView.setText(str2 + " " + this.context.getString(R.string.Rial));
                // The test is on the formatted text, so only an exact zero amount, or one that
                // failed to parse, disables the row and paints it light gray.
                if (str2.equals("0")) {
                    this.midTermBillRadio.setEnabled(false);
                    this.midTermBillRadio.setActivated(false);
                    this.midTermBillRow.setClickable(false);
                    this.midTermBillTextView.setTextColor(this.context.getResources().getColor(R.color.gray_light));
                    this.midTermBillPriceTextView.setTextColor(this.context.getResources().getColor(R.color.gray_light));
                } else {
                    this.midTermBillRadio.setEnabled(true);
                    this.midTermBillRow.setClickable(true);
                    this.midTermBillTextView.setTextColor(this.context.getResources().getColor(R.color.gray_dark));
                    this.midTermBillPriceTextView.setTextColor(this.context.getResources().getColor(R.color.gray_dark));
                }
            } else {
                this.midTermBillRow.setVisibility(View.GONE);
            }
            if (str != null && !str.equals("")) {
                // Same formatting and zero handling as the mid-term row, with the price followed
                // by the Rial string.
                this.lastTermBillPriceTextView.setText(str + " " + this.context.getString(R.string.Rial));
                if (str.equals("0")) {
                    this.lastTermBillRadio.setEnabled(false);
                    this.lastTermBillRadio.setActivated(false);
                    this.lastTermBillRow.setClickable(false);
                    this.lastTermBillTextView.setTextColor(this.context.getResources().getColor(R.color.gray_light));
                    this.lastTermBillPriceTextView.setTextColor(this.context.getResources().getColor(R.color.gray_light));
                } else {
                    this.lastTermBillRadio.setEnabled(true);
                    this.lastTermBillRadio.setActivated(true);
                    this.lastTermBillRow.setClickable(true);
                    this.lastTermBillTextView.setTextColor(this.context.getResources().getColor(R.color.gray_dark));
                    this.lastTermBillPriceTextView.setTextColor(this.context.getResources().getColor(R.color.gray_dark));
                }
            } else {
                this.lastTermBillRow.setVisibility(View.GONE);
            }
        } else {
            // With either bill missing only the error text shows, yet the buttons below are still
            // wired and visible.
            this.contentView.setVisibility(View.GONE);
            this.errorMessageTextView.setVisibility(View.VISIBLE);
        }
        // Both buttons use this dialog's onClick, which tells them apart by view id.
        this.cancelButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.titleTextView.setVisibility(View.VISIBLE);
        String str3 = this.cancelText;
        if (!(str3 == null || str3.equals(""))) {
            this.cancelButton.setText(this.cancelText);
        }
        String str4 = this.confirmText;
        if (!(str4 == null || str4.equals(""))) {
            this.confirmButton.setText(this.confirmText);
        }
        String str5 = this.title;
        if (!(str5 == null || str5.equals(""))) {
            this.titleTextView.setText(this.title);
        }
        String str6 = this.details;
        if (!(str6 == null || str6.equals(""))) {
            // Details are parsed as HTML and LinkMovementMethod makes any links in it tappable.
            this.detailsTextView.setText(Html.fromHtml(this.details));
            this.detailsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public final void onClick(View view) {
        // Cancel only dismisses; confirm needs one of the radios checked, otherwise a toast asks
        // for a choice and the dialog stays open.
        int id = view.getId();
        if (id != R.id.cancel_btn) {
            if (id == R.id.confirm_btn) {
                // A checked radio only lets confirm proceed; which bill is used comes from
                // lastTermSelected, not from which radio is checked.
                if (this.midTermBillRadio.isChecked() || this.lastTermBillRadio.isChecked()) {
                    boolean z = this.lastTermSelected;
                    TermBillsResponse termBillsResponse = this.termBills;
                    if (z) {
                        this.selectedBillId = termBillsResponse.getLastTermBill().getBillId();
                        this.selectedPaymentId = this.termBills.getLastTermBill().getPaymentId();
                    } else {
                        this.selectedBillId = termBillsResponse.getMidTermBill().getBillId();
                        this.selectedPaymentId = this.termBills.getMidTermBill().getPaymentId();
                    }
                    // The dialog is dismissed first, and the fragment fields are filled after it
                    // has closed.
                    dismissDialog();
                    BillInquiryListener billInquiryListener = this.listener;
                    if (billInquiryListener != null) {
                        String str = this.selectedBillId;
                        String str2 = this.selectedPaymentId;
                        // Writes into the fragment's binding in order: bill id, payment id, then
                        // makes the bill info layout visible.
                        BillPaymentFragment billPaymentFragment = billInquiryListener.fragment;
                        billPaymentFragment.binding.billIdField.setText(str);
                        billPaymentFragment.binding.paymentIdField.setText(str2);
                        billPaymentFragment.binding.billInfoLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                Context context = this.context;
                Toast.makeText(context, context.getString(R.string.choiceInquiryMessageError), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Cancel closes without touching the fragment.
            dismissDialog();
        }
    }
}
