/*
 * Bottom sheet where the user enters an amount to give to one charity, whose id and title come
 * from the arguments that newInstance sets. setupView looks up the views and subscribes to each
 * LiveData the view model exposes, and from then on the view model drives the screen: the payment
 * gateway, dialogs, toasts, loading, login, page switches and dismissal. Results from the sadad
 * and parsian SDK callbacks are wrapped in a PaymentResultHolder and sent back through
 * replyMpgPayment. An unauthorized signal opens a logout deep link and listens on the app event
 * channel until a Show_Login event opens the login dialog.
 */
package com.prilavel.payment.charity.ui.pay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.activity.PaymentServiceActivity;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.sdk.parsian.ParsianMP;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.sdk.sadad.SadadManagement;

import unnamed.ThousandsSeparatorTextWatcher;
import app.task.TaskData;
import app.jsonmodel.JsonHolder;
import app.data.TaggedValue;
import app.multi.EventChannel;
import app.support.AppUtils;
import app.payment.callback.ParsianPaymentCallback;
import dialog.InfoDialog;
import dialog.DialogBuilder;
import network.NetworkUtils;
import dialog.DialogOptions;
import io.reactivex.disposables.Disposable;
import payment.model.IpgPaymentRequest;
import payment.model.PaymentResultHolder;
import login.LoginListener;
import listener.ParsianPaymentListener;

