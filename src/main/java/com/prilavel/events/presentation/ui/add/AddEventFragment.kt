/*
 * Renders a form for adding or updating a calendar event from a single state stream and sends
 * every edit back to AddEventViewModel. setupView attaches four collectors. Ui state goes to
 * updatePageState. Actions and field validation go to AddEventActionHandler and
 * AddEventValidationHandler, both built with this fragment. Members picked on
 * AddEventMemberFragment arrive through the activity-scoped EventContactSharedViewModel and are
 * pushed into the view model. Clicks and text edits only call the view model, so views change when
 * a new state is rendered, and between renders the fragment keeps the previous state and the ids
 * of the member chips it inserted.
 */
package com.prilavel.events.presentation.ui.add

import android.os.Bundle
import app.events.add.AddEventActionHandler
import app.events.add.AddEventValidationHandler
import app.events.add.AnimationEndListener
import app.events.add.BottomSheetHandler
import app.events.add.FieldUpdateListener
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.InputFilter
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.tutorial.formatWithDuration
import com.prilavel.permission.notification.util.NotificationPermissionUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.textfield.TextInputLayout
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentAddEventBinding
import com.prilavel.badesaba.databinding.ItemEventMembersBinding
import com.prilavel.events.presentation.ui.add.adapter.RemindsAdapter
import com.prilavel.events.presentation.ui.addMember.AddEventMemberFragment
import com.prilavel.events.presentation.ui.addMember.sharedViewModel.EventContactSharedViewModel
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.date.Epoch
import dialog.ErrorDialog
import app.calendar.event.EventContact
import app.calendar.event.NoReminder
import app.events2.EventAction
import app.events2.EventSmsHandler
import app.event2.AddEvent
import app.event2.AddEventUiState
import unnamed.AlarmPermissionsState
import app.event2.OpenEventList
import app.event2.SaveMode
import app.util2.formatQuantity
import javax.inject.Inject
import app.theme.apply.ThemeResourceManager
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.ui.text.KeyboardManager
import app.ui.text.UiText
import app.ui.coroutines.launchCollectInFragment
import app.ui.coroutines.setGone
import app.ui.coroutines.setTextChangeListener
import app.ui.coroutines.setTextIfChanged
import app.ui.coroutines.setVisible

