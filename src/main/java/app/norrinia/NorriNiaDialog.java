package app.norrinia;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.core.BillIdValidator;
import app.dialog.BaseDialog;

import com.prilavel.badesaba.R;
import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Dialog for renaming (mode 1) or adding (mode 2) a favorite bill. onClick calls listener without
 * a null check, so it must be set before submit.
 */
public final class NorriNiaDialog extends BaseDialog implements View.OnClickListener {
    public NorriNiaModel bill;
    public String description = null;
    public TextView descriptionView;
    /**
     * Saved favorites. Mode 2 checks them to reject a bill ID that is already stored.
     */
    public List favorites = new ArrayList();
    public EditText billIdInput;
    public EditText nameInput;
    public Button cancelButton;
    /**
     * 1 renames an existing bill and 2 adds one. For other values the views are shown, but submit
     * does nothing.
     */
    public int mode;
    public ProgressBar progressBar;
    /**
     * Must be non-null before show2, because equalsIgnoreCase is called on it directly.
     */
    public String paymentType;
    public Button submitButton;
    public String title = null;
    public TextView titleView;
    public BillFavoriteListener listener;
    public BillIdValidator validator;

    public NorriNiaDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override // app.dialog.BaseDialog
    public final void onBackPressed() {
        dismissDialog();
        BillFavoriteListener billFavoriteListener = this.listener;
        if (billFavoriteListener != null) {
            billFavoriteListener.onCancelPressed(true);
        }
    }

