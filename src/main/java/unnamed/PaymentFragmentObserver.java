/*
 * Routes values from the owning InternetPackagesFragment's observed sources into that fragment's
 * fields, views and dialogs, with the branch picked by the type code fixed at construction. Each
 * code expects one payload class and casts obj to it, so a mismatched payload throws
 * ClassCastException. Branches share the owner's state: operatorKey, alnoLio, mobileNumber,
 * loadingDialog, paymentHelper and others are written in one branch and read in another, so the
 * order of deliveries decides what later branches see. Any code outside 0 to 19 falls to the
 * default, which shows obj as a message.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import dialog.DialogBuilder;

import androidx.fragment.app.FragmentActivity;
import loading.LoadingState;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.imageslider.ImageSlider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class PaymentFragmentObserver implements ResultCallback9 {
    /**
     * Selects the switch branch in deliver for every call and never changes after construction.
     */
    public final int type;
    public final InternetPackagesFragment owner;

    public PaymentFragmentObserver(InternetPackagesFragment owner2, int i) {
        this.type = i;
        this.owner = owner2;
    }

    @Override
    public final void deliver(Object obj) {
        int i;
        switch (this.type) {
            case 0:
                Boolean isLoggedIn = (Boolean) obj;
                Disposable disposable = this.owner.paymentViewModel;
                // Any live subscription is disposed before a new one replaces it, so this field
                // holds at most one ItemActionListener subscription on the event bus.
                if (disposable != null && !disposable.isDisposed()) {
                    Disposable disposable2 = this.owner.paymentViewModel;
                    disposable2.getClass();
                    DisposableHelper.dispose(disposable2);
                }
                InternetPackagesFragment internetPackagesFragment = this.owner;
                internetPackagesFragment.paymentViewModel = EventBus.getInstance().subscribe(new ItemActionListener(internetPackagesFragment));
                // Sent after resubscribing, so the new listener is registered before the intent is
                // launched.
                this.owner.A1(new Intent("android.intent.action.VIEW", Uri.parse("badesaba://auth?logout")));
                return;
            case 1:
                Map map = (Map) obj;
                // A map missing contactMobile or contactName yields null, which is stored as is
                // and shown as empty text.
                String mobile = (String) map.get("contactMobile");
                InternetPackagesFragment internetPackagesFragment2 = this.owner;
                internetPackagesFragment2.mobileNumber = mobile;
                internetPackagesFragment2.binding.mobileLayout.mobileText.setText(mobile);
                PackageViewModel packageViewModel = this.owner.viewModel;
                String contactName = (String) map.get("contactName");
                packageViewModel.subscriberToken = contactName;
                return;
            case 2:
                Pair pair = (Pair) obj;
                // operatorToggleEnabled stays false for the whole update and turns true again only
                // after the toggle group has been updated below.
                this.owner.operatorToggleEnabled = false;
                String parseOperator = (String) pair.first;
                // The old operatorKey must be compared before it is overwritten. The same operator
                // with no pack chosen enables selection, a different operator shows the no-pack
                // state, and the same operator with a pack already chosen changes neither. For
                // example, key "A" with pair ("A", 2) and alnoLio null calls
                // enablePackSelection, then hands 2 to operatorToggleGroup.m.
                if (this.owner.operatorKey.equals(parseOperator) && this.owner.alnoLio == null) {
                    this.owner.enablePackSelection();
                } else if (!this.owner.operatorKey.equals(parseOperator)) {
                    this.owner.showNoPackState();
                }
                this.owner.operatorKey = (String) pair.first;
                this.owner.binding.mobileLayout.operatorToggleGroup.m(((Integer) pair.second).intValue(), true);
                this.owner.operatorToggleEnabled = true;
                return;
            case 3:
                this.owner.packList = (OperatorList) obj;
                // packList is replaced before updatePackVisibility runs, so that call sees the new
                // list.
                this.owner.updatePackVisibility();
                return;
            case 4:
                PackageItem item = (PackageItem) obj;
                // 0 and 8 are View.VISIBLE and View.GONE: the card, divider and payment layout are
                // shown, and the special badge appears only for special items.
                this.owner.binding.packageCard.packageContainer.setVisibility(0);
                this.owner.binding.packageDivider.setVisibility(0);
                this.owner.binding.packageCard.tvPackageName.setText(item.name);
                this.owner.binding.packageCard.tvPackageDescription.setText(item.description);
                this.owner.binding.packageCard.tvPackageValidity.setText(item.validity);
                View specialBadge = this.owner.binding.packageCard.specialBadge;
                if (item.special) {
                    i = 0;
                } else {
                    i = 8;
                }
                specialBadge.setVisibility(i);
                View simTypeView = this.owner.binding.packageCard.tvSimType;
                Context context = this.owner.hostActivity;
                // The same colorRes tints both the sim type background and the card, so changing
                // it recolours both.
                int i2 = item.colorRes;
                simTypeView.setBackgroundColor(context.getColor(i2));
                this.owner.binding.paymentLayout.setVisibility(0);
                this.owner.binding.packageCard.cvPackage.setCardBackgroundColor(this.owner.hostActivity.getColor(i2));
                // The sim type label is formatted from the fragment's operatorTitle and the item's
                // simType, in that argument order.
                this.owner.binding.packageCard.tvSimType.setText(this.owner.Q0(R.string.operatorAndSimType, new Object[]{this.owner.operatorTitle, item.simType}));
                this.owner.updatePackVisibility();
                return;
            case 5:
                String userMsg = (String) obj;
                // An empty message hides the error snackbar instead of showing one.
                if (userMsg.isEmpty()) {
                    this.owner.hideErrorSnackbar();
                } else {
                    InternetPackagesFragment internetPackagesFragment3 = this.owner;
                    // A non-empty message is dropped when the fragment is inactive or I0() is
                    // null; otherwise the snackbar is anchored to the container view found under
                    // I0().
                    if (internetPackagesFragment3.isFragmentActive && internetPackagesFragment3.I0() != null) {
                        InternetPackagesFragment internetPackagesFragment4 = this.owner;
                        internetPackagesFragment4.errorSnackbar = Snackbar.h(internetPackagesFragment4.I0().findViewById(R.id.container), -2, "");
                        ViewGroup contentLayout = (Snackbar.SnackbarLayout) internetPackagesFragment4.errorSnackbar.i;
                        View view = LayoutInflater.from(internetPackagesFragment4.hostActivity).inflate(R.layout.snack_bar_layout, null);
                        TextView msgTxt = (TextView) view.findViewById(R.id.snack_message_tv);
                        TextView snackBtn = (TextView) view.findViewById(R.id.snack_Button_tv);
                        // The message is parsed as HTML, so markup in it is rendered rather than
                        // shown literally.
                        msgTxt.setText(Html.fromHtml(userMsg));
                        snackBtn.setText(internetPackagesFragment4.hostActivity.getString(R.string.try_again));
                        contentLayout.addView(view);
                        // The retry button routes through ClickDispatcher2 with code 19 on the
                        // owning fragment.
                        snackBtn.setOnClickListener(new ClickDispatcher2(internetPackagesFragment4, 19));
                        internetPackagesFragment4.errorSnackbar.i();
                    }
                }
                return;
            case 6:
                Fragment fragment = (Fragment) obj;
                FragmentActivity hostActivity = this.owner.hostActivity;
                // Fragments are shown only when the host activity implements FragmentNavigator;
                // otherwise the payload is ignored.
                if (hostActivity instanceof FragmentNavigator) {
                    ((FragmentNavigator) hostActivity).showFragment(fragment, true, "", true);
                    return;
                }
                return;
            case 7:
                String it = (String) obj;
                MaterialButtonToggleGroup materialButtonToggleGroup = this.owner.binding.mobileLayout.operatorToggleGroup;
                materialButtonToggleGroup.getClass();
                materialButtonToggleGroup.n(new HashSet<>());
                return;
            case 8:
                // true enables pack selection and false disables it; a null Boolean throws on
                // unboxing.
                if (((Boolean) obj).booleanValue()) {
                    this.owner.enablePackSelection();
                } else {
                    this.owner.disablePackSelection();
                }
                return;
            case 9:
                PaymentResult2 paymentResultModel = (PaymentResult2) obj;
                String title = paymentResultModel.title;
                String trackingCode = paymentResultModel.message;
                Callback status = (Callback) paymentResultModel.status;
                // status must be a Callback; its success flag goes to the positive listener and
                // its showLog flag to the neutral one.
                boolean isSuccess = status.success;
                boolean showLog = status.showLog;
                // negativeText is the PaymentLog string only when showLog is true, and an empty
                // string otherwise.
                String negativeTxt = showLog ? this.owner.P0(R.string.PaymentLog) : "";
                // The dialog is built on validationHelper's builder, which is reused, so every
                // field set here overwrites what an earlier payment result left on it.
                DialogBuilder paymentResultDialog = this.owner.validationHelper.builder;
                paymentResultDialog.title = title;
                paymentResultDialog.message = trackingCode;
                paymentResultDialog.cancelable = true;
                paymentResultDialog.negativeText = negativeTxt;
                // The trailing int picks the PaymentFilterCallbacks mode: 0 for this neutral
                // action, 1 for the positive one here, and 2 in the next case.
                paymentResultDialog.neutralListener = new PaymentFilterCallbacks(this.owner, showLog, 0);
                paymentResultDialog.positiveText = this.owner.P0(R.string.confirm);
                paymentResultDialog.positiveListener = new PaymentFilterCallbacks(this.owner, isSuccess, 1);
                paymentResultDialog.show();
                return;
            case 10:
                // Same as the previous case, but built on operatorCheckHelper's builder, with an
                // ItemActionListener as the neutral action and mode 2 on the positive one.
                PaymentResult2 paymentResultModel2 = (PaymentResult2) obj;
                String title2 = paymentResultModel2.title;
                String trackingCode2 = paymentResultModel2.message;
                Callback status2 = (Callback) paymentResultModel2.status;
                boolean isSuccess2 = status2.success;
                String negativeTxt2 = status2.showLog ? this.owner.P0(R.string.PaymentLog) : "";
                DialogBuilder paymentResultDialog2 = this.owner.operatorCheckHelper.builder;
                paymentResultDialog2.title = title2;
                paymentResultDialog2.message = trackingCode2;
                paymentResultDialog2.cancelable = true;
                paymentResultDialog2.negativeText = negativeTxt2;
                paymentResultDialog2.neutralListener = new ItemActionListener(this.owner);
                paymentResultDialog2.positiveText = this.owner.P0(R.string.confirm);
                paymentResultDialog2.positiveListener = new PaymentFilterCallbacks(this.owner, isSuccess2, 2);
                paymentResultDialog2.show();
                return;
            case 11:
                LoadingState loadingEvent = (LoadingState) obj;
                // Only loading events of type 1 are handled; all others are ignored.
                if (1 == loadingEvent.getDialogType()) {
                    if (loadingEvent.isLoading()) {
                        // A start event dismisses any dialog still held in this field before
                        // creating a new one, so repeated starts never leave two dialogs tracked;
                        // an end event dismisses the dialog and clears the field.
                        LoadingDialog loadingDialog = this.owner.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        this.owner.loadingDialog = null;
                        this.owner.loadingDialog = new LoadingDialog(this.owner.hostActivity, R.drawable.anim_loading_progress);
                        this.owner.loadingDialog.show();
                        return;
                    }
                    LoadingDialog loadingDialog2 = this.owner.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                    }
                    this.owner.loadingDialog = null;
                    return;
                }
                return;
            case 12:
                String it2 = (String) obj;
                // A new AccountActionView replaces any earlier one on every delivery, and the
                // fragment becomes its listener only after openLoginSheet has been called.
                AccountActionView viewModel = new AccountActionView(this.owner.hostActivity, this.owner.binding.accountLayout.accountContainer, this.owner.J0());
                this.owner.accountActionView = viewModel;
                viewModel.openLoginSheet(PaymentServiceType.PAYMENT);
                this.owner.accountActionView.listener = this.owner;
                return;
            case 13:
                InternetPackage item2 = (InternetPackage) obj;
                InternetPackagesFragment internetPackagesFragment5 = this.owner;
                internetPackagesFragment5.alnoLio = item2;
                PackageViewModel packageViewModel2 = internetPackagesFragment5.viewModel;
                String name = item2.getOperatorName();
                packageViewModel2.getClass();
                // An empty operator name skips selectOperator, but the package is still set below.
                if (!TextUtils.isEmpty(name)) {
                    packageViewModel2.selectOperator(name);
                }
                // The checkbox state is read at delivery time and passed along with the package.
                this.owner.viewModel.setPackage(item2, this.owner.binding.optionsLayout.checkBox.isChecked());
                // The scroll is posted, so it runs later from the view's message queue rather than
                // during this update.
                this.owner.binding.scrollView.post(new ScrollRunnable(this.owner, 3));
                return;
            case 14:
                GatewayEvent gatewayEvent = (GatewayEvent) obj;
                String str = gatewayEvent.eventType;
                // A null eventType throws NullPointerException here; only ipg_payment events open
                // their value as a link, and any other type is ignored.
                str.getClass();
                if (str.equals("ipg_payment")) {
                    String string = gatewayEvent.value;
                    new IntentHelper();
                    IntentHelper.openLink(this.owner.hostActivity, string);
                    return;
                }
                return;
            case 15:
                PaymentDetails2 details = (PaymentDetails2) obj;
                this.owner.paymentInfo = details;
                this.owner.binding.packageCard.tvPaymentTitle.setText(details.title);
                this.owner.binding.paymentDetails.detailsContainer.setVisibility(0);
                this.owner.binding.paymentDetails.tvAmount.setText(details.amount);
                // taxPercent is formatted through payment_tax_format; the note container is
                // VISIBLE only when hasNote is true, though the note text is set either way.
                this.owner.binding.paymentDetails.tvTax.setText(this.owner.Q0(R.string.payment_tax_format, new Object[]{Integer.valueOf(details.taxPercent)}));
                this.owner.binding.paymentDetails.tvPayableAmount.setText(details.payableAmount);
                this.owner.binding.paymentDetails.noteContainer.setVisibility(details.hasNote ? 0 : 8);
                this.owner.binding.paymentDetails.tvNote.setText(details.note);
                this.owner.selectedPackIndex = 1;
                return;
            case 16:
                InternetPackagesFragment internetPackagesFragment6 = this.owner;
                internetPackagesFragment6.mobileNumber = (String) obj;
                internetPackagesFragment6.binding.mobileLayout.mobileText.setText(this.owner.mobileNumber);
                // An empty number while the fragment is active moves focus to the edit field and
                // opens the keyboard for it; a non-empty number does neither.
                if (TextUtils.isEmpty(this.owner.mobileNumber) && this.owner.isFragmentActive) {
                    this.owner.binding.mobileLayout.mobileEditText.requestFocus();
                    this.owner.keyboardHelper.showKeyboard(this.owner.binding.mobileLayout.mobileEditText);
                    return;
                }
                return;
            case 17:
                List<SliderBanner> items = (List) obj;
                // A null or empty list hides the slider container (8 is GONE) and leaves the
                // slider as it was.
                if (items == null || items.isEmpty()) {
                    this.owner.binding.sliderContainer.setVisibility(8);
                } else {
                    this.owner.binding.sliderContainer.setVisibility(0);
                    ImageSlider slider = this.owner.binding.imageSlider;
                    ArrayList<SliderImage> images = new ArrayList<>();
                    for (SliderBanner banner : items) {
                        // Each banner becomes one online JPG image in list order, so image
                        // positions match indexes in items.
                        images.add(new SliderImage(ImageSourceType.JPG_ONLINE, banner.getImageUrl()));
                    }
                    slider.setData(images);
                    // one log entry per banner, in slider order
                    ArrayList bannerLogs = new ArrayList<>();
                    for (int index = 0; index < items.size(); index++) {
                        bannerLogs.add(new BannerLogItem(items.get(index).getId(), items.get(index).getTitle(), BannerType.BANNER));
                    }
                    CollectionsKt.addAll(this.owner.binding.imageSlider.logItems, bannerLogs);
                    // BannerClickListener receives the same items list the images were built from,
                    // in the same order.
                    this.owner.binding.imageSlider.scrollListener = new BannerClickListener(this.owner, items);
                }
                return;
            case 18:
                String msg = (String) obj;
                // The number is read when the message arrives, so the confirm listener acts on
                // that value even if subscriberNumber changes before the user taps yes.
                String phoneNumber = this.owner.subscriberNumber;
                DialogBuilder confirmSubscriberNumberDialog = this.owner.phoneInputHelper.builder;
                confirmSubscriberNumberDialog.title = this.owner.P0(R.string.attention);
                confirmSubscriberNumberDialog.message = msg;
                confirmSubscriberNumberDialog.cancelable = true;
                confirmSubscriberNumberDialog.negativeText = this.owner.P0(R.string.enseraf_fa);
                confirmSubscriberNumberDialog.positiveText = this.owner.P0(R.string.yes_fa);
                confirmSubscriberNumberDialog.positiveListener = new DialogConfirmListener(phoneNumber, 18, this.owner);
                confirmSubscriberNumberDialog.show();
                return;
            case 19:
                Boolean isBuy = (Boolean) obj;
                String operatorName = this.owner.operatorKey;
                // Both paths build a SheetHostFragment with the current operatorKey under
                // operator_key. The buy path needs I0() to be non-null and otherwise does nothing,
                // while the other path calls H1 without that check.
                if (isBuy.booleanValue()) {
                    if (this.owner.I0() != null) {
                        SheetHostFragment sheetHostFragment = new SheetHostFragment();
                        sheetHostFragment.adapter = this.owner;
                        Bundle args = new Bundle();
                        args.putString("operator_key", operatorName);
                        sheetHostFragment.x1(args);
                        // paymentHelper is replaced before G1 is called, so the call reads
                        // viewModel from the new fragment.
                        this.owner.paymentHelper = sheetHostFragment;
                        this.owner.paymentHelper.G1(this.owner.I0().B(), this.owner.paymentHelper.viewModel);
                        return;
                    }
                    return;
                }
                SheetHostFragment sheetHostFragment2 = new SheetHostFragment();
                sheetHostFragment2.adapter = this.owner;
                Bundle args2 = new Bundle();
                args2.putString("operator_key", operatorName);
                sheetHostFragment2.x1(args2);
                this.owner.paymentHelper = sheetHostFragment2;
                this.owner.paymentHelper.H1();
                return;
            default:
                // Every unlisted code shows obj as a message through MessageUtils.
                String msg2 = (String) obj;
                MessageUtils.create(this.owner.hostActivity, msg2).show();
                return;
        }
    }
}
