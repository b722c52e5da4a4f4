/*
 * Lets the user pick a bill type from a spinner, enter the matching identifier and start a bill
 * inquiry. showDialog() looks up the views, fills the spinner with a hint row plus five bill types
 * and wires the listeners; the chosen spinner position is held in selectedBillType. On confirm,
 * onClick validates only the field for that type, checks connectivity, copies the input into
 * inquiryType, inquiryValue and inquiryAreaCode, dismisses the dialog and hands the request to the
 * delegate's BillPaymentFragment view model. Both cancel paths dismiss the dialog and report code
 * 2 through onInquiryDialogClosed.
 */
package unnamed;

import com.prilavel.payment.billpayment.data.remote.BillApi;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class BillInquiryDialog extends BaseDialog3 implements View.OnClickListener {

    public EditText mobileInput, phoneInput, areaCodeInput, gasInput;
    public AutoCompleteTextView billIdInput;
    /**
     * showDialog() and showBillIdBox both leave billIdBox as the only visible container of these
     * four.
     */
    public View mobileBox, phoneBox, billIdBox, gasBox;
    public TextView titleText, detailsText;
    /**
     * Optional texts set before showDialog(); a null or empty value leaves the layout's own text
     * in place.
     */
    public String titleValue = null, detailsValue = null;
    public String confirmText = null, cancelText = null;
    public Button confirmButton, cancelButton;
    public Spinner billTypeSpinner;
    /**
     * Receives close notifications and inquiry requests; when it is null the dialog still
     * dismisses, but nothing is notified and no inquiry is started.
     */
    public Delegate billController = null;

    /**
     * Spinner rows built in showDialog(): position 0 is the hint row, and positions 1 to 5 are
     * mobile, telephone, power, water and gas, which is the same numbering onClick uses for
     * selectedBillType.
     */
    public final ArrayList billTypes = new ArrayList();

    /**
     * Position of the chosen bill type; 0 means no type has been chosen, and confirm then shows an
     * error toast instead of inquiring.
     */
    public int selectedBillType = 0;

    /**
     * Filled just before the request is handed to the delegate. inquiryAreaCode is written only
     * for the phone type and read only in the phone branch, so other types never use it.
     */
    public String inquiryType;
    public String inquiryValue;
    public String inquiryAreaCode;

    /**
     * Created in showDialog(); its validate methods return an empty string for valid input and
     * otherwise the message to show in a toast.
     */
    public PhoneParser billValidator;

    public BillListAdapter2 billIdAdapter;
    /**
     * Suggestion sources for the bill-id field: showBillIdBox uses the water list for type 4 and
     * the electricity list for type 3.
     */
    public final ArrayList waterBillIds = new ArrayList();
    public final ArrayList electricityBillIds = new ArrayList();

    /**
     * A single listener instance, reinstalled every time showBillIdSuggestions swaps in a new
     * adapter.
     */
    public final SuggestionItemClickListener billIdItemClickListener = new SuggestionItemClickListener(this, 0);

    /**
     * Empties every input, hidden ones included, so switching bill type never carries text from
     * one type's field into another's.
     */
    public final void clearInputs() {
        this.mobileInput.setText("");
        this.areaCodeInput.setText("");
        this.phoneInput.setText("");
        this.gasInput.setText("");
        this.billIdInput.setText("");
    }

    /**
     * Builds a fresh adapter over the given list on each call and reinstalls the focus, click and
     * item-click handlers, so the field always suggests from the last list passed in.
     */
    public final void showBillIdSuggestions(ArrayList list) {
        this.billIdAdapter = new BillListAdapter2(this.context, R.layout.bill_id_list_item, list);
        this.billIdInput.setAdapter(this.billIdAdapter);
        this.billIdInput.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
        this.billIdInput.setOnClickListener(new ClickDispatcher2(this, 3));
        this.billIdInput.setOnItemClickListener(this.billIdItemClickListener);
    }

    /**
     * Switches to the bill-id layout: hides the mobile, phone and gas boxes, clears all inputs and
     * focuses the bill-id field before it chooses suggestions.
     */
    public static void showBillIdBox(BillInquiryDialog dialog, int billType) {
        dialog.mobileBox.setVisibility(View.GONE);
        dialog.gasBox.setVisibility(View.GONE);
        dialog.phoneBox.setVisibility(View.GONE);
        dialog.billIdBox.setVisibility(View.VISIBLE);
        dialog.clearInputs();
        dialog.billIdInput.requestFocus();
        // Water (4) and electricity (3) each get their own suggestion list; any other type keeps
        // whatever adapter the field already had.
        if (billType == 4) {
            dialog.showBillIdSuggestions(dialog.waterBillIds);
            return;
        }
        if (billType == 3) {
            dialog.showBillIdSuggestions(dialog.electricityBillIds);
        }
    }

    public BillInquiryDialog(Context context) {
        super(context, R.layout.dialog_bill_inquiry);
    }

    @Override
    public final void showDialog() {

        // Called first, because every lookup below reads from dialogView.
        super.showDialog();
        this.billTypeSpinner = this.dialogView.findViewById(R.id.bill_spinner);
        this.titleText = this.dialogView.findViewById(R.id.dialog_title_tv);
        this.detailsText = this.dialogView.findViewById(R.id.dialog_details_tv);
        this.mobileBox = this.dialogView.findViewById(R.id.mobile_box_inquiry_dialog_ll);
        this.phoneBox = this.dialogView.findViewById(R.id.phone_box_inquiry_dialog_ll);
        this.billIdBox = this.dialogView.findViewById(R.id.bill_id_box_inquiry_dialog_ll);
        this.gasBox = this.dialogView.findViewById(R.id.gas_box_inquiry_dialog_ll);
        this.areaCodeInput = this.dialogView.findViewById(R.id.areaCode_inquiry_dialog_et);
        this.phoneInput = this.dialogView.findViewById(R.id.phone_inquiry_dialog_et);
        this.mobileInput = this.dialogView.findViewById(R.id.mobileNumber_inquiry_dialog_et);
        this.billIdInput = this.dialogView.findViewById(R.id.bill_id_billPaymentActivity_auto_tv);
        this.gasInput = this.dialogView.findViewById(R.id.gas_inquiry_dialog_et);
        this.confirmButton = this.dialogView.findViewById(R.id.confirm_btn);
        this.cancelButton = this.dialogView.findViewById(R.id.cancel_btn);
        this.billValidator = new PhoneParser(this.context);
        this.billIdInput.addTextChangedListener(new BillTypeTextWatcher(this));
        this.areaCodeInput.addTextChangedListener(new FocusAdvanceWatcher(this));

        // Starting state: only the bill-id box is visible and every field is empty, with no
        // suggestion adapter installed yet.
        this.mobileBox.setVisibility(View.GONE);
        this.gasBox.setVisibility(View.GONE);
        this.phoneBox.setVisibility(View.GONE);
        this.billIdBox.setVisibility(View.VISIBLE);
        this.clearInputs();

        // Each type label is the localized bill word, a space and then the type name; the icon is
        // stored alongside it in the LabeledCount.
        String billStr = this.context.getString(R.string.bill) + " ";

        // The hint row carries 0 instead of an icon resource, unlike the five type rows.
        LabeledCount first = new LabeledCount(this.context.getString(R.string.enter_bill_type), 0);
        ArrayList billTypes = this.billTypes;
        billTypes.add(first);
        billTypes.add(new LabeledCount(ViewUtils3.newBuilder(billStr).append(this.context.getString(R.string.hamrahAval_oprator)).toString(), R.drawable.ic_bill_mci));
        billTypes.add(new LabeledCount(ViewUtils3.newBuilder(billStr).append(this.context.getString(R.string.bill_telephone)).toString(), R.drawable.ic_bill_telephone));
        billTypes.add(new LabeledCount(ViewUtils3.newBuilder(billStr).append(this.context.getString(R.string.bill_power)).toString(), R.drawable.ic_bill_power));
        billTypes.add(new LabeledCount(ViewUtils3.newBuilder(billStr).append(this.context.getString(R.string.bill_water)).toString(), R.drawable.ic_bill_water));
        billTypes.add(new LabeledCount(ViewUtils3.newBuilder(billStr).append(this.context.getString(R.string.bill_gas)).toString(), R.drawable.ic_bill_gas));
        LabeledCount hint = new LabeledCount(this.context.getString(R.string.enter_bill_type), 0);
        if (billTypes.size() == 0) {
            billTypes.add(hint);
        }
        BillListAdapter spinnerAdapter = new BillListAdapter(this.context, R.layout.bill_type_spinner_item, billTypes);
        this.billTypeSpinner.setAdapter(spinnerAdapter);
        this.billTypeSpinner.setOnItemSelectedListener(new BillTypeSelectedListener(this));
        this.cancelButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.confirmButton.setSelected(true);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.titleText.setVisibility(View.VISIBLE);

        if ((this.cancelText != null) && (!this.cancelText.equals(""))) {
            this.cancelButton.setText(this.cancelText);
        }

        if ((this.confirmText != null) && (!this.confirmText.equals(""))) {
            this.confirmButton.setText(this.confirmText);
        }

        if ((this.titleValue != null) && (!this.titleValue.equals(""))) {
            this.titleText.setText(this.titleValue);
        }

        // The details text is parsed as HTML and given LinkMovementMethod so any links in it
        // respond to taps.
        if ((this.detailsValue != null) && (!this.detailsValue.equals(""))) {
            this.detailsText.setText(Html.fromHtml(this.detailsValue));
            this.detailsText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public final void onDialogCancelled() {
        // While the bill-id suggestion popup is open, cancellation is ignored and the dialog stays
        // up; otherwise it closes and reports code 2, the same code the cancel button sends.
        if (!this.billIdInput.isPopupShowing()) {
            this.dismissDialog();
            Delegate billController = this.billController;
            if (billController != null) {
                billController.delegate.onInquiryDialogClosed(2);
            }
        }
    }

    /**
     * Only the cancel and confirm button ids are handled, and clicks from any other view do
     * nothing. Both buttons hide the soft keyboard first.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_btn) {
            ForegroundNotifier notifier = new ForegroundNotifier(this.context);
            notifier.dismissKeyboard(view);

            this.dismissDialog();
            Delegate billController = this.billController;
            if (billController != null) {
                billController.delegate.onInquiryDialogClosed(2);
            }
        } else if (id == R.id.confirm_btn) {
            ForegroundNotifier notifier = new ForegroundNotifier(this.context);
            notifier.dismissKeyboard(view);

            // Each type validates only its own field. The first failing check shows a toast and
            // returns before the network check or any state change; for example, type 2 with an
            // invalid phone number never reaches the area-code check.
            int billType = this.selectedBillType;
            if (billType == 0) {
                MessageUtils.createToast(this.context, this.context.getString(R.string.error_bill_type_enter)).show();
            } else {
                // Type 1 is handled in the outer else and type 2 in the middle else; types 3, 4
                // and 5 are handled here, and any value outside 1 to 5 returns without feedback.
                if (billType != 1) {
                    if (billType != 2) {
                        if (billType == 3 || billType == 4) {
                            // Electricity and water share the bill-id field and the same
                            // validator. Results 101, 102 and 103 each pick their own error
                            // string, and any other non-passing code stops with no message.
                            new BillCodeValidator();
                            int validationResult = BillCodeValidator.validateBillCode(this.billIdInput.getText().toString());
                            // Any result other than 100 stops the inquiry
                            if (validationResult != 100) {
                                switch (validationResult) {
                                    case 101:
                                        MessageUtils.createToast(this.context, this.context.getString(R.string.error_bill_id_enter)).show();
                                        return;
                                    case 102:
                                        MessageUtils.createToast(this.context, this.context.getString(R.string.error_bill_id_worng)).show();
                                        return;
                                    case 103:
                                        MessageUtils.createToast(this.context, this.context.getString(R.string.error_bill_id_complete)).show();
                                        return;
                                    default:
                                        return;
                                }
                            }
                        } else if (billType == 5) {
                            // Gas input is checked with the "gas_subscription" key; an empty
                            // result string means it passed.
                            String gasText = this.gasInput.getText().toString();
                            String validationMsg = this.billValidator.validate(5, gasText, "gas_subscription");
                            if (!validationMsg.equalsIgnoreCase("")) {
                                MessageUtils.createToast(this.context, validationMsg).show();
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        // The phone number is checked before the area code, so only one message
                        // appears even when both are invalid.
                        String phoneText = this.phoneInput.getText().toString();
                        String validationMsg = this.billValidator.validate(8, phoneText, "phone");
                        if (!validationMsg.equalsIgnoreCase("")) {
                            MessageUtils.createToast(this.context, validationMsg).show();
                            return;
                        }

                        String areaCodeText = this.areaCodeInput.getText().toString();
                        validationMsg = this.billValidator.validate(3, areaCodeText, "pre_phone");
                        if (!validationMsg.equalsIgnoreCase("")) {
                            MessageUtils.createToast(this.context, validationMsg).show();
                            return;
                        }
                    }
                } else {
                    String mobileText = this.mobileInput.getText().toString();
                    String validationMsg = this.billValidator.validateMobile(mobileText);
                    if (!validationMsg.equalsIgnoreCase("")) {
                        MessageUtils.createToast(this.context, validationMsg).show();
                        return;
                    }
                }

                // Connectivity is checked only after the input passes, so invalid input always
                // gets its validation message first, even when offline.
                if (!IntentHelper.isNetworkAvailable(this.context)) {
                    Toast.makeText(this.context, this.context.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Copies the current field text into the inquiry fields; electricity and water
                // both read billIdInput and differ only in inquiryType.
                if (billType == 2) {
                    this.inquiryType = "phone";
                    this.inquiryValue = this.phoneInput.getText().toString();
                    this.inquiryAreaCode = this.areaCodeInput.getText().toString();
                } else if (billType == 1) {
                    this.inquiryType = "cellphone";
                    this.inquiryValue = this.mobileInput.getText().toString();
                } else if (billType == 3) {
                    this.inquiryType = "electricity";
                    this.inquiryValue = this.billIdInput.getText().toString();
                } else if (billType == 5) {
                    this.inquiryType = "gas";
                    this.inquiryValue = this.gasInput.getText().toString();
                } else if (billType == 4) {
                    this.inquiryType = "water";
                    this.inquiryValue = this.billIdInput.getText().toString();
                }

                // Dismissed before dispatch, so the dialog closes after a successful validation
                // even when there is no delegate.
                this.dismissDialog();

                Delegate billController = this.billController;
                if (billController != null) {
                    String areaCode = this.inquiryAreaCode;
                    String value = this.inquiryValue;
                    String type = this.inquiryType;
                    BillPaymentFragment fragment = billController.delegate;
                    // One analytics click event is logged for each dispatched inquiry, whatever
                    // its type, before the switch runs.
                    AnalyticsLogger.logClickEvent("payBill", "inquiryButton", null);
                    // Gas, water and electricity go through viewModel.inquireBill with the type
                    // string. Phone and cellphone build the API call here: each sets source to 1,
                    // re-checks the network, posts a loading state and sets billretry. Without a
                    // network, those two show an error message instead.
                    switch (type) {
                        case "gas":
                            fragment.viewModel.inquireBill(value, "gas");
                            break;
                        case "phone": {
                            BillPaymentViewModel viewModel = fragment.viewModel;
                            viewModel.source = 1;
                            if (viewModel.isNetworkAvailable()) {
                                AsyncHandler busyEvent = new AsyncHandler(true, 1);
                                viewModel.setLoadingState(busyEvent);
                                viewModel.billretry = true;

                                ((BillApi) ApiServiceProvider.getInstance().create(BillApi.class)).inquireTelecom(areaCode, value).i(DispatcherHolders.ioDispatcher).b(MainThreadSchedulers.getMainScheduler()).g(new TelecomInquiryObserver(viewModel, viewModel, null, "telecom_inquiry"));
                                break;
                            }
                            // Reached only when the view model reports no network, because the
                            // online path breaks out before this point.
                            viewModel.showErrorMessage(viewModel.context.getString(R.string.error_not_found_internet));
                            break;
                        }
                        case "water":
                            fragment.viewModel.inquireBill(value, "water");
                            break;
                        case "electricity":
                            fragment.viewModel.inquireBill(value, "electricity");
                            break;
                        case "cellphone": {
                            BillPaymentViewModel viewModel = fragment.viewModel;
                            viewModel.source = 1;
                            if (viewModel.isNetworkAvailable()) {
                                AsyncHandler busyEvent = new AsyncHandler(true, 1);
                                viewModel.setLoadingState(busyEvent);
                                viewModel.billretry = true;

                                ((BillApi) ApiServiceProvider.getInstance().create(BillApi.class)).inquireMobile(value).i(DispatcherHolders.ioDispatcher).b(MainThreadSchedulers.getMainScheduler()).g(new MobileInquiryObserver(viewModel, viewModel, null, "mobile_inquiry"));
                                break;
                            }
                            viewModel.showErrorMessage(viewModel.context.getString(R.string.error_not_found_internet));
                            break;
                        }
                        default:
                            break;
                    }
                    // Runs after every dispatch branch, reporting the same code 2 that the cancel
                    // paths use.
                    fragment.onInquiryDialogClosed(2);
                }
            }
        }
    }
}
