/*
 * Shows one charity's details and lets the user donate an amount through one of several payment
 * gateways. The ViewModel is created in onCreate. setupView then sets up login, hands the
 * arguments to the ViewModel, binds the views and subscribes to the ViewModel's LiveData streams;
 * each observer passes its value through a static forward method to a private handler. A confirm
 * click sends the amount text to the ViewModel, which can answer with a login request, a dialog,
 * or an IpgPaymentRequest that handlePaymentNavigator routes by gateway name. Gateway SDK
 * callbacks wrap their results in a PaymentResultHolder and return them to the ViewModel through
 * replyMpgPayment.
 */
package com.prilavel.payment.charity.ui.detail;

import unnamed.Analytics2;
import android.Manifest;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentCharityDetailBinding;
import com.prilavel.base.ui.bottomsheet.list.ListItemBottomSheet;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.ui.main.CharityArgKey;
import com.prilavel.payment.sdk.parsian.ParsianMP;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.sdk.sadad.SadadManagement;

import dialog.ErrorDialog;
import dialog.InfoDialog;
import ui.error.ErrorRetryListener;
import ui.error.ErrorState;
import ui.error.ErrorViewHolder;
import app.ui.backbutton.BackButtonBinder;
import app.ui.backbutton.OnBackClickListener;
import app.jsonmodel.JsonHolder;
import listener2.ItemChangeListener;
import login.LoginListener;
import network.NetworkUtils;
import dialog.DialogOptions;
import payment.model.IpgPaymentRequest;
import payment.model.PaymentResultHolder;
import app.payment.callback.ParsianPaymentCallback;
import listener.ParsianPaymentListener;
import app.dialog.LoadingDialog;
import app.task.TaskData;
import unnamed.MessageUtils;
import app.support.AppUtils;
import unnamed.ThousandsSeparatorTextWatcher;
import app.ui.widget.TextDrawable;

import java.lang.ref.WeakReference;
import java.util.List;

