/*
 * Shows one event's details and lets the user act on it: arguments go to the view model in
 * onCreate, setupView then builds the toolbar, click handlers, LiveData observers and the login
 * manager, and each page state the view model emits is drawn onto the binding. Whether the viewer
 * is host or guest decides which controls, footer and toolbar buttons are shown. User actions are
 * passed to the view model, and its observed results come back here to open bottom sheets, dialogs
 * or activities, or to go back. The login manager must exist before onResume or swipe refresh can
 * reload data.
 */
package com.prilavel.eventnote.ui.event.details

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import bl.AlarmPermissionChecker
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.AlertHintLayoutBinding
import com.prilavel.badesaba.databinding.FragmentEventDetailsBinding
import app.ui.widget.ToolbarBuilder
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtra
import com.prilavel.eventnote.ui.addEventAndReminder.dialog.AddReminderBottomSheet
import com.prilavel.eventnote.ui.event.details.adapter.EventDetailsParticipantAdapter
import com.prilavel.eventnote.ui.event.details.bottomsheets.editParticipant.EditEventParticipantBottomSheet
import com.prilavel.eventnote.ui.event.edit.addParticipant.AddParticipantFragment
import com.prilavel.eventnote.ui.event.edit.deleteParticipant.DeleteEventParticipantFragment
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import ad.EventParticipant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import qd.EditParticipantNavigationHandler
import participantlist.ParticipantListMode
import dialog.InfoDialog
import dialog.PermissionResultListener
import dialog.WarningDialog
import dialog.ErrorDialog

@AndroidEntryPoint
class EventDetailsFragment : Hilt_EventDetailsFragment<EventDetailsViewModel>() {
    private val _viewModel: EventDetailsViewModel by viewModels()
    private var _binding: FragmentEventDetailsBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before getBindView has inflated the
     * layout or after onDestroy has cleared it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var builder: ToolbarBuilder

    @Inject
    lateinit var deleteEventHostDialog: WarningDialog

    @Inject
    lateinit var deleteEventGuestDialog: WarningDialog

    @Inject
    lateinit var alarmPermissionChecker: AlarmPermissionChecker

    @Inject
    lateinit var participantAdapter: EventDetailsParticipantAdapter

    /**
     * Set just before the permission activity is launched; while the alarm permission is still
     * missing, a true value makes the reminder flow check the notification channel instead of
     * launching that activity again.
     */
    private var isAzanAndAlarmsPermissionActivityShownOnce = false

    /**
     * Assigned only in initLoginManager during setupView; onResume checks isInitialized so a
     * resume before that point does not throw.
     */
    private lateinit var loginManager: LoginManager

    @Inject
    lateinit var errorDialog: ErrorDialog

    @Inject
    lateinit var eventUpdateDialog: InfoDialog
    override fun getBindView(): ViewBinding {
        _binding = FragmentEventDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the raw fragment arguments, which may be null, to the view model before any view
        // is built.
        mViewModel.getDataFromBundle(arguments)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared in onDestroy, so any later access through binding throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads the event on every resume once the login manager exists, for example after
        // coming back from the permission activity or a child screen.
        if (this::loginManager.isInitialized)
            mViewModel.initial(loginManager)
    }

    override fun setupView() {
        setupToolbar(true)
        setOnClickListener()
        setupObservers()
        initLoginManager()
    }

