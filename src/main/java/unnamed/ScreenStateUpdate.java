/*
 * Renders each AddEventParticipantUiState into AddEventMemberFragment. invoke builds a fresh
 * instance holding the state and runs invokeSuspend, which never suspends. It fills the event
 * header, hands participants to the list adapter and copies them into the shared view model after
 * a set-button click. It also schedules a delayed list action, sets the apply button, shows any
 * pending error in a dialog and updates the no-internet warning. The fragment's binding,
 * recyclerAdapter and errorDialog must already be set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import dialog.DialogBuilder;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScreenStateUpdate extends ContinuationImpl2 implements TwoArgFunction {
    public Object input;
    public final AddEventMemberFragment owner;

    public ScreenStateUpdate(AddEventMemberFragment addEventMemberFragment, CoroutineContinuation<? super ScreenStateUpdate> continuation) {
        super(2, continuation);
        this.owner = addEventMemberFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddEventParticipantUiState addEventParticipantUiState = (AddEventParticipantUiState) obj;
        return ((ScreenStateUpdate) create((CoroutineContinuation) obj2, addEventParticipantUiState)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        ScreenStateUpdate screenStateUpdate = new ScreenStateUpdate(this.owner, continuation);
        screenStateUpdate.input = obj;
        return screenStateUpdate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AddEventParticipantUiState addEventParticipantUiState = (AddEventParticipantUiState) this.input;
        CoroutineMarker coroutineMarker = CoroutineMarker.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the fragment is touched.
        ResultUtils.throwOnFailure(obj);
        EventDetail eventDetail = addEventParticipantUiState.eventDetail;
        List list = addEventParticipantUiState.participants;
        AddEventMemberFragment addEventMemberFragment = this.owner;
        // With no event detail, the header views keep whatever they last showed.
        if (eventDetail != null) {
            AddEventMemberBinding addEventMemberBinding = addEventMemberFragment.binding;
            // getClass makes a null binding fail with NullPointerException, here and below.
            addEventMemberBinding.getClass();
            addEventMemberBinding.eventDateText.setText(eventDetail.eventDateAndTime);
            addEventMemberBinding.eventNameText.setText(eventDetail.name);
            ImageView imageView = addEventMemberBinding.eventColorImage;
            Context requireContext = addEventMemberFragment.requireContext();
            EventColor eventColor = eventDetail.color;
            eventColor.getClass();
            // The event's color resource tints the color image through the fragment's context.
            imageView.setImageTintList(ColorStateList.valueOf(requireContext.getColor(eventColor.colorRes)));
        } else {
            AddEventMemberFragment.Companion companion = AddEventMemberFragment.Companion;
            addEventMemberFragment.getClass();
        }
        AddEventMemberFragment.Companion companion2 = AddEventMemberFragment.Companion;
        ParticipantListAdapter participantListAdapter = addEventMemberFragment.recyclerAdapter;
        // recyclerAdapter is set late; reading it unset throws
        // UninitializedPropertyAccessException.
        if (participantListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
            throw null;
        }
        participantListAdapter.setItems(list);
        // Runs only after a set-button click with at least one participant, then clears the flag;
        // with an empty list the flag stays set for a later state.
        if (addEventMemberFragment.isSetButtonClicked && !list.isEmpty()) {
            MutableState mutableState = ((ListViewModel) addEventMemberFragment.sharedViewModel.getValue()).secondaryItems;
            Object value;
            ArrayList arrayList;
            // Publish copies of the participants, retrying until the state update succeeds
            do {
                value = mutableState.getValue();
                // Copies are rebuilt on each attempt from the same participants, with capacity
                // equal to their count, so a retry never reuses a list built against an older
                // value.
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(ParticipantItem.copyWith((ParticipantItem) iterator.next(), null, null, false, 511));
                }
            } while (!mutableState.compareAndSet(value, CollectionsKt.toList(arrayList)));
            addEventMemberFragment.isSetButtonClicked = false;
        }
        // A non-empty list also schedules DelayedListAction on the participant list 100 ms later.
        if (!list.isEmpty()) {
            AddEventMemberBinding addEventMemberBinding2 = addEventMemberFragment.binding;
            addEventMemberBinding2.getClass();
            addEventMemberBinding2.participantList.postDelayed(new DelayedListAction(addEventMemberFragment, 0), 100L);
        }
        // The apply button mirrors isApplyButtonEnable on every state.
        boolean z5 = addEventParticipantUiState.isApplyButtonEnable;
        AddEventMemberBinding addEventMemberBinding3 = addEventMemberFragment.binding;
        addEventMemberBinding3.getClass();
        addEventMemberBinding3.applyButton.setEnabled(z5);
        OneShotHolder oneShotHolder = addEventParticipantUiState.errorMessage;
        if (oneShotHolder != null) {
            // The error dialog is filled and shown only when take returns a message; the title and
            // confirm text come from resources.
            String str = (String) oneShotHolder.take();
            if (str != null) {
                ErrorStateView errorStateView = addEventMemberFragment.errorDialog;
                if (errorStateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorDialog");
                    throw null;
                }
                DialogBuilder builder = errorStateView.builder;
                builder.title = addEventMemberFragment.getResources().getString(R.string.error);
                builder.message = str;
                builder.positiveText = addEventMemberFragment.getString(R.string.confirm);
                builder.show();
            }
        }
        boolean z6 = addEventParticipantUiState.showNoInternetHint;
        AddEventMemberBinding addEventMemberBinding4 = addEventMemberFragment.binding;
        addEventMemberBinding4.getClass();
        WarningAlertBinding warningAlertBinding = addEventMemberBinding4.noInternetAlert;
        warningAlertBinding.getClass();
        String string = addEventMemberFragment.getResources().getString(R.string.noInternetHintForSetChanges);
        // The warning shows or hides according to showNoInternetHint, with the fixed hint text and
        // FragmentAction(fragment, 4) as its action.
        AppUtils.updateWarningAlert(warningAlertBinding, z6, null, string, null, new FragmentAction(addEventMemberFragment, 4));
        return UnitValue.INSTANCE;
    }
}
