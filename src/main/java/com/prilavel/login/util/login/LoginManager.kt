package com.prilavel.login.util.login

import app.location3.AppSettings
import app.profile.ProfileStore
import account.work.AccountRepository2
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.backup2.BackupWriter
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.BaseLifecycleClass
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment
import com.prilavel.payment.activity.PaymentServiceActivity
import com.prilavel.splash.ui.SplashActivity
import app.layout2.LazyFactory
import dialog.DialogBuilder
import dialog.PermissionDenyListener
import dialog.PermissionResultListener
import dialog.WarningDialog
import login.LoginInfoClearer
import login.LoginListener
import login.MessageCallback
import app.payment.log.PaymentLogDb
import app.profile.ProfileIdSupplier
import app.theme.apply.ThemeResourceManager
import app.profile2.ProviderFactory

/**
 * Handles login and logout from an optional menu TextView and opens the phone number sheet.
 */
open class LoginManager : BaseLifecycleClass, View.OnClickListener {
    private val context: Context
    private val fragmentManager: FragmentManager?
    private val fiLogin: TextView?
    private var onLoginListener: OnLoginListener? = null
    private var onLoginChangeListener: LoginListener? = null

    /**
     * Without a TextView, no click listener is registered and no label is updated.
     */
    constructor(context: Context, fragmentManager: FragmentManager?) : this(
        context,
        null,
        fragmentManager
    )

    /**
     * From a screen's activity: the login sheet goes on the activity's own fragment manager.
     */
    constructor(activity: FragmentActivity) : this(activity, activity.supportFragmentManager)

    constructor(context: Context, fiLogin: TextView?, fragmentManager: FragmentManager?) : super() {
        this.context = context
        this.fiLogin = fiLogin
        this.fragmentManager = fragmentManager
        init()
    }

    /**
     * Property initialisers run before a secondary constructor's body, so this value is set before
     * init() is called.
     */
    private var loginMode = DEFAULT_LOGIN_MODE

    /**
     * init filed
     */
    private fun init() {
        setupView()
        handleLoginIconChange()
    }

    private fun setupView() {
        fiLogin?.setOnClickListener(this)
    }

    /**
     * return phone number user
     *
     * @return current user phone number
     */
    val phoneNumber: String?
        get() {
            // The stored account is loaded on every read, so the value reflects a login or logout
            // straight away.
            val loginInfo = AccountRepository2()
            val account = loginInfo.loadAccount()
            return account.phoneNumber
        }

    /**
     * if user logged in app return true
     *
     * @return user logged state
     */
    fun isUserLoggedIn(): Boolean {
        // Login state depends only on a non-empty stored phone number.
        return !TextUtils.isEmpty(phoneNumber)
    }

