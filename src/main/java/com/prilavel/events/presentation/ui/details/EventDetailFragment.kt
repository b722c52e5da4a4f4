/*
 * Shows one calendar event's details and turns user actions into view model calls, navigation or
 * system intents. setupView builds the toolbar, then collects two streams: each uiState emission
 * rebinds the screen sections, shows a pending error once and sets the offline hint, and each
 * action is dispatched by handleAction. The view binding exists only between getBindView and
 * onDestroyView, and every bind helper reads it. The participation sheet is built on the first
 * bind and kept until the view is destroyed. Participation, reminder and delete choices come back
 * through callbacks that call the view model.
 */
package com.prilavel.events.presentation.ui.details

import com.prilavel.permission.notification.util.NotificationPermissionUtil
import app.event2.EventDetail
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentEventDetailBinding
import com.prilavel.base.ui.bottomsheet.selectOption.SelectableListBottomSheetFactory
import com.prilavel.base.ui.structure.FragmentSwitchListener
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.events.presentation.ui.add.AddEventFragment
import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantFragment
import com.prilavel.events.presentation.ui.details.adapter.ParticipantsAdapter
import com.prilavel.events.presentation.ui.details.bottomSheet.DeleteEventBottomSheet
import com.prilavel.events.presentation.ui.details.bottomSheet.EventParticipantMessageBottomSheet
import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantsFragment
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import com.prilavel.reminderNote.ui.addReminder.dialog.AddReminderBottomSheet
import app.event2.AddEvent
import app.date.StructMonth
import unnamed.AlarmPermissionsState
import dagger.hilt.android.AndroidEntryPoint
import app.event.AddParticipants
import app.event.OpenNotificationPermissionActivity
import app.event.DeleteEvent
import app.event.EditEvent
import app.event.StatusBase
import app.event.EventRecurrenceDetail
import app.event.DecisionStatus
import app.event.DeleteParticipants
import app.event.EventDeleted
import app.event.Share
import app.event.ShowMenu
import app.event.ShowRemindBottomSheet
import dialog.ErrorDialog
import eventdetails.ReminderBottomSheetHandler
import app.calendar.event.NoReminder
import app.calendar.event.ParticipantModel
import app.calendar.event.ReminderAtTheMoment
import app.calendar.event.ReminderOneDayAgo
import app.calendar.event.ReminderOneHourBefore
import app.calendar.event.ReminderOneWeekBefore
import app.calendar.event.ReminderOption
import app.calendar.event.ReminderTenMinutesBefore
import app.calendar.event.ReminderThirtyMinutesBefore
import app.calendar.event.ReminderTwoHoursBefore
import app.calendar.event.Recurrence
import app.ui.coroutines.collectWithLifecycle
import app.ui.coroutines.gone
import app.ui.coroutines.visible
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.menu.MenuOption
import app.event.EventParticipationData
import app.participation.ui.ParticipationClickListener
import app.participation.ui.ParticipationSheet
import app.participation.ui.SheetSetupRunnable
import app.participation.ui.SheetSlideCallback
import app.events2.EventSmsHandler
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarSecondIconListener
import app.util2.HintCards
import app.util2.formatQuantity