public class CharityDetailFragment
        extends CharityDetailBaseFragment
        implements ItemChangeListener,
        OnBackClickListener,
        LoginListener,
        View.OnClickListener,
        ParsianPaymentCallback,
        ErrorRetryListener,
        ParsianPaymentListener {
    /**
     * Used by showDialog. Its builder's fields are overwritten on each call, so every field must
     * be set each time or it keeps the previous call's value.
     */
    ErrorDialog errorDialog;
    InfoDialog infoDialog;
    ErrorDialog errorPaymentDialog;
    /**
     * Created on first use by inPageErrorManager and reused after that, so the views are bound
     * only once.
     */
    public ErrorViewHolder internetErrorManager;
    CharityDetailViewModel viewModel;
    /**
     * Set to true only by showLoginForPayment. onLoginChange reads it and clears it, so a later
     * login from the toolbar icon does not start a payment by itself.
     */
    private boolean loginFromPayment;
    private FragmentCharityDetailBinding mBinding;
    /**
     * Holds the purpose picker most recently built in onClick so that onItemChanged can dismiss
     * it.
     */
    ListItemBottomSheet bottomSheet;
    /**
     * Assigned in setUpLoginManager; getIconByLoginState reads it without a null check.
     */
    private LoginManager loginManager;
    /**
     * At most one loading dialog exists at a time; null when none is showing.
     */
    private LoadingDialog progressMyDialog;
    /**
     * Looked up in initViewsClicks. disablePaymentBtn needs it to be set, which is why the disable
     * observer is registered after initViewsClicks in setupView.
     */
    private Button confirmBtn;

    @Override
    public void onBackClick() {
        back();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charity_detail;
    }

    @Override
    public ViewBinding getBindView() {
        // Every later access to mBinding depends on this inflate having run and its result being
        // kept in the field.
        mBinding = FragmentCharityDetailBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onLoginChange(boolean logged, String username) {
        // The payment resumes only when the login succeeded and the payment flow asked for it. The
        // amount is read as the field's current text, including any formatting added by the text
        // watcher.
        if (logged && loginFromPayment) viewModel.startPayment(mBinding.etPaymentAmount.getEditableText().toString());
        // Cleared whatever the outcome, so a cancelled or failed login needs a new confirm click
        // before a payment starts.
        loginFromPayment = false;
        mBinding.layoutLoginToolbar.fragmentPaymentServiceLoginIv.setText(getIconByLoginState());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the toolbar icon because the login state may have changed while the screen was
        // in the background; the null check covers a resume before setUpLoginManager has run.
        if (loginManager != null) mBinding.layoutLoginToolbar.fragmentPaymentServiceLoginIv.setText(getIconByLoginState());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnConfirm) {
            // Passes the raw field text; the ViewModel decides whether to ask for login, show an
            // error or start a gateway.
            viewModel.startPayment(mBinding.etPaymentAmount.getEditableText().toString());
        } else if (view.getId() == R.id.etCharityPurpose) {
            Bundle bundle = new Bundle();
            bundle.putString("click", "detail_purpose");
            Analytics2.logClickEvent("Charity", "Page", bundle);
            // Passes this fragment as the ItemChangeListener, so the chosen row comes back through
            // onItemChanged.
            bottomSheet = ListItemBottomSheet.newInstance(viewModel.getPurposeBottomSheetModelList(), getString(R.string.select_donate_top), this);
            // Shown only while attached to an activity; otherwise the sheet is built but never
            // shown.
            if (getActivity() != null) bottomSheet.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        viewModel = new ViewModelProvider(this).get(CharityDetailViewModel.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the orientation lock that setupParsianPayment sets.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void setupView() {
        // Runs first so that loginManager exists before any login callback calls
        // getIconByLoginState.
        setUpLoginManager();
        viewModel.setLifeCycleOwner(getLifecycle());
        // Must come before setHeader and initPriceData, since price, province, tags and purposes
        // are all read back from the ViewModel.
        viewModel.manageBundle(getArguments());
        setHeader();
        // Comes before initPriceData so the separator watcher is already attached when the initial
        // price is written.
        initViewsClicks();
        initPriceData();
        observeCharityInfo();
        observerPaymentNavigator();
        observerShowDialog();
        observerShowPaymentDialog();
        observerShowErrorPaymentDialog();
        observerPageNavigator();
        observeShowToast();
        observerShowLoginDialog();
        observerShowLoading();
        observerDisablePaymentButton();
        observeNoInternetError();
    }

    /**
     * Builds the error view once. Setting listener to this sends the retry button to
     * onRetryErrorClick; only the message text changes on later calls.
     */
    private ErrorViewHolder inPageErrorManager() {
        if (internetErrorManager == null) {
            ErrorViewHolder errorViewManager = new ErrorViewHolder();
            errorViewManager.rootView = getCurrView();
            errorViewManager.message = getString(R.string.charity_error);
            errorViewManager.container = mBinding.clMain;
            errorViewManager.retryKey = Manifest.permission.INTERNET;
            errorViewManager.listener = this;
            errorViewManager.bindViews();
            internetErrorManager = errorViewManager;
        }
        return internetErrorManager;
    }

    private void disablePaymentBtn() {
        confirmBtn.setEnabled(false);
    }

    private void setCharityData(CharityModel charityModel) {
        // A null model disables the confirm button instead of filling the page.
        if (charityModel != null) {
            setTitle(charityModel.getTitle());
            setProvince();
            setCharityTags();
            setPhoneNumber(charityModel.getPhone());
            setAddress(charityModel.getAddress());
            setPurpose(charityModel.getPurposes());
            loadImage(charityModel.getImage());
        } else disablePaymentBtn();

    }

    private void setOrientation(int orientation) {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(orientation);
        }
    }

    private void setPurpose(List<CharityPurposesModel> charityPurposes) {
        // A null or empty purpose list leaves the purpose field as the layout defines it.
        // preparePurposeList must run before getSelectedPurposeName.
        if (charityPurposes != null && !charityPurposes.isEmpty()) {
            viewModel.preparePurposeList();
            mBinding.tilCharityPurpose.setVisibility(View.VISIBLE);
            mBinding.etCharityPurpose.setText(viewModel.getSelectedPurposeName());
        }
    }

    private void setPhoneNumber(String phoneNumber) {
        if (phoneNumber != null) mBinding.tvCharityNumber.setText(phoneNumber.trim());
    }

    private void setAddress(String address) {
        if (address != null) mBinding.tvCharityAddress.setText(address.trim());
    }

    private void setCharityTags(){
        mBinding.tvCharityActivity.setText(viewModel.getTagsList());
    }

    private void setTitle(String title) {
        if (title != null) mBinding.tvCharityName.setText(title.trim());
    }

    private void setProvince() {
        // An empty or null province name hides the row instead of showing a blank line.
        if (!TextUtils.isEmpty(viewModel.getProvinceName()))
            mBinding.tvCharityProvince.setText(viewModel.getProvinceName());
        else mBinding.tvCharityProvince.setVisibility(View.GONE);
    }

    private void setupParsianPayment(IpgPaymentRequest ipgPaymentRequest) {
        // Orientation is locked while the Parsian SDK runs. Adding the SDK object as a lifecycle
        // observer lets it follow this fragment's lifecycle, and passing this sends its results to
        // onSuccessParsian or onErrorParsian.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        ParsianMP parsianMp = new ParsianMP(mContext, this);
        getLifecycle().addObserver(parsianMp);
        parsianMp.inAppPayment(ipgPaymentRequest.callbackUrl);
    }

    private void setupSadadPayment(IpgPaymentRequest ipgPaymentRequest) {
        // Same pattern as Parsian, but without an orientation lock; results come back through
        // onSuccessSadad or onErrorSadad.
        String callbackUrl = ipgPaymentRequest.callbackUrl;
        SadadManagement sadadManagement = new SadadManagement(mContext, this);
        getLifecycle().addObserver(sadadManagement);
        sadadManagement.startPayment(ipgPaymentRequest.orderId, callbackUrl, ipgPaymentRequest.paymentMeta);
    }

    private void showDialog(String title, String message, boolean isFinish) {
        errorDialog.builder.title = title;
        errorDialog.builder.message = message;
        errorDialog.builder.positiveText = getString(R.string.action_ok);
        // The three dialogs pass 0, 1 and 2 as the handler's last argument; isFinish decides
        // whether closing the dialog leaves the screen.
        errorDialog.builder.positiveListener = new DetailActionHandler(CharityDetailFragment.this, isFinish, 0);
        errorDialog.builder.show();
    }

    private void showPaymentMessageDialog(String title, String msg, boolean isFinish, boolean logBtnVisible) {
        infoDialog.builder.title = title;
        infoDialog.builder.message = msg;
        infoDialog.builder.positiveText = mContext.getString(R.string.action_ok);
        infoDialog.builder.positiveListener = new DetailActionHandler(CharityDetailFragment.this, isFinish, 1);
        // With no log button, text and listener are both set to null, which also clears values
        // left in the reused builder by an earlier call.
        infoDialog.builder.negativeText = logBtnVisible ? mContext.getString(R.string.string_payment_view_log) : null;
        infoDialog.builder.negativeListener = logBtnVisible ? new CharityDetailAction(CharityDetailFragment.this, 0) : null;
        infoDialog.builder.show();
    }

    private void showErrorPaymentMessageDialog(String title, String msg, boolean isFinish, boolean logBtnVisible) {
        errorPaymentDialog.builder.title = title;
        errorPaymentDialog.builder.message = msg;
        errorPaymentDialog.builder.positiveText = mContext.getString(R.string.action_ok);
        errorPaymentDialog.builder.positiveListener = new DetailActionHandler(CharityDetailFragment.this, isFinish, 2);
        errorPaymentDialog.builder.negativeText = logBtnVisible ? mContext.getString(R.string.string_payment_view_log) : null;
        errorPaymentDialog.builder.negativeListener = logBtnVisible ? new CharityDetailAction(CharityDetailFragment.this, 1) : null;
        errorPaymentDialog.builder.show();
    }

    private void goToBankPortal(String url) {
        // Used for the plain "ipg_payment" gateway, where the callback URL is opened instead of an
        // in-app SDK.
        NetworkUtils.openUrl(mContext, url);
    }

    private void closeProgressBar() {
        // Safe to call repeatedly: it dismisses only when a dialog exists and always leaves the
        // field null.
        if (progressMyDialog != null) progressMyDialog.dismiss();
        progressMyDialog = null;
    }

    private void showProgressbar() {
        // Closes any existing dialog first, so two true loading values in a row do not stack two
        // dialogs.
        closeProgressBar();
        progressMyDialog = new LoadingDialog(mContext);
        progressMyDialog.show();
    }

    private void setHeader() {
        BackButtonBinder binder = new BackButtonBinder();
        binder.viewRef = new WeakReference<>(getCurrView());
        binder.title = getString(R.string.charity);
        binder.listener = this;
        binder.bind();
        // A second LoginManager tied to the toolbar icon view, separate from the loginManager
        // field; both report changes to this fragment.
        new LoginManager(mContext, mBinding.layoutLoginToolbar.fragmentPaymentServiceLoginIv, getChildFragmentManager()).setOnLoginChangeListener(this);
    }

    private void setUpLoginManager() {
        loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
    }

    private void initPriceData(){
        // A price of 0 means none was given. For example, newInstance(id, 50000) writes "50000",
        // which the watcher attached earlier then formats.
        if(viewModel.getCharityPrice() != 0L){
            mBinding.etPaymentAmount.setText(String.valueOf(viewModel.getCharityPrice()));
        }
    }

    private void initViewsClicks() {
        // The buttons come from the current view rather than the binding.
        confirmBtn = getCurrView().findViewById(R.id.btnConfirm);
        Button navigationPrevBtn = getCurrView().findViewById(R.id.btnNavigationPrev);
        confirmBtn.setOnClickListener(this);
        confirmBtn.setText(getString(R.string.payment_confirm_button));
        navigationPrevBtn.setVisibility(View.GONE);
        mBinding.etCharityPurpose.setOnClickListener(this);
        mBinding.etPaymentAmount.addTextChangedListener(new ThousandsSeparatorTextWatcher(mBinding.etPaymentAmount));
        // The purpose field's start icon is a font glyph drawable built by getDrawable.
        mBinding.tilCharityPurpose.setStartIconDrawable(getDrawable());
    }

    private String getIconByLoginState() {
        // Returns the icon-font string for the current state; it needs loginManager to be set.
        if (loginManager.isUserLoggedIn()) return getString(R.string.icon_login_state);
        else return getString(R.string.icon_logout_state);
    }

    private TextDrawable getDrawable() {
        // Draws an icon-font glyph at 20sp in grey so it can sit in the text input's start icon
        // slot.
        String text = mContext.getString(R.string.icon_charity_purpose);
        int color = ContextCompat.getColor(mContext, R.color.grey_800);
        Typeface typeface = AppUtils.getIconTypeface();
        TextDrawable drawable = new TextDrawable(mContext);
        drawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        drawable.setTypeface(typeface);
        drawable.setText(text);
        drawable.setTextColor(color);
        return drawable;
    }

    @Override
    public void onSuccessParsian(PaymentResponse paymentResponse) {
        PaymentResultHolder paymentResultHolder = new PaymentResultHolder();
        paymentResultHolder.payload = paymentResponse;
        // The message is set to the same gateway name that handlePaymentNavigator switches on, so
        // the ViewModel can tell which SDK replied.
        paymentResultHolder.message = "parsian_payment";
        viewModel.replyMpgPayment(paymentResultHolder);
    }

    @Override
    public void onErrorParsian(int errorCode) {
        PaymentResultHolder paymentResultHolder = new PaymentResultHolder();
        // On a Parsian error, only the status code is filled and payload is left unset.
        paymentResultHolder.status = errorCode;
        paymentResultHolder.message = "parsian_payment";
        viewModel.replyMpgPayment(paymentResultHolder);
    }

    @Override
    public void onSuccessSadad(JsonHolder token) {
        PaymentResultHolder paymentResultHolder = new PaymentResultHolder();
        paymentResultHolder.payload = token;
        paymentResultHolder.message = "sadad_payment";
        viewModel.replyMpgPayment(paymentResultHolder);
    }

    @Override
    public void onErrorSadad(String error, int errorCode) {
        PaymentResultHolder paymentResultHolder = new PaymentResultHolder();
        paymentResultHolder.status = errorCode;
        // The Sadad error text goes in the token field, since the holder has no separate error
        // field.
        paymentResultHolder.token = error;
        paymentResultHolder.message = "sadad_payment";
        viewModel.replyMpgPayment(paymentResultHolder);
    }

    @Override
    public void onItemChanged(int selectedPosition) {
        // The id must be updated before the name is read back; the sheet is then dismissed, which
        // relies on onClick having set bottomSheet.
        viewModel.updatePurposeId(selectedPosition);
        mBinding.etCharityPurpose.setText(viewModel.getSelectedPurposeName());
        bottomSheet.dismiss();
    }

    @Override
    public void onRetryErrorClick(String type) {
        // The type argument is ignored; every retry reloads the charity info.
        viewModel.getCharityInfo();
    }

    /**
     * Passes a full charity model, so the details can be shown without looking them up by id.
     */
    public static Fragment newInstance(CharityModel charityModel, String purposeId, String provinceId) {
        Fragment fragment = new CharityDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CharityArgKey.CHARITY_DATA_KEY.getKey(), charityModel);
        bundle.putString(CharityArgKey.CHARITY_PURPOSE_ID_KEY.getKey(), purposeId);
        bundle.putString(CharityArgKey.CHARITY_PROVINCE_ID_KEY.getKey(), provinceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes only an id; the ViewModel receives the same purpose and province keys as in the model
     * variant.
     */
    public static Fragment newInstance(String charityId, String purposeId, String provinceId) {
        Fragment fragment = new CharityDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CharityArgKey.CHARITY_ID_KEY.getKey(), charityId);
        bundle.putString(CharityArgKey.CHARITY_PURPOSE_ID_KEY.getKey(), purposeId);
        bundle.putString(CharityArgKey.CHARITY_PROVINCE_ID_KEY.getKey(), provinceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(String charityId, long price) {
        Fragment fragment = new CharityDetailFragment();
        Bundle bundle = new Bundle();
        // No purpose or province keys are set here; the id is stored with putSerializable, which
        // accepts a String.
        bundle.putSerializable(CharityArgKey.CHARITY_ID_KEY.getKey(), charityId);
        bundle.putLong(CharityArgKey.CHARITY_PRICE_KEY.getKey(), price);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void observerDisablePaymentButton() {
        // Like most observers here, this one uses the fragment as owner rather than its view
        // lifecycle.
        viewModel.disablePaymentButton().observe(this, voidVoid -> {
            forwardDisablePaymentButton(this,voidVoid);
        });
    }

    private void observerShowLoginDialog() {
        viewModel.showLogin().observe(this, aBoolean -> {
            forwardShowLoginDialog(this,aBoolean);
        });
    }

    private void observerShowPaymentDialog() {
        viewModel.showPaymentDialogMessage().observe(this, taskData -> {
            forwardShowPaymentDialog(this,taskData);
        });
    }

    private void handleShowPaymentDialog(TaskData taskData) {
        String title = taskData.name;
        String msg = taskData.path;
        // The payload must be a non-null DialogOptions, because it is cast with no check; the
        // task's name is the title and its path is the message.
        boolean isFinish = ((DialogOptions) taskData.payload).finishOnClose;
        boolean logBtnVisible = ((DialogOptions) taskData.payload).showLogButton;
        showPaymentMessageDialog(title, msg, isFinish, logBtnVisible);
    }

    private void observerShowErrorPaymentDialog() {
        viewModel.showErrorPaymentDialogMessage().observe(this, taskData -> {
            forwardShowErrorPaymentDialog(this,taskData);
        });
    }

    private void handleShowErrorPaymentDialog(TaskData taskData) {
        String title = taskData.name;
        String msg = taskData.path;
        // Same contract as handleShowPaymentDialog: the payload must be a DialogOptions, name is
        // the title and path is the message.
        boolean isFinish = ((DialogOptions) taskData.payload).finishOnClose;
        boolean logBtnVisible = ((DialogOptions) taskData.payload).showLogButton;
        showErrorPaymentMessageDialog(title, msg, isFinish, logBtnVisible);
    }

    private void observerShowLoading() {
        viewModel.loading().observe(this, aBoolean -> {
            forwardShowLoading(this,aBoolean);
        });
    }

    private void observerPaymentNavigator() {
        viewModel.paymentNavigator().observe(this, ipgPaymentRequest -> {
            forwardPaymentNavigator(this,ipgPaymentRequest);
        });
    }

    private void observeCharityInfo() {
        viewModel.updateCharityInfo().observe(this, charityModel -> {
            forwardSetCharityData(this,charityModel);
        });
    }

    private void observerPageNavigator() {
        viewModel.pageNavigator().observe(this, page -> {
            forwardPageNavigator(this,page);
        });
    }

    private void handlePageNavigator(Fragment fragment) {
        // Replaces this screen with the fragment from the ViewModel, using an empty tag.
        changeFragment(fragment, "");
    }

    private void observeShowToast() {
        viewModel.showToast().observe(this, s -> {
            forwardShowToast(this,s);
        });
    }

    private void handleDisablePaymentButton(Boolean aVoid) {
        // The emitted value is ignored; any emission disables the button.
        disablePaymentBtn();
    }

    private void handleShowLoginDialog(Boolean aBoolean) {
        // The Boolean is ignored; any emission opens the login dialog.
        showLoginForPayment();
    }

    private void showLoginForPayment() {
        // Set before the dialog opens so that onLoginChange sees it when the login result arrives.
        loginFromPayment = true;
        // A new LoginManager opens the dialog in payment mode; its listener is this fragment,
        // which resumes the payment.
        LoginManager loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.showLoginDialog(LoginMode.PAYMENT);
        loginManager.setOnLoginChangeListener(this);
    }

    private void showLoading(Boolean aBoolean) {
        // true opens the loading dialog (replacing any open one), false closes it.
        if (aBoolean) showProgressbar();
        else closeProgressBar();
    }

    private void observerShowDialog() {
        viewModel.showDialogMessage().observe(this, taskData -> {
            forwardShowDialog(this,taskData);
        });
    }

    private void handlePaymentNavigator(IpgPaymentRequest ipgPaymentRequest) {
        // A gateway value other than these three cases does nothing.
        switch (ipgPaymentRequest.gateway) {
            case "sadad_payment":
                setupSadadPayment(ipgPaymentRequest);
                break;
            case "parsian_payment":
                setupParsianPayment(ipgPaymentRequest);
                break;
            case "ipg_payment":
                goToBankPortal(ipgPaymentRequest.callbackUrl);
                break;
        }
    }

    private void observeNoInternetError() {
        // Bound to the view lifecycle owner, unlike the other observers, which use the fragment.
        viewModel.internetError().observe(getViewLifecycleOwner(), errorState -> {
            forwardManageNoInternet(this,errorState);
        });
    }

    private void manageNoInternet(ErrorState errorState) {
        // The error view is built on first need; its message is replaced each time and its
        // visibility follows errorState.visible.
        ErrorViewHolder errorViewHolder = inPageErrorManager();
        errorViewHolder.message = errorState.message;
        errorViewHolder.showState(errorState.visible);
    }

    private void handleShowDialog(TaskData taskData) {
        // A null payload counts as not finishing, so the dialog only closes itself.
        boolean isFinish = taskData.payload != null && ((DialogOptions) taskData.payload).finishOnClose;
        showDialog(taskData.name, taskData.path, isFinish);
    }

    private void onPaymentLogClick() {
        // The info and error payment dialogs both lead to the same ViewModel log action.
        viewModel.paymentLogClick();
    }

    private void onErrorPaymentLogClick() {
        viewModel.paymentLogClick();
    }

    private void onShowDialogResult(boolean isFinish) {
        // The three dialog-result methods share this rule: isFinish leaves the screen through
        // back().
        if (isFinish) back();
    }

    private void onPaymentMessageResult(boolean isFinish) {
        if (isFinish) back();
    }

    private void onErrorPaymentMessageResult(boolean isFinish) {
        if (isFinish) back();
    }

    private void loadImage(String url) {
        // The same drawable is the placeholder while loading and the image shown when loading
        // fails.
        Glide.with(mContext).load(url).error(R.drawable.ic_image_error).placeholder(R.drawable.ic_image_error).into(mBinding.ivCharityPic);
    }

    // Static bridges called by the observers and dialog listeners.
    public static void forwardPaymentLogClick(CharityDetailFragment fragment) {
        fragment.onPaymentLogClick();
    }

    public static void forwardDisablePaymentButton(CharityDetailFragment fragment, Boolean vVoid) {
        // The Boolean is passed on unchanged, and the handler does not read it.
        fragment.handleDisablePaymentButton(vVoid);
    }

    public static void forwardShowLoginDialog(CharityDetailFragment fragment, Boolean aBoolean) {
        fragment.handleShowLoginDialog(aBoolean);
    }

    public static void forwardShowDialogResult(CharityDetailFragment fragment, boolean isFinish) {
        // Result bridge for the general dialog; the info and error payment dialogs have matching
        // bridges further down.
        fragment.onShowDialogResult(isFinish);
    }

    public static void forwardShowLoading(CharityDetailFragment fragment, Boolean aBoolean) {
        fragment.showLoading(aBoolean);
    }

    public static void forwardPaymentNavigator(CharityDetailFragment fragment, IpgPaymentRequest ipgPaymentRequest) {
        fragment.handlePaymentNavigator(ipgPaymentRequest);
    }

    public static void forwardSetCharityData(CharityDetailFragment fragment, CharityModel charityModel) {
        fragment.setCharityData(charityModel);
    }

    public static void forwardPageNavigator(CharityDetailFragment fragment, Fragment page) {
        fragment.handlePageNavigator(page);
    }

    public static void forwardShowToast(CharityDetailFragment fragment, String s) {
        // Shows the ViewModel's message as a toast through MessageUtils.
        fragment.showToast(s);
    }

    public static void forwardShowDialog(CharityDetailFragment fragment, TaskData taskData) {
        fragment.handleShowDialog(taskData);
    }

    public static void forwardManageNoInternet(CharityDetailFragment fragment, ErrorState errorState) {
        // Passes the ErrorState on, whose message and visible flag drive the in-page error view.
        fragment.manageNoInternet(errorState);
    }

    public static void forwardShowPaymentDialog(CharityDetailFragment fragment, TaskData taskData) {
        fragment.handleShowPaymentDialog(taskData);
    }

    public static void forwardPaymentMessageResult(CharityDetailFragment fragment, boolean isFinish) {
        fragment.onPaymentMessageResult(isFinish);
    }

    public static void forwardErrorPaymentMessageResult(CharityDetailFragment fragment, boolean isFinish) {
        fragment.onErrorPaymentMessageResult(isFinish);
    }

    public static void forwardShowErrorPaymentDialog(CharityDetailFragment fragment, TaskData taskData) {
        fragment.handleShowErrorPaymentDialog(taskData);
    }

    public static void forwardErrorPaymentLogClick(CharityDetailFragment fragment) {
        fragment.onErrorPaymentLogClick();
    }

    private void showToast(String s) {
        // Builds the toast with the fragment's context and shows it right away.
        MessageUtils.makeToast(mContext, s).show();
    }
}
