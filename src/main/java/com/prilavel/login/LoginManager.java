/*
 * Keeps a login icon's text in step with the login state stored as the mobile in AppSettings, and
 * opens a login dialog or a logout confirmation when the icon is tapped. prepare must run first:
 * it stores the context and view, binds the icon, subscribes to RxBus and sets the initial icon
 * text. After a login or logout, emitAction passes the "loginManager" tag and the action to
 * EventLogger with the default RxBus, and onObserverChange refreshes the icon for bus events
 * carrying that tag. The optional LoginListener is told of each change, and the bus subscription
 * is disposed in onDestroy.
 */
package com.prilavel.login;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseLifecycleClass;

import app.location3.AppSettings;

import n4.EventLogger;

import io.reactivex.disposables.Disposable;

import ua.LoginDialog;

import xb.RxBus;

import yb.BusEvent;

import cb.BehaviorDialog;
import kd.SessionManager;

/**
 * Manages the login icon and the login and logout dialogs. The user counts as logged in exactly
 * when AppSettings holds a non-empty mobile.
 */
public class LoginManager extends BaseLifecycleClass implements View.OnClickListener {

	private TextView loginIv;
	/**
	 * Set only by prepare; every method that reads settings or strings needs it.
	 */
	private Context context;
	private View currView;
	private Disposable disposable;

	private static final String LOGIN_MANAGER = "loginManager";
	private static final String LOGIN = "login";
	private static final String LOGOUT = "logout";

	/**
	 * Cached copy of the stored mobile, refreshed by isLogin and setLoginIcon; showLogOutDialog
	 * formats it into its message.
	 */
	private String mobile = "";
	/**
	 * Empty means use the default: loginDescription and logoutTitle fill in lazily from resources,
	 * while an empty logoutDescription makes the logout dialog use its formatted message.
	 */
	private String loginDescription = "";
	private String loginTitle = "";
	private String logoutDescription = "";
	private String logoutTitle = "";

	private LoginListener mListener;

	public interface LoginListener {
		void onLoginChange(boolean loginStatus, String mobile);
	}

	public void prepare(Context context, View currView) {
		this.context = context;
		this.currView = currView;

		init();
	}

	public void setListener(LoginListener mListener) {
		this.mListener = mListener;
	}

	public void setLoginDescription(String desc) {
		this.loginDescription = desc;
	}

	public void setLogoutDescription(String desc) {
		this.logoutDescription = desc;
	}

	public void setLogoutTitle(String title) {
		this.logoutTitle = title;
	}

	private void init() {
		initView();
		observerChange();
		setLoginIcon();
	}

	private void initView() {
		// Without a view the icon stays null and setLoginIcon does nothing.
		if (currView != null) {
			loginIv = currView.findViewById(R.id.fragment_payment_service_login_iv);
			loginIv.setOnClickListener(this);
		}
	}

	private String getLoginDescription() {
		if (loginDescription.isEmpty()) {
			// Filled once from resources and cached, so later calls return the same text.
			loginDescription = context.getString(R.string.header_login_dialog_text);
		}
		return loginDescription;
	}

	private String getLogoutDescription() {
		return logoutDescription;
	}

