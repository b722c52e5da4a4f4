/*
 * Collects a bill's ID and display name, or only its name, and hands the result to a
 * BillDialogListener. The public fields billType, mode, bill, title, details, existingBills and
 * listener are read by showDialog, which binds the views, applies labels and prefills fields from
 * bill. onClick then validates the input for the active billType and reports failures through
 * showError or a field error. On success it writes the values into bill, creating one if absent,
 * before calling the listener. Both the cancel button and onDialogCancelled dismiss the dialog and
 * notify the listener when one is set.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BillDialog extends BaseDialog3 implements View.OnClickListener {

    /**
     * Created fresh on each showDialog call and used by onClick for the ID check and the type
     * lookup.
     */
    public BillCodeValidator validator;
    /**
     * Only looked up when billType is not 1, so it stays null in billType 1, where the ID is shown
     * read-only instead.
     */
    public EditText billIdEdit;
    public EditText billNameEdit;
    public Button cancelButton;
    public Button confirmButton;
    /**
     * Source for prefilling and target for submitted values; onClick creates a new BillItem when
     * it is null. It must be non-null before showDialog when billType is 1.
     */
    public BillItem bill;
    public String details;
    public TextView detailsView;
    /**
     * 1 shows the ID read-only and edits only the name; 2 edits both ID and name. Any other value
     * leaves billIdEdit null and makes the confirm button do nothing.
     */
    public int billType;
    /**
     * Raw list of BillItem checked for duplicate IDs in billType 2; each entry's getBillId must be
     * non-null, since equals is called on it.
     */
    public List existingBills;
    /**
     * onCancelled is null-checked, but the submit callbacks are called without a check, so this
     * must be set before confirm can be pressed.
     */
    public BillDialogListener listener;
    /**
     * Must be non-null before showDialog; "payment", in any letter case, swaps in the payment
     * labels on both buttons.
     */
    public String mode;
    public ProgressBar progressBar;
    public String title;
    public TextView titleView;

    /**
     * title and details start null, so showDialog keeps the layout's own text unless they are set.
     */
    public BillDialog(Context context2, int dialogType) {
        super(context2, dialogType);
        this.title = null;
        this.details = null;
        this.existingBills = new ArrayList();
    }

    /**
     * Dismisses first, then notifies the listener, the same as the cancel button but without
     * hiding the keyboard.
     */
    @Override
    public final void onDialogCancelled() {
        dismissDialog();
        BillDialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            dialogListener.onCancelled();
        }
    }

    @Override
    public final void showDialog() {
        // The base showDialog runs first, and every view below is then looked up through
        // dialogView.
        super.showDialog();
        this.titleView = (TextView) this.dialogView.findViewById(R.id.dialog_title_tv);
        this.detailsView = (TextView) this.dialogView.findViewById(R.id.dialog_details_tv);
        this.billNameEdit = (EditText) this.dialogView.findViewById(R.id.dialog_bill_name_et);
        this.progressBar = (ProgressBar) this.dialogView.findViewById(R.id.dialog_bill_pb);
        this.confirmButton = (Button) this.dialogView.findViewById(R.id.confirm_btn);
        this.cancelButton = (Button) this.dialogView.findViewById(R.id.cancel_btn);
        int i = this.billType;
        // billType 1 reads bill.getBillId here, so bill must already be set; billIdEdit is left
        // unset in this case.
        if (i == 1) {
            ((TextView) this.dialogView.findViewById(R.id.dialog_bill_id_tv)).setText(this.bill.getBillId());
        } else {
            this.billIdEdit = (EditText) this.dialogView.findViewById(R.id.dialog_bill_id_et);
        }
        if (this.mode.equalsIgnoreCase("payment")) {
            this.cancelButton.setText(this.context.getString(R.string.skip_and_payment));
            this.confirmButton.setText(this.context.getString(R.string.taeyd_add_billl));
        }
        this.validator = new BillCodeValidator();
        this.cancelButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.confirmButton.setSelected(true);
        // 0 is View.VISIBLE; the title view is shown even when title is empty, keeping the
        // layout's text.
        this.titleView.setVisibility(0);
        String str = this.title;
        if (str != null && !str.equals("")) {
            this.titleView.setText(this.title);
        }
        String str2 = this.details;
        if (str2 != null && !str2.equals("")) {
            // details is rendered as HTML, and LinkMovementMethod makes its links clickable.
            this.detailsView.setText(Html.fromHtml(this.details));
            this.detailsView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (i == 1) {
            // append adds after any text already in the field instead of replacing it.
            this.billNameEdit.append(this.bill.getName());
        } else if (2 == i) {
            BillItem bill2 = this.bill;
            if (bill2 != null) {
                if (bill2.getBillId() != null) {
                    Objects.requireNonNull(this.bill.getBillId());
                    if (!this.bill.getBillId().equalsIgnoreCase("")) {
                        this.billIdEdit.append(this.bill.getBillId());
                    }
                }
                if (this.bill.getType() != null) {
                    Objects.requireNonNull(this.bill.getType());
                    if (!this.bill.getType().equalsIgnoreCase("")) {
                        new BillCodeValidator();
                        EditText editText = this.billNameEdit;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append((Object) this.context.getString(R.string.bill));
                        sb2.append(" ");
                        String type = this.bill.getType();
                        Context context2 = this.context;
                        // The name becomes the bill prefix, a space and a label chosen by a
                        // case-insensitive match on the type. For example, type "Water" gives the
                        // bill string, a space and bill_water. A type matching none of the names
                        // still gets the prefix and the space.
                        sb2.append("water".equalsIgnoreCase(type) ? context2.getString(R.string.bill_water) : "electricity".equalsIgnoreCase(type) ? context2.getString(R.string.bill_power) : "".equalsIgnoreCase(type) ? context2.getString(R.string.bill_gas) : "phone".equalsIgnoreCase(type) ? context2.getString(R.string.bill_telephone) : "toll".equalsIgnoreCase(type) ? context2.getString(R.string.bill_municipal) : "".equalsIgnoreCase(type) ? context2.getString(R.string.bill_Tax) : "driving-crimes".equalsIgnoreCase(type) ? context2.getString(R.string.bill_traffic) : "cellphone".equalsIgnoreCase(type) ? context2.getString(R.string.bill_mobile) : "");
                        editText.append(sb2.toString());
                    }
                }
            }
        }
    }

    /**
     * Maps a validation code to a short toast: 101, 102 and 103 are ID errors, 108 is an empty
     * name and 107 a name under three characters. Any other code, including the success code 100,
     * shows nothing.
     */
    public final void showError(int i9) {
        if (i9 != 107) {
            if (i9 != 108) {
                switch (i9) {
                    case 101:
                        Toast.makeText(this.context, R.string.error_bill_id_enter, 0).show();
                        return;
                    case 102:
                        Toast.makeText(this.context, R.string.error_bill_id_worng, 0).show();
                        return;
                    case 103:
                        Toast.makeText(this.context, R.string.error_bill_id_complete, 0).show();
                        return;
                    default:
                        return;
                }
            }
            Toast.makeText(this.context, R.string.enter_presentation_name_error, 0).show();
            return;
        }
        Toast.makeText(this.context, R.string.enter_presentation_name_short_error, 0).show();
    }

    /**
     * Cancel hides the keyboard, dismisses and notifies the listener; confirm validates according
     * to billType. Clicks on any other view are ignored.
     */
    @Override
    public final void onClick(View view) {
        int id2 = view.getId();
        if (id2 != R.id.cancel_btn) {
            if (id2 == R.id.confirm_btn) {
                int i9 = this.billType;
                if (1 == i9) {
                    BillCodeValidator billCodeValidator = this.validator;
                    String trim = this.billNameEdit.getText().toString().trim();
                    billCodeValidator.getClass();
                    // Name rule: empty after trimming gives 108, under three characters gives 107,
                    // otherwise 100. For example, "ab" gives 107 and shows the short-name toast.
                    int i10 = trim.equalsIgnoreCase("") ? 108 : trim.length() < 3 ? 107 : 100;
                    if (i10 == 100) {
                        if (this.bill == null) {
                            this.bill = new BillItem();
                        }
                        this.bill.setName(this.billNameEdit.getText().toString().trim());
                        this.listener.onBillNameSubmitted(this.bill);
                        return;
                    }
                    showError(i10);
                    return;
                }
                if (2 == i9) {
                    String trim2 = this.billIdEdit.getText().toString().trim();
                    // Duplicates are matched on the trimmed ID with case-sensitive equals. A match
                    // puts an error on the ID field and stops before any validation toast.
                    if (this.existingBills.size() > 0) {
                        for (int i11 = 0; i11 < this.existingBills.size(); i11++) {
                            if ((((BillItem) this.existingBills.get(i11)).getBillId()).equals(trim2)) {
                                this.billIdEdit.setError(this.context.getString(R.string.duplicate_bill));
                                this.billIdEdit.requestFocus();
                                return;
                            }
                        }
                    }
                    BillCodeValidator billCodeValidator2 = this.validator;
                    String trim3 = this.billIdEdit.getText().toString().trim();
                    billCodeValidator2.getClass();
                    // Both codes are computed, but an ID error is reported before a name error, so
                    // at most one toast appears per click.
                    int validateBillCode = BillCodeValidator.validateBillCode(trim3);
                    BillCodeValidator billCodeValidator3 = this.validator;
                    String trim4 = this.billNameEdit.getText().toString().trim();
                    billCodeValidator3.getClass();
                    int i12 = trim4.equalsIgnoreCase("") ? 108 : trim4.length() < 3 ? 107 : 100;
                    if (validateBillCode != 100) {
                        showError(validateBillCode);
                        return;
                    }
                    if (i12 != 100) {
                        showError(i12);
                        return;
                    }
                    if (this.bill == null) {
                        this.bill = new BillItem();
                    }
                    this.bill.setBillId(this.billIdEdit.getText().toString().trim());
                    this.bill.setName(this.billNameEdit.getText().toString().trim());
                    BillCodeValidator billCodeValidator4 = this.validator;
                    String billIdText = this.billIdEdit.getText().toString();
                    billCodeValidator4.getClass();
                    // The type name is derived from the untrimmed ID text, and the returned name
                    // is then trimmed.
                    this.bill.setType(BillCodeValidator.getBillTypeName(this.context, billIdText).trim());
                    this.listener.onBillSubmitted(this.bill);
                    return;
                }
                return;
            }
            return;
        }
        // Only the cancel button hides the soft keyboard before dismissing; the onDialogCancelled
        // path does not.
        new ForegroundNotifier(this.context).hideKeyboard(view);
        dismissDialog();
        BillDialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            dialogListener.onCancelled();
        }
    }
}