@AndroidEntryPoint
class AddEventFragment : Hilt_AddEventFragment<FragmentAddEventBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_add_event

    /**
     * The shared member list lives in the activity's view model store, so it is cleared here.
     * Without that, members picked for this event would still be there for the next add screen
     * opened in the same activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.clearData()
        _binding = null
    }
    private var _binding: FragmentAddEventBinding? = null
    /**
     * Non-null only from getBindView until onDestroy; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: FragmentAddEventBinding get() = _binding!!
    val viewModel: AddEventViewModel by viewModels()
    val sharedViewModel: EventContactSharedViewModel by activityViewModels()
    /**
     * The last state handed to updatePageState, null before the first emission. setupPageMode
     * compares against it to tell whether the mode changed.
     */
    private var pageCurrentState: AddEventUiState? = null
    @Inject
    lateinit var eventSmsHandler: EventSmsHandler

    @Inject
    lateinit var remindsAdapter: RemindsAdapter

    /**
     * Created on first access, because requireContext() throws before the fragment is attached.
     */
    val bottomSheetHandler by lazy { BottomSheetHandler(requireContext(), childFragmentManager, viewModel) }

    /**
     * Ids of the member chip views currently added to the root ConstraintLayout, so the next
     * render can remove exactly those views.
     */
    private val memberChipIds: MutableList<Int> = ArrayList()

    @Inject
    lateinit var errorDialog: ErrorDialog

    @Inject
    lateinit var keyBoardManager: KeyboardManager

    /**
     * Routes the toolbar back arrow through the activity's back dispatcher so it behaves like
     * system back. With no activity attached, the click does nothing.
     */
    val onBackClicked = ToolbarBackListener {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * initArguments runs first, so the view model receives the passed event before any collector
     * is attached.
     */
    override fun setupView() {
        initArguments()
        setupObservers()
        setupRemindRecyclerView()
        setOnClickListener()
        setupTextChangeListener()
    }

    private fun initArguments() {
        // From API 33 the type-checked getSerializable overload is used. On older versions the
        // untyped result is cast with as?, so a missing key or a value of another type gives null.
        // A null argument never reaches the view model.
        val arg: AddEvent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable("eventArgs", AddEvent::class.java) else arguments?.getSerializable("eventArgs") as? AddEvent
        arg?.let { viewModel.initUri(arg) }
    }

    private fun setupRemindRecyclerView() {
        // ROW_REVERSE runs the main axis opposite to ROW, and FLEX_START packs reminder chips
        // toward that reversed start. WRAP moves chips that do not fit onto a new line, and CENTER
        // aligns chips vertically within their line.
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW_REVERSE
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.CENTER
        binding.rvRemind.layoutManager = layoutManager
        binding.rvRemind.adapter = remindsAdapter
    }

    private fun setupObservers() {
        // Each handler is created once here with this fragment and receives every emission of its
        // flow.
        launchCollectInFragment(viewModel.actions, AddEventActionHandler(this)::handle)
        launchCollectInFragment(viewModel.uiState, ::updatePageState)
        // Members chosen on AddEventMemberFragment come back through the activity-scoped shared
        // view model and are passed on to this screen's view model; the chips rendered below come
        // from the ui state's participants.
        launchCollectInFragment(sharedViewModel.eventMembers) { viewModel.setParticipantsList(it) }
        launchCollectInFragment(viewModel.fieldValidationState, AddEventValidationHandler(this)::handle)
    }

    private fun updatePageState(pageCurrentState: AddEventUiState) {
        // Must run before this.pageCurrentState is replaced further down, since it compares the
        // new mode with the previous state's mode. Storing first would make it always return
        // early.
        setupPageMode(pageCurrentState)

        val titleMaxLength = InputFilter.LengthFilter(EVENT_TITLE_MAX_LENGTH)
        // Reapplied on every emission. LengthFilter cuts typed or pasted text at
        // EVENT_TITLE_MAX_LENGTH characters.
        binding.etTitle.filters = arrayOf(titleMaxLength)

        binding.etTitle.setTextIfChanged(pageCurrentState.title, true)

        // Both lookups index string arrays directly. getDayOfWeek() is used as the index as is,
        // while month is 1-based, so month 1 reads index 0 and month 12 reads index 11.
        binding.etStartDate.setTextIfChanged(
            getString(
                R.string.str_event_date_time,
                resources.getStringArray(R.array.according_days_weak)[pageCurrentState.startDate.getDayOfWeek()],
                pageCurrentState.startDate.day,
                resources.getStringArray(R.array.names_of_months)[pageCurrentState.startDate.month - 1],
                pageCurrentState.startTime.hour,
                pageCurrentState.startTime.minute
            ),
            true
        )

        binding.etDuration.setTextIfChanged(pageCurrentState.selectedDuration.title.resolve(requireContext()), true)

        remindsAdapter.submitList(pageCurrentState.selectedReminds)

        binding.etRecurrence.setTextIfChanged(pageCurrentState.recurrence.getDisplayName(requireContext()), false)

        // setChecked notifies the listener set in setOnClickListener only when the value actually
        // changes, and it then reports the value this state already holds.
        binding.switchSendSms.isChecked = pageCurrentState.sendSms
        binding.tvSelectedColorName.text = pageCurrentState.selectedColor.title.resolve(requireContext())
        binding.cardSelectedColor.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                pageCurrentState.selectedColor.colorRes
            )
        )

        // Runs on every render but only animates when the state's flag differs from the group's
        // current visibility.
        handleMoreOptionSection(pageCurrentState, this, binding)

        binding.etLink.setTextIfChanged(pageCurrentState.link, true)

        binding.etDescription.setTextIfChanged(pageCurrentState.description, true)

        binding.etLocation.setTextIfChanged(pageCurrentState.location, true)

        highlightChangedFieldsInUpdateMode(pageCurrentState)

        binding.btnSave.setLoadingState(pageCurrentState.confirmButtonState)

        // Stored only after setupPageMode has compared against the previous value.
        this.pageCurrentState = pageCurrentState

        // The mode is passed because delete icons are offered only while adding.
        renderMembersInFlow(
            pageCurrentState.participants,
            pageCurrentState.saveMode().isUpdate(),
        )
    }

    /**
     * Flow has no adapter, so a chip view is inflated for each member and added to the
     * parent layout manually; the previous chips are removed first.
     */
    private fun renderMembersInFlow(members: List<EventContact>, isUpdateMode: Boolean) {
        val rvMembers = binding.rvMembers
        // The chips are added to the Flow's parent, because a Flow helper only positions sibling
        // views inside its own ConstraintLayout.
        val rootConstraintLayout = rvMembers.parent as ConstraintLayout
        // An id whose view is already gone is skipped. The list is then emptied so it only holds
        // chips from the latest render. For example, three chips from the last state become two
        // when one member is deleted, and an empty member list leaves no chips.
        memberChipIds.forEach {
            val viewToRemove = rootConstraintLayout.findViewById<View>(it)
            if (viewToRemove != null) {
                rootConstraintLayout.removeView(viewToRemove)
            }
        }
        memberChipIds.clear()

        val itemMarginX = resources.getDimensionPixelSize(R.dimen.margin_4dp)
        val itemMarginY = resources.getDimensionPixelSize(R.dimen.margin_10dp)

        members.forEachIndexed { _, member ->
            val itemBinding = ItemEventMembersBinding.inflate(layoutInflater, rootConstraintLayout, false)

            // Members without a name show their phone number instead.
            itemBinding.tvName.text = member.name.ifEmpty { member.phoneNumber }

            // In add mode each chip gets a delete icon that removes the member from the shared
            // list. In update mode the icon is hidden and its listener cleared.
            if (isUpdateMode.not()) {
                itemBinding.ivDelete.setVisible()
                itemBinding.ivDelete.setOnClickListener {
                    sharedViewModel.deleteEventMember(member)
                }
            } else {
                itemBinding.ivDelete.setGone()
                itemBinding.ivDelete.setOnClickListener(null)
            }

            val currentChipRoot = itemBinding.root
            // A freshly generated id gives the Flow something unique to reference and lets the
            // next render find this view again.
            currentChipRoot.id = View.generateViewId()

            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // The horizontal margin comes from margin_4dp and the vertical margin from
            // margin_10dp, spacing the chips inside the Flow.
            layoutParams.setMargins(
                itemMarginX,
                itemMarginY,
                itemMarginX,
                itemMarginY
            )

            currentChipRoot.layoutParams = layoutParams

            rootConstraintLayout.addView(currentChipRoot)
            memberChipIds.add(currentChipRoot.id)
        }

        // Replacing referencedIds tells the Flow which children to lay out, in the order of the
        // members list.
        rvMembers.referencedIds = memberChipIds.toIntArray()
    }

    private fun setOnClickListener() {
        binding.btnAddRemind.setOnClickListener {
            // Each listener that opens a bottom sheet hides the soft keyboard first, so it does
            // not stay on screen over the sheet.
            hideKeyBoard()
            viewModel.showRemindBottomSheet()
        }

        binding.etStartDate.setOnClickListener {
            hideKeyBoard()
            viewModel.showEventStartDateAndTimeBottomSheet()
        }

        binding.etDuration.setOnClickListener {
            hideKeyBoard()
            viewModel.showDurationBottomSheet()
        }

        // Fires both for user taps and for the isChecked assignment in updatePageState when the
        // value changes.
        binding.switchSendSms.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateSendSms(isChecked)
        }

        // The color card and the color name open the same sheet.
        binding.cardSelectedColor.setOnClickListener {
            hideKeyBoard()
            viewModel.showEventColorBottomSheet()
        }

        binding.tvSelectedColorName.setOnClickListener {
            hideKeyBoard()
            viewModel.showEventColorBottomSheet()
        }

        binding.etRecurrence.setOnClickListener {
            hideKeyBoard()
            viewModel.showRecurrenceBottomSheet()
        }

        // The click only calls the view model. The section opens or closes when a state with a
        // different moreOptionVisibility reaches handleMoreOptionSection.
        binding.tvMoreOption.setOnClickListener { viewModel.updateMoreOptionVisibility() }

        binding.btnSave.setOnClickListener { viewModel.registerEvent() }

        binding.btnCancel.setOnClickListener { back() }

        // Reachable only in add mode, because setupPageMode hides this button in update mode.
        binding.btnAddMembers.setOnClickListener { changeFragment(AddEventMemberFragment()) }
    }

    private fun hideKeyBoard() {
        keyBoardManager.hideKeyboard(requireActivity())
    }

    override fun getBindView(): FragmentAddEventBinding {
        // Stores the binding first so the binding getter can return it; the getter throws while
        // _binding is null.
        _binding = FragmentAddEventBinding.inflate(layoutInflater)
        return binding
    }

    private fun setupPageMode(uiState: AddEventUiState) {
        val newPageMode = uiState.saveMode()

        // On the first render pageCurrentState is null, so the comparison fails and the toolbar
        // and labels are set. Later renders in the same mode return here and leave them as they
        // are.
        if (newPageMode == pageCurrentState?.saveMode()) {
            return
        }

        // Each when is used as an expression with no else branch, so it must cover every SaveMode
        // value.
        val titleRes = when (newPageMode) {
            SaveMode.ADD -> R.string.str_add_event
            SaveMode.UPDATE -> R.string.str_update_event
        }

        val buttonRes = when (newPageMode) {
            SaveMode.ADD -> R.string.str_register_event
            SaveMode.UPDATE -> R.string.str_update
        }

        val sendMsgDesRes = when (newPageMode) {
            SaveMode.ADD -> R.string.str_description_send_sms_add
            SaveMode.UPDATE -> R.string.str_description_send_sms_update
        }

        setupToolbar(getString(titleRes))
        binding.btnAddMembers.isVisible = newPageMode.isAdd()
        binding.btnSave.text = getString(buttonRes)
        binding.tvSendSmsDescription.text = getString(sendMsgDesRes)
    }

    private fun setupToolbar(title: String) {
        ToolbarBuilder().apply {
            setView(currView)
            this.title = title
            backListener = onBackClicked
        }.build()
    }

    private fun setupTextChangeListener() {
        // Each field's listener is built with its own number from 0 to 3 and this fragment. That
        // number is all that tells the four listeners apart.
        binding.etTitle.setTextChangeListener(FieldUpdateListener(0, this))
        binding.etLocation.setTextChangeListener(FieldUpdateListener(1, this))
        binding.etLink.setTextChangeListener(FieldUpdateListener(2, this))
        binding.etDescription.setTextChangeListener(FieldUpdateListener(3, this))
    }

    fun showErrorMessage(message: String?) {
        // A null message shows nothing. Otherwise the injected dialog builder is filled with the
        // error title, the message and a confirm button.
        message?.let {
            errorDialog.builder.apply {
                title = resources.getString(R.string.error_title_dialog)
                this.message = it
                positiveText = getString(R.string.confirm_dialog)
            }.show()
        }
    }

    fun handleSendSms(openEventList: OpenEventList) {

        // An SMS goes out only when sending is switched on and at least one participant exists.
        if (openEventList.state.sendSms && openEventList.participants.isNotEmpty()) {
            val message: String? = when(openEventList.state.saveMode()) {
                SaveMode.ADD -> {
                    // For a new event, the start instant is the start date at the start time in
                    // milliseconds, wrapped in an Epoch and passed with the duration and the share
                    // link.
                    eventSmsHandler.buildMessage(
                        title = openEventList.state.title,
                        structMonth = openEventList.startDate,
                        epoch = Epoch((openEventList.startDate.toMillisAt(openEventList.startTime))),
                        duration = openEventList.state.selectedDuration,
                        eventAction = EventAction.ADD_EVENT,
                        guid = openEventList.shareLink,
                    )
                }

                SaveMode.UPDATE -> {
                    // The update message depends on whether the timing, the details or both have changed.
                    val isDateChanged = openEventList.state.isDateTimeChanged() ||
                        (openEventList.state.initialUpdateModel?.recurrence
                            ?: NoReminder) != openEventList.state.recurrence ||
                        openEventList.state.initialUpdateModel?.duration != openEventList.state.selectedDuration

                    // Details compare title, description, location, link and color. Missing
                    // initial description, location and link count as empty strings, so leaving
                    // such a field empty is not a change.
                    val isDetailsChanged = openEventList.state.initialUpdateModel?.title != openEventList.state.title ||
                        openEventList.state.initialUpdateModel?.description.orEmpty() != openEventList.state.description ||
                        openEventList.state.initialUpdateModel?.location.orEmpty() != openEventList.state.location ||
                        openEventList.state.initialUpdateModel?.link.orEmpty() != openEventList.state.link ||
                        openEventList.state.initialUpdateModel?.color != openEventList.state.selectedColor

                    // The SMS names the event by its title before editing, or an empty string when
                    // there is no initial model.
                    val eventTitle = openEventList.state.initialUpdateModel?.title.orEmpty()
                    // Worked cases: editing only the location gives the details message, and
                    // editing only the duration gives the date message with the new date and time.
                    // Both kinds of change give the combined message, and no change gives null and
                    // no SMS.
                    when {
                        isDateChanged && isDetailsChanged -> {
                            // The date text is the formatted start date, a space, then the start
                            // time formatted together with the selected duration.
                            val dateTime = eventSmsHandler.context.formatQuantity(openEventList.startDate) + " " + openEventList.startTime.formatWithDuration(
                                eventSmsHandler.context, openEventList.state.selectedDuration.duration
                            )
                            eventSmsHandler.context.getString(R.string.str_event_sms_fields_and_date_updated, eventTitle, dateTime, openEventList.shareLink)
                        }
                        isDateChanged -> {
                            val dateTime = eventSmsHandler.context.formatQuantity(openEventList.startDate) + " " + openEventList.startTime.formatWithDuration(
                                eventSmsHandler.context, openEventList.state.selectedDuration.duration
                            )
                            eventSmsHandler.context.getString(R.string.str_event_sms_date_updated, eventTitle, dateTime, openEventList.shareLink)
                        }
                        isDetailsChanged -> {
                            eventSmsHandler.context.getString(R.string.str_event_sms_details_updated, eventTitle, openEventList.shareLink)
                        }
                        else -> {
                            null
                        }
                    }
                }
            }
            // A null message from either branch sends nothing. Otherwise the text goes to all
            // participants at once.
            message?.let {
                eventSmsHandler.sendSms(
                    requireContext(),
                    message = it,
                    phoneNumbers = openEventList.participants
                )
            }
        }
    }

    companion object {
        /**
         * Applied to the title field through an InputFilter in updatePageState.
         */
        const val EVENT_TITLE_MAX_LENGTH = 120

        /** The add screen with its arguments (null for a blank event) under "eventArgs", where it reads them. */
        fun newInstance(args: AddEvent?): AddEventFragment =
            AddEventFragment().apply { arguments = Bundle().apply { putSerializable("eventArgs", args) } }
    }

    private fun handleMoreOptionSection(pageState: AddEventUiState, fragment: AddEventFragment, binding: FragmentAddEventBinding) {
        with(binding) {
            // The group's own visibility is the reference, and this method sets it only in the
            // opening branch.
            val currentlyVisible = gpMoreOptions.visibility == View.VISIBLE
            val shouldBeVisible = pageState.moreOptionVisibility

            // Equal values mean nothing to do, which keeps repeated renders with the same flag
            // from restarting the animation.
            if (currentlyVisible == shouldBeVisible) return

            updateMoreOptionLabel(binding, shouldBeVisible, fragment)
            updateArrowIcon(tvMoreOption, shouldBeVisible, fragment)

            val animation = if (shouldBeVisible) R.anim.anim_abc_popup_enter else R.anim.anim_abc_popup_exit
            val visibility = if (shouldBeVisible) View.VISIBLE else View.INVISIBLE

            // When opening, the group is made visible before the views animate in. When closing,
            // the views stay visible during the exit animation, and INVISIBLE is handed to
            // AnimationEndListener with each view instead of being set here.
            if (shouldBeVisible) {
                binding.gpMoreOptions.visibility = View.VISIBLE
                animateViewsOpening(binding, animation, visibility)
            } else {
                animateViewsClosing(binding, animation, visibility)
            }
        }
    }

    private fun animateViewsOpening(binding: FragmentAddEventBinding, animation: Int, visibility: Int) {
        binding.gpMoreOptions.referencedIds.forEach { id ->
            binding.root.findViewById<View>(id)?.let { view ->
                view.visibility = visibility
                // A new Animation is loaded for each view, so every view runs its own instance.
                view.startAnimation(AnimationUtils.loadAnimation(mContext, animation))
            }
        }
    }

    private fun animateViewsClosing(binding: FragmentAddEventBinding, animation: Int, visibility: Int) {
        binding.gpMoreOptions.referencedIds.forEach { id ->
            binding.root.findViewById<View>(id)?.let { view ->
                val anim = AnimationUtils.loadAnimation(mContext, animation)
                // Each closing view needs its own Animation, because the listener is bound to that
                // one view.
                anim.setAnimationListener(createClosingAnimationListener(view, visibility, binding))
                view.startAnimation(anim)
            }
        }
    }

    private fun createClosingAnimationListener(view: View, visibility: Int, binding: FragmentAddEventBinding): Animation.AnimationListener {
        return AnimationEndListener(view, visibility, binding)
    }

    private fun updateMoreOptionLabel(binding: FragmentAddEventBinding, isVisible: Boolean, fragment: AddEventFragment) {
        binding.tvMoreOption.text = fragment.getString(
            if (isVisible) R.string.more_option_cancel else R.string.more_option
        )
    }

    private fun updateArrowIcon(tvMoreOption: TextView, isVisible: Boolean, fragment: AddEventFragment) {
        // The arrow points up while the section is open and down while it is closed. It is set as
        // the start drawable, which follows layout direction.
        tvMoreOption.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                if (isVisible) R.drawable.ic_arrow_ios_up else R.drawable.ic_arrow_ios_down
            ),
            null,
            null,
            null
        )
    }

    private fun highlightChangedFieldsInUpdateMode(uiState: AddEventUiState) {
        // Nothing is highlighted in add mode or when no initial model exists.
        if (uiState.saveMode() == SaveMode.ADD) return
        val model = uiState.initialUpdateModel ?: return

        // Each field is outlined and bolded while its value differs from the loaded event.
        binding.edtLayoutTitle.setFieldUpdateState(binding.etTitle, model.title != uiState.title)

        binding.edtLayoutStartDate.setFieldUpdateState(binding.etStartDate, uiState.isDateTimeChanged())

        binding.edtLayoutDuration.setFieldUpdateState(binding.etDuration, model.duration != uiState.selectedDuration)

        // Missing initial text values count as empty and a missing recurrence as NoReminder,
        // matching the checks in handleSendSms, so a field that stays empty is not highlighted.
        binding.edtLayoutLocation.setFieldUpdateState(binding.etLocation, model.location.orEmpty() != uiState.location)

        binding.edtLayoutLink.setFieldUpdateState(binding.etLink, model.link.orEmpty() != uiState.link)

        binding.edtLayoutDescription.setFieldUpdateState(binding.etDescription, model.description.orEmpty() != uiState.description)

        binding.edtLayoutRecurrence.setFieldUpdateState(binding.etRecurrence, (model.recurrence ?: NoReminder) != uiState.recurrence)
    }

    private fun TextInputLayout.setFieldUpdateState(editText: EditText, isChanged: Boolean) {
        // Changed fields get the theme's primary color outline and bold text, and unchanged ones
        // get the hint color and normal weight. Typeface.create keeps the current family and only
        // swaps the style.
        val activeColor: Int = ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary)
        val offColor: Int = ContextCompat.getColor(requireContext(), R.color.smsHintTextColor)

        if (isChanged) {
            this.setBoxStrokeColor(activeColor)
            editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD)
        } else {
            this.setBoxStrokeColor(offColor)
            editText.typeface = Typeface.create(editText.typeface, Typeface.NORMAL)
        }
    }

    private fun TextInputLayout.disableErrorState() {
        // Disabling the error after clearing it also removes the space TextInputLayout keeps for
        // the error line.
        error = null
        isErrorEnabled = false
    }

    fun handleFieldValidation(layout: TextInputLayout, error: UiText?) {
        // A null error clears any earlier message on that layout.
        if (error != null) {
            layout.error = error.resolve(requireContext())
        } else {
            layout.disableErrorState()
        }
    }

    fun manageNotificationPermission(permissions: AlarmPermissionsState) {
        // The flags as the add-reminder screen reads the same state: the permissions screen is
        // skipped only when notifications are allowed and either everything is granted or that
        // screen should not be shown; then a dialog asks for the alarm channel if it is off.
        val showNotificationDialog =
            permissions.notificationPermissionGranted &&
                (permissions.allPermissionsGranted || !permissions.shouldShowAzanAndAlarmsPermissionActivity)

        // Worked cases: denied notifications always open the permissions screen. Allowed
        // notifications also open it when some permission is missing and the screen should still
        // be shown. Otherwise only a disabled alarm channel leads to the dialog, and with the
        // channel on nothing happens.
        if (!showNotificationDialog) {
            navigateToAzanAndAlarmsPermissionActivity()
        } else if (!permissions.notificationChannelPermissionGranted) {
            NotificationPermissionUtil.showPermissionNeededDialog(
                requireActivity(),
                getString(R.string.notif_dialog_enabling_access),
            )
        }
    }

    private fun navigateToAzanAndAlarmsPermissionActivity() {
        // The view model records that the permissions screen was shown before the screen is
        // started.
        viewModel.setAzanAndAlarmsPermissionActivityShown(true)
        startActivity(Intent(mContext, AzanAndAlarmsPermissionsActivity::class.java))
    }

}