    /**
     * Decision table: permission granted means only the "remind" notification channel is checked,
     * and if it is enabled the view model is asked for reminder data, otherwise a
     * permission-needed dialog appears. Permission missing on the first tap opens the permission
     * activity. Permission missing after that activity has been shown once, with the check
     * available, falls through to the same channel check. Permission missing with the check
     * unavailable always reopens the activity.
     */
    private fun checkPermissionsAndOpenReminderBottomSheet() {
        if (!alarmPermissionChecker.isPermissionGranted) {
            if (alarmPermissionChecker.isPermissionCheckAvailable
                && isAzanAndAlarmsPermissionActivityShownOnce
            ) {
                // The channel is looked up by the localized "remind" string, so this text has to
                // match the name the channel was registered under.
                val remindText = mContext.getString(R.string.remind)
                if (NotificationPermissionUtil.isChannelEnabled(remindText))
                    getViewModel().getDataForOpenEditReminderBottomSheet()
                else
                    NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.dataNotFound))
            } else
                navigateToAzanAndAlarmsPermissionActivity()
        } else {
            val remindText: String = mContext.getString(R.string.remind)
            if (!NotificationPermissionUtil.isChannelEnabled(remindText))
                NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.dataNotFound))
            else
                getViewModel().getDataForOpenEditReminderBottomSheet()
        }
    }

    fun eventDeleted(isDeleted: Boolean) {
        // A false value is ignored; only a confirmed deletion leaves the screen.
        if (isDeleted)
            back()
    }

    private fun initLoginManager(){
        // The login manager is tied to the ivLogin view and the child fragment manager, and it is
        // added as a lifecycle observer so it follows this fragment's lifecycle.
        loginManager = LoginManager(mContext, currView.findViewById(R.id.ivLogin), childFragmentManager)
        loginManager.setLoginMode(LoginMode.EVENT)
        // Only a change to logged in triggers a reload; a logout emission does nothing here.
        loginManager.setOnLoginChangeListener { isLogin, _ ->
            if (isLogin)
                mViewModel.initial(loginManager)
        }

        loginManager.setOnLoginListener {
            // The swipe-refresh listener is attached only once the login listener fires, so
            // pull-to-refresh does nothing before then.
            initSwipeRefresh()
        }
        lifecycle.addObserver(loginManager)
    }

    fun showEventNotFoundLayout(titleTxt: String) {
        binding.notFoundLayout.tvMessage.text = titleTxt
        binding.notFoundLayout.root.setVisible()
        binding.gpEventInfo.setGone()
        // The toolbar is rebuilt in edit mode first, and then its login and back views are hidden,
        // so only the not-found layout's own back button remains.
        setupToolbar(true)
        hideAllToolbarIcons()
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            mViewModel.initial(loginManager)
        }
    }

    private fun hideAllToolbarIcons() {
        val ivSave:View = currView.findViewById(R.id.ivLogin)
        ivSave.setGone()
        val tvTitle:View = currView.findViewById(R.id.backBtn)
        tvTitle.setGone()
    }

    override fun getViewModel(): EventDetailsViewModel {
        return this._viewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_event_details

    private fun setupObservers() {
        mViewModel.openEditeParticipant.observe(
            this,
            Observer(::openEditParticipantBottomSheet)
        )
        mViewModel.pageUiState.observe(this, Observer(::setUiData))
        mViewModel.networkError.observe(
            this,
            Observer(::showInternetConnectionError)
        )
        mViewModel.eventUpdate.observe(this, Observer {
            hideAlertDialog()
        })
        mViewModel.eventNotFound.observe(this, Observer {
            showEventNotFoundLayout(it)
        })
        mViewModel.editActionClick.observe(this, Observer {
            setupToolbar(true)
        })
        mViewModel.openAddCountDownTimer.observe(
            this,
            Observer(::openAddCountDownTimerPage)
        )

        mViewModel.eventDeleted.observe(this, Observer(::eventDeleted))
        mViewModel.eventReminder.observe(this, Observer(::showRemindBottomSheet))
        // After a delete event, this runs the same SMS action as the send-SMS row.
        mViewModel.sendSmsAfterDeleteEvent.observe(this, Observer {
            mViewModel.sendSmsActionClick(mContext)
        })
    }


    private fun setOnClickListener() {
        binding.run {
            ivEditParticipant.setOnClickListener {
                mViewModel.openEditeParticipantBottomSheet()
            }
            notFoundLayout.btnBack.setOnClickListener {
                back()
            }
            includeParticipateStatusLayout.run {
                btnNo.setOnClickListener {
                    // These status strings must match the cases in setGuestParticipateStatus; the
                    // typed message goes along with the status.
                    sendGuestStatus("rejected")
                }
                btnYes.setOnClickListener {
                    sendGuestStatus("accepted")
                }
            }
            llSendSms.setOnClickListener {
                mViewModel.sendSmsActionClick(mContext)
            }
            llEdit.setOnClickListener {
                mViewModel.editActionClick()
            }
            alertHint.tvClose.setOnClickListener {
                hideAlertDialog()
            }
            llRemind.setOnClickListener {
                checkPermissionsAndOpenReminderBottomSheet()
            }
            llDelete.setOnClickListener {
                showDialogDeleteEventByHost()
            }
        }
    }

    private fun requestToOpenAddCountDownTimerPage(){
        mViewModel.openAddCountDownTimerPage()
    }

    /**
     * The pair holds the title first and the date as a Long second; the activity opens on its
     * "adddaycounter" page.
     */
    fun openAddCountDownTimerPage(dateTitle: Pair<String, Long>){
        val intent = Intent(context, CountDownTimerActivity::class.java)
        intent.putExtra(CountDownTimerExtra.PAGE.key, "adddaycounter")
        intent.putExtra(CountDownTimerExtra.DATE.key, dateTitle.second)
        intent.putExtra(CountDownTimerExtra.TITLE.key, dateTitle.first)
        startActivity(intent)
    }

    private fun sendGuestStatus(guestStatus: String){
        mViewModel.sendGuestStatus(binding.includeParticipateStatusLayout.etMessage.text.toString(),guestStatus)
    }

    private fun dataNotFounded(pageUiState: EventDetailsViewModel.PageUiSate): Boolean {
        // True when eventInfo is null or its title is empty; for example, a title of "" gives
        // true.
        return pageUiState.eventInfo?.takeIf { it.title.isNotEmpty() } == null
    }

    fun setUiData(pageUiState: EventDetailsViewModel.PageUiSate?) {
        // A null state is ignored; otherwise the fields are drawn first and any error message is
        // shown after that.
        pageUiState?.let {
            setEventDetailsOnView(it)
            showErrorMessage(it.errorMessage)
        }
    }

    private fun setEventDetailsOnView(pageUiState: EventDetailsViewModel.PageUiSate) {
        // With a null eventInfo nothing is changed, including the refresh indicator.
        pageUiState.eventInfo?.let {
            binding.run {
                tvTitle.text = it.title
                tvStartDate.text = it.startDate
                tvEndDate.text = it.endDate
                gpLocation.isVisible = !it.location.isNullOrEmpty()
                tvLocation.text = it.location
                gpRemind.isVisible = it.alarms.isNotEmpty()
                // With alarms ["10", "30"] this shows "10 - 30"; with an empty list it shows the
                // allRemind text, although for hosts gpRemind is hidden in that case.
                tvAlarm.text =
                    if (it.alarms.isNotEmpty()) it.alarms.joinToString(" - ")
                    else resources.getString(R.string.allRemind)
                gpRecurrence.isVisible = it.recurrence.isNotEmpty()
                tvRecurrence.text = it.recurrence
                gpLink.isVisible = !it.link.isNullOrEmpty()
                tvLink.text = it.link
                gpDesc.isVisible = !it.description.isNullOrEmpty()
                tvDesc.text = it.description
                swipeRefresh.isRefreshing = pageUiState.isRefreshing
                includeParticipateStatusLayout.etMessage.setText(it.guestMessage)
                // This runs after the field updates because it overrides gpRemind visibility for
                // guests and rebuilds the toolbar for the host or guest role.
                setUpViewByIsHostStatus(pageUiState.isHost)
                setupParticipantList(it.participants, pageUiState.isHost)
                if (!pageUiState.isHost)
                    setGuestParticipateStatus(it.guestStatus)
            }
        }
    }

    private fun setGuestParticipateStatus(status: String) {
        // Statuses other than the three listed leave the button colors unchanged.
        when (status) {
            "accepted" -> setParticipateButtonColor(
                R.color.md_green_300,
                R.color.md_grey_300
            )

            "rejected" -> setParticipateButtonColor(
                R.color.md_grey_300,
                R.color.md_red_300
            )

            "unknown" -> setParticipateButtonColor(R.color.md_grey_300, R.color.md_grey_300)
        }
    }

    /**
     * Takes color resource ids and resolves them here; the first colors the yes button and the
     * second the no button.
     */
    private fun setParticipateButtonColor(colorGreen: Int, colorRed: Int) {
        binding.run {
            includeParticipateStatusLayout.btnYes.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), colorGreen
                )
            )
            includeParticipateStatusLayout.btnNo.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), colorRed
                )
            )
        }
    }

    /**
     * For hosts (true) there is one primary button that adds a countdown timer; for guests (false)
     * the primary button deletes the event as a guest and a secondary button adds the timer. Each
     * call reconfigures the shared builder and calls build again.
     */
    private fun setupToolbar(isEdit: Boolean) {
        builder.apply {
            setView(currView)
            title = getString(R.string.eventDetails)
            showBackButton = true
            setBackListener { back() }

            if (isEdit) {
                primaryButtonText = resources.getString(R.string.add)
                primaryButtonDescription = resources.getString(R.string.addCountDownTimer)
                setPrimaryButtonListener { requestToOpenAddCountDownTimerPage() }
            } else {
                primaryButtonText = resources.getString(R.string.event_removal)
                primaryButtonDescription = resources.getString(R.string.deleteEventDesc)
                setPrimaryButtonListener { showDialogDeleteEventByGuest() }

                secondaryButtonText = resources.getString(R.string.add)
                secondaryButtonDescription = resources.getString(R.string.addCountDownTimer)
                setSecondButtonListener { requestToOpenAddCountDownTimerPage() }
            }
            build()
        }
    }

    private fun showDialogDeleteEventByGuest() {
        deleteEventGuestDialog.builder.apply {
            title = resources.getString(R.string.deleteEvent)
            message = resources.getString(R.string.confirmDeleteMessage)
            positiveText = getString(R.string.deleteEventBtn)
            // The guest deletion runs only from the positive button; cancel just closes the
            // dialog.
            positiveListener = PermissionResultListener { mViewModel.deleteEventByGuest() }
            negativeText = getString(R.string.cancel)
            show()
        }
    }

    private fun showDialogDeleteEventByHost() {
        deleteEventHostDialog.builder.apply {
            title = resources.getString(R.string.deleteEventByHost)
            message = resources.getString(R.string.confirmDeleteMessage)
            negativeText = getString(R.string.cancel)
            positiveText = getString(R.string.deleteEventBtn)
            hasCheckBox = true
            checkBoxText = resources.getString(R.string.alertNotify)
            // The listener receives the checkbox state, which is passed on to deleteEventByHost
            // before the dialog is dismissed by hand.
            checkBoxConfirmListener = {
                mViewModel.deleteEventByHost(it)
                deleteEventHostDialog.dismiss()
            }
            show()
        }
    }

    private fun setupParticipantList(participants: ArrayList<EventParticipant>, isHost: Boolean) {
        binding.rvContacts.run {
            // The adapter gets a fresh sorted copy with hosts first, and it is reassigned to the
            // list on every render.
            participantAdapter.setData(
                ArrayList(participants.sortParticipantAndBringHostToFirstOfList()),
                isHost,
                ParticipantListMode.DETAILS
            )
            adapter = participantAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun navigateToAzanAndAlarmsPermissionActivity() {
        // The flag is set before launching, so the next reminder tap after returning goes to the
        // channel check.
        isAzanAndAlarmsPermissionActivityShownOnce = true
        startActivity(Intent(mContext, AzanAndAlarmsPermissionsActivity::class.java))
    }

    fun openEditParticipantBottomSheet(eventId: Long) {
        val bottomSheet = EditEventParticipantBottomSheet()
        val bundle = Bundle()
        // The bottom sheet reads the event id under the "eventID" key; the navigation handler gets
        // this fragment, the id and the sheet so it can route the sheet's choices.
        bundle.putLong("eventID", eventId)
        bottomSheet.arguments = bundle
        bottomSheet.setListener(
            EditParticipantNavigationHandler(this, eventId, bottomSheet)
        )
        bottomSheet.show(childFragmentManager, this.tag)
    }

    fun openAddParticipantFragment(eventId: Long) {
        val fragment = AddParticipantFragment.Companion.newInstance(eventId)
        changeFragment(fragment, true)
    }

    fun openDeleteParticipantFragment(eventId: Long) {
        val fragment = DeleteEventParticipantFragment.newInstance(eventId)
        changeFragment(fragment, true)
    }

    private fun hideAlertDialog() {
        binding.alertHint.cvAlert.setGone()
    }

    private fun setUpViewByIsHostStatus(isHost: Boolean) {
        binding.run {
            // For guests the reminder row is always shown, has an arrow drawable and stays
            // clickable. For hosts it is made non-clickable, which undoes the clickability set by
            // its click listener, and the participant editing and host footer are shown instead.
            if (!isHost)
                gpRemind.isVisible = true
            ivEditParticipant.isVisible = isHost
            llHostFooter.isVisible = isHost
            includeParticipateStatusLayout.root.isVisible = !isHost
            llRemind.isClickable = isHost.not()
            val drawable = if (isHost) null else ContextCompat.getDrawable(
                requireContext(), R.drawable.right_arrow_icon
            )
            tvAlarm.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
        // Host status picks the toolbar mode: true gives the single add-timer button and false
        // gives the guest delete button plus add-timer.
        setupToolbar(isHost)
    }

    private fun showErrorMessage(message: String?) {
        // A null or empty message does nothing. Otherwise refreshing stops, and any open error
        // dialog is dismissed before the new one is shown.
        if (!message.isNullOrEmpty()) {
            binding.swipeRefresh.isRefreshing = false
            dismissErrorDialog()
            errorDialog
                .setMessage(message)
                .setTitle(resources.getString(R.string.error))
                .setPositiveText(getString(R.string.ok))
                .setPositiveListener { dismissErrorDialog() }
                .show()
        }
    }

    private fun dismissErrorDialog() {
        // The isInitialized check keeps this from throwing before injection has assigned
        // errorDialog.
        if (this::errorDialog.isInitialized && errorDialog.isShowing)
            errorDialog.dismissDialog()
    }

    fun showInternetConnectionError(isNetworkError: Boolean) {
        // Every emission stops the refresh spinner; true shows the red disconnected hint and false
        // hides the hint.
        binding.swipeRefresh.isRefreshing = false
        if (isNetworkError) {
            showHint(
                binding.alertHint,
                getString(R.string.the_internet_is_disconnected),
                getString(R.string.event_update_error_message),
                ContextCompat.getColor(mContext, R.color.red50),
                R.drawable.round_red_background
            )
        } else
            hideAlertDialog()
    }

    fun showUpdateMessage(updateMessage:String) {
        eventUpdateDialog.builder.apply {
            title = getString(R.string.sharedWithParticipants)
            spannedMessage = HtmlCompat.fromHtml(updateMessage, 63)
            positiveText = getString(R.string.confirmation)
            // The dialog cannot be dismissed by back or an outside tap, only through its positive
            // button.
            cancelable = false
            show()
        }
    }

    fun showRemindBottomSheet(isEnable: BooleanArray) {
        val bottomSheetFlight = AddReminderBottomSheet()
        // The flags in isEnable are passed along with the event_remind labels; the chosen index,
        // note and remind values go straight to addEditEventAlarm.
        bottomSheetFlight.setData(
            { index: Int, note: Int, remind: Int ->
                mViewModel.addEditEventAlarm(
                    index, note, remind
                )
            },
            resources.getStringArray(R.array.event_remind), isEnable
        )
        bottomSheetFlight.show(childFragmentManager, null)
    }

    /**
     * The binding parameter shadows the fragment's binding, so only the alert hint views are
     * touched here.
     */
    private fun showHint(
        binding: AlertHintLayoutBinding,
        title: String,
        description: String,
        @ColorInt color: Int,
        @DrawableRes background: Int
    ) {
        binding.cvAlert.setVisible()
        // The title goes into tvDescription and the description into tvWarning.
        binding.tvDescription.text = title
        binding.tvWarning.text = description
        binding.cvAlert.setCardBackgroundColor(color)
        binding.rootAlertHint.setBackgroundResource(background)

    }

    // Hosts come first in the participant list
    private fun ArrayList<EventParticipant>.sortParticipantAndBringHostToFirstOfList(): List<EventParticipant> {
        // compareByDescending on a Boolean puts true first, and because sortedWith is stable,
        // participants within each group keep their original order.
        return sortedWith(compareByDescending { it.isHost })
    }
    companion object {
        const val Event_ID = "id"
    }
}
