/*
 * Lets the user choose event members from saved contacts, add contacts through the system picker
 * or a bottom sheet, and edit or delete them. AddEventMemberViewModel owns the state. Its uiState
 * drives the list, the Add button, the hint and leaving the screen, eventAddedMembers resubmits
 * the chosen members, and actions raises the participant-limit snackbar. The activity-scoped
 * EventContactSharedViewModel carries members in and out: its first eventMembers emission seeds
 * the selection, and pressing Add makes the uiState observer write the chosen contacts back before
 * navigating back. The binding exists from getBindView until onDestroy.
 */
package com.prilavel.events.presentation.ui.addMember

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentAddEventMemberBinding
import com.prilavel.base.ui.bottomsheet.selectOption.SelectableListBottomSheetFactory
import com.prilavel.events.presentation.ui.addMember.adapter.CheckChangedAction
import com.prilavel.events.presentation.ui.addMember.adapter.EditAction
import com.prilavel.events.presentation.ui.addMember.adapter.MoreAction
import com.prilavel.events.presentation.ui.addMember.adapter.EventContactListAdapter
import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheet
import com.prilavel.events.presentation.ui.details.bottomSheet.DeleteEventMemberBottomSheet
import com.prilavel.events.presentation.ui.addMember.sharedViewModel.EventContactSharedViewModel
import app.calendar.event.EventContact
import app.bottomsheet.MemberSheetCallback
import dagger.hilt.android.AndroidEntryPoint
import app.ui.coroutines.launchCollectInFragment
import app.util2.HintCards
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.event.member.BottomSheetMode
import event.member.AddEventMemberAction
import event.member.AddEventMemberUiState
import app.menu.MenuOption
import app.theme.apply.ThemeResourceManager
import app.ui.text.UiText.ResourceErrorMessage
import app.ui.widget.CustomSnackbar
import app.ui.widget.SnackbarActionListener
import app.ui.widget.SnackbarConfig
import app.ui.widget.ToolbarBackListener
import app.ui.widget.SnackbarDuration
import app.ui.widget.ToolbarBuilder

@AndroidEntryPoint
class AddEventMemberFragment : Hilt_AddEventMemberFragment<FragmentAddEventMemberBinding>() {
    /**
     * Nullable backing for the view binding, set in getBindView and cleared in onDestroy; the
     * binding getter throws if it is read while this is null.
     */
    private var _binding: FragmentAddEventMemberBinding? = null
    private val binding get() = _binding!!

    private val viewModel: AddEventMemberViewModel by viewModels()
    /**
     * Scoped to the activity, so it outlives this fragment and is how chosen members reach the
     * screen that opened it.
     */
    private val sharedViewModel: EventContactSharedViewModel by activityViewModels()

    /**
     * Lets only the first eventMembers emission seed the selection; later emissions are ignored so
     * they cannot overwrite what the user has picked here.
     */
    private var isFirstCollect = true

    @Inject
    lateinit var recyclerAdapter: EventContactListAdapter

    @Inject
    lateinit var builder: ToolbarBuilder

    /**
     * Assigned in setUpEventContactPicker at the end of setupView; openContact launches it and
     * relies on that assignment having run.
     */
    private lateinit var contactLauncher: ActivityResultLauncher<Intent>

    override fun getBindView(): FragmentAddEventMemberBinding {
        _binding = FragmentAddEventMemberBinding.inflate(layoutInflater)
        return binding
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_event_member
    }