    /**
     * logout user and clear data and change twoFragment,
     * If logout is called on the payment page, the page should be closed.
     */
    fun logout() {
        // The profile id is read before the clearing steps below, so the restart decision uses the
        // profile that was active at logout.
        val profileId = (LazyFactory.lazyOf(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).getProfileId2()
        clearLoginInformation()
        clearCachedBackupFiles()
        PaymentLogDb.getInstance()
        PaymentLogDb.clearLog()
        onLoginChange(false, "")
        // "0" is the default profile id, as setCurrentProfileIdToDefault writes it. Only a
        // non-default profile triggers the reset and the restart from the splash screen.
        if (profileId != "0") {
            setCurrentProfileIdToDefault()
            val ctx = context
            // A logout from inside the payment screen closes that screen and clears its running
            // flag.
            if (ctx is PaymentServiceActivity) {
                PaymentServiceActivity.isPaymentRun = false
                ctx.finish()
            }
            ThemeResourceManager.reset()
            val updateTwoFragmentIntent = Intent(context, SplashActivity::class.java)
            updateTwoFragmentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // This assignment replaces the flag added above, leaving NEW_TASK and CLEAR_TASK.
            // These start the splash screen in a fresh task with no earlier activities.
            updateTwoFragmentIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(updateTwoFragmentIntent)
        }
    }

    ///////////// Clear Information /////////
    private fun clearCachedBackupFiles() {
        val backupJsonDb = BackupWriter(context)
        // The folder-preparing writer (mode 1) deletes the backup folder's files.
        backupJsonDb.execute(Unit)
    }

    private fun clearLoginInformation() {
        val loginInformation = LoginInfoClearer(context)
        loginInformation.clear()
    }

    override fun onClick(view: View) {
        // This listener is only registered on fiLogin, so fiLogin is non-null whenever this runs.
        if (view.id == fiLogin!!.id) {
            if (isUserLoggedIn()) showLogOutDialog() else showLoginDialog(
                loginMode
            )
        }
    }

    /**
     * change drawableTop icon after login or logout
     */
    private fun handleLoginIconChange() {
        if (fiLogin != null) {
            val phoneNumber = phoneNumber
            val gator =
                if (phoneNumber != null && !phoneNumber.equals("", ignoreCase = true)) R.string.menu_logout else R.string.menu_login
            fiLogin.text = context.getString(gator)
        }
    }

    /**
     * @param loginMode set login mode with new status
     */
    fun setLoginMode(loginMode: LoginMode) {
        this.loginMode = loginMode
    }

    /**
     * @param onLoginChangeListener set Login change to change UI
     */
    fun setOnLoginChangeListener(onLoginChangeListener: LoginListener?) {
        this.onLoginChangeListener = onLoginChangeListener
    }

    /**
     * @param onLoginListener set Login activity listener to go to login screen
     */
    fun setOnLoginListener(onLoginListener: OnLoginListener?) {
        this.onLoginListener = onLoginListener
    }

    fun showLogOutDialog() {
        val profileId = (LazyFactory.lazyOf(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).getProfileId2()
        // The warning text depends on whether the current profile is the default one ("0").
        val shouldLoginAgain = profileId == "0"
        val dialogBuilder = DialogBuilder()
        WarningDialog(context, dialogBuilder)
        // The builder's fields under DialogBuilder's names: the first button is the positive one,
        // the second (the OK text) the negative one, which only closes the dialog.
        dialogBuilder.title = context.getString(R.string.txt_logout)
        dialogBuilder.message = context.getString(if (!shouldLoginAgain) R.string.logout_alert_title_for_stepper else R.string.logout_alert_title)
        dialogBuilder.positiveText = context.getString(R.string.logout_button_title)
        dialogBuilder.positiveListener = PermissionResultListener {
            logout()
            handleLoginIconChange()
        }
        dialogBuilder.negativeText = context.getResources().getString(R.string.Ok)
        dialogBuilder.negativeListener = PermissionDenyListener { }
        dialogBuilder.show()
    }

    private fun setCurrentProfileIdToDefault() {
        LazyFactory.lazyOf(ProfileIdSupplier.databaseSupplier)
        val databasePreference = LazyFactory.lazyOf(ProfileIdSupplier.accountSupplier).value as AppSettings
        val editor = databasePreference.prefs.edit()
        // Writes the default profile id that logout and showLogOutDialog compare against. apply()
        // saves asynchronously.
        editor.putString("profile_id", "0")
        editor.apply()
    }

    /**
     * show login dialog to user
     */
    fun showLoginDialog(loginMode: LoginMode, amountPaid: String?) {
        val loginBottomSheet = PhoneNumberBottomSheetFragment.newInstance(loginMode, amountPaid)
        // A finished sign-in (the phone number) changes the login state and tells the screen's
        // listener true; a sheet the user dismissed tells it false.
        loginBottomSheet.setOnLoginListener(object : MessageCallback {
            override fun onDismiss() {
                onLoginListener?.onLogin(false)
            }

            override fun onMessage(message: String) {
                onLoginChange(true, message)
                onLoginListener?.onLogin(true)
            }
        })
        // This needs the FragmentManager passed to the constructor and throws when it was null.
        loginBottomSheet.show(fragmentManager!!, null)
    }

    /**
     * show login dialog to user
     *
     * @param loginMode login mode
     */
    fun showLoginDialog(loginMode: LoginMode) {
        showLoginDialog(loginMode, null)
    }

    /**
     * when login change should send a callback to activity (fragment)
     *
     * @param loginState if callback send in login operation this parameter be true otherwise it invoke in logout
     * @param phone      phone number of user
     */
    private fun onLoginChange(loginState: Boolean, phone: String) {
        handleLoginIconChange()
        if (onLoginChangeListener != null) {
            // On logout, listeners receive false and an empty phone number.
            onLoginChangeListener!!.onLoginChange(loginState, phone)
        }
    }

    /**
     * The screen's login callback: true after a sign-in through the login sheet, false when the
     * sheet was dismissed without one.
     */
    fun interface OnLoginListener {
        fun onLogin(isLoggedIn: Boolean)
    }

    companion object {
        // Java callers read it through the companion's getter (PaymentLogFragment).
        val DEFAULT_LOGIN_MODE: LoginMode = LoginMode.PAYMENT
    }
}