@AndroidEntryPoint
class EventDetailFragment :
    Hilt_EventDetailFragment<FragmentEventDetailBinding>() {

    /**
     * Backing field for the view binding. It is set in getBindView and cleared in onDestroyView.
     */
    private var _binding: FragmentEventDetailBinding? = null
    /**
     * Throws if read before getBindView has run or after onDestroyView has cleared the backing field.
     */
    val binding: FragmentEventDetailBinding
        get() = _binding!!
    /**
     * Built by setupParticipationBottomSheet on the first bindEventData and reused by later state
     * emissions, because that method returns early when this is non-null. It is reset to null in
     * onDestroyView, so a recreated view gets a sheet wired to its new binding.
     */
    var participationBottomSheetHelper: ParticipationSheet? = null

    /**
     * Used only by goToSms, after a delete action that carries a message and phone numbers.
     */
    @Inject
    lateinit var eventSmsHandler: EventSmsHandler

    /**
     * A new adapter is assigned on every bindParticipantsSection call, so it is replaced whenever
     * fresh event data arrives; reading it before the first bind throws.
     */
    lateinit var participantAdapter: ParticipantsAdapter

    val viewModel: EventDetailViewModel by viewModels()
    /**
     * Lazy because requireContext needs the fragment to be attached. It is first created when a
     * ShowRemindBottomSheet action arrives. The handler gets updateReminderTypes, so the reminders
     * chosen in the sheet reach the view model.
     */
    private val bottomSheetHandler by lazy {
        ReminderBottomSheetHandler(requireContext(), childFragmentManager, ::updateReminderTypes)
    }
    private val layoutId: Int = R.layout.fragment_event_detail

    @Inject
    lateinit var builder: ToolbarBuilder

    @Inject
    lateinit var errorDialog: ErrorDialog

    /**
     * The binding is stored before it is returned, because the binding getter and every bind
     * helper read the backing field.
     */
    override fun getBindView(): FragmentEventDetailBinding {
        _binding = FragmentEventDetailBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * The toolbar is built before the streams are collected, so a state or action that arrives at
     * once finds the toolbar already set up.
     */
    override fun setupView() {
        val toolbarTitle = getString(R.string.event_details)
        initToolbar(toolbarTitle = toolbarTitle)
        observeUiState()
        observeActions()
    }

    /**
     * Both references point at views of the destroyed hierarchy. Keeping them would hold the old
     * views, and a new view would reuse a sheet tied to the old binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        participationBottomSheetHelper = null
    }

    private fun observeActions() {
        // Each emitted action goes straight to handleAction and is handled once per emission.
        collectWithLifecycle(viewModel.actions) { action ->
            handleAction(action)
        }
    }

    private fun observeUiState() {
        // A state without event details leaves the previously bound views as they are. The error
        // value is consumable, so a repeated state does not show the dialog a second time.
        collectWithLifecycle(viewModel.uiState) { state ->
            state.eventRecurrenceDetail?.let { bindEventData(it) }
            state.errorMessage?.let { showErrorMessage(it) }
            updateInternetHint(state.showNoInternetHint)
        }
    }

    fun bindEventData(data: EventRecurrenceDetail) = with(binding) {
        // The sheet must exist before bindParticipantsSection runs, because that method pushes the
        // current attendance into participationBottomSheetHelper.
        setupParticipationBottomSheet(data.isHost)

        bindBasicInfo(this, data)
        bindLinkSection(this, data.link)
        bindLocationSection(this, data.location)
        bindDescriptionSection(this, data.description)
        bindRecurrenceSection(this, data.recurrence)
        // canEdit is data.isHost. Entries of selectedReminds that are not ReminderOption are
        // dropped before display.
        bindAlarmSection(this, data.selectedReminds.filterIsInstance<ReminderOption>(), data.isHost)
        bindParticipantsSection(this, data)
    }

    private fun bindAlarmSection(
        binding: FragmentEventDetailBinding,
        alarms: List<ReminderOption>,
        canEdit: Boolean
    ) = with(binding) {
        // The edit icon shows only when canEdit is false, and the two click listeners below are
        // attached only in that case. When canEdit is true, no listener is set here.
        ivEditAlarm.isVisible = canEdit.not()
        val noAlarm = getString(R.string.no_alarm)
        // show Alarms
        val showAlarmsText = if (alarms.isNotEmpty()) {
            alarms.joinToString(
                prefix = "",
                postfix = "",
                separator = getString(R.string.string_space) + " "
            ) {
                it.title.resolve(requireContext())
            }
        } else {
            noAlarm
        }
        tvCurrentAlarm.text = showAlarmsText
        if (canEdit.not()) {
            ivEditAlarm.setOnClickListener {
                viewModel.showRemindBottomSheet()
            }
            tvCurrentAlarm.setOnClickListener {
                viewModel.showRemindBottomSheet()
            }
        }
    }

    private fun bindBasicInfo(
        binding: FragmentEventDetailBinding,
        data: EventRecurrenceDetail
    ) = with(binding) {
        cardSelectedColor.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                data.color.colorRes
            )
        )
        tvTitle.text = data.title
        // The time row reads as start time, " - ", the timeAMPM text, a space, then the start date
        // formatted by formatQuantity.
        val startTimeStr = data.startTime.formatHourMinute()
        val ampmStr = requireContext().getString(R.string.timeAMPM)
        val dateAndTime = requireContext().formatQuantity(data.startDate)
        tvTime.text = "$startTimeStr - $ampmStr $dateAndTime"
    }

    private fun bindDescriptionSection(
        binding: FragmentEventDetailBinding,
        description: String?
    ) = with(binding) {
        // Null, empty or whitespace-only descriptions hide the whole group. The text is set only
        // when the group is visible, so a hidden group keeps whatever text it had before.
        val showDescription = !description.isNullOrBlank()
        groupDescription.isVisible = showDescription
        if (showDescription) {
            tvEventDescription.text = description
        }
    }

    private fun bindLinkSection(
        binding: FragmentEventDetailBinding,
        link: String?
    ) = with(binding) {
        // The link row follows the same rule as the description: a null or blank link hides the
        // group.
        val showLink = !link.isNullOrBlank()
        groupLink.isVisible = showLink
        if (showLink) {
            tvLink.text = link
            tvLink.setOnClickListener {
                // The !! cannot throw here, because showLink is true only for a non-null link.
                handleLinkClick(link!!)
            }
        }
    }

    private fun bindLocationSection(
        binding: FragmentEventDetailBinding,
        location: String?
    ) = with(binding) {
        val showLocation = !location.isNullOrBlank()
        groupLocation.isVisible = showLocation
        if (showLocation) {
            tvLocation.text = location
        }
    }

    private fun bindParticipantsSection(
        binding: FragmentEventDetailBinding,
        data: EventRecurrenceDetail
    ) = with(binding) {
        // The adapter is rebuilt with the host flag on each bind, then the sheet gets this user's
        // attendance, with a null message passed as an empty string.
        setupParticipantsRecyclerView(data.isHost)
        participationBottomSheetHelper?.applyParticipation(
            data.attendance,
            data.attendanceMessage.orEmpty()
        )
        // The summary and the list both use only the ParticipantModel entries of
        // data.participants.
        tvParticipantsStatus.text =
            generateParticipationSummary(data.participants.filterIsInstance<ParticipantModel>())
        participantAdapter.submitList(
            data.participants.filterIsInstance<ParticipantModel>().sortedBy {
                it.participationStatus.status.lowercase()
            }
        )
    }

    private fun bindRecurrenceSection(
        binding: FragmentEventDetailBinding,
        recurrence: Recurrence
    ) = with(binding) {
        // Only NoReminder hides the recurrence row. Every other Recurrence shows its title.
        val isCustom = recurrence is NoReminder
        groupRecurrence.isVisible = isCustom.not()
        if (isCustom.not()) {
            tvCurrentRepeat.text = recurrence.getDisplayName(requireContext())
        }
    }

    private fun generateParticipationSummary(participants: List<ParticipantModel>): String {
        // Each status is counted once. For 3 ACCEPT and 1 REJECT the result is the accepted text
        // with 3, the separator, then the rejected text with 1. A status with no participants adds
        // no part, and an empty list gives an empty string. The parts always come in the order
        // accept, not set, reject.
        val counts = participants.groupingBy { it.participationStatus }.eachCount()

        return buildList {

            //find accepted participation
            counts[DecisionStatus.ACCEPT]?.let {
                add(
                    getString(
                        R.string.participants_accepted,
                        it
                    )
                )
            }

            //find not set participation
            counts[DecisionStatus.NOT_SET]?.let {
                add(
                    getString(
                        R.string.not_participation_set,
                        it
                    )
                )
            }

            //find reject participation
            counts[DecisionStatus.REJECT]?.let {
                add(
                    getString(
                        R.string.participants_rejected,
                        it
                    )
                )
            }
        }.joinToString(separator = getString(R.string.string_space) + " ")
    }

    private fun setupParticipantsRecyclerView(canEdit: Boolean) = with(binding) {
        // handleParticipationMessageClick is passed as the row callback, so tapping a participant
        // opens the message sheet for that participant.
        participantAdapter = ParticipantsAdapter(canEdit, ::handleParticipationMessageClick)
        rvParticipants.adapter = participantAdapter
    }

    private fun showMenuOptions(items: List<MenuOption>) {
        // The sheet is shown with a null tag, so each menu action adds a new sheet instance.
        val selectableListBottomSheet =
            SelectableListBottomSheetFactory.createGeneralMenuBottomSheet(requireContext(), items)
        selectableListBottomSheet.show(childFragmentManager, null)
    }

    private fun setupParticipationBottomSheet(canEdit: Boolean) {
        // Because of this guard, the canEdit value of the first bind fixes the sheet's dragging,
        // drop-down and tap behaviour for the rest of this view's life.
        if (participationBottomSheetHelper != null) return

        binding.includeParticipateBottomSheet.run {
            val sheet = ParticipationSheet(
                this,
                binding,
                canEdit,
                ::setParticipate
            )
            participationBottomSheetHelper = sheet

            // The drop-down icon, dragging and tap-to-toggle are all enabled only when canEdit is
            // false.
            ivDropDown.isVisible = canEdit.not()

            // set participation bottom sheet to close
            sheet.behavior.run {
                state = BottomSheetBehavior.STATE_COLLAPSED
                isDraggable = canEdit.not()
            }

            if (canEdit.not()) {
                clBsRoot.setOnClickListener {
                    // A tap expands the sheet only from the collapsed state. Any other state,
                    // including expanded or mid-drag, collapses it.
                    if (sheet.behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        sheet.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }

            // The slide callback gets the sheet so it can react while the sheet is dragged between
            // states.
            sheet.behavior.addBottomSheetCallback(SheetSlideCallback(sheet))

            // set button click actions
            btnYes.setOnClickListener(ParticipationClickListener(sheet, this, 0))
            btnNo.setOnClickListener(ParticipationClickListener(sheet, this, 1))
            // Save uses the listener constructor that takes the layout first. The choice is sent
            // through the setParticipate callback given to ParticipationSheet.
            btnSave.setOnClickListener(ParticipationClickListener(this, sheet))

            // when layout calculated: the sheet's peek height needs the measured views
            root.post(SheetSetupRunnable(sheet, 0))

            // The sheet starts as NOT_SET with no message. In bindEventData,
            // bindParticipantsSection runs right after this method and applies the real
            // attendance.
            sheet.applyParticipation(DecisionStatus.NOT_SET, "")
        }
    }

    fun showErrorMessage(message: ConsumableValue<String>?) {
        // Nothing is shown when the value is null or was already consumed, so the dialog appears
        // only once per error.
        val errorText = message?.consume() ?: return
        // The injected dialog's builder is filled in with a fixed title and negative button text,
        // plus the consumed error text, and then shown.
        errorDialog.builder.run {
            title = resources.getString(R.string.has_problem)
            this.message = errorText
            negativeText = getString(R.string.i_am)
            show()
        }
    }

    /** The view model's actions (app.event's StatusBase markers, as EventActionHandler hands them in). */
    fun handleAction(action: StatusBase) {
        when (action) {

            is AddParticipants -> navigateToAddParticipants(
                action.eventId,
                action.date
            )

            is DeleteEvent -> showDeleteEventBottomSheet(
                action.details.isHost,
                action.details.title
            )

            is DeleteParticipants -> navigateToRemoveParticipants(
                action.eventId,
                action.date
            )

            is EditEvent -> navigateToEditEvent(
                eventId = action.eventId,
                date = action.date
            )

            is Share -> handleShare(action)

            is EventDeleted -> {
                // The screen is left before the SMS coroutine starts. goToSms returns at once, as
                // it only launches on lifecycleScope.
                back()
                goToSms(action)
            }

            is ShowMenu -> {
                // Only MenuOption entries reach the menu sheet; other items in action.options are
                // dropped.
                showMenuOptions(action.options.filterIsInstance<MenuOption>())
            }

            is OpenNotificationPermissionActivity -> manageNotificationPermission(action.state)

            is ShowRemindBottomSheet ->
                bottomSheetHandler.showAddReminderDialog(action)
        }
    }

    private fun manageNotificationPermission(model: AlarmPermissionsState) {
        // The permissions screen opens when notifications are not allowed, or when a permission
        // is missing and the state asks for the screen. Otherwise a blocked notification channel
        // only leads to a message.
        if (!model.notificationPermissionGranted ||
            (!model.allPermissionsGranted && model.shouldShowAzanAndAlarmsPermissionActivity)
        ) {
            // The permissions screen is opened here in the branches where notifications or other
            // required permissions are missing.
            navigateToAzanAndAlarmsPermissionActivity()
        } else if (!model.notificationChannelPermissionGranted) {
            NotificationPermissionUtil.showPermissionNeededDialog(
                requireActivity(),
                getString(R.string.important_permission_written)
            )
        }
    }

    private fun navigateToAzanAndAlarmsPermissionActivity() {
        // The view model records that the permissions screen was shown before the activity is
        // started.
        viewModel.setAzanAndAlarmsPermissionActivityShown(true)
        startActivity(
            Intent(
                mContext,
                AzanAndAlarmsPermissionsActivity::class.java
            )
        )
    }

    private fun handleShare(event: Share) {
        // The chooser is started from mContext, the host context, not from the fragment.
        val hostContext = mContext
        // share text is built from the event title and details
        val shareBody =
            requireContext().getString(2131953990, event.title, event.shareLink)
        val sharedText = StringBuilder(shareBody).toString()
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // The subject is a fixed literal. The body above goes into EXTRA_TEXT as plain text.
            putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
            putExtra(Intent.EXTRA_TEXT, sharedText)
        }
        hostContext.startActivity(
            Intent.createChooser(
                sharingIntent,
                hostContext.getString(
                    R.string.shareWith
                )
            )
        )
    }

    private fun showDeleteEventBottomSheet(isHost: Boolean, eventName: String) {
        // The sheet's callback hands the user's notifyParticipants choice straight to
        // viewModel.deleteEvent.
        val sheet = DeleteEventBottomSheet { notifyParticipants ->
            viewModel.deleteEvent(notifyParticipants)
        }
        // The sheet reads these two keys. isHost tells it whether the user is the host, and
        // eventName gives the event's title.
        val args = Bundle().apply {
            putString("eventName", eventName)
            putBoolean("isHost", isHost)
        }
        sheet.arguments = args
        sheet.show(childFragmentManager, null)
    }

    private fun navigateToAddParticipants(eventId: Long, date: StructMonth) {
        // The participant screens get the same serializable EventDetail under "eventArgs" that
        // newInstance uses for this screen.
        val args = EventDetail(
            eventId,
            date
        )
        val fragment = AddEventParticipantFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("eventArgs", args)
        }
        navigateToFragment(fragment)
    }

    private fun navigateToRemoveParticipants(eventId: Long, date: StructMonth) {
        val args = EventDetail(
            eventId,
            date
        )
        val fragment = RemoveEventParticipantsFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("eventArgs", args)
        }
        navigateToFragment(fragment)
    }

    private fun navigateToEditEvent(eventId: Long, date: StructMonth) {
        // Editing reuses the add-event screen, with an AddEvent that carries the existing event id
        // and the date.
        val editEventArgs = AddEvent(
            id = eventId,
            date = date
        )
        navigateToFragment(
            fragment = AddEventFragment.newInstance(
                editEventArgs
            )
        )
    }

    private fun navigateToFragment(fragment: Fragment) = with(mContext) {
        // Navigation silently does nothing when the host context is not a FragmentSwitchListener.
        if (this is FragmentSwitchListener) {
            onSwitch(fragment, true, "", false)
        }
    }

    private fun handleLinkClick(link: String) {
        var url = link
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://$url"
        }

        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            val clipboard =
                ContextCompat.getSystemService(
                    requireActivity(),
                    ClipboardManager::class.java
                )

            val clip = ClipData.newPlainText("Link", url)
            clipboard?.setPrimaryClip(clip)

            val copyMessage = resources.getString(R.string.copied)
            Toast.makeText(requireContext(), copyMessage, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    private fun goToSms(smsData: EventDeleted) = lifecycleScope.launch {
        // A participant's delete carries no text or numbers; nothing is sent then.
        val message = smsData.smsMessage ?: return@launch
        // Only String entries of phoneNumbers are passed on. A null list ends the coroutine
        // without sending anything.
        val phoneNumbers = smsData.phoneNumbers?.filterIsInstance<String>() ?: return@launch
        eventSmsHandler.sendSms(
            requireContext(),
            message,
            phoneNumbers
        )
    }

    /**
     * Called by ParticipationSheet when the user saves a choice. A null message is sent as an
     * empty string.
     */
    private fun setParticipate(participation: EventParticipationData) {
        viewModel.sendParticipateStatus(
            participation.participateStatus,
            participation.participationMessage.orEmpty()
        )
    }

    fun handleParticipationMessageClick(participant: ParticipantModel) {
        // The message sheet reads four string arguments. A null message or phone number is passed
        // as an empty string, and the status is passed as its status text.
        val participantName = participant.name
        val message = participant.participationMessage.orEmpty()
        val phoneNumber = participant.phoneNumber.orEmpty()
        val participationStatus = participant.participationStatus

        val sheet = EventParticipantMessageBottomSheet()
        val args = Bundle().apply {
            putString("participantName", participantName)
            putString("participateStatus", participationStatus.status)
            putString("message", message)
            putString("phoneNumber", phoneNumber)
        }
        sheet.arguments = args
        sheet.show(childFragmentManager, null)
    }

    private fun showEventNotFoundState() {
        val title = getString(R.string.eventNotFound)
        initToolbar(false, title)
        binding.includeParticipateBottomSheet.root.gone()
        binding.scrollView.gone()
        binding.root.findViewById<ConstraintLayout>(R.id.mainLayout)?.gone()
        binding.root.findViewById<ConstraintLayout>(R.id.empty_view)?.visible()

        binding.root.findViewById<MaterialButton>(R.id.backButton)?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun showLoadingState() {
        binding.includeParticipateBottomSheet.root.gone()
        binding.scrollView.gone()
        binding.root.findViewById<ConstraintLayout>(R.id.empty_view)?.gone()
        binding.root.findViewById<ConstraintLayout>(R.id.mainLayout)?.visible()
    }

    /**
     * showEditButton defaults to true. setupView passes only the title, so the edit label is shown
     * there.
     */
    private fun initToolbar(showEditButton: Boolean = true, toolbarTitle: String) {
        builder.apply {
            // The toolbar is attached to currView. The back listener uses the activity's
            // dispatcher, so it does nothing when the fragment is detached.
            setView(currView)
            title = toolbarTitle
            backListener = ToolbarBackListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // Passes null for the edit icon when showEditButton is false, which hides it.
            firstLabel = if (showEditButton) resources.getString(R.string.editBtn) else null
            // The second icon always gets this label, and its listener asks the view model for the
            // menu. The menu is shown later through a ShowMenu action.
            secondLabel = resources.getString(2131953180)
            secondListener = ToolbarSecondIconListener {
                viewModel.onMenuClicked()
            }
            build()
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Called on every uiState emission, so the hint follows showNoInternetHint. The hint's close
     * action asks the view model to hide it.
     */
    fun updateInternetHint(needShow: Boolean) {
        val visibility = needShow
        val message = requireContext().getString(R.string.no_internet_synced_with_local)
        binding.includeHint.apply {
            HintCards.showAlertHint(
                this,
                visibility,
                null,
                message,
                null
            ) {
                viewModel.hideNoInternetHint()
            }
        }
    }

    /**
     * Updates viewmodel when new reminder types are selected
     *
     * @param types the updated reminder types
     */
    private fun updateReminderTypes(types: List<ReminderOption>) {
        viewModel.onRemindSelected(types)
    }

    /**
     * Declared as an extension so the sheet uses the handler's context and fragmentManager. These
     * are the requireContext() and childFragmentManager given to the handler when it was created.
     */
    private fun ReminderBottomSheetHandler.showAddReminderDialog(action: ShowRemindBottomSheet) {
        // create bottom sheet
        val addNoteReminderBs = AddReminderBottomSheet()
        val context = this@showAddReminderDialog.context
        // The seven reminder options the server knows, in the add screen's order.
        val defaultReminderTypes = listOf(
            ReminderAtTheMoment.AT_THE_MOMENT,
            ReminderTenMinutesBefore.INSTANCE,
            ReminderThirtyMinutesBefore.INSTANCE,
            ReminderOneHourBefore.INSTANCE,
            ReminderTwoHoursBefore.INSTANCE,
            ReminderOneDayAgo.ONE_DAY_BEFORE,
            ReminderOneWeekBefore.INSTANCE
        )
        addNoteReminderBs.setData(
            { result -> onReminderSelected(defaultReminderTypes, result) },
            defaultReminderTypes.map { it.title.resolve(context) }.toTypedArray(),
            defaultReminderTypes.map { it in action.selectedReminds }.toBooleanArray(),
            true
        )
        addNoteReminderBs.show(
            this.fragmentManager,
            null
        )
    }

    companion object {
        /** The detail screen of an event under "eventArgs", which its view model reads. */
        fun newInstance(args: EventDetail): EventDetailFragment =
            EventDetailFragment().apply { arguments = Bundle().apply { putSerializable("eventArgs", args) } }
    }
}