    /**
     * The adapter is attached in setupRecyclerView before setupObservers starts collecting, so the
     * first submitted lists already have an adapter to go to.
     */
    override fun setupView() {
        setupButtonsTheme()
        setupToolbar()
        setupRecyclerView()
        setupClickListeners()
        setupObservers()
        setUpEventContactPicker()
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    private fun setupButtonsTheme() {
        binding.apply {
            btnAdd.backgroundTintList = ThemeResourceManager.getInstance().getThemeColorStateList(R.color.theme_12)
        }
    }

    private fun setupToolbar() {
        builder.apply {
            setView(this@AddEventMemberFragment.currView)
            setTitle(getString(R.string.add_event_member))
            visible = true
            backListener = ToolbarBackListener { back() }
            build()
        }
    }

    private fun setupRecyclerView() {
        binding.rvMembers.adapter = recyclerAdapter
        handleItemEvent(recyclerAdapter)
    }

    private fun setupClickListeners() {
        binding.apply {
            ivOpenContact.setOnClickListener { openContact() }
            vAddMember.setOnClickListener { showAddEditEventMemberBottomSheet(BottomSheetMode.ADD, null) }
            // Add only raises the flag. The uiState observer then publishes the chosen contacts
            // and closes the screen; cancel leaves without them.
            btnAdd.setOnClickListener { viewModel.setDefaultSateAsLastChange() }
            btnCancel.setOnClickListener { back() }
        }
    }

    private fun setupObservers() {
        // Rebuilds the rows on every state change. A saved contact is checked when any selected
        // entry has the same phone number. For example, with allContacts A(111) and B(222) and
        // contacts holding a selected entry for 111, A is shown checked and B unchecked.
        launchCollectInFragment(viewModel.uiState) { state ->
            // The saved contacts to choose from, each checked when chosen.
            recyclerAdapter.submitList(state.allContacts.map { contact -> contact.copy(isSelected = state.contacts.any { it.isSelected && it.phoneNumber == contact.phoneNumber }) }.toMutableList())
            // Once cancelChanges is true, this call publishes the selection and leaves, so the
            // steps after it run for a screen that is closing.
            manageCancelAddMemberProcess(state)
            // Add is enabled only while at least one entry in contacts is selected; an empty
            // selection disables it.
            manageApplyButtonsActivation(state.contacts.any { it.isSelected })
            showAddParticipantHint(state.showAddMemberHint)
        }

        // Each selection change in the view model is emitted here as well, and updateMemberList
        // submits it to the same adapter.
        launchCollectInFragment(
            viewModel.eventAddedMembers,
            ::updateMemberList
        )

        // ErrorMessage is the only action acted on; the view model sends it when a selection would
        // exceed its participant cap.
        launchCollectInFragment(viewModel.actions) { action ->
            if (action is AddEventMemberAction.ErrorMessage) showSnackBar()
        }

        launchCollectInFragment(
            sharedViewModel.eventMembers,
            ::setDefaultItems
        )

        // The view model only stores this list.
        launchCollectInFragment(sharedViewModel.eventParticipant) { participants ->
            viewModel.setParticipantList(participants)
        }
    }

    /**
     * setSelectedItemsWhichSelectedBefore replaces the whole selection, so calling it again would
     * drop picks made on this screen; the flag prevents that.
     */
    private fun setDefaultItems(items: List<EventContact>) {
        if (isFirstCollect) {
            viewModel.setSelectedItemsWhichSelectedBefore(items)
            isFirstCollect = false
        }
    }

    private fun setUpEventContactPicker() {
        val onContactPicked: (String, String) -> Unit = { phoneNumber, name ->
            viewModel.addContact(phoneNumber, name)
        }

        // Registered as a fragment result callback. A non-OK result or a missing URI does nothing.
        // Otherwise the first row of the picked entry is read with a number and display-name
        // projection, and both values go to addContact. An empty cursor adds nothing.
        contactLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val contactUri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && contactUri != null) {
                requireContext().contentResolver.query(
                    contactUri,
                    /** درخواست شماره تلفن و نام مخاطب را کردیم **/
                    arrayOf(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        /** در ابتدا باید ایندکس نام و شماره تلفن رو پیدا کنیم **/
                        val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                        /**  الان که ایندکس ورودی خود ستون هست با ایندکس میتونیم مقدار اون ستون رو بخونیم **/
                        val number = cursor.getString(numberIndex)
                        val name = cursor.getString(nameIndex)

                        // addContact only stores the contact through its use case; it does not add
                        // it to the selection.
                        onContactPicked(number, name)
                    }
                }
            }
        }
    }

    private fun openContact() {
        /** از طریق کاربر به مخاطبان دسترسی داشته باشیم **/
        val intent = Intent(Intent.ACTION_PICK).also {
            // Asking the picker for the phone content type makes it return a phone data row, which
            // is why the query above projects Phone columns.
            it.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        }

        /** باز کردن صفحه ی مخاطبان **/
        contactLauncher.launch(intent)
    }

    /**
     * Right after submitList, currentList can still hold the previous list, because ListAdapter
     * diffs off the main thread. A size difference is taken as a change in length. For example,
     * with 3 rows shown and 4 submitted, the list scrolls to index 3 after the delay.
     */
    private fun updateMemberList(members: List<EventContact>) {
        recyclerAdapter.submitList(members.toMutableList())

        if (members.size != recyclerAdapter.currentList.size) {
            lifecycleScope.launch {
                /** با تأخیر این رو انجام میدیم چون عملیات لیست چون طول میکشه اوکی بشه بعد باید اسکرول رو بزنیم **/
                delay(300)

                binding.rvMembers.smoothScrollToPosition(members.lastIndex)
                binding.rvMembers.requestLayout()
            }
        }
    }

    /** متد مربوط به کنسل کردن عملیات **/
    private fun manageCancelAddMemberProcess(value: AddEventMemberUiState) {
        // Only setDefaultSateAsLastChange sets cancelChanges in the shown code, so this is the
        // path the Add button takes: the selected contacts go to the shared view model, then the
        // screen closes.
        if (value.cancelChanges) {
            sharedViewModel.setEventMembers(value.contacts)
            back()
        }
    }

    private fun manageApplyButtonsActivation(showButtons: Boolean) {
        binding.btnAdd.isEnabled = showButtons
    }

    /**
     * Routes row actions: More opens the menu, a checkbox change goes to upsertEventMember, and
     * Edit opens the sheet in EDIT mode. Any other action is ignored. The upsert stores the item
     * as sent, replacing an entry with the same phone number, so the item's isSelected flag
     * decides whether it counts as chosen.
     */
    private fun handleItemEvent(taskListAdapter: EventContactListAdapter) {
        taskListAdapter.setOnActionListener { action ->
            when (action) {
                is MoreAction -> showMenuOptions(action.item)
                is CheckChangedAction -> viewModel.upsertEventMember(action.item)
                is EditAction -> showAddEditEventMemberBottomSheet(BottomSheetMode.EDIT, action.item)
                else -> {}
            }
        }
    }

    /**
     * member is null for ADD. A sheet result in ADD mode is saved through addContact and one in
     * EDIT mode through updateContact. Neither call changes the selection.
     */
    private fun showAddEditEventMemberBottomSheet(addEventContactMode: BottomSheetMode, member: EventContact?) {
        AddUpdateEventMemberBottomSheet.newInstance(
            addEventContactMode,
            member
        ).apply {
            // The listener is attached before show, so a result from the sheet always has
            // somewhere to go.
            setListener(object : MemberSheetCallback {
                override fun onMembersLoaded(contact: EventContact) {
                    this@AddEventMemberFragment.viewModel.addContact(contact.phoneNumber, contact.name)
                }

                override fun onMemberUpdated(contact: EventContact) {
                    this@AddEventMemberFragment.viewModel.updateContact(contact)
                }
            })

            // Shown on the activity's fragment manager, with this fragment's tag.
            show(this@AddEventMemberFragment.requireActivity().supportFragmentManager, this@AddEventMemberFragment.tag)
        }
    }

    private fun showMenuOptions(member: EventContact) {
        // Deleting asks first, then goes through deleteContact, which also makes the view model schedule a
        // sync when it is cleared.
        val options = listOf(
            MenuOption(
                ResourceErrorMessage(R.string.affair_delete_order),
                R.drawable.ic_delete,
                onClick = {
                    DeleteEventMemberBottomSheet.newInstance(member.name) { viewModel.deleteContact(member) }
                        .show(requireActivity().supportFragmentManager, tag)
                }
            ),
            MenuOption(
                ResourceErrorMessage(R.string.edit),
                R.drawable.ic_edit,
                onClick = {
                    showAddEditEventMemberBottomSheet(BottomSheetMode.EDIT, member)
                }
            )
        )

        // The menu uses childFragmentManager, while the delete and edit sheets it opens use the
        // activity's fragment manager.
        SelectableListBottomSheetFactory.createGeneralMenuBottomSheet(
            requireContext(),
            options,
        ).show(childFragmentManager, null)
    }

    /**
     * Dismissing the hint calls hideHint, which only clears showAddMemberHint in uiState.
     */
    private fun showAddParticipantHint(showHint: Boolean) {
        binding.includeHint.apply {
            HintCards.showWarningHint(this, showHint, resources.getString(R.string.add_event_member_hint)) {
                viewModel.hideHint()
            }
        }
    }

    /**
     * Long snackbar whose OK action just dismisses it; it is shown each time an ErrorMessage
     * action arrives.
     */
    private fun showSnackBar() {
        val config = SnackbarConfig()
        config.context = requireContext()
        config.anchorView = binding.root
        config.duration = SnackbarDuration.getLength(SnackbarDuration.LONG)
        config.hasAction = true
        config.actionText = requireContext().getString(R.string.ok)
        config.actionListener = SnackbarActionListener { it.dismiss() }
        config.message = requireContext().resources.getString(R.string.exceed_participant_limit)
        CustomSnackbar(config).show()
    }

    companion object {}
}
