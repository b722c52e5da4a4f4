/*
 * Shows the stored log entries and a count from CyvaTorDetailViewModel, and lets the user send the
 * logs to support. The toolbar's first icon asks the view model whether a send is allowed. A true
 * answer opens a confirmation dialog and a false answer opens an already-sent dialog. Confirming
 * checks login first: a logged-in user sends at once, otherwise the login dialog opens and
 * onLoginChange sends after a successful login. Every UI reaction comes from one LiveData state,
 * and each non-null field in that state drives its own dialog or the list.
 */
package com.prilavel.powersaving.ui.cyvaTorDetail

import sevendays.report.SelviMexItem
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prilavel.badesaba.databinding.FragmentCyvaTorDetailBinding
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.base.ui.structure.FragmentSwitchListener
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import com.prilavel.powersaving.ui.logsreport.adapter.CyvaTorReportAdapter
import com.prilavel.setting.ui.activity.SettingActivity
import dagger.hilt.android.AndroidEntryPoint
import dialog.ErrorDialog
import dialog.InfoDialog
import dialog.InfoDialog2
import dialog.PermissionResultListener
import javax.inject.Inject
import app.dialog.LoadingDialog
import login.LoginListener
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarFirstIconListener
import app.ui.widget.ToolbarSecondIconListener

