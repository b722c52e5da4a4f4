/*
 * Collects a phone number in a bottom sheet and starts login verification. newInstance packs the
 * optional phone number and mode ordinal into arguments. onCreate creates the view model,
 * dismisses at once if already logged in, and copies the arguments into it. The view observes the
 * view model's UI state: a message shows as a custom toast, while verification data closes this
 * sheet and opens the verification sheet with the same listener. A dismissed-by-user flag in the
 * view model decides whether onDismiss reports to the listener.
 */
package com.prilavel.login.ui.phonenumber;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.BottomSheetLoginPhoneNumberBinding;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.data.model.LoginVerificationData;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;

import app.login.sms.SendSmsUiStateModel;

import links.LinkTouchMethod;

import login.MessageCallback;

import java.util.Objects;

import app.logging.ElementType;
import app.logging.ScreenName;

import app.location3.AppSettings;

import app.di4.AppContextProvider;

import app.config.urls.UrlKey;

public class PhoneNumberBottomSheetFragment extends BaseMVVMBottomSheet
{
	private static final String TAG = "PhoneNumberBottomSheetF";
	private static final String EXTRA_PHONE_NUMBER = "phone_number";
	private static final String EXTRA_MODE_INDEX = "mode_index";

	private BottomSheetLoginPhoneNumberBinding binding;
	private PhoneNumberViewModel viewModel;
	private MessageCallback onLoginListener;

	public static PhoneNumberBottomSheetFragment newInstance(LoginMode loginMode, @Nullable String phoneNumber)
	{
		Bundle args = new Bundle();
		// TextUtils.isEmpty also covers null, so a null or empty phone leaves the key out and
		// setupBundle reads it back as an empty string.
		if (!TextUtils.isEmpty(phoneNumber))
		{
			args.putString(EXTRA_PHONE_NUMBER, phoneNumber);
		}

		// Without a mode the key is absent and setupBundle's getInt yields 0, the ordinal of
		// LOGIN.
		if (loginMode != null)
		{
			args.putInt(EXTRA_MODE_INDEX, loginMode.ordinal());
		}
		PhoneNumberBottomSheetFragment phoneNumberBottomSheetFragment = new PhoneNumberBottomSheetFragment();
		phoneNumberBottomSheetFragment.setArguments(args);
		return phoneNumberBottomSheetFragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		// Created first because checkIfAlreadyLoggedIn, setupBundle and getBindView all read it.
		viewModel = new ViewModelProvider(this).get(PhoneNumberViewModel.class);
		super.onCreate(savedInstanceState);
		checkIfAlreadyLoggedIn();
		setupBundle();
	}

	@Override
	public ViewBinding getBindView()
	{
		// Inflated without a parent; setting the lifecycle owner lets LiveData used in the binding
		// refresh while the view is alive.
		binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
		binding.setViewModel(viewModel);
		binding.setLifecycleOwner(getViewLifecycleOwner());
		Log.d(TAG, "getBindView: binding: " + binding);
		return binding;
	}

	private void setupBundle()
	{
		Bundle args = getArguments();
		if (args != null)
		{
			String phone = args.getString(EXTRA_PHONE_NUMBER, "");
			int modeIndex = args.getInt(EXTRA_MODE_INDEX);

			viewModel.setPhoneNumber(phone);
			viewModel.setMode(modeIndex);
		}
	}

	/**
	 * Chooses the description text from the mode; LOGIN matches no branch and keeps the layout's
	 * own text.
	 */
	private void handleUiOnPaymentMode()
	{
		//set description by mode
		if (viewModel.getMode() == LoginMode.PAYMENT)
		{
			String text = getString(R.string.error_payment_not_login);
			binding.txtDesc.setText(text);
		}
		else if (viewModel.getMode() == LoginMode.BACKUP_RESTORE)
		{
			String text = getString(R.string.please_login_backup_restore);
			binding.txtDesc.setText(text);
		}
		else if (viewModel.getMode() == LoginMode.TICKET)
		{
			String text = getString(R.string.login_ticket);
			binding.txtDesc.setText(text);
		}
		else if (viewModel.getMode() == LoginMode.EVENT)
		{
			String text = getString(R.string.login_event);
			binding.txtDesc.setText(text);
		}
	}

	public PhoneNumberBottomSheetFragment setOnLoginListener(MessageCallback callback)
	{
		onLoginListener = callback;
		return this;
	}

	@Override
	public void setupView()
	{
		moveCursorToEnd();
		setupObservers();
		setupUi();
	}

	public String getTermsLink()
	{
		// Builds an HTML anchor whose href is the login-rules base URL from AppSettings and whose
		// text is the rules string, in the form <a href=URL>rules text</a>.
		return "<a href=" +
				AppSettings.getInstance(AppContextProvider.getAppContext()).getBaseUrl(UrlKey.LOGIN_RULES_KEY.key)
				+ ">" + getString(R.string.rules) + "</a>";
	}

