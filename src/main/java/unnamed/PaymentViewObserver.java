/*
 * One callback class serves many of BillPaymentFragment's observed values. kind is fixed at
 * construction and picks which branch of deliver runs, and therefore what type result is cast to.
 * Each branch pushes that value into the fragment's views, dialogs or fields such as subscription,
 * bottomSheet, adapter and snackbar. A result of the wrong type for its kind throws
 * ClassCastException. Kinds outside 0 to 20 fall to the default branch, which opens the login
 * sheet.
 */
package unnamed;

import loading.LoadingState;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

import java.util.Iterator;
import java.util.List;

public final class PaymentViewObserver implements ResultCallback9 {
    /**
     * Selects the branch in deliver, so each observer must be created with the kind that matches
     * its value type.
     */
    public final int kind;
    public final BillPaymentFragment fragment;

    public PaymentViewObserver(BillPaymentFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void deliver(Object result) {
        switch (kind) {
            default: {
                // The Boolean only triggers the branch; its value is never read.
                Boolean event = (Boolean) result;{
                    FontIconTextView fontIconTextView = this.fragment.requireView().findViewById(R.id.fragment_payment_service_login_iv);

                    AccountActionView loginClickHandler = new AccountActionView(this.fragment.activity, fontIconTextView, this.fragment.getAnalyticsScreen());
                    loginClickHandler.openLoginSheet(PaymentServiceType.PAYMENT);
                    loginClickHandler.listener = this.fragment;
                }
                break;
            }
            case 0: {
                Boolean isActive = (Boolean) result;{
                BillPaymentFragment fragment = this.fragment;
                // This only mirrors the flag onto the checked state; whether the checkbox can be
                // used is set separately by kind 14.
                fragment.binding.addBillCheckBox.setChecked(isActive);        }
                break;
            }
            case 1: {
                Boolean event = (Boolean) result;{
                    BillPaymentFragment fragment = this.fragment;
                    // An earlier live subscription is disposed first, so repeated triggers leave
                    // only one subscription on the event bus.
                    if (fragment.subscription != null && !fragment.subscription.isDisposed()) {
                        EventSubscription currentSubscription = fragment.subscription;
                        currentSubscription.getClass();
                        SubscriptionDisposer.dispose(currentSubscription);
                    }


                    fragment.subscription = AppEventBus.getInstance().subscribe(new ActionCallback(fragment, 0));
                    // The new ActionCallback is already subscribed before the logout intent
                    // starts.
                    fragment.startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://auth?logout")));
                    // This break leaves the switch, so kind 1 never runs into the kind 2 branch.
                    break;
                }
            }
            case 2: {
                String event = (String) result;{
                fragment.binding.payIdInput.setText(event);

                }
                break;
            }
            case 3: {
            List list = (List) result;{
                BillPaymentFragment fragment = this.fragment;
                Delegate delegate = new Delegate(fragment);
                BillInquiryDialog billIdsSelectionDialog = new BillInquiryDialog(fragment.activity);
                billIdsSelectionDialog.billController = delegate;


                BillPaymentFragment fragment1 = this.fragment;
                // Items are sorted into the dialog's two lists by a case-insensitive type match;
                // items of any other type go into neither list.
                for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                    BillItem item = (BillItem) iterator.next();
                    if (item.getType().equalsIgnoreCase("water")) {
                        billIdsSelectionDialog.electricityBillIds.add(item);
                    } else if (item.getType().equalsIgnoreCase("electricity")) {
                        billIdsSelectionDialog.waterBillIds.add(item);
                    }
                }

                // The flag is set on the dialog object and also on its inner Dialog if that
                // already exists, so touching outside does not cancel it in either case.
                billIdsSelectionDialog.cancelOnTouchOutside = false;
                Dialog dialog = billIdsSelectionDialog.dialog;
                if (dialog != null) {
                    dialog.setCanceledOnTouchOutside(false);
                }

                String title = fragment1.getResString(R.string.billInquiry);
                billIdsSelectionDialog.titleValue = title;
                // The details text is left empty.
                String details = "";
                billIdsSelectionDialog.detailsValue = details;
                BillPaymentFragment owner = fragment1;
                String confirmText = owner.activity.getString(R.string.inquiry);
                String cancelText = owner.activity.getString(R.string.enseraf_fa);
                billIdsSelectionDialog.confirmText = confirmText;
                billIdsSelectionDialog.cancelText = cancelText;
                billIdsSelectionDialog.showDialog();
            }
                break;
            }
            case 4: {
            String event = (String) result;{
                fragment.binding.priceText.setText(event);
            }
                break;
            }
            case 5: {
            String event = (String) result;{
                fragment.binding.billTypeText.setText(event);
            }
                break;
            }
            case 6: {
            Boolean result2 = (Boolean) result;{
                BillPaymentFragment fragment = this.fragment;
                if (result2) {
                    // A true value locks the bill id input and swaps the pay id field for its
                    // empty-state text while showing the customer name; false restores editing and
                    // hides the name.
                    fragment.binding.billIdInput.setActivated(false);
                    fragment.binding.billIdInput.setEnabled(false);
                    fragment.binding.payIdInput.setVisibility(View.GONE);
                    fragment.binding.payIdEmptyText.setVisibility(View.VISIBLE);
                    fragment.binding.customerNameContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.billIdInput.setActivated(true);
                    fragment.binding.billIdInput.setEnabled(true);
                    fragment.binding.payIdInput.setVisibility(View.VISIBLE);
                    fragment.binding.payIdEmptyText.setVisibility(View.GONE);
                    fragment.binding.customerNameContainer.setVisibility(View.GONE);
                }

                }
                break;
            }
            case 7: {
            Boolean focusBillPayId = (Boolean) result;{
                BillPaymentFragment fragment = this.fragment;
                // A ForegroundNotifier is created on each call from the fragment's activity to
                // show or hide the keyboard on the pay id field.
                if (focusBillPayId) {
                    (new ForegroundNotifier(fragment.activity)).showKeyboard(fragment.binding.payIdInput);
                } else {
                    (new ForegroundNotifier(fragment.activity)).hideKeyboard(fragment.binding.payIdInput);
                }

                }
                break;
            }
            case 8: {
            Boolean showTypeLoading = (Boolean) result;{
                BillPaymentFragment fragment = this.fragment;
                if (showTypeLoading) {
                    fragment.binding.billTypeContainer.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the container's space in the layout, unlike kind 9, which
                    // collapses its container with GONE.
                    fragment.binding.billTypeContainer.setVisibility(View.INVISIBLE);
                }

                }
                break;
            }
            case 9: {
            Boolean showNameLoading = (Boolean) result;{
                BillPaymentFragment fragment = this.fragment;
                if (showNameLoading) {
                    fragment.binding.customerNameContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.customerNameContainer.setVisibility(View.GONE);
                }

                }
                break;
            }
            case 10: {
            String event = (String) result;{
                BillPaymentFragment fragment = this.fragment;
                fragment.binding.customerNameText.setText(event);
            }
                break;
            }
            case 11: {
            String event = (String) result;{
                BillPaymentFragment fragment = this.fragment;
                fragment.binding.billIdInput.setText(event);
                // Puts the cursor after the inserted text; a null string would throw here.
                fragment.binding.billIdInput.setSelection(event.length());
            }
                break;
            }
            case 12: {
            PaymentResult2 result2 = (PaymentResult2) result;{
                String title = result2.title;
                String message = result2.message;
                PaymentCallback data = (PaymentCallback) result2.callback;
                boolean success = data.success;
                boolean hasPaymentLog = data.hasPaymentLog;
                BillPaymentFragment fragment = this.fragment;
                // paymentSettings.usesNavigator chooses which MessageDialog.Builder shows the
                // result; both paths fill the builder the same way, except for the variant numbers
                // passed to the callbacks.
                if (fragment.paymentSettings.usesNavigator) {
                    // Without a payment log the negative button text is empty.
                    String negativeText = hasPaymentLog ? fragment.getResString(R.string.PaymentLog) : "";
                    MessageDialog.Builder builder = fragment.navigator.builder;
                    builder.title = title;
                    builder.message = message;
                    builder.cancelable = true;
                    builder.negativeText = negativeText;
                    builder.negativeListener = new ActionCallback(fragment, 1);
                    builder.positiveText = fragment.getResString(R.string.confirm);
                    // The positive action receives the success flag, so confirming can behave
                    // differently after a failed payment.
                    builder.positiveListener = new ConditionalRunnable(fragment, success, 0);
                    builder.show();
                } else {
                    String negativeText = hasPaymentLog ? fragment.getResString(R.string.PaymentLog) : "";
                    MessageDialog.Builder builder = fragment.analytics.builder;
                    builder.title = title;
                    builder.message = message;
                    builder.cancelable = true;
                    builder.negativeText = negativeText;
                    builder.negativeListener = new ActionCallback(fragment, 2);
                    builder.positiveText = fragment.getResString(R.string.confirm);
                    builder.positiveListener = new ConditionalRunnable(fragment, success, 1);
                    builder.show();
                }
            }
                break;
            }
            case 13: {
                LoadingState event = (LoadingState) result;

                // Loading kinds: 1 is a LoadingDialog, 2 is the payment progress view and 3 is the
                // bill dialog's progress bar; any other kind is ignored.
                switch (event.getDialogType()) {
                        case 1: {
                            LoadingDialog pd = fragment.bottomSheet;

                            if (event.isLoading()) {
                                // Any existing dialog is dismissed before a new one is created, so
                                // showing twice never leaves two dialogs open.
                                if (pd != null) {
                                    pd.dismiss();
                                }

                                fragment.bottomSheet = null;
                                fragment.bottomSheet = new LoadingDialog(fragment.activity, R.drawable.anim_loading_progress);
                                fragment.bottomSheet.show();

                            } else {
                                if (pd != null) {
                                    pd.dismiss();
                                }
                                // The field is cleared after dismissal, so a later hide finds
                                // nothing to dismiss.
                                fragment.bottomSheet = null;

                            }
                            break; }

                        case 2: {
                            if (event.isLoading()) {
                                fragment.binding.paymentProgress.setVisibility(View.VISIBLE);
                            } else {
                                fragment.binding.paymentProgress.setVisibility(View.INVISIBLE);
                            }

                            break; }

                        case 3: {
                            // Nothing happens when no bill dialog is open.
                            if (fragment.billDialog != null) {
                                if (event.isLoading()) {
                                    fragment.billDialog.progressBar.setVisibility(View.VISIBLE);
                                } else {
                                    fragment.billDialog.progressBar.setVisibility(View.INVISIBLE);
                                }

                                if (!event.isLoading()) {
                                    // Hiding both makes the bar invisible and calls hideProgress
                                    // on the dialog.
                                    fragment.billDialog.hideProgress();
                                }
                            }
                        break; }
                }
                break;
            }
            case 14: {
            Boolean isChecked = (Boolean) result;{
                BillPaymentFragment fragment = this.fragment;
                // The flag sets activated, clickable and enabled together, so the checkbox is
                // either fully usable or fully locked.
                if (isChecked) {
                    fragment.binding.addBillCheckBox.setActivated(true);
                    fragment.binding.addBillCheckBox.setClickable(true);
                    fragment.binding.addBillCheckBox.setEnabled(true);
                } else {
                    fragment.binding.addBillCheckBox.setActivated(false);
                    fragment.binding.addBillCheckBox.setClickable(false);
                    fragment.binding.addBillCheckBox.setEnabled(false);
                }

                }
                break;
            }
            case 15: {
                // The result must be a Fragment, which is handed to the fragment's showFragment.
                fragment.showFragment((Fragment) result);
                break;
            }
            case 16: {
            Integer resId = (Integer) result;{
                BillPaymentFragment fragment = this.fragment;
                fragment.binding.billIconImage.setImageResource(resId);
            }
                break;
            }
            case 17: {
            String s = (String) result;{
                String message = s;
                BillPaymentFragment fragment = this.fragment;

                // An empty message is the signal to dismiss the current snackbar.
                if (message.isEmpty()) {
                    fragment.dismissSnackbar();
                } else if (fragment.isAttached && fragment.getView() != null) {
                    // A new snackbar replaces the field each time; its default text is empty and a
                    // custom view is added to its layout.
                    fragment.snackbar = Snackbar.h(fragment.getView().findViewById(R.id.container), -2, "");
                    Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) fragment.snackbar.i;
                    LayoutInflater inflater = LayoutInflater.from(fragment.activity);
                    View customView = inflater.inflate(R.layout.snack_bar_layout, (ViewGroup) null);
                    TextView tvMessage = (TextView) customView.findViewById(R.id.snack_message_tv);
                    TextView tvTryAgain = (TextView) customView.findViewById(R.id.snack_Button_tv);

                    // The message is parsed as HTML, so any markup in it is rendered.
                    tvMessage.setText(Html.fromHtml(message));
                    tvTryAgain.setText(fragment.activity.getString(R.string.try_again));

                    layout.addView(customView);
                    // The try-again text gets ClickDispatcher5 variant 1, while the bill id field
                    // gets variant 0 below.
                    tvTryAgain.setOnClickListener(new ClickDispatcher5(fragment, 1));
                    fragment.snackbar.i();
                }

                }
                break;
            }
            case 18: {
            List items = (List) result;{
                BillPaymentFragment fragment = this.fragment;
                BillListAdapter2 existingAdapter = fragment.adapter;

                // The first list builds the adapter and wires the focus, click and item-click
                // listeners once; later lists only swap the items and notify, so listeners are
                // never added twice, and the keyboard is shown in both cases.
                if (existingAdapter == null) {
                    fragment.adapter = new BillListAdapter2(fragment.activity, R.layout.bill_id_list_item, items);
                    fragment.binding.billIdInput.setAdapter(fragment.adapter);
                    fragment.binding.billIdInput.setOnFocusChangeListener(new FocusChangeHandler(fragment, 1));
                    fragment.binding.billIdInput.setOnClickListener(new ClickDispatcher5(fragment, 0));
                    fragment.binding.billIdInput.setOnItemClickListener(fragment.confirmClickListener);
                } else {
                    existingAdapter.items = items;
                    existingAdapter.notifyDataSetChanged();
                }


                (new ForegroundNotifier(fragment.activity)).showKeyboard(fragment.binding.billIdInput);

            }

                break;
            }
            case 19: {
            GatewayEvent event = (GatewayEvent) result;{
                BillPaymentFragment fragment = this.fragment;
                // Only events of type "ipg_payment" are handled, by opening their payload as a
                // URL; other types are ignored.
                if (event.type.equals("ipg_payment")) {
                    String url = event.payload;
                    new IntentHelper();
                    IntentHelper.openUrl(fragment.activity, url);
                }
            }
                break;
            }
            case 20: {
            String toastText = (String) result;{

                // Shows a toast with the given text on the fragment's activity.
                MessageUtils.createToast(fragment.activity, toastText).show();
            }
                break;
            }
        }
    }
}