@AndroidEntryPoint
class CyvaTorDetailFragment :
    Hilt_CyvaTorDetailFragment(),
    FragmentSwitchListener,
    LoginListener {

    /**
     * Assigned in getBindView. Reading binding before that call throws.
     */
    private var _binding: FragmentCyvaTorDetailBinding? = null
    private val binding: FragmentCyvaTorDetailBinding
        get() = _binding!!

    /**
     * Lazy, so the manager is created on first use rather than at construction; it reports login
     * changes to this fragment.
     */
    private val loginManager: LoginManager by lazy {
        LoginManager(mContext, requireActivity().supportFragmentManager).apply { setOnLoginChangeListener(this@CyvaTorDetailFragment) }
    }
    /**
     * viewModels() scopes the view model to this fragment.
     */
    val _viewModel: CyvaTorDetailViewModel by viewModels()

    private val layoutId: Int = 2131558655
    /**
     * Each of the two InfoDialog fields has its builder set again right before every show.
     */
    @Inject
    lateinit var logSentTodayInfoDialog: InfoDialog
    @Inject
    lateinit var sendConfirmationInfoDialog: InfoDialog
    @Inject
    lateinit var logForSupportSentSuccessDialog: InfoDialog2
    @Inject
    lateinit var logForSupportSentErrorDialog: ErrorDialog
    @Inject
    lateinit var reportAdapter: CyvaTorReportAdapter
    /**
     * Null whenever no loading dialog is shown. showProgressDialog keeps at most one open.
     */
    private var progressMyDialog: LoadingDialog? = null

    /**
     * When the user is not logged in, no send happens here; it happens later in onLoginChange.
     */
    private fun checkUserIsLogin() {
        if (loginManager.isUserLoggedIn())
            _viewModel.callSenLogForSupport()
        else
            loginManager.showLoginDialog(LoginMode.LOGIN)
    }

    /**
     * Any login change reported with isConnect true starts a send, not only one started from
     * checkUserIsLogin.
     */
    override fun onLoginChange(isConnect: Boolean, message: String?) {
        if (isConnect)
            _viewModel.callSenLogForSupport()
    }

    override fun onSwitch(fragment: Fragment, enableBackStack: Boolean, tag: String, isAnimationNeeded: Boolean) {
        changeFragment(fragment, enableBackStack)
    }

    /**
     * Does nothing when no dialog is open, so it can be called more than once.
     */
    private fun closeProgressDialog() {
        if (progressMyDialog != null) {
            progressMyDialog?.dismiss()
            progressMyDialog = null
        }
    }

    private fun navigateToAzanSetting() {
        val intent = Intent(mContext, SettingActivity::class.java)
        intent.putExtra("keyFragment", 2)
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    private fun observeUiState() {
        // Every emission handles each non-null field. The view model sets the unrelated one-shot
        // fields to null in each update, so a dialog does not appear again on the next emission.
        // For example, after the user confirms, the state has sendLogForSupport null and
        // showLoading true, so only the loading dialog opens.
        _viewModel.uiState.observe(this@CyvaTorDetailFragment) {
            it?.also {

                it.sendLogForSupport?.also { hasPermission ->
                    sendLogForSupport(hasPermission)
                }
                it.showLoading?.also { hasPermission ->
                    showLoading(hasPermission)
                }
                it.noInternetError?.also { hasPermission ->
                    showNoInternetError(hasPermission)
                }
                it.shareLogStatusToFriend?.also { hasPermission ->
                    showShareLogStatusDialog(hasPermission)
                }
                // The state always holds a logs pair, starting with Pair(emptyList(), 0L). The
                // first emission therefore sets an empty list with count 0, and every later
                // emission sets the adapter again with the retained pair.
                if (it.logs?.second!! >= 0)
                    setUpRecyclerView(it.logs)
            }
        }
    }

    /**
     * null means no request, true opens the confirmation dialog, and false shows the already-sent
     * dialog.
     */
    fun sendLogForSupport(shouldSendLogs: Boolean?) {
        if (shouldSendLogs != null) {
            if (shouldSendLogs)
                showAskQuestionForSendLogDialog() else
                    showLogIsSentForToday()
        }
    }

    fun setUpRecyclerView(logs: Pair<*, *>) {
        // setData is called twice: once with the list and once with the Long count. The casts
        // assume logs is a Pair of a List<SelviMexItem> and a Long.
        reportAdapter.setData(logs.first as List<SelviMexItem>)
        // This call sets the count; the call before it set the list.
        reportAdapter.setData(logs.second as Long)
        binding.rvCyvaTor.adapter = reportAdapter
    }

    private fun setupObserver() {
        observeUiState()
    }

    override fun setupView() {
        setupToolbar()
        // The toolbar is built before the observer starts, so its buttons exist before any state
        // arrives.
        setupObserver()
    }

    private fun setupToolbar() {
        ToolbarBuilder().apply {
            setView(binding.root)
            title = getString(2131951915)
            visible = true

            backListener = ToolbarBackListener {
                back()
            }

            firstLabel = resources.getString(2131952321)
            firstDescription = resources.getString(2131953991)
            firstListener = ToolbarFirstIconListener {
                // The view model answers by setting sendLogForSupport, which the observer passes
                // to sendLogForSupport.
                _viewModel.checkCanSendLogForSupportToServer()
            }

            secondLabel = resources.getString(2131952323)
            secondDescription = resources.getString(2131953698)
            secondListener = ToolbarSecondIconListener {
                navigateToAzanSetting()
            }
        }.build()
    }

    override fun getBindView(): FragmentCyvaTorDetailBinding {
        // Stores the binding so the binding getter works from this point on.
        _binding = FragmentCyvaTorDetailBinding.inflate(layoutInflater)
        return binding
    }

    private fun showAskQuestionForSendLogDialog() {
        sendConfirmationInfoDialog.builder.apply {
            title = getString(2131953127)
            message = resources.getString(2131952664)
            positiveText = resources.getString(2131954396)
            // Only the positive button gets a listener here.
            positiveListener = PermissionResultListener { checkUserIsLogin() }
            negativeText = resources.getString(2131953512)
        }.show()
    }

    fun showLoading(isShowLoading: Boolean?) {
        // null leaves the loading dialog as it is.
        isShowLoading?.let {
            if (it)
                showProgressDialog() else
                    closeProgressDialog()
        }
    }

    private fun showLogIsSentForToday() {
        logSentTodayInfoDialog.builder.apply {
            title = getString(2131953127)
            message = resources.getString(2131953209)
            positiveText = getString(2131954234)
            negativeText = ""
        }.show()
    }

    fun showNoInternetError(noInternetError: Boolean?) {
        // Only true opens the dialog; false and null do nothing.
        if (noInternetError == true) {
            SelectInternetDialog.newInstance().apply {
                setListener(object : InternetDialogListener {
                    // Retrying re-runs the send. The send rechecks connectivity, so this dialog
                    // appears again if the device is still offline.
                    override fun onRetryClickInDialogSelectInternet() {
                        _viewModel.callSenLogForSupport()
                    }

                    override fun onCloseDialog() {}
                })
                // Shown on the child fragment manager with no tag.
                show(childFragmentManager, null)
            }
        }
    }

    private fun showProgressDialog() {
        // Closes any earlier dialog first, so a second true does not leave the earlier dialog open
        // without a reference.
        closeProgressDialog()
        progressMyDialog = LoadingDialog(mContext)
        progressMyDialog?.show()
    }

    fun showShareLogStatusDialog(isSuccess: Boolean?) {
        // true shows the success dialog, false shows the error dialog, and null shows nothing.
        isSuccess?.let {
            if (it) {
                logForSupportSentSuccessDialog.builder
                    .apply {
                        title = getString(2131954100)
                        message = getString(2131953848)
                        positiveText = getString(2131954234)
                    }.show()
            } else {
                logForSupportSentErrorDialog.builder
                    .apply {
                        title = getString(2131953127)
                        message = getString(2131953847)
                        positiveText = getString(2131954234)
                    }.show()
            }
        }
    }

    companion object {
        fun newInstance() = CyvaTorDetailFragment()
    }
}