	private void moveCursorToEnd()
	{
		Log.d(TAG, "moveCursorToEnd: binding: " + binding);
		Log.d(TAG, "moveCursorToEnd: binding.edtPhoneNumber: " + binding.edtPhoneNumber);
		CharSequence text = binding.edtPhoneNumber.getText();
		// Places the caret after any number prefilled from the arguments; null text puts it at 0.
		binding.edtPhoneNumber.setSelection(text == null ? 0 : text.length());
	}

	private void setupObservers()
	{
		setupUiStateObserver();
	}

	private void setupUi()
	{
		handleUiOnPaymentMode();
		setPrivacyPolicy();
		binding.txtRules.setMovementMethod(new LinkTouchMethod(getContext(), getString(R.string.rules)));
		setPhoneNumberKeyListener();
	}

	private void setupUiStateObserver()
	{
		viewModel.getUiState().observe(getViewLifecycleOwner(), this::uiUpdate);
	}

	private void uiUpdate(SendSmsUiStateModel uiState)
	{
		// A message takes priority: when one state carries both a message and verification data,
		// only the toast is shown. The field error is set on every update so it follows the latest
		// state.
		if (!uiState.showMessage.isEmpty())
		{
			showCustomToast(uiState.showMessage);
		}
		else if (uiState.verificationArgs != null)
		{
			// Dismissal goes through dismissIntentionally so onDismiss does not report it as the
			// user's own.
			dismissIntentionally();
			showVerificationBottomSheet(Objects.requireNonNull(uiState.verificationArgs));
		}
		binding.edtLayoutPhoneNumber.setError(uiState.phoneNumberInvalidMessage);
	}

	private void setPhoneNumberKeyListener()
	{
		binding.edtPhoneNumber.setOnKeyListener(this::clearInvalidPhoneNumberError);
		binding.edtPhoneNumber.requestFocus();
	}

	private boolean clearInvalidPhoneNumberError(View view, int keyCode, KeyEvent event)
	{
		if (viewModel.isPhoneNumberValid())
		{
			viewModel.clearPhoneNumberInvalidationError();
		}
		// Returning false leaves the key event unconsumed, so the EditText still handles the
		// typing; the error is cleared on a key once the number is valid.
		return false;
	}

	private void checkIfAlreadyLoggedIn()
	{
		// Runs in onCreate before any view exists; setupBundle still runs afterwards.
		if (viewModel.isAlreadyLoggedIn())
		{
			dismissIntentionally();
			String alreadyLoggedInMessage = getString(R.string.already_logged_in);
			showCustomToast(alreadyLoggedInMessage);
		}
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.bottom_sheet_login_phone_number;
	}

	private void dismissIntentionally()
	{
		viewModel.setDismissedByUser(false);
		dismiss();
	}

	private void showVerificationBottomSheet(LoginVerificationData data)
	{
		String phoneNumber = data.phoneNumber;
		LoginMode mode = viewModel.getMode();
		// The same listener is handed on, and the new sheet is shown through the parent fragment
		// manager because this one has just been dismissed.
		VerificationBottomSheetFragment.newInstance(data.validationToken, phoneNumber, mode).setOnLoginListener(onLoginListener).show(getParentFragmentManager(), null);
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog)
	{

		super.onDismiss(dialog);
		// Only a dismissal with the flag still true reaches the listener; an intentional dismissal
		// leaves the flag false and reports nothing.
		if (viewModel.isDismissedByUser())
		{
			if (onLoginListener != null)
			{
				onLoginListener.onDismiss();
			}
			viewModel.setDismissedByUser(true);
		}

	}

	@Override
	public void onResume() {
		AnalyticsEvent event = new AnalyticsEvent(ElementType.BUTTON);
		event.trackScreen(ScreenName.LOGIN);
		// Re-attached on every resume, with a button event tracked under the LOGIN screen for the
		// phone field.
		app.view.ClickTracking.attachClickTracking(binding.getRoot(), R.id.edtPhoneNumber, event);
		super.onResume();
	}

	private void showCustomToast(String message)
	{
		if (message != null && mContext != null)
		{
			Toast toast = new Toast(mContext);
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View mView = null;
			if (inflater != null)
			{
				mView = inflater.inflate(R.layout.custom_toast, null);
			}
			TextView textViewNewToast = mView.findViewById(R.id.text_txt_toast);
			toast.setDuration(Toast.LENGTH_LONG);
			textViewNewToast.setText(Html.fromHtml(message));
			toast.setView(mView);
			toast.show();
		}
	}

	private void setPrivacyPolicy()
	{
		Spanned textRules = Html.fromHtml(
				getString(R.string.rulesDescMessage,
						"#" + Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.colorAccent)
								& 0x00FFFFFF),
						getTermsLink()));
		binding.txtRules.setText(textRules);
	}
}
