/*
 * Routes values published for a BuyChargeFragment's charge-purchase screen into that fragment's
 * views, view model and dialogs. Each instance is bound to one fragment and one eventType, both
 * fixed at construction, and deliver switches on that eventType. The delivered object's runtime
 * type must therefore match what the chosen branch casts it to, or a ClassCastException follows.
 * Most branches write into fragment.binding, and some also set fragment fields that other branches
 * read, such as operator, chargeRequest, snackbar and loadingDialog. Any eventType outside 0 to 21
 * reaches the default branch, which treats the value as the option checkbox state.
 */
package unnamed;

import app.logging.ElementType;

import loading.LoadingState;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.imageslider.ImageSlider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PaymentEventConsumer implements ResultCallback9 {
    /**
     * Target of every branch; deliver copies it into a local of the same name.
     */
    public final BuyChargeFragment fragment;
    public final int eventType;

    @Override
    public final void deliver(Object e) {
        // Starts at 0 and is used by two cases: case 11 keeps it at 0 when no price item is
        // flagged default, and case 17 uses it as its loop counter.
        int index = 0;
        BuyChargeFragment fragment = this.fragment;
        switch (eventType) {
            case 0: {
                GatewayEvent event = (GatewayEvent) e;
                // Only events typed ipg_payment open their url through IntentHelper; any other
                // type is dropped.
                if (event.type.equals("ipg_payment")) {
                    String url = event.url;
                    new IntentHelper();
                    IntentHelper.openUrl(fragment.context, url);
                }
                return;
            }
            case 1: {
                Integer visibility = (Integer) e;
                // Only View.VISIBLE (0) and View.GONE (8) act. 0 shows the special-charge
                // container only when the phone field holds text, and 8 always hides it. For
                // example, 0 with an empty field fails the 8 test and leaves the container
                // unchanged, and 4 is ignored.
                if (visibility.intValue() == 0) {
                    Editable text = fragment.binding.phoneInputLayout.phoneEt.getText();
                    // Throws NullPointerException if the field returns no Editable.
                    Objects.requireNonNull(text);
                    if (!text.toString().isEmpty()) {
                        fragment.binding.specialChargeLayout.container.setVisibility(visibility);
                        return;
                    }
                }
                if (visibility.intValue() == 8) {
                    fragment.binding.specialChargeLayout.container.setVisibility(visibility);
                }
                return;
            }
            case 2:
                // One flag shows or hides both the option layout and its cover together.
                fragment.binding.optionLayout.setVisibility(((Boolean) e).booleanValue() ? View.VISIBLE : View.GONE);
                fragment.binding.optionCover.setVisibility(((Boolean) e).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 3: {
                as4 disposable = fragment.logoutDisposable;
                // An existing logout subscription whose b() is false is passed to y32.a before the
                // field is overwritten with a fresh RxBus subscription that reacts through
                // PaymentDialogAction mode 1.
                if (disposable != null && !disposable.b()) {
                    y32.a(fragment.logoutDisposable);
                }
                fragment.logoutDisposable = RxBus.getInstance().subscribe(new PaymentDialogAction(fragment, 1));
                // The auth logout URI goes to fragment.A1 inside an ACTION_VIEW intent, only after
                // the new subscription is stored.
                fragment.A1(new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://auth?logout")));
                return;
            }
            case 4: {
                String response = (String) e;
                MessageUtils.makeText(fragment.context, response).show();
                return;
            }
            case 5: {
                PaymentResult2 payment = (PaymentResult2) e;
                String title = payment.title;
                String message = payment.message;
                // payment.data must be a Callback. Its isSuccessful goes to the confirm listener,
                // and its showLog decides whether a log button is configured.
                Callback callback = (Callback) payment.data;
                boolean isSuccessful = callback.isSuccessful;
                boolean showLog = callback.showLog;
                e83 activity;
                BaseDialog.Builder builder = new PaymentResultScreen(activity = fragment.context, new BaseDialog.Builder(activity)).builder;
                builder.title = title;
                builder.message = message;
                builder.positiveText = fragment.P0(R.string.confirm);
                builder.positiveListener = new ActionCallback2(fragment, isSuccessful, 1);
                // Without showLog the builder gets no negative text or listener, so only the
                // confirm button is set.
                if (showLog) {
                    builder.negativeText = fragment.P0(R.string.PaymentLog);
                    builder.negativeListener = new PaymentDialogAction(fragment, 0);
                }
                builder.build();
                return;
            }
            case 6: {
                Boolean showLoading = (Boolean) e;
                // Unboxing a null Boolean here throws; otherwise the progress bar and the pay
                // button are always shown one at a time.
                if (showLoading) {
                    fragment.binding.progressBar.setVisibility(View.VISIBLE);
                    fragment.binding.payButton.setVisibility(View.GONE);
                } else {
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    fragment.binding.payButton.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 7: {
                Boolean enabled = (Boolean) e;
                fragment.binding.optionCheckBox.setEnabled(enabled);
                fragment.binding.optionTitleTv.setEnabled(enabled);
                // INVISIBLE keeps the cover's space in the layout. Disabling also unchecks the
                // box, so a disabled option never stays checked.
                if (enabled) {
                    fragment.binding.optionCover.setVisibility(View.INVISIBLE);
                } else {
                    fragment.binding.optionCover.setVisibility(View.VISIBLE);
                    fragment.binding.optionCheckBox.setChecked(false);
                }
                return;
            }
            case 8: {
                Pair<String, Integer> operatorResult = (Pair<String, Integer>) e;
                // An empty operator name clears the choice: the toggle group's n gets an empty
                // set, and both fragment.operator and viewModel.selectedOperator are reset to
                // empty.
                if (operatorResult.first.equals("")) {
                    MaterialButtonToggleGroup toggleGroup = fragment.binding.phoneInputLayout.operatorToggleGroup;
                    toggleGroup.n(new HashSet<>());
                    fragment.operator = "";
                    fragment.viewModel.selectedOperator = "";
                } else {
                    // second goes to the toggle group's m with true, and first becomes the
                    // operator in both the fragment and the view model.
                    fragment.binding.phoneInputLayout.operatorToggleGroup.m(operatorResult.second, true);
                    String operator = fragment.operator = operatorResult.first;
                    fragment.viewModel.selectedOperator = operator;
                    fragment.onTypedOperatorChanged();

                    fragment.binding.chargeAmountLayout.container.setVisibility(View.VISIBLE);
                    fragment.binding.chargeAmountTitle.setVisibility(View.VISIBLE);

                    ChargeViewModel viewModel = fragment.viewModel;
                    // Read back after the assignment above, so DateHelper.getPriceList builds
                    // prices for the operator just chosen.
                    String selectedOperator = viewModel.selectedOperator;
                    ArrayList priceList = DateHelper.getPriceList(selectedOperator);
                    viewModel.priceListLiveData.i(priceList);
                    PriceListView listView = fragment.chargeRequest;
                    String typedOperator = listView.operator = fragment.operator;
                    PriceListAdapter adapter = listView.adapter;
                    // The PriceListView's adapter may be null; in that case only the view's
                    // operator field is updated.
                    if (adapter != null) {
                        adapter.setOperator(typedOperator);
                    }
                }
                return;
            }
            case 9: {
                String message = (String) e;
                // An empty string dismisses the current snack bar instead of showing one.
                if (message.isEmpty()) {
                    fragment.dismissSnackBar();
                } else if (fragment.isAttached && fragment.I0() != null) {
                    // The new Snackbar is kept in fragment.snackbar. A custom view with the
                    // HTML-parsed message and a retry button is added to its layout before
                    // fragment.snackbar.i() is called.
                    ViewGroup snackBarLayout = (Snackbar.SnackbarLayout) (fragment.snackbar = Snackbar.h(fragment.I0().findViewById(R.id.container),
                            -2, "")).i;
                    View view = LayoutInflater.from(fragment.context).inflate(R.layout.snack_bar_layout, null);
                    TextView messageTv = view.findViewById(R.id.snack_message_tv);
                    TextView buttonTv = view.findViewById(R.id.snack_Button_tv);
                    messageTv.setText(Html.fromHtml(message));
                    buttonTv.setText(fragment.context.getString(R.string.try_again));
                    snackBarLayout.addView(view);
                    // Retry taps go to ViewClickAction mode 4.
                    buttonTv.setOnClickListener(new ViewClickAction(fragment, 4));
                    fragment.snackbar.i();
                }
                return;
            }
            case 10: {
                FontIconTextView menuIcon = fragment.binding.toolbarLayout.menuIcon;
                MenuPopup popup = new MenuPopup(fragment.context, menuIcon, fragment.J0());
                popup.show(MenuType.PAYMENT);
                // The listener is assigned after show(), so it is not yet set while show runs.
                popup.listener = fragment;
                return;
            }
            case 11: {
                List list = (List) e;
                (fragment.chargeRequest = new PriceListView(fragment.context, fragment.D1(), fragment, fragment.operator)).adapter.setItems(list);
                // Selects the default item when the operator differs from savedOperator (ignoring
                // case) or savedChargeType is 0. For example, items [a, b default, c] select 1,
                // and a list with no default keeps index 0.
                if (!fragment.operator.equalsIgnoreCase(fragment.savedOperator) || fragment.savedChargeType == 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (((PriceItem) list.get(i)).isDefault) {
                            index = i;
                            break;
                        }
                    }
                    fragment.chargeRequest.setSelectedPosition(index);
                    // The view model learns the chosen position together with the special-charge
                    // checkbox state.
                    fragment.viewModel.onPriceSelected(index, fragment.binding.specialChargeLayout.checkBox.isChecked());
                    return;
                }
                BaseSelectListView listView = fragment.chargeRequest;
                // Otherwise the saved amount is restored: getPriceIndex's result is reduced by
                // one, so a result of 3 selects position 2, and the view model is given the same
                // position.
                listView.setSelectedPosition(DateHelper.getPriceIndex(fragment.savedAmount, fragment.savedOperator) - 1);
                ChargeViewModel viewModel = fragment.viewModel;
                viewModel.onPriceSelected(DateHelper.getPriceIndex(fragment.savedAmount, fragment.savedOperator) - 1,
                        fragment.binding.specialChargeLayout.checkBox.isChecked());
                return;
            }
            case 12:
                fragment.showFragment((Fragment) e);
                return;
            case 13:
                fragment.resetForm();
                return;
            case 14: {
                Map<String, String> data = (Map<String, String>) e;
                // contactMobile fills the phone field and contactName goes to viewModel.charityId;
                // other keys are ignored.
                fragment.binding.phoneInputLayout.phoneEt.setText(data.get("contactMobile"));
                fragment.viewModel.charityId = data.get("contactName");
                return;
            }
            case 15: {
                // The tax is kept in fragment.paymentTax. taxVisibility and descriptionVisibility
                // go straight to setVisibility, and taxPercent fills the payment_tax_format
                // string.
                PaymentTax tax = fragment.paymentTax = (PaymentTax) e;
                fragment.binding.taxLayout.titleTv.setText(tax.title);
                fragment.binding.taxLayout.taxRow.setVisibility(fragment.paymentTax.taxVisibility);
                fragment.binding.taxLayout.taxTv.setText(fragment.Q0(R.string.payment_tax_format, Integer.valueOf(fragment.paymentTax.taxPercent)));
                fragment.binding.taxLayout.amountTv.setText(fragment.paymentTax.amount);
                fragment.binding.taxLayout.descriptionRow.setVisibility(fragment.paymentTax.descriptionVisibility);
                fragment.binding.taxLayout.descriptionTv.setText(fragment.paymentTax.description);
                return;
            }
            case 16: {
                PaymentResult2 payment = (PaymentResult2) e;
                String title = payment.title;
                String message = payment.message;
                // Works like case 5 but builds a PaymentFailureDialog. Only showLog is read from
                // the Callback, and the buttons use PaymentDialogAction modes 2 and 3.
                boolean showLog = ((Callback) payment.data).showLog;
                e83 activity;
                BaseDialog.Builder builder = new PaymentFailureDialog(activity = fragment.context, new BaseDialog.Builder(activity)).builder;
                builder.title = title;
                builder.message = message;
                builder.positiveText = fragment.P0(R.string.confirm);
                builder.positiveListener = new PaymentDialogAction(fragment, 2);
                if (showLog) {
                    builder.negativeText = fragment.P0(R.string.PaymentLog);
                    builder.negativeListener = new PaymentDialogAction(fragment, 3);
                }
                builder.build();
                return;
            }
            case 17: {
                List list = (List) e;
                // A null or empty list hides the whole banner area.
                if (list != null && !list.isEmpty()) {
                    fragment.binding.bannerLayout.setVisibility(View.VISIBLE);
                    ImageSlider slider = fragment.binding.bannerSlider;
                    ArrayList<SlideModel> slides = new ArrayList<>();
                    // Each banner becomes one online JPG slide, in list order.
                    for (Banner banner : (List<Banner>) list) {
                        slides.add(new SlideModel(ImageType.JPG_ONLINE, banner.getImage()));
                    }
                    slider.setData(slides);
                    ArrayList impressions = new ArrayList<>();
                    // index is still 0 here, so one impression is built per banner in slide order,
                    // each tagged ElementType.BANNER.
                    for (; index < list.size(); index++) {
                        impressions.add(new ImpressionItem(((Banner) list.get(index)).getId(), ((Banner) list.get(index)).getTitle(), ElementType.BANNER));
                    }
                    x7c.w(fragment.binding.bannerSlider.impressionList, impressions);
                    // The click listener gets the same list the slides were built from.
                    fragment.binding.bannerSlider.itemClickListener = new BannerClickListener(fragment, list);
                } else {
                    fragment.binding.bannerLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 18: {
                LoadingState event = (LoadingState) e;
                // Only loading events of type 1 are handled; others are ignored.
                if (1 == event.getDialogType()) {
                    boolean show = event.isLoading();
                    LoadingDialog dialog = fragment.loadingDialog;
                    // Both paths first dismiss any existing dialog and clear the field, so at most
                    // one LoadingDialog is referenced. Showing then creates and shows a fresh one.
                    if (show) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        fragment.loadingDialog = null;
                        (fragment.loadingDialog = new LoadingDialog(fragment.context, R.drawable.anim_loading_progress)).show();
                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        fragment.loadingDialog = null;
                    }
                }
                return;
            }
            case 19:
                fragment.operatorList = (OperatorList) e;
                return;
            case 20: {
                // The number is stored before its length places the cursor at the end; an
                // 11-character number puts the selection at 11. The operator is then recomputed.
                String phone = fragment.phoneNumber = (String) e;
                fragment.binding.phoneInputLayout.phoneEt.setText(phone);
                fragment.binding.phoneInputLayout.phoneEt.setSelection(fragment.phoneNumber.length());
                fragment.onTypedOperatorChanged();
                return;
            }
            case 21: {
                String message = (String) e;
                e83 activity;
                // Warning dialog: the edit button gets no listener, while the yes button runs
                // PaymentDialogAction mode 4.
                DialogHost warningDialog = new DialogHost(activity = fragment.context, new BaseDialog.Builder(activity));
                String title = fragment.context.getString(R.string.warning);
                BaseDialog.Builder builder = warningDialog.builder;
                builder.title = title;
                builder.message = message;
                builder.negativeText = fragment.P0(R.string.edit);
                builder.positiveText = fragment.P0(R.string.yes_fa);
                builder.positiveListener = new PaymentDialogAction(fragment, 4);
                builder.build();
                return;
            }
            default:
                // Reached by any eventType without its own case; the value must be a Boolean.
                fragment.binding.optionCheckBox.setChecked((Boolean) e);
        }
    }

    public PaymentEventConsumer(BuyChargeFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }
}