    @Override // app.dialog.BaseDialog
    public final void show2() {
        String string;
        super.show2();
        View view = this.contentView;
        this.titleView =  view.findViewById(R.id.txt_title_add_favorite);
        this.descriptionView =  view.findViewById(R.id.txt_msg_add_favorite);
        this.billIdInput =  view.findViewById(R.id.editfavorite_billid);
        this.progressBar =  view.findViewById(R.id.progress_pay);
        this.submitButton = view.findViewById(R.id.ok_button_dialog);
        this.cancelButton =  view.findViewById(R.id.btn_cancel_favorite);
        Context context = this.context;
        // Mode 1 needs a non-null bill and shows its ID read-only. nameInput stays null in this
        // mode.
        if (this.mode == 1) {
            ((TextView) view.findViewById(R.id.txtBillFavoriteName)).setText(this.bill.getBillId());
        } else {
            this.nameInput = view.findViewById(R.id.edit_add_favorite_one);
        }
        // When opened from the payment flow, both buttons get payment-specific labels.
        if (this.paymentType.equalsIgnoreCase("payment")) {
            this.cancelButton.setText(context.getString(R.string.payment_fav));
            this.submitButton.setText(context.getString(R.string.backToPayment));
        }
        this.validator = new BillIdValidator();
        this.cancelButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.submitButton.setSelected(true);
        this.titleView.setVisibility(View.VISIBLE);
        String title = this.title;
        if (title != null && !title.equals("")) {
            this.titleView.setText(this.title);
        }
        String description = this.description;
        if (description != null && !description.equals("")) {
            // The description is rendered as HTML, and links in it are clickable.
            this.descriptionView.setText(Html.fromHtml(this.description));
            this.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Prefill. Mode 1 puts the current name into billIdInput. Mode 2 puts the ID into
        // nameInput, and puts the bill-ID label plus the type title into billIdInput as a
        // suggested name.
        int mode = this.mode;
        if (mode == 1) {
            this.billIdInput.append(this.bill.getBillName());
        } else if (mode == 2) {
            NorriNiaModel norriNiaModel = this.bill;
            if (norriNiaModel != null) {
                if (norriNiaModel.getBillId() != null) {
                    String billId = this.bill.getBillId();
                    Objects.requireNonNull(billId);
                    if (!billId.equalsIgnoreCase("")) {
                        this.nameInput.append(this.bill.getBillId());
                    }
                }
                if (this.bill.getBillType() != null) {
                    String billType = this.bill.getBillType();
                    Objects.requireNonNull(billType);
                    if (!billType.equalsIgnoreCase("")) {
                        String billType2 = this.bill.getBillType();
                        Context context2 = this.context;
                        if ("water".equalsIgnoreCase(billType2)) {
                            string = context2.getString(R.string.title_water_bill);
                        } else if ("electricity".equalsIgnoreCase(billType2)) {
                            string = context2.getString(R.string.title_electric_bill);
                        } else if ("gas".equalsIgnoreCase(billType2)) {
                            string = context2.getString(R.string.title_gas_bill);
                        } else if ("phone".equalsIgnoreCase(billType2)) {
                            string = context2.getString(R.string.title_phone_bill);
                        } else if ("toll".equalsIgnoreCase(billType2)) {
                            string = context2.getString(R.string.title_toll_bill);
                        } else if ("tax".equalsIgnoreCase(billType2)) {
                            string = context2.getString(R.string.title_details_tax);
                        } else if ("driving-crimes".equalsIgnoreCase(billType2)) {
                            string = context2.getString(R.string.title_violation_bill);
                        } else {
                            // An unknown type gives an empty title, so only the label and a
                            // trailing space are appended.
                            string = "cellphone".equalsIgnoreCase(billType2) ? context2.getString(R.string.title_mobile_bill) : "";
                        }
                        this.billIdInput.append(context2.getString(R.string.bill_id) + " " + string);
                    }
                }
            }
        }
    }

    /**
     * Codes 101–103, 107 and 108 each show their own toast. 100 and any other code show nothing.
     */
    public final void showErrorToast(int status) {
        if (status != 107) {
            if (status != 108) {
                switch (status) {
                    case 101:
                        Toast.makeText(this.context, R.string.warning_pay_info_bill_id, Toast.LENGTH_SHORT).show();
                        return;
                    case 102:
                        Toast.makeText(this.context, R.string.warning_checksum_bill_id, Toast.LENGTH_SHORT).show();
                        return;
                    case 103:
                        Toast.makeText(this.context, R.string.warning_length_billid, Toast.LENGTH_SHORT).show();
                        return;
                    default:
                        return;
                }
            }
            Toast.makeText(this.context, 2131952743, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.context, 2131952744, Toast.LENGTH_SHORT).show();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int nameStatus;
        int editNameStatus = 107;
        int id = view.getId();
        // Clicks on any view other than the two buttons are ignored.
        if (id != R.id.btn_cancel_favorite) {
            if (id == R.id.ok_button_dialog) {
                int mode = this.mode;
                if (1 == mode) {
                    BillIdValidator billIdValidator = this.validator;
                    String trim = this.billIdInput.getText().toString().trim();
                    billIdValidator.getClass();
                    // billIdInput here holds the name. Empty gives 108, fewer than 3 characters
                    // stays 107 (e.g. "ab"), and 3 or more passes as 100.
                    if (trim.equalsIgnoreCase("")) {
                        editNameStatus = 108;
                    } else if (trim.length() >= 3) {
                        editNameStatus = 100;
                    }
                    if (editNameStatus != 100) {
                        showErrorToast(editNameStatus);
                        return;
                    }
                    // A missing bill is replaced with a new model, so the listener always receives
                    // a non-null one.
                    if (this.bill == null) {
                        this.bill = new NorriNiaModel();
                    }
                    this.bill.setBillName(this.billIdInput.getText().toString().trim());
                    this.listener.onEditBillDialogPressed(this.bill);
                } else if (2 == mode) {
                    String trim2 = this.nameInput.getText().toString().trim();
                    // Trimmed input is compared exactly with each saved ID, and a match stops
                    // before validation. Saved IDs must be non-null or equals throws.
                    if (this.favorites.size() > 0) {
                        int favoriteIndex = 0;
                        while (true) {
                            if (favoriteIndex >= this.favorites.size()) {
                                break;
                            } else if (((NorriNiaModel) this.favorites.get(favoriteIndex)).getBillId().equals(trim2)) {
                                this.nameInput.setError(this.context.getString(R.string.warning_double_id));
                                this.nameInput.requestFocus();
                                return;
                            } else {
                                favoriteIndex++;
                            }
                        }
                    }
                    BillIdValidator billIdValidator2 = this.validator;
                    String trim3 = this.nameInput.getText().toString().trim();
                    billIdValidator2.getClass();
                    // The ID is validated first, so its error is shown instead of the name error
                    // when both fail.
                    int checkBillIdStatus = BillIdValidator.checkBillIdStatus(trim3);
                    BillIdValidator billIdValidator3 = this.validator;
                    String trim4 = this.billIdInput.getText().toString().trim();
                    billIdValidator3.getClass();
                    if (trim4.equalsIgnoreCase("")) {
                        nameStatus = 108;
                    } else {
                        nameStatus = trim4.length() < 3 ? 107 : 100;
                    }
                    if (checkBillIdStatus != 100) {
                        showErrorToast(checkBillIdStatus);
                    } else if (nameStatus != 100) {
                        showErrorToast(nameStatus);
                    } else {
                        if (this.bill == null) {
                            this.bill = new NorriNiaModel();
                        }
                        this.bill.setBillId(this.nameInput.getText().toString().trim());
                        this.bill.setBillName(this.billIdInput.getText().toString().trim());
                        BillIdValidator billIdValidator4 = this.validator;
                        // The type is derived from the untrimmed text, unlike the trimmed ID
                        // stored above.
                        String billIdText = this.nameInput.getText().toString();
                        billIdValidator4.getClass();
                        this.bill.setBillType(BillIdValidator.getBillTypeName(this.context, billIdText).trim());
                        this.listener.onAddBillDialogPressed(this.bill);
                    }
                }
            }
        } else {
            // The keyboard is hidden using the clicked view's window token before the dialog is
            // dismissed.
            InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            dismissDialog();
            BillFavoriteListener billFavoriteListener = this.listener;
            if (billFavoriteListener != null) {
                billFavoriteListener.onCancelPressed(false);
            }
        }
    }
}
