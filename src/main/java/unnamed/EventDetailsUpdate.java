/*
 * Renders each EventUiState emitted for the event detail screen onto EventDetailFragment's views.
 * invoke receives a state, gets a fresh instance from create that holds the state in result, and runs invokeSuspend,
 * which does all the drawing. invokeSuspend first updates the offline warning card and the error dialog. Then,
 * only when the state carries an EventState, it fills the title, date, optional fields, reminders
 * and participants, sets up the attendance bottom sheet once per fragment, and swaps the loading
 * and not-found layouts for the content. The fragment and its binding are shared by every run, so
 * each emission overwrites the same views.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventDetailsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state handed in through create; invokeSuspend reads it from here, so each run works on its own
     * instance instead of sharing one field across emissions.
     */
    public Object result;
    public final EventDetailFragment fragment;

    public EventDetailsUpdate(EventDetailFragment eventDetailFragment, Continuation<? super EventDetailsUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = eventDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventUiState eventUiState = (EventUiState) obj;
        // Each call gets a new instance from create, so two states emitted back to back never overwrite
        // each other's result.
        return ((EventDetailsUpdate) create(eventUiState, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventDetailsUpdate eventDetailsUpdate = new EventDetailsUpdate(this.fragment, continuation);
        eventDetailsUpdate.result = obj;
        return eventDetailsUpdate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventUiState eventUiState = (EventUiState) this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        EventDetailFragment eventDetailFragment = this.fragment;
        Context requireContext = eventDetailFragment.requireContext();
        // The warning shows only when the state asks for the offline hint and the device really
        // has no connection; a connected device hides it even if the state says offline.
        boolean z = eventUiState.isOffline && !IntentHelper.isConnected(requireContext);
        EventScreenBinding eventScreenBinding = eventDetailFragment.binding;
        WarningAlertBinding warningAlertBinding = eventScreenBinding.warningAlert;
        String string = eventDetailFragment.requireContext().getString(R.string.noInternetHintMyToday);
        AppUtils.showErrorCard(warningAlertBinding, z, null, string, null, new StateSupplier(eventDetailFragment, 2));
        OneShotHolder oneShotHolder = eventUiState.errorMessage;
        // The message is taken out of the holder, or is null when the state has none; the dialog
        // parameters below are refilled with it and show() is called only when a message exists.
        String take = oneShotHolder != null ? (String) oneShotHolder.take() : null;
        InfoDialog infoDialog = eventDetailFragment.errorDialog;
        BaseAlertDialog.AlertDialogParams alertDialogParams = infoDialog.listener;
        alertDialogParams.title = eventDetailFragment.requireActivity().getString(R.string.error);
        alertDialogParams.message = take;
        alertDialogParams.positiveText = eventDetailFragment.getStringRes(R.string.confirm);
        if (take != null) {
            alertDialogParams.show();
        }
        EventState eventState = eventUiState.eventState;
        // Without an EventState nothing below runs, so whatever content, loading or not-found
        // layout was showing stays as it was.
        if (eventState != null) {
            EventScreenBinding eventScreenBinding2 = eventDetailFragment.binding;
            View btnReminder = eventScreenBinding2.btnReminder;
            boolean z2 = eventState.isHost;
            // The controller is built only for the first state that has an EventState; later
            // emissions reuse it, so its listeners and sheet callback are set up once and its
            // isHost comes from that first state.
            if (eventDetailFragment.actionButtons == null) {
                EventScreenBinding eventScreenBinding3 = eventDetailFragment.binding;
                BottomSheetBinding bottomSheetBinding = eventScreenBinding3.bottomSheet;
                EventScreenBinding eventScreenBinding4 = eventDetailFragment.binding;
                DeleteEventListener deleteEventListener = new DeleteEventListener(eventDetailFragment, 0);
                ActionButtonsController controller = new ActionButtonsController(bottomSheetBinding, eventScreenBinding4, z2, deleteEventListener);
                eventDetailFragment.actionButtons = controller;
                BottomSheetBinding sheetBinding = controller.binding;
                View dragHandle = sheetBinding.dragHandle;
                boolean isHost = controller.isHost;
                // Visibility values follow the View constants, 0 for VISIBLE and 8 for GONE, so
                // the drag handle and the header click listener exist only when isHost is false.
                dragHandle.setVisibility(!isHost ? 0 : 8);
                controller.getBehavior().N(4);
                controller.getBehavior().g0 = !isHost;
                if (!isHost) {
                    sheetBinding.headerLayout.setOnClickListener(new ActionClickListener(controller, 28));
                }
                BottomSheetBehavior behavior = controller.getBehavior();
                SheetStateCallback stateCallback = new SheetStateCallback(controller);
                ArrayList callbacks = behavior.v0;
                // Adding only when absent keeps the behaviour from holding two equal callbacks.
                if (!callbacks.contains(stateCallback)) {
                    callbacks.add(stateCallback);
                }
                sheetBinding.btnFirstOption.setOnClickListener(new AttendanceClickListener(controller, sheetBinding, 0));
                sheetBinding.btnSecondOption.setOnClickListener(new AttendanceClickListener(controller, sheetBinding, 1));
                sheetBinding.btnSubmit.setOnClickListener(new AttendanceClickListener(sheetBinding, controller));
                sheetBinding.root.post(new ControllerRunnable(controller, 0));
                // The sheet starts at NOT_SET; the stored attendance is applied further down
                // through select on every emission.
                controller.select(AttendanceStatus.NOT_SET, null);
            }
            eventScreenBinding2.cardView.setCardBackgroundColor(eventDetailFragment.requireContext().getColor(eventState.color.value));
            eventScreenBinding2.tvTitle.setText(eventState.title);
            TextView textView = eventScreenBinding2.tvDateTime;
            Context requireContext3 = eventDetailFragment.requireContext();
            textView.setText(ReminderTextFormatter.formatSolarDate(eventState.startDate, requireContext3) + " - "
                    + requireContext3.getString(R.string.hour) + " "
                    + DurationFormatter.format(eventState.startTime, requireContext3, eventState.duration.tag));
            String str = eventState.link;
            // A field counts as present only when it is non-null and not blank, so a link of only
            // spaces hides the whole link group; location and description use the same test.
            boolean z3 = (str == null || StringUtils2.isBlank(str)) ? false : true;
            Group group = eventScreenBinding2.linkGroup;
            IranSansRegularTextView iranSansRegularTextView = eventScreenBinding2.tvLink;
            group.setVisibility(z3 ? 0 : 8);
            if (z3) {
                iranSansRegularTextView.setText(str);
                // The click listener is attached only when the link is shown and captures this
                // emission's link string.
                iranSansRegularTextView.setOnClickListener(new AddEventClickListener(eventDetailFragment, 6, str));
            }
            String str2 = eventState.location;
            boolean z4 = (str2 == null || StringUtils2.isBlank(str2)) ? false : true;
            Group group2 = eventScreenBinding2.locationGroup;
            group2.setVisibility(z4 ? 0 : 8);
            if (z4) {
                eventScreenBinding2.tvLocation.setText(str2);
            }
            String str3 = eventState.description;
            boolean z5 = (str3 == null || StringUtils2.isBlank(str3)) ? false : true;
            Group group3 = eventScreenBinding2.descriptionGroup;
            group3.setVisibility(z5 ? 0 : 8);
            if (z5) {
                eventScreenBinding2.tvDescription.setText(str3);
            }
            EventRepeatOption eventRepeatOption = eventState.recurrence;
            // Any recurrence other than NoRecurrence shows the group together with its display
            // text.
            boolean z6 = eventRepeatOption instanceof EventRepeatOption.NoRecurrence;
            Group group4 = eventScreenBinding2.recurrenceGroup;
            group4.setVisibility(!z6 ? 0 : 8);
            if (!z6) {
                eventScreenBinding2.tvRecurrence.setText(eventRepeatOption.toDisplayString(eventDetailFragment.requireContext()));
            }
            Collection collection = eventState.selectedReminds;
            IranSansMediumTextView iranSansMediumTextView = eventScreenBinding2.tvReminders;
            // Hosts get no reminder button (8 hides it), and further down only non-hosts get the
            // click listeners on the button and the reminder text.
            btnReminder.setVisibility(z2 ? 8 : 0);
            String stringRes = eventDetailFragment.getStringRes(R.string.no_alarm);
            // A non-empty collection is joined with the localized comma plus a space, each item
            // converted by the listener passed in; an empty one shows the no-alarm string instead.
            if (!collection.isEmpty()) {
                iranSansMediumTextView.setText(CollectionsKt.joinToString(collection, CommonUtils.concatPair(eventDetailFragment.getStringRes(R.string.Virgol), " "), "", "", -1, "...", new DeleteEventListener(eventDetailFragment, 3)));
            } else {
                iranSansMediumTextView.setText(stringRes);
            }
            if (!z2) {
                StateSupplier stateSupplier = new StateSupplier(eventDetailFragment, 1);
                btnReminder.setOnClickListener(new SupplierClickListener(stateSupplier, 0));
                iranSansMediumTextView.setOnClickListener(new SupplierClickListener(stateSupplier, 1));
            }
            List participants = eventState.participants;
            DeleteEventListener deleteEventListener2 = new DeleteEventListener(eventDetailFragment, 2);
            // A new adapter carrying the current host flag is created and attached on every
            // emission; the participant list is submitted to it further down.
            eventDetailFragment.participantAdapter = new EventInvitationAdapter(z2, deleteEventListener2);
            EventScreenBinding eventScreenBinding5 = eventDetailFragment.binding;
            RecyclerView recyclerView = eventScreenBinding5.rvParticipants;
            EventInvitationAdapter invitationAdapter = eventDetailFragment.participantAdapter;
            recyclerView.setAdapter(invitationAdapter);
            ActionButtonsController actionButtonsController = eventDetailFragment.actionButtons;
            // Applies the stored attendance and its message to the sheet each time a state
            // arrives.
            if (actionButtonsController != null) {
                actionButtonsController.select(eventState.attendance, eventState.attendanceMessage);
            }
            TextView textView2 = eventScreenBinding2.tvParticipants;
            ParticipantGrouper participantGrouper = new ParticipantGrouper(participants);
            // count participants per attendance status
            LinkedHashMap counts = new LinkedHashMap<>();
            // Each status gets one IntCounter on first sight, then is bumped once per participant;
            // LinkedHashMap keeps first-seen order, though the summary below uses its own fixed
            // order.
            for (Participant participant : (Iterable<Participant>) participantGrouper.items) {
                AttendanceStatus status = participant.status;
                Object current = counts.get(status);
                if (current == null && !counts.containsKey(status)) {
                    current = new IntCounter();
                }
                IntCounter counter = (IntCounter) current;
                counter.value++;
                counts.put(status, counter);
            }
            // Counters are replaced in place by their int values, so after this loop the map holds
            // Integer counts, which the lookups below cast to.
            for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                entry.setValue(((IntCounter) entry.getValue()).value);
            }
            Map asMap = counts;
            List newList = CollectionsKt.createListBuilder();
            // The summary always lists accepted, pending, then rejected, and skips a status nobody
            // has: 3 accepted and 1 rejected give two parts and no pending part.
            Integer num = (Integer) asMap.get(AttendanceStatus.ACCEPT);
            if (num != null) {
                String stringWithCount = eventDetailFragment.getStringWithCount(R.string.acceptedParticipants, num.intValue());
                newList.add(stringWithCount);
            }
            Integer num2 = (Integer) asMap.get(AttendanceStatus.NOT_SET);
            if (num2 != null) {
                String stringWithCount2 = eventDetailFragment.getStringWithCount(R.string.pendingParticipants, num2.intValue());
                newList.add(stringWithCount2);
            }
            Integer num3 = (Integer) asMap.get(AttendanceStatus.REJECT);
            if (num3 != null) {
                String stringWithCount3 = eventDetailFragment.getStringWithCount(R.string.rejectedParticipants, num3.intValue());
                newList.add(stringWithCount3);
            }
            // The parts are joined with the localized comma plus a space into one line of text.
            textView2.setText(CollectionsKt.joinToString(CollectionsKt.build(newList), CommonUtils.concatPair(eventDetailFragment.getStringRes(R.string.Virgol), " "), "", "", -1, "...", null));
            androidx.recyclerview.widget.ListAdapter listAdapter = eventDetailFragment.participantAdapter;
            // The adapter receives the participants sorted by ReverseDateComparator; the counts
            // above were taken from the same list.
            listAdapter.submitList(CollectionsKt.sortedWith(participants, new ReverseDateComparator()));
            ActionButtonsController actionButtonsController2 = eventDetailFragment.actionButtons;
            if (actionButtonsController2 != null) {
                LoadState loadState = eventUiState.loadState;
                // The submit button mirrors the state's loadState so a pending attendance request
                // shows as loading.
                actionButtonsController2.binding.btnSubmit.setLoadingState(loadState);
            }
            EventScreenBinding eventScreenBinding6 = eventDetailFragment.binding;
            String stringRes2 = eventDetailFragment.getStringRes(R.string.event_info);
            eventDetailFragment.setToolbarTitle(stringRes2, true);
            View sheetRoot = eventScreenBinding6.bottomSheet.root;
            // Once an event is present both the bottom sheet and the main content are made
            // visible.
            sheetRoot.setVisibility(0);
            View view = eventScreenBinding6.contentLayout;
            view.setVisibility(0);
            // findViewById can return null when the layout is not in this view tree, hence the
            // null checks before hiding each overlay with 8.
            View constraintLayout2 = (ConstraintLayout) eventScreenBinding6.root.findViewById(R.id.layoutEventNotFound);
            if (constraintLayout2 != null) {
                constraintLayout2.setVisibility(8);
            }
            EventScreenBinding eventScreenBinding7 = eventDetailFragment.binding;
            View constraintLayout3 = (ConstraintLayout) eventScreenBinding7.root.findViewById(R.id.layoutLoading);
            if (constraintLayout3 != null) {
                constraintLayout3.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
