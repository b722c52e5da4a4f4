package com.prilavel.login.ui.verification;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentVerificationBottomSheetBinding;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;
import com.prilavel.login.util.sms.SmsBroadcastReceiver;

import app.login.verification.VerificationBottomSheetBase;
import app.login.verification.LoginVerificationModel;
import app.login.verification.ResendSMSUiModel;

import login.MessageCallback;


import app.logging.ScreenName;
import app.logging.ElementType;
import app.otp.OtpListener;
import app.di4.AppContextProvider;

/**
 * Bottom sheet where the user enters the SMS verification code. As the OtpListener, it also
 * receives the code that SmsBroadcastReceiver extracts from the incoming message.
 */
public class VerificationBottomSheetFragment extends VerificationBottomSheetBase implements OtpListener {

    /**
     * Argument keys written by newInstance and read back in setupBundle. Both methods must use the
     * same key strings.
     */
    private static final String EXTRA_PHONE_NUMBER = "phone_number_key";
    private static final String EXTRA_VALIDATION_TOKEN = "token_key";
    private static final String EXTRA_LOGIN_MODE_INDEX = "login_mode_index";
    private VerificationViewModel viewModel;
    private FragmentVerificationBottomSheetBinding binding;
    private MessageCallback onLoginListener;
    private SmsBroadcastReceiver smsReceiver;

    /**
     * An empty token, an empty phone number or a null mode throws IllegalArgumentException before
     * any Bundle is built.
     */
    public static VerificationBottomSheetFragment newInstance(String validationToken, String phoneNumber, LoginMode loginStage) {
        if (TextUtils.isEmpty(validationToken) || TextUtils.isEmpty(phoneNumber) || loginStage == null) {
            throw new IllegalArgumentException();
        }
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_VALIDATION_TOKEN, validationToken);
        arguments.putString(EXTRA_PHONE_NUMBER, phoneNumber);
        // The mode is stored as its ordinal, so reordering the LoginMode constants changes which
        // mode an already-saved index refers to.
        arguments.putInt(EXTRA_LOGIN_MODE_INDEX, loginStage.ordinal());