	private String getLogoutTitle() {
		if (logoutTitle.isEmpty()) {
			logoutTitle = context.getResources().getString(R.string.registerStatus);
		}
		return logoutTitle;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.fragment_payment_service_login_iv) {
			manageLoginButton();
		}
	}

	private void disposeObserver() {
		if (disposable != null) {
			disposable.dispose();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		disposeObserver();
	}

	/*----********R-x*************/
	private void observerChange() {
		// The Disposable is kept so onDestroy can end the subscription.
		disposable = RxBus.getDefault().subscribe(this::onObserverChange);
	}

	private void onObserverChange(BusEvent busEvent) throws Exception {
		// Events with any other tag are ignored.
		if (LOGIN_MANAGER.equals(busEvent.tag)) {
			setLoginIcon();
		}
	}

	/*----********R-x*************/

	private void emitAction(String type) {
		EventLogger.post(LOGIN_MANAGER, type, RxBus.getDefault());
	}

	public String getMobile() {
		return AppSettings.getInstance(context).getMobile();
	}

	public boolean isLogin() {
		// Also refreshes the cached mobile used by showLogOutDialog, which manageLoginButton opens
		// right after this check.
		mobile = getMobile();
		return !mobile.equals("");
	}

	private void manageLogOut() {
		AppSettings pref = AppSettings.getInstance(context);
		// Logging out clears the mobile and token and also the SessionManager data.
		pref.setMobile("");
		pref.setToken("");

		SessionManager.getInstance(context).clear();
	}

	private void manageLoginButton() {
		if (isLogin()) {
			showLogOutDialog();
		} else {
			showLoginDialog("");
		}
	}

	private void manageIconChange(boolean loginState) {
		if (loginState) {
			emitAction(LOGIN);
		} else
			emitAction(LOGOUT);
	}

	private void onLoginChange(boolean login, String mobile) {
		manageIconChange(login);

		if (mListener != null)
			mListener.onLoginChange(login, mobile);
	}

	private void setLoginIcon() {
		if (loginIv == null)
			return;

		mobile = getMobile();
		// Shows the validated-person text when a mobile is stored, otherwise the plain person
		// text.
		if (mobile != null && !mobile.equalsIgnoreCase("")) {
			loginIv.setText(context.getString(R.string.bs_person_validated));
		} else {
			loginIv.setText(context.getString(R.string.bs_person));
		}
	}

	public void showLoginDialog(String mobile) {
		LoginDialog loginDialog = new LoginDialog(context);
		LoginDialog.LoginDialogListener listener = new LoginDialog.LoginDialogListener() {
			@Override
			public void onLoginSuccess(String mobile) {
				setLoginIcon();
				onLoginChange(true, mobile);
			}

			@Override
			public void cancel(boolean isBackPress) {
				// Closing the dialog without logging in reports a logged-out state with an empty
				// mobile.
				onLoginChange(false, "");
			}
		};

		String description = getLoginDescription();
		loginDialog.listener = listener;
		// Trimmed first, so "  " counts as no mobile and hasMobile is false.
		loginDialog.mobile = mobile.trim();
		loginDialog.hasMobile = loginDialog.mobile.length() > 0;
		loginDialog.description = description;
		loginDialog.show();
	}

	public void manageUnAuthorized() {
		AppSettings pref = AppSettings.getInstance(context);
		// Unlike manageLogOut, SessionManager is not cleared before the login dialog is shown
		// again.
		pref.setMobile("");
		pref.setToken("");

		showLoginDialog("");
	}

	private void showLogOutDialog() {
		BehaviorDialog behaviorDialog = new BehaviorDialog(context);

		// The "<br>" argument supplies a line break; this message is used only when no logout
		// description was set.
		String message = String.format(context.getResources().getString(R.string.unRegisterText), mobile, "<br>");

		behaviorDialog.setTitleAndMessage(getLogoutTitle(),
				!getLogoutDescription().isEmpty() ? getLogoutDescription() : message);
		String negativeButton = context.getResources().getString(R.string.exitButton);
		String positiveButton = context.getResources().getString(R.string.enseraf_fa);

		// The confirm button shows the exit text and performs the logout; the other button only
		// closes the dialog.
		behaviorDialog.confirmText = negativeButton;
		behaviorDialog.cancelText = positiveButton;
		behaviorDialog.listener = new BehaviorDialog.BehaviorDialogListener() {
			@Override
			public void behaviorDialogConfirmPressed(int idDialog) {
				// Credentials are cleared before the icon refresh so it reads the now-empty
				// mobile, then listeners are told.
				manageLogOut();
				setLoginIcon();
				onLoginChange(false, "");
			}

			@Override
			public void behaviorDialogCancelPressed(boolean isEnsheraf) {

			}
		};

		behaviorDialog.dialogType = 0;
		behaviorDialog.show();
	}
}