public class CharityPaymentFragment extends CharityPaymentBottomSheet implements ParsianPaymentListener, ParsianPaymentCallback
        , View.OnClickListener, LoginListener {
    private CharityPaymentViewModel viewModel;
    private EditText paymentEt;
    private TextView charityTitleTv;

    /**
     * newInstance writes these keys and onCreate reads them. If the two sides disagree, charityId
     * and charityTitle stay null.
     */
    private static final String ID_KEY = "id";
    private static final String TITLE_KEY = "title";
    private String charityId;
    private String charityTitle;
    private ProgressBar progressBar;
    /**
     * showDialog and showPaymentMessageDialog reuse this builder without a null check, so it must
     * be set before the view model asks for a dialog.
     */
    public InfoDialog infoDialog;

    /**
     * Holds the event-channel subscription made in initObserverLogin. It is disposed on a
     * Show_Login event, before any new subscription, and in onDestroy.
     */
    private Disposable disposable;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment, so it lives as long as this sheet and not as
        // long as the activity.
        viewModel = new ViewModelProvider(this).get(CharityPaymentViewModel.class);

        // Without arguments both values stay null, so the title shows empty text and the editor
        // listener gets a null id.
        if (getArguments() != null) {
            charityId = getArguments().getString(ID_KEY);
            charityTitle = getArguments().getString(TITLE_KEY);
        }
    }

    @Override
    public int getLayoutId() { return R.layout.charity_payment_fragment; }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public void setupView() {
        // findView must run first because setView and showLoading use the views it looks up. It
        // also reads charityId, so onCreate must already have run.
        findView();
        setView();
        setLifeCycle();
        observerPaymentNavigator();
        observerShowDialog();
        observerShowPaymentDialog();
        observerPageNavigator();
        observeShowToast();
        observerShowLoginDialog();
        observerShowLoading();
        observerDismissPage();
        observeUnAuthorized();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        paymentEt.requestFocus();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onDestroy() {
        // Drops the event subscription so a later Show_Login event does not reach a destroyed
        // fragment.
        disposeObserverLogin();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the orientation lock set in setupParsianPayment and hands rotation back to the
        // user setting.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    private void setLifeCycle() {
        viewModel.setLifeCycleOwner(getLifecycle());
    }

    private void findView() {
        charityTitleTv = currView.findViewById(R.id.charityTitleTV);
        View payButton = currView.findViewById(R.id.btnCharityPayment);
        paymentEt = currView.findViewById(R.id.edtCount);
        // Amounts get thousands separators as they are typed. The view model handles the keyboard
        // action, using this charity's id.
        paymentEt.addTextChangedListener(new ThousandsSeparatorTextWatcher(paymentEt));
        paymentEt.setOnEditorActionListener(viewModel.getEditorActionListener(charityId));
        progressBar = currView.findViewById(R.id.edtCountBar);
        payButton.setOnClickListener(this);
    }

    private void setView() {
        charityTitleTv.setText(charityTitle);
    }

    /**
     * This fragment is passed to the sadad SDK as its listener, and the result comes back through
     * onSuccessSadad or onErrorSadad. Adding the SDK as a lifecycle observer ties it to this
     * fragment's lifecycle.
     */
    private void setupSadadPayment(IpgPaymentRequest request) {
        String callbackUrl = request.callbackUrl;
        String orderId = request.orderId;

        SadadManagement sadadManagement = new SadadManagement(mContext, this);
        getLifecycle().addObserver(sadadManagement);

        sadadManagement.startPayment(orderId, callbackUrl, request.paymentMeta);
    }

    private void setupParsianPayment(IpgPaymentRequest request) {

        // Holds the current orientation while the in-app payment runs; onDetach releases it.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        ParsianMP parsianMP = new ParsianMP(mContext, this);
        getLifecycle().addObserver(parsianMP);
        parsianMP.inAppPayment(request.callbackUrl);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCharityPayment) {
            managePayment();
        }
    }

    private void managePayment() {
    }

    @Override
    public void onSuccessSadad(JsonHolder data) {
        PaymentResultHolder result = new PaymentResultHolder();
        result.payload = data;
        result.message = "sadad_payment";
        viewModel.replyMpgPayment(result);
    }

    @Override
    public void onErrorSadad(String msg, int errorCode) {
        // An error puts its code in status and its message in token. The message field names the
        // gateway, so the view model can tell which SDK replied.
        PaymentResultHolder result = new PaymentResultHolder();
        result.status = errorCode;
        result.token = msg;
        result.message = "sadad_payment";
        viewModel.replyMpgPayment(result);
    }


    @Override
    public void onLoginChange(boolean state, String localUserName) {
    }

    @Override
    public void onSuccessParsian(PaymentResponse response) {
        PaymentResultHolder result = new PaymentResultHolder();
        result.payload = response;
        result.message = "parsian_payment";
        viewModel.replyMpgPayment(result);
    }

    @Override
    public void onErrorParsian(int errorCode) {
        // A parsian error sets only status and the gateway tag; token keeps the holder's default.
        PaymentResultHolder result = new PaymentResultHolder();
        result.status = errorCode;
        result.message = "parsian_payment";
        viewModel.replyMpgPayment(result);
    }

    //***************************************** viewModel callbacks ***********************************
    private void observerPaymentNavigator() {
        viewModel.paymentNavigator().observe(this, this::onPaymentNavigate);
    }

    private void onPaymentNavigate(IpgPaymentRequest paymentRequest) {
        // The gateway must not be null, because a switch on a null string throws. Any value other
        // than these three cases does nothing.
        switch (paymentRequest.gateway) {
            case "sadad_payment":
                setupSadadPayment(paymentRequest);
                break;
            case "parsian_payment":
                setupParsianPayment(paymentRequest);
                break;
            // This gateway has no SDK: the callback URL is opened outside the app through
            // NetworkUtils.
            case "ipg_payment":
                String url = paymentRequest.callbackUrl;
                goToBankPortal(url);
                break;
        }
    }

    private void observerShowDialog() {
        viewModel.showDialogMessage().observe(this, this::onShowDialog);

    }

    private void onShowDialog(TaskData taskData) {
        showDialog(taskData.name, taskData.path);
    }

    private void observerShowPaymentDialog() {
        viewModel.showPaymentDialogMessage().observe(this, this::onShowPaymentDialog);

    }

    private void onShowPaymentDialog(TaskData taskData) {
        // The payload must be a DialogOptions or the cast throws. finishOnClose decides whether
        // the confirm button closes the sheet and goes back, and showLogButton decides whether the
        // log button appears.
        boolean state = ((DialogOptions) taskData.payload).finishOnClose;
        boolean backState = ((DialogOptions) taskData.payload).showLogButton;
        showPaymentMessageDialog(taskData.name, taskData.path, state, backState);
    }

    private void observerPageNavigator() {
        viewModel.pageNavigator().observe(this, this::onPageNavigate);
    }

    private void onPageNavigate(Fragment fragment){
        changeFragment(fragment);
    }

    private void observeShowToast() {
        viewModel.showToast().observe(this, this::onShowToast);
    }

    private void onShowToast(String message) {
        showToast(message);
    }

    private void observerShowLoginDialog() {
        viewModel.showLogin().observe(this, this::onShowLoginDialog);
    }

    /**
     * Any emitted value opens login, false included.
     */
    private void onShowLoginDialog(Boolean aBoolean) {
        showLogin();
    }

    private void observerShowLoading() {
        viewModel.loading().observe(this, this::onShowLoading);
    }

    private void onShowLoading(Boolean aBoolean) {
        showLoading(aBoolean);
    }

    private void observerDismissPage() {
        viewModel.showPage().observe(this, this::onDismissPage);
    }

    /**
     * Any emitted value dismisses the sheet, false included.
     */
    private void onDismissPage(Boolean aBoolean) {
        dismiss();
    }

    private void observeUnAuthorized() {
        viewModel.getUnAuthorized().observe(this, this::onUnAuthorized);
    }

    private void onUnAuthorized(Boolean unAuthorized) {
        // The subscription is made before the deep link starts, so a Show_Login event sent after
        // the link opens is still received.
        initObserverLogin();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://auth?logout"));
        startActivity(intent);
    }

    //***************************************************** bottom sheet dialog ***********************************
    @NonNull
    @Override
    public Dialog onCreateDialog(@NonNull Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The layout is inflated here as the dialog's content. BottomSheetBehavior is then taken
        // from its parent, the sheet container, which only exists once setContentView has run.
        View sheetContent = View.inflate(getContext(), R.layout.charity_payment_fragment, null);
        dialog.setContentView(sheetContent);

        BottomSheetBehavior<View> sheetBehavior = BottomSheetBehavior.from((View) sheetContent.getParent());

        // Peek height is left automatic, and the sheet opens fully expanded in any case.
        sheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED); // open the sheet fully expanded

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void changeFragment(Fragment sendFragment) {
        // The host must be a PaymentServiceActivity, or the cast throws. Nothing happens while the
        // fragment is detached.
        if (getActivity() != null) {
            ((PaymentServiceActivity) getActivity()).onSwitch(sendFragment, true, "", true);
        }
    }

    //********************************************* handle login status every return from Login dialog ***************************************

    private void onPaymentMessageBack(boolean hasDialog) {
        // hasDialog carries finishOnClose from the DialogOptions payload.
        if (hasDialog)
            back();
    }

    private void back() {
        // isActive comes from the base sheet. The sheet is dismissed first, and then the activity
        // handles back.
        if (getActivity() != null && isActive) {
            dismiss();
            getActivity().onBackPressed();
        }
    }

    private void onPaymentLogClick(boolean hasDialog) {
        if (hasDialog) {
            viewModel.paymentLogClick();
        }
    }

    private void initObserverLogin() {
        // Disposing first keeps at most one subscription alive, so repeated unauthorized signals
        // do not stack listeners.
        disposeObserverLogin();
        disposable = EventChannel.getDefault().subscribe(this::handleLoginStatus);
    }

    private void handleLoginStatus(TaggedValue taggedValue) throws Exception {
        // Other labels are ignored and the subscription stays open. After login is shown it
        // unsubscribes, so each subscription opens login at most once. If showLogin throws, the
        // error is printed and the subscription stays.
        if ("Show_Login".equals(taggedValue.label)) {
            try {
                showLogin();
                disposeObserverLogin();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void disposeObserverLogin() {
        // Skips null and already-disposed subscriptions, so it can be called any number of times.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    //***************************************** start create new instance of CharityPaymentFragment *****************************

    public static CharityPaymentFragment newInstance(CharityModel charityModel) {
        // Only the id and title go into the arguments; charityModel must not be null.
        CharityPaymentFragment fragment = new CharityPaymentFragment();
        Bundle args = new Bundle();
        args.putString(ID_KEY, charityModel.getId());
        args.putString(TITLE_KEY, charityModel.getTitle());
        fragment.setArguments(args);
        return fragment;
    }

    private void showDialog(String title, String message) {
        DialogBuilder builder = infoDialog.builder;
        builder.title = title;
        builder.message = message;
        // The builder is shared, so the log button and both listeners left by an earlier payment
        // dialog are cleared here.
        builder.negativeText = "";
        builder.negativeListener = null;
        builder.positiveListener = null;
        builder.show();
    }

    private void showPaymentMessageDialog(String title, String message, boolean hasDialog, boolean showDialog) {
        // The log button text is empty when showLogButton is false. Its listener is still
        // attached, but onPaymentLogClick does nothing in that case.
        String negativeText = showDialog ? mContext.getString(R.string.payment_log) : "";
        DialogBuilder builder = infoDialog.builder;
        builder.title = title;
        builder.message = message;
        builder.negativeText = negativeText;
        builder.negativeListener = () -> onPaymentLogClick(showDialog);
        builder.positiveListener = () -> onPaymentMessageBack(hasDialog);
        builder.show();

    }

    private void goToBankPortal(String portalUrl) {
        NetworkUtils.openUrl(mContext, portalUrl);
    }

    private void showToast(String text) {
        Toast toast = AppUtils.makeToast(mContext, text);
        toast.show();
    }

    private int getVisibility(boolean flag){
        return flag ? View.VISIBLE : View.GONE;
    }

    private void showLoading(Boolean flag){
        // GONE hides the bar and also removes the space it takes in the layout.
        progressBar.setVisibility(getVisibility(flag));
    }

    /** Opens the login dialog and listens for login changes. */
    private void showLogin() {
        // The current view must contain headerUser. The login dialog is hosted by the child
        // fragment manager, and this fragment receives the login callbacks.
        FontIconTextView profileImage = currView.findViewById(R.id.headerUser);
        LoginManager loginManager = new LoginManager(mContext, profileImage, getChildFragmentManager());
        loginManager.showLoginDialog(LoginMode.PAYMENT);
        loginManager.setOnLoginChangeListener(this);
    }

    private void setOrientation(int orientation) {
        // Does nothing when there is no host activity.
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(orientation);
        }
    }

}