        VerificationBottomSheetFragment verificationBottomSheetFragment = new VerificationBottomSheetFragment();
        verificationBottomSheetFragment.setArguments(arguments);
        return verificationBottomSheetFragment;
    }

    /**
     * Success callback of starting the SMS retriever; does nothing.
     */
    private static void onSmsStarted(Void unused) {
    }

    /**
     * Failure callback of starting the SMS retriever; does nothing.
     */
    private static void onSmsStartFailed(Exception unused) {
    }

    /**
     * Forwards a state of the SMS listener start to the fragment.
     *
     * @param model The state of the SMS start listener process, containing information such as success or failure.
     */
    private static void handleSmsListenerState(VerificationBottomSheetFragment fragment, ResendSMSUiModel model) {
        fragment.onStartSmsListenerState(model);
    }

    /**
     * Forwards a new login state to `onLoginStateChanged` of the given fragment.
     *
     * @param model The updated `LoginVerificationModel` representing the new login state.
     */
    private static void handleLoginState(VerificationBottomSheetFragment fragment, LoginVerificationModel model) {
        fragment.onLoginStateChanged(model);
    }

    /**
     * Forwards a key event of the verification code field to the fragment.
     *
     * @param v       The view that triggered the key event.
     * @param keyCode The code of the key that was pressed.
     * @param event   The key event.
     * @return false.
     */
    private static boolean onVerificationKey(VerificationBottomSheetFragment fragment, View v, int keyCode, KeyEvent event) {
        return fragment.onVerificationCodeKey(v, keyCode, event);
    }

    /**
     * Handles the `invalidVerificationCodeError` event from the `VerificationViewModel`.
     * This method sets the error message to the `edtLayoutVerificationCode` field.
     *
     * @param invalidVerificationCodeError The error message to display.
     */
    private static void invalidVerificationCodeError(VerificationBottomSheetFragment fragment, String invalidVerificationCodeError) {
        fragment.onInvalidCodeError(invalidVerificationCodeError);
    }


    /**
     * Handles the navigation back action.
     * <p>
     * This method is used for the `actionNavigateBack` event in the `VerificationViewModel`.
     * This method does the following:
     * - Dismisses the current fragment intentionally.
     * - Shows the phone number bottom sheet.
     *
     * @param unused The parameter is not used in this method.
     */
    private static void handleNavigateBack(VerificationBottomSheetFragment fragment, Boolean unused) {
        fragment.onNavigateBack(unused);
    }

    /**
     * Private implementation of the navigating back action.
     *
     * @param unused ignored.
     */
    private void onNavigateBack(Boolean unused) {
        // dismissIntentionally clears the dismissedByUser flag, so onDismiss does not also report
        // this dismissal to onLoginListener.
        dismissIntentionally();
        // The new phone number sheet gets the current mode, the current number and the same
        // listener, so the login callback survives going back.
        showPhoneNumberBottomSheet();
    }

    /**
     * Private implementation for handling invalid verification code errors.
     *
     * @param invalidVerificationCodeError The error message to be displayed.
     */
    private void onInvalidCodeError(String invalidVerificationCodeError) {
        binding.edtLayoutVerificationCode.setError(invalidVerificationCodeError);
    }

    /**
     * Handles the state of the SMS start listener process.
     * <p>
     * This method is called when the `actionStartSmsListener` event in the `viewModel` is triggered.
     * It starts the SMS retriever on success and shows the error message on failure.
     *
     * @param smsListenerUiModel The state of the SMS start listener process, containing information such as success or failure.
     */
    private void onStartSmsListenerState(ResendSMSUiModel smsListenerUiModel) {
        // Statuses other than SUCCESS and ERROR fall through and are ignored. startSmsRetriever
        // runs only on SUCCESS.
        switch (smsListenerUiModel.status) {
            case SUCCESS: {
                startSmsRetriever();
                break;
            }
            case ERROR: {
                showCustomToast(smsListenerUiModel.errorInfo);
                break;
            }
        }
    }

    /**
     * Called when the login state changes.
     * <p>
     * This method is called when the `loginUiState` event in the `viewModel` is triggered.
     * It handles the success state by notifying the `onLoginListener` (or recreating the activity when there is none),
     * and the error state by displaying an error message.
     *
     * @param state The state of the login process, containing information such as success or failure.
     */
    private void onLoginStateChanged(LoginVerificationModel state) {
        switch (state.status) {
            case SUCCESS: {
                // The listener is told about the success before the sheet is dismissed, and
                // dismissIntentionally keeps onDismiss from reporting it as a user dismissal.
                if (onLoginListener != null)
                    onLoginListener.onMessage(state.showSuccess);
                else
                    requireActivity().recreate();
                dismissIntentionally();
                break;
            }
            case ERROR: {
                showCustomToast(state.showError);
                break;
            }
        }
    }

    /**
     * Handles key events for the verification code input field.
     * <p>
     * This method checks if the verification code is valid and clears the phone number invalidation error.
     *
     * @param v       The view that triggered the key event.
     * @param keyCode The code of the key that was pressed.
     * @param event   The key event.
     * @return `false` to indicate that the key event was not handled.
     */
    private boolean onVerificationCodeKey(View v, int keyCode, KeyEvent event) {
        // Runs on every key event of the code field. The error is cleared only once the typed code
        // passes the view model's check.
        if (viewModel.isVerificationCodeValid()) {
            viewModel.clearPhoneNumberInvalidationError();
        }
        // Returning false leaves the key to the EditText. Returning true would swallow typing.
        return false;
    }

    /**
     * Sets the `onLoginListener` for this bottom sheet.
     *
     * @param onLoginListener The listener to be invoked when the login process is completed.
     * @return The `VerificationBottomSheetFragment` instance.
     */
    public VerificationBottomSheetFragment setOnLoginListener(MessageCallback onLoginListener) {
        this.onLoginListener = onLoginListener;
        return this;
    }

    /**
     * Sets up the view for this fragment.
     * <p>
     * This method calls the following methods to set up the view:
     * - `setupVerificationCodeInput()`
     * - `setupObservers()`
     */
    @Override
    public void setupView() {
        setupVerificationCodeInput();
        setupObservers();
    }

    /**
     * Gets the layout resource ID for this fragment.
     *
     * @return The layout resource ID.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_verification_bottom_sheet;
    }

    /**
     * Called when the fragment resumes.
     */
    @Override
    public void onResume() {
        // Builds a BUTTON event for ScreenName.VERIFY and passes it, with the root view and the
        // btnVerify id, to c_2.x. This runs on every resume, before super.onResume.
        View root = binding.getRoot();
        AnalyticsEvent clickEvent = new AnalyticsEvent(ElementType.BUTTON);
        clickEvent.trackScreen(ScreenName.VERIFY);
        app.view.ClickTracking.attachClickTracking(root, R.id.btnVerify, clickEvent);
        super.onResume();
    }

    /**
     * Gets the binding view for this fragment.
     *
     * @return The binding view.
     */
    @Override
    public ViewBinding getBindView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        // viewModel must already be set here. onCreate assigns it before super.onCreate, so it is
        // non-null for any base-class call made from there.
        binding.setViewModel(viewModel);
        // getViewLifecycleOwner throws IllegalStateException when no fragment view is being
        // created, so this may only run during view creation.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding;
    }

    /**
     * Called when the fragment is created.
     *
     * @param savedInstanceState The saved instance state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so that base-class code reached from onCreate sees a
        // non-null viewModel.
        viewModel = new ViewModelProvider(this).get(VerificationViewModel.class);
        super.onCreate(savedInstanceState);
        // Order matters. The arguments go into the view model first, then the receiver is
        // registered before the listener start is requested, so the broadcast has a receiver once
        // the retriever starts. The start result arrives through the actionStartSmsListener
        // observer.
        setupBundle();
        setupSmsReceiver();
        viewModel.startSmsListener();
    }

    @Override
    public void onDestroy() {
        if (smsReceiver != null) {
            AppContextProvider.getAppContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Creates a dialog for this fragment.
     *
     * @param savedInstanceState The saved instance state.
     * @return The dialog.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Called when the dialog is dismissed.
     * <p>
     * It checks if the dialog was dismissed by the user and, if so, calls the `onDismiss` method of the `onLoginListener`.
     *
     * @param dialog The dialog that was dismissed.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only dismissals that did not go through dismissIntentionally reach
        // onLoginListener.onDismiss.
        if (viewModel.isDismissedByUser()) {
            if (onLoginListener != null) onLoginListener.onDismiss();
            viewModel.setDismissedByUser(true);
        }
    }

    /**
     * Stores and selects the verification code from the SMS payload.
     * <p>
     * This method is called when an SMS message is received.
     * It checks if the verification code is valid and, if so, sets it to the `viewModel` and selects the verification code text field.
     *
     * @param payload The SMS message payload.
     */
    @Override
    public void onMsgReceived(String payload) {
        // A payload that fails the view model's check is dropped silently, with no error shown.
        if (viewModel.isVerificationCodeValid(payload)) {
            viewModel.setVerificationCode(payload);
            // Selecting the auto-filled code lets the user replace it by typing.
            binding.edtVerificationCode.selectAll();
        }
    }

    /**
     * Sets up the verification code input field.
     */
    private void setupVerificationCodeInput() {
        binding.edtVerificationCode.setOnKeyListener((v, keyCode, event) -> onVerificationKey(this, v, keyCode, event));
        binding.edtVerificationCode.requestFocus();
    }

    /**
     * Sets up the observers for this fragment.
     * <p>
     * This method calls the following methods to set up the observers:
     * - `setupNavigatingBackObserver()`
     * - `setupShowingInvalidVerificationCodeErrorObserver()`
     * - `setupStartingSmsListenerObserver()`
     * - `setupSuccessfulLoginObserver()`
     */
    private void setupObservers() {
        // All observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again with each new view.
        setupNavigatingBackObserver();
        setupShowingInvalidVerificationCodeErrorObserver();
        setupStartingSmsListenerObserver();
        setupSuccessfulLoginObserver();
    }

    /**
     * Sets up the observer for the navigating back action.
     * <p>
     * It observes the `actionNavigateBack` event in the `viewModel` and calls the `handleNavigateBack` method when the event occurs.
     */
    private void setupNavigatingBackObserver() {
        viewModel.getActionNavigateBack().observe(getViewLifecycleOwner(), value -> handleNavigateBack(this, value));
    }

    /**
     * Sets up the observer for the successful login action.
     * <p>
     * This method observes the `loginUiState` event in the `viewModel` and calls the `handleLoginState` method when the event occurs.
     */
    private void setupSuccessfulLoginObserver() {
        viewModel.getLoginUiState().observe(getViewLifecycleOwner(), value -> handleLoginState(this, value));
    }

    /**
     * Sets up the observer for the starting SMS listener action.
     * <p>
     * This method observes the `actionStartSmsListener` event in the `viewModel` and calls the `handleSmsListenerState` method when the event occurs.
     */
    private void setupStartingSmsListenerObserver() {
        viewModel.getActionStartSmsListener().observe(getViewLifecycleOwner(), value -> handleSmsListenerState(this, value));
    }

    /**
     * Sets up the observer for the invalid verification code error.
     * <p>
     * It observes the `invalidVerificationCodeError` event in the `viewModel` and calls the `invalidVerificationCodeError` method when the event occurs.
     */
    private void setupShowingInvalidVerificationCodeErrorObserver() {
        viewModel.getInvalidVerificationCodeError().observe(getViewLifecycleOwner(), value -> invalidVerificationCodeError(this, value));
    }

    /**
     * Sets up the SMS receiver for this fragment.
     * <p>
     * This method creates and registers a [SmsBroadcastReceiver] to listen for incoming SMS messages
     * from Google Play Services.
     */
    private void setupSmsReceiver() {
        smsReceiver = new SmsBroadcastReceiver();

        // The receiver hands the code it read to this fragment's onMsgReceived.
        smsReceiver.smsCodeListener = this::onMsgReceived;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

        // On TIRAMISU and later, registration goes through PlatformApi.registerExportedReceiver
        // (exported, so the Play services SMS_RETRIEVED broadcast reaches it). Earlier versions
        // call registerReceiver directly. In both cases the application context is used, and the
        // registration is released in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unnamed.PlatformApi.registerExportedReceiver(AppContextProvider.getAppContext(), smsReceiver, intentFilter);
        } else {
            AppContextProvider.getAppContext().registerReceiver(smsReceiver, intentFilter);
        }
    }

    /**
     * Sets up the bundle for this fragment.
     * <p>
     * This method retrieves the phone number, validation token, and login mode index from the bundle
     * and sets them to the viewModel.
     */
    private void setupBundle() {
        // Without arguments, the view model keeps its defaults. With arguments, getInt yields 0 if
        // the mode key is absent.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String phoneNumber = arguments.getString(EXTRA_PHONE_NUMBER);
            String validationToken = arguments.getString(EXTRA_VALIDATION_TOKEN);
            int loginModeIndex = arguments.getInt(EXTRA_LOGIN_MODE_INDEX);
            viewModel.setPhoneNumber(phoneNumber);
            viewModel.setValidationToken(validationToken);
            viewModel.setLoginMode(loginModeIndex);
        }
    }

    /**
     * Shows the given HTML message as a long toast with a custom layout; null messages are ignored.
     */
    private void showCustomToast(@Nullable String message) {
        if (message != null) {
            Toast toast = new Toast(mContext);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater != null ? inflater.inflate(R.layout.layout_custom_toast, null) : null;
            TextView toastMessage = customView != null ? customView.findViewById(R.id.toastMessage) : null;
            toast.setDuration(Toast.LENGTH_LONG);
            // The message is parsed as HTML, so markup in error texts is rendered rather than
            // shown literally.
            toastMessage.setText(Html.fromHtml(message));
            toast.setView(customView);
            toast.show();
        }
    }

    /**
     * Shows the phone number bottom sheet.
     * <p>
     * This method is called when the navigating back action is triggered.
     * It shows a new instance of the `PhoneNumberBottomSheetFragment`.
     */
    private void showPhoneNumberBottomSheet() {
        // The sheet is shown with a null tag.
        PhoneNumberBottomSheetFragment.newInstance(viewModel.getLoginMode(), viewModel.getPhoneNumber())
                .setOnLoginListener(onLoginListener)
                .show(getParentFragmentManager(), null);
    }

    /**
     * Starts listening for an SMS verification code through the SMS Retriever API.
     */
    private void startSmsRetriever() {
        // Both task listeners are no-ops, so a failed start produces no message. The code only
        // ever arrives through the broadcast receiver.
        SmsRetrieverClient client = SmsRetriever.getClient(mContext);
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(VerificationBottomSheetFragment::onSmsStarted);
        task.addOnFailureListener(VerificationBottomSheetFragment::onSmsStartFailed);
    }

    /**
     * Dismisses the verification bottom sheet.
     *
     * This method sets the `dismissedByUser` flag to `false` and then dismisses the bottom sheet.
     */
    private void dismissIntentionally() {
        // The flag must be cleared before dismiss(), because dismissing triggers onDismiss, which
        // reads it.
        viewModel.setDismissedByUser(false);
        dismiss();
    }

    /**
     * A retriever timeout is ignored and the user can still type the code by hand.
     */
    @Override
    public void onOtpTimeout() {
    }

}
