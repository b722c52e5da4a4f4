/*
 * Pushes an AddEventUiState onto the add/edit event screen as a two-argument function bound to an
 * AddEventFragment, which supplies the binding, adapters and state carried between calls. Every
 * call copies the state's fields into the form, but the toolbar and mode-specific texts are
 * rebuilt only when the save mode differs from the fragment's lastUiState. In update mode, fields
 * whose value differs from the initial EventModel get the fragment's focus style. The member chips
 * are rebuilt on each call: views recorded in the fragment's reminds list are removed, fresh ones
 * are inflated, and their ids are handed to the Flow helper.
 */
package unnamed;

import app.date.TimeOfDay;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import java.util.Iterator;

public final class AddEventStateUpdater extends FunctionReference2 implements TwoArgFunction {

    /**
     * Binds to the fragment's updatePageState with two arguments; the receiver given here is the
     * object cast to AddEventFragment on every invoke, so it must be that fragment.
     */
    public AddEventStateUpdater(Object receiver) {
        super(2, receiver, AddEventFragment.class, "updatePageState",
                "updatePageState(Lcom/prilavel/events/presentation/ui/add/model/AddEventUiState;)V", 4);
    }

    /**
     * The state argument must be an AddEventUiState and the continuation is not used; the result
     * is VoidResult.INSTANCE, or null when the save mode is neither ADD nor UPDATE.
     */
    @Override
    public final Object invoke(Object state, Object continuation) {
        AddEventUiState addEventUiState = (AddEventUiState) state;
        AddEventFragment addEventFragment = (AddEventFragment) this.receiver;
        AddEventBinding addEventBinding = addEventFragment.binding;
        IranSansRegularEditText iranSansRegularEditText = addEventBinding.etTitle;
        AddEventUiState.EventSaveMode saveMode = addEventUiState.saveMode();
        String title = addEventUiState.title;
        String location = addEventUiState.location;
        String description = addEventUiState.description;
        String link = addEventUiState.link;
        RecurrenceRule recurrenceRule = addEventUiState.recurrence;
        DurationOption durationOption = addEventUiState.selectedDuration;
        EventModel eventModel = addEventUiState.initialUpdateModel;
        EventColor eventColor = addEventUiState.selectedColor;
        AbstractDate.SolarDate solarDate = addEventUiState.startDate;
        TimeOfDay prayTime = addEventUiState.startTime;
        AddEventUiState lastUiState = addEventFragment.lastUiState;
        // On the first call lastUiState is null, so the comparison is against null and the header
        // is always set up once; later calls redo it only when the mode switches.
        if (saveMode != (lastUiState == null ? null : lastUiState.saveMode())) {
            int titleRes;
            switch (addEventUiState.saveMode()) {
                case ADD:
                    titleRes = R.string.add_event;
                    break;
                case UPDATE:
                    titleRes = R.string.editEventInfo;
                    break;
                default:
                    UnexpectedBranch.fail();
                    return null;
            }
            // Starts from the update text and replaces it in ADD mode, so ADD gives register_event
            // and UPDATE keeps submitEventChanges; the SMS text below works the other way round.
            int saveButtonTextRes = R.string.submitEventChanges;
            switch (addEventUiState.saveMode()) {
                case ADD:
                    saveButtonTextRes = R.string.register_event;
                    break;
                case UPDATE:
                    break;
                default:
                    UnexpectedBranch.fail();
                    return null;
            }
            int smsDescriptionRes = R.string.event_send_sms_description;
            switch (addEventUiState.saveMode()) {
                case ADD:
                    break;
                case UPDATE:
                    smsDescriptionRes = R.string.event_update_send_sms_description;
                    break;
                default:
                    UnexpectedBranch.fail();
                    return null;
            }
            ToolbarController.ToolbarBuilder builder = new ToolbarController.ToolbarBuilder();
            builder.setView(addEventFragment.getView());
            String string = addEventFragment.getString(titleRes);
            builder.title = string;
            builder.backNavigator = new BackClickReference(addEventFragment).createValue();
            builder.build();
            AddEventBinding membersButtonBinding = addEventFragment.binding;
            // Visibility 0 shows the add-members button in ADD mode and 8 removes it from the
            // layout otherwise.
            membersButtonBinding.btnAddMembers.setVisibility(addEventUiState.saveMode() == AddEventUiState.EventSaveMode.ADD ? 0 : 8);
            AddEventBinding saveButtonBinding = addEventFragment.binding;
            saveButtonBinding.btnSave.setText(addEventFragment.getString(saveButtonTextRes));
            AddEventBinding smsDescriptionBinding = addEventFragment.binding;
            smsDescriptionBinding.tvSendSmsDescription.setText(addEventFragment.getString(smsDescriptionRes));
        }
        // Caps the title at 120 characters; a fresh filter array replaces any filters already on
        // the field each time.
        iranSansRegularEditText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(120)});
        UiTextsKt.setTextIfDifferent(iranSansRegularEditText, title, true);
        IranSansRegularEditText startDateEditText = addEventBinding.etStartDate;
        Context requireContext = addEventFragment.requireContext();
        // The start date and prayer time are wrapped together so DateTimeTexts can format them as
        // one string.
        UiTextsKt.setTextIfDifferent(startDateEditText, DateTimeTexts.format(requireContext, new PaymentResult(solarDate, prayTime)), true);
        IranSansRegularEditText durationEditText = addEventBinding.etDuration;
        Context durationContext = addEventFragment.requireContext();
        UiTextsKt.setTextIfDifferent(durationEditText, durationOption.title.toDisplayString(durationContext), true);
        androidx.recyclerview.widget.ListAdapter remindsAdapter = addEventFragment.remindsAdapter;
        // The adapter is created elsewhere by the fragment, so this path fails if a state arrives
        // before that happens.
        if (remindsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remindsAdapter");
            throw null;
        }
        remindsAdapter.submitList(addEventUiState.selectedReminds);
        IranSansRegularEditText recurrenceEditText = addEventBinding.etRecurrence;
        UiTextsKt.setTextIfDifferent(recurrenceEditText, recurrenceRule.toDisplayString(addEventFragment.requireContext()), false);
        addEventBinding.switchSendSms.setChecked(addEventUiState.sendSms);
        addEventBinding.tvEventRemindTitle.setText(eventColor.name.toDisplayString(addEventFragment.requireContext()));
        addEventBinding.bottomBar.setCardBackgroundColor(addEventFragment.requireContext().getColor(eventColor.colorRes));
        Group group = addEventBinding.gpMoreOptions;
        View rootLayout = addEventBinding.rootLayout;
        IranSansMediumTextView iranSansMediumTextView = addEventBinding.tvEventMembersTitle;
        // Visibility 0 is VISIBLE, so the expand or collapse below runs only when the group's
        // current visibility disagrees with moreOptionVisibility; a repeated state leaves it and
        // its animation alone.
        boolean moreOptionsShown = group.getVisibility() == 0;
        boolean showMoreOptions = addEventUiState.moreOptionVisibility;
        if (moreOptionsShown != showMoreOptions) {
            iranSansMediumTextView.setText(addEventFragment.getString(showMoreOptions ? R.string.close_more_details : R.string.more_details));
            iranSansMediumTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(addEventFragment.requireContext()
                    .getDrawable(showMoreOptions ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow), null, null, null);
            int animationRes = showMoreOptions ? R.anim.drop_down_open : R.anim.drop_down_close;
            // Opening makes the views visible (0); closing targets 4, INVISIBLE, so the collapsed
            // views keep their space in the layout.
            int visibility = showMoreOptions ? 0 : 4;
            if (showMoreOptions) {
                // The group itself is shown first, then each referenced view is made visible and
                // plays the open animation.
                group.setVisibility(0);
                int[] referencedIds = group.getReferencedIds();
                for (int referencedId : referencedIds) {
                    View referencedView = rootLayout.findViewById(referencedId);
                    if (referencedView != null) {
                        referencedView.setVisibility(visibility);
                        referencedView.startAnimation(AnimationUtils.loadAnimation(addEventFragment.requireActivity(), animationRes));
                    }
                }
            } else {
                int[] referencedIds = group.getReferencedIds();
                for (int referencedId : referencedIds) {
                    View referencedView = rootLayout.findViewById(referencedId);
                    if (referencedView != null) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(addEventFragment.requireActivity(), animationRes);
                        // The target visibility is passed to AddEventAnimationListener instead of
                        // being set here, so each view is still visible as its close animation
                        // starts.
                        loadAnimation.setAnimationListener(new AddEventAnimationListener(referencedView, visibility, addEventBinding));
                        referencedView.startAnimation(loadAnimation);
                    }
                }
            }
        }
        UiTextsKt.setTextIfDifferent(addEventBinding.etLink, link, true);
        UiTextsKt.setTextIfDifferent(addEventBinding.etDescription, description, true);
        UiTextsKt.setTextIfDifferent(addEventBinding.etLocation, location, true);
        // Change highlighting applies only when editing an existing event, since it compares
        // against initialUpdateModel.
        if (addEventUiState.saveMode() != AddEventUiState.EventSaveMode.ADD && eventModel != null) {
            AddEventBinding focusBinding = addEventFragment.binding;
            TextInputLayout textInputLayout = focusBinding.edtLayoutTitle;
            addEventFragment.setFocusStyle(textInputLayout, focusBinding.etTitle, !Intrinsics.areEqual(eventModel.title, title));
            addEventFragment.setFocusStyle(focusBinding.edtLayoutStartDate, focusBinding.etStartDate, addEventUiState.hasChanges());
            addEventFragment.setFocusStyle(focusBinding.edtLayoutDuration, focusBinding.etDuration, !Intrinsics.areEqual(eventModel.duration, durationOption));
            String initialLocation = eventModel.location;
            if (initialLocation == null) {
                initialLocation = "";
            }
            // A null saved location counts as an empty string, so an empty field next to a null
            // location is not marked as changed; link and description follow the same rule.
            addEventFragment.setFocusStyle(focusBinding.edtLayoutLocation, focusBinding.etLocation, !initialLocation.equals(location));
            String initialLink = eventModel.link;
            if (initialLink == null) {
                initialLink = "";
            }
            addEventFragment.setFocusStyle(focusBinding.edtLayoutLink, focusBinding.etLink, !initialLink.equals(link));
            String initialDescription = eventModel.description;
            if (initialDescription == null) {
                initialDescription = "";
            }
            addEventFragment.setFocusStyle(focusBinding.edtLayoutDescription, focusBinding.etDescription, !initialDescription.equals(description));
            RecurrenceRule initialRecurrence = eventModel.recurrence;
            if (initialRecurrence == null) {
                // A missing saved recurrence is compared as RecurrenceRule.Default.INSTANCE.
                initialRecurrence = RecurrenceRule.Default.INSTANCE;
            }
            addEventFragment.setFocusStyle(focusBinding.edtLayoutRecurrence, focusBinding.etRecurrence, !Intrinsics.areEqual(initialRecurrence, recurrenceRule));
        }
        addEventBinding.btnSave.setLoadingState(addEventUiState.confirmButtonState);
        // Stored before the members are rebuilt, so the next call compares its save mode with this
        // state.
        addEventFragment.lastUiState = addEventUiState;
        Iterable members = addEventUiState.members;
        // Update mode decides below whether member chips get a working delete button.
        boolean isUpdate = addEventUiState.saveMode() == AddEventUiState.EventSaveMode.UPDATE;
        AddEventBinding membersBinding = addEventFragment.binding;
        Flow flow = membersBinding.rvMembers;
        ViewParent parent = flow.getParent();
        // The member views are added as siblings of the Flow in its ConstraintLayout parent, so
        // the cast assumes that parent type.
        ConstraintLayout membersLayout = (ConstraintLayout) parent;
        // Remove the member views added on the previous update before adding the current ones
        Iterator it = addEventFragment.reminds.iterator();
        while (it.hasNext()) {
            View oldMemberView = membersLayout.findViewById(((Number) it.next()).intValue());
            if (oldMemberView != null) {
                membersLayout.removeView(oldMemberView);
            }
        }
        // Cleared after removal so the list holds only the ids added in this call; with three
        // chips before and two members now, three views are removed and two ids are recorded.
        addEventFragment.reminds.clear();
        // Both margins are read once from dimension resources and reused for every chip.
        int horizontalMargin = addEventFragment.getResources().getDimensionPixelSize(R.dimen._4sdp);
        int verticalMargin = addEventFragment.getResources().getDimensionPixelSize(R.dimen._6sdp);
        for (BillData billData : (Iterable<BillData>) members) {
            LayoutInflater layoutInflater = addEventFragment.getLayoutInflater();
            EventMemberItemBinding inflate = EventMemberItemBinding.inflate(layoutInflater, membersLayout);
            View deleteButton = inflate.deleteButton;
            TextView nameText = inflate.nameText;
            String memberName = billData.title;
            // A member whose title is empty shows its subtitle instead.
            if (memberName.length() == 0) {
                memberName = billData.subtitle;
            }
            nameText.setText(memberName);
            // In update mode the delete button is hidden (8) and its listener dropped, so a reused
            // button cannot delete; in add mode a ClickActionListener carrying the fragment, 1 and
            // this member is attached.
            if (isUpdate) {
                deleteButton.setVisibility(8);
                deleteButton.setOnClickListener(null);
            } else {
                deleteButton.setVisibility(0);
                deleteButton.setOnClickListener(new ClickActionListener((Object) addEventFragment, 1, (Object) billData));
            }
            View memberView = inflate.rootView;
            // Each chip needs a unique generated id so it can be found and removed on the next
            // call and referenced by the Flow.
            memberView.setId(View.generateViewId());
            // The value -2 is WRAP_CONTENT for both width and height.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            memberView.setLayoutParams(layoutParams);
            membersLayout.addView(memberView);
            addEventFragment.reminds.add(Integer.valueOf(memberView.getId()));
        }
        // The Flow lays out exactly the chips just added, in the order of the members list.
        flow.setReferencedIds(CollectionsKt.toIntArray(addEventFragment.reminds));
        return VoidResult.INSTANCE;
    }
}
