/*
 * Collects the input for a new bill inquiry: the user picks a bill type from a spinner, fills the
 * fields for that type and submits. show2 builds the views, the type list and the text watchers.
 * showStep resets the form when a type is chosen and binds suggestion lists for the types that use
 * the bill-id field. onClick validates the input for the current typeIndex, checks the network,
 * records billType, number and prefix, dismisses and passes them to the listener's inquireBill.
 * Cancel and back dismiss and ask the fragment to reset its orientation.
 */
package billpayment;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.core.BillIdValidator;
import app.dialog.BaseDialog;
import app.support.AppUtils;
import app.logs.FilterSelectionListener;
import app.util.pair.LabeledCount;

import billpayment.favorite.NorriNiaAdapter;

import com.prilavel.payment.billpayment.ui.main.BillMainFragment;
import com.prilavel.payment.billpayment.ui.main.BillMainInquiryHandler;
import com.prilavel.payment.billpayment.ui.main.BillMainItemClickListener;
import com.prilavel.payment.util.PaymentInputValidator;

import java.util.ArrayList;

import network.NetworkUtils;

public final class BillPaymentDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Receives the inquiry request and the orientation reset; when it is null the dialog just
     * dismisses.
     */
    public BillMainInquiryHandler listener;
    public Spinner typeSpinner;
    public String title;
    public String description;
    public String submitText;
    public String cancelText;
    public TextView titleView;
    public TextView descriptionView;
    public Button submitButton;
    public Button cancelButton;
    public AutoCompleteTextView billIdInput;
    public EditText cellphoneInput;
    public EditText preNumberInput;
    public EditText phoneInput;
    public EditText gasIdInput;
    public View billSection;
    public View formSection;
    public View gasSection;
    public View phoneSection;
    /**
     * Selected bill type, starting at 0, the placeholder. onClick treats 1 to 5 as cellphone,
     * phone, electricity, water and gas.
     */
    public int typeIndex;
    /**
     * Spinner entries, each a label paired with a drawable resource id held in its count field.
     */
    public final ArrayList typeItems;
    /**
     * Suggestion lists bound to the bill-id field for the water and electricity types.
     */
    public final ArrayList waterItems;
    public final ArrayList electricityItems;
    public NorriNiaAdapter billIdAdapter;
    public final BillMainItemClickListener itemClickListener;
    public PaymentInputValidator validator;
    /**
     * number, prefix and billType hold the last submitted request. prefix is assigned only for the
     * phone type, so other types pass on whatever it held before, null on a fresh dialog.
     */
    public String number;
    public String prefix;
    public String billType;
    public BillPaymentDialog(Context ctx) {
        super(ctx, 2131558584);
        this.listener = null;
        this.title = null;
        this.description = null;
        this.submitText = null;
        this.cancelText = null;
        this.typeIndex = 0;
        this.typeItems = new ArrayList();
        this.waterItems = new ArrayList();
        this.electricityItems = new ArrayList();
        this.itemClickListener = new BillMainItemClickListener(1, this);
    }
    /**
     * Resets the form for a newly chosen type: hides the type-specific sections, clears every
     * field and focuses the bill-id field. Type 4 binds the water suggestions and type 3 the
     * electricity ones; any other type keeps whatever adapter is already attached.
     */
    public static void showStep(BillPaymentDialog dialog, int type) {
        dialog.billSection.setVisibility(View.GONE);
        dialog.gasSection.setVisibility(View.GONE);
        dialog.phoneSection.setVisibility(View.GONE);
        dialog.formSection.setVisibility(View.VISIBLE);
        dialog.clearFields();
        dialog.billIdInput.requestFocus();
        if (type == 4) {
            dialog.bindItems(dialog.waterItems);
        } else if (type == 3) {
            dialog.bindItems(dialog.electricityItems);
        }
    }
    @Override
    public final void onBackPressed() {
        // While the suggestion popup is open the back press is ignored here and the dialog stays.
        if (this.billIdInput.isPopupShowing()) {
            return;
        }
        this.dismissDialog();
        BillMainInquiryHandler handler = this.listener;
        if (handler != null) {
            BillMainFragment.resetOrientation(handler.fragment);
        }
    }
    @Override
    public final void show2() {
        super.show2();
        this.typeSpinner = (Spinner)this.contentView.findViewById(2131362313);
        this.titleView = (TextView)this.contentView.findViewById(2131363034);
        this.descriptionView = (TextView)this.contentView.findViewById(2131362955);
        this.billSection = this.contentView.findViewById(2131364433);
        this.phoneSection = this.contentView.findViewById(2131364809);
        this.formSection = this.contentView.findViewById(2131362290);
        this.gasSection = this.contentView.findViewById(2131363431);
        this.preNumberInput = (EditText)this.contentView.findViewById(2131362211);
        this.phoneInput = (EditText)this.contentView.findViewById(2131364810);
        this.cellphoneInput = (EditText)this.contentView.findViewById(2131364432);
        this.billIdInput = (AutoCompleteTextView)this.contentView.findViewById(2131362289);
        this.gasIdInput = (EditText)this.contentView.findViewById(2131363432);
        this.submitButton = (Button)this.contentView.findViewById(2131362731);
        this.cancelButton = (Button)this.contentView.findViewById(2131362538);
        this.validator = new PaymentInputValidator(this.context);
        // DigitWatcher type 0 guards the bill-id field, and type 1 moves focus between the prefix
        // and phone fields.
        this.billIdInput.addTextChangedListener(new DigitWatcher(this, 0));
        this.preNumberInput.addTextChangedListener(new DigitWatcher(this, 1));
        this.billSection.setVisibility(View.GONE);
        this.gasSection.setVisibility(View.GONE);
        this.phoneSection.setVisibility(View.GONE);
        this.formSection.setVisibility(View.VISIBLE);
        this.clearFields();
        // Each real type's label is a shared resource word, then a space, then the type's own
        // name.
        String string = this.context.getString(2131952085);
        String prefix = string + " ";
        ArrayList typeItems = this.typeItems;
        // Entry 0 is the placeholder with icon id 0; OptionAdapter disables it and hides its icon,
        // so typeIndex 0 stands for no type chosen.
        typeItems.add(new LabeledCount(this.context.getString(2131952738), 0));
        typeItems.add(new LabeledCount(new StringBuilder(prefix)
                .append(this.context.getString(2131953091)).toString(), 2131231404));
        typeItems.add(new LabeledCount(new StringBuilder(prefix)
                .append(this.context.getString(2131952113)).toString(), 2131231410));
        typeItems.add(new LabeledCount(new StringBuilder(prefix)
                .append(this.context.getString(2131952109)).toString(), 2131231407));
        typeItems.add(new LabeledCount(new StringBuilder(prefix)
                .append(this.context.getString(2131952117)).toString(), 2131231411));
        typeItems.add(new LabeledCount(new StringBuilder(prefix)
                .append(this.context.getString(2131952097)).toString(), 2131231402));
        LabeledCount placeholder = new LabeledCount(this.context.getString(2131952738), 0);
        if (typeItems.size() == 0) {
            typeItems.add(placeholder);
        }
        OptionAdapter optionAdapter = new OptionAdapter(this.context, typeItems);
        this.typeSpinner.setAdapter(optionAdapter);
        this.typeSpinner.setOnItemSelectedListener(new FilterSelectionListener(this, 2));
        this.cancelButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.submitButton.setSelected(true);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.titleView.setVisibility(View.VISIBLE);
        String cancelText = this.cancelText;
        // Optional texts replace the layout defaults only when non-null and non-empty; the
        // description is rendered as HTML with tappable links.
        if (cancelText != null && !cancelText.equals("")) {
            this.cancelButton.setText(this.cancelText);
        }
        String submitText = this.submitText;
        if (submitText != null && !submitText.equals("")) {
            this.submitButton.setText(this.submitText);
        }
        String title = this.title;
        if (title != null && !title.equals("")) {
            this.titleView.setText(this.title);
        }
        String description = this.description;
        if (description != null && !description.equals("")) {
            this.descriptionView.setText(Html.fromHtml(this.description));
            this.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    /**
     * Empties all five inputs. Clearing the bill-id field fires its DigitWatcher, which ignores
     * empty text, and clearing the prefix field can pull focus back to it when typeIndex is 2.
     */
    public final void clearFields() {
        this.cellphoneInput.setText("");
        this.preNumberInput.setText("");
        this.phoneInput.setText("");
        this.gasIdInput.setText("");
        this.billIdInput.setText("");
    }
    /**
     * Attaches a fresh NorriNiaAdapter over items and makes the field open its drop-down on focus
     * or tap, but only once a type other than the placeholder is chosen. Picking a suggestion goes
     * to itemClickListener.
     */
    public final void bindItems(ArrayList items) {
        NorriNiaAdapter adapter = this.billIdAdapter = new NorriNiaAdapter(this.context, items);
        this.billIdInput.setAdapter(adapter);
        this.billIdInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && this.typeIndex > 0) {
                this.billIdInput.showDropDown();
            }
        });
        this.billIdInput.setOnClickListener(view -> {
            if (this.typeIndex > 0) {
                this.billIdInput.showDropDown();
            }
        });
        this.billIdInput.setOnItemClickListener(this.itemClickListener);
    }
    @Override
    public final void onClick(View view) {
        switch(view.getId()) {
            case 2131362731: {
                // The soft keyboard is hidden before validation, whatever the outcome.
                InputMethodManager inputManager = (InputMethodManager) this.context.getSystemService("input_method");
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                int typeIndex = this.typeIndex;
                // No type chosen: a toast asks for one and the dialog stays open.
                if (typeIndex == 0) {
                    AppUtils.makeToast(this.context, this.context.getString(2131952766)).show();
                    return;
                }
                if (typeIndex == 1) {
                    // The validator reports success as an empty string; any other text is shown as
                    // a toast and stops the submit.
                    String error = this.validator.getMobileError(this.cellphoneInput.getText().toString());
                    if (!error.equalsIgnoreCase("")) {
                        AppUtils.makeToast(this.context, error).show();
                        return;
                    }
                } else if (typeIndex == 2) {
                    // For the phone type the number is checked before the prefix, so only the
                    // first failing field's message appears.
                    String phoneError = this.validator.getValidationError(8, this.phoneInput.getText().toString(), "phone");
                    if (!phoneError.equalsIgnoreCase("")) {
                        AppUtils.makeToast(this.context, phoneError).show();
                        return;
                    }
                    String prefixError = this.validator.getValidationError(3, this.preNumberInput.getText().toString(), "pre_phone");
                    if (!prefixError.equalsIgnoreCase("")) {
                        AppUtils.makeToast(this.context, prefixError).show();
                        return;
                    }
                } else if (typeIndex == 3 || typeIndex == 4) {
                    // Only status 100 lets the submit continue; 101, 102 and 103 each show their
                    // own message, and any other status stops silently.
                    int status = BillIdValidator.checkBillIdStatus(this.billIdInput.getText().toString());
                    if (status != 100) {
                        switch (status) {
                            case 101:
                                AppUtils.makeToast(this.context, this.context.getString(2131952763)).show();
                                return;
                            case 102:
                                AppUtils.makeToast(this.context, this.context.getString(2131952764)).show();
                                return;
                            case 103:
                                AppUtils.makeToast(this.context, this.context.getString(2131952762)).show();
                                return;
                            default:
                                return;
                        }
                    }
                } else if (typeIndex == 5) {
                    String error = this.validator.getValidationError(5, this.gasIdInput.getText().toString(), "gas_subscription");
                    if (!error.equalsIgnoreCase("")) {
                        AppUtils.makeToast(this.context, error).show();
                        return;
                    }
                } else {
                    // Any other index stops the submit without a message.
                    return;
                }
                // Without a connection a toast is shown and the dialog stays open with its input
                // intact.
                if (NetworkUtils.isConnected(this.context)) {
                    if (this.typeIndex == 2) {
                        this.billType = "phone";
                        this.number = this.phoneInput.getText().toString();
                        this.prefix = this.preNumberInput.getText().toString();
                    } else if (this.typeIndex == 1) {
                        this.billType = "cellphone";
                        this.number = this.cellphoneInput.getText().toString();
                    } else if (this.typeIndex == 3) {
                        this.billType = "electricity";
                        this.number = this.billIdInput.getText().toString();
                    } else if (this.typeIndex == 5) {
                        this.billType = "gas";
                        this.number = this.gasIdInput.getText().toString();
                    } else if (this.typeIndex == 4) {
                        this.billType = "water";
                        this.number = this.billIdInput.getText().toString();
                    }
                    // The dialog is dismissed before inquireBill runs.
                    this.dismissDialog();
                    BillMainInquiryHandler handler = this.listener;
                    if (handler != null) {
                        handler.inquireBill(this.prefix, this.number, this.billType);
                    }
                } else {
                    Context context = this.context;
                    Toast.makeText(context, context.getString(2131952464), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2131362538: {
                // Cancel hides the keyboard, then dismisses and resets orientation like
                // onBackPressed, but without its popup check.
                InputMethodManager inputManager = (InputMethodManager) this.context.getSystemService("input_method");
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                this.dismissDialog();
                BillMainInquiryHandler handler = this.listener;
                if (handler != null) {
                    BillMainFragment.resetOrientation(handler.fragment);
                }
                break;
            }
        }
    }
}
