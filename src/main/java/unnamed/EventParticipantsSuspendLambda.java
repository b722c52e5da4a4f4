/*
 * Renders each AddEventMemberUiState for the add-members screen onto a PrayerFragmentBase. invoke
 * makes a fresh copy through create for every state, so no instance carries state from one
 * emission to the next, and then runs invokeSuspend, which never suspends. Each pass updates the
 * hint card and submits the contacts to the members adapter. It launches a SearchPositionJob when
 * the adapter's item count differs from the new list, and restores the default items when the
 * state cancels changes.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.prilavel.badesaba.R;

import java.util.List;

public final class EventParticipantsSuspendLambda extends SuspendLambda implements TwoArgFunction {
    /**
     * Set by create and read by invokeSuspend as an AddEventMemberUiState.
     */
    public Object state;
    public final PrayerFragmentBase fragment;

    public EventParticipantsSuspendLambda(PrayerFragmentBase prayerFragmentBase, SubscriberSink<? super EventParticipantsSuspendLambda> continuation) {
        super(2, (SubscriberSink) continuation);
        this.fragment = prayerFragmentBase;
    }

    @Override
    public final SubscriberSink create(SubscriberSink subscriberSink, Object state) {
        EventParticipantsSuspendLambda eventParticipantsSuspendLambda = new EventParticipantsSuspendLambda(this.fragment, subscriberSink);
        eventParticipantsSuspendLambda.state = state;
        return eventParticipantsSuspendLambda;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        AddEventMemberUiState uiState = (AddEventMemberUiState) state;
        return ((EventParticipantsSuspendLambda) create((SubscriberSink) continuation, uiState)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AddEventMemberUiState addEventMemberUiState = (AddEventMemberUiState) this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean showHint = addEventMemberUiState.showAddMemberHint;
        PrayerFragmentBase prayerFragmentBase = this.fragment;
        AddEventMembersBinding binding = prayerFragmentBase.binding;
        // These getClass calls serve only to throw NullPointerException early if the binding, the
        // hint binding or the string is null.
        binding.getClass();
        WarningAlertBinding warningAlertBinding = binding.includeHint;
        warningAlertBinding.getClass();
        String string = prayerFragmentBase.O0().getString(R.string.addEventParticipantHint);
        string.getClass();
        // showAddMemberHint decides whether the card is shown, using the addEventParticipantHint
        // string as its text.
        AppUtils.showInfoCard(warningAlertBinding, showHint, string, new DayOfWeekInitializer(prayerFragmentBase, 3));
        final List list = addEventMemberUiState.contacts;
        prayerFragmentBase.getMembersAdapter().submitList(list);
        // Compares the new list's size with the adapter's state.items right after submitList; any
        // mismatch launches SearchPositionJob in the fragment's lifecycle scope.
        if (list.size() != prayerFragmentBase.getMembersAdapter().state.items.size()) {
            CoroutineLauncher.launch(CoroutineLauncher.getLifecycleScope(prayerFragmentBase), null, null, new SearchPositionJob(list, prayerFragmentBase, null), 3);
        }
        // When changes are cancelled, defaultItems are pushed into the list view model first and
        // the fragment's UI is refreshed after.
        if (addEventMemberUiState.cancelChanges) {
            ((ListViewModel) prayerFragmentBase.memberListViewModel.getValue()).updateItems(addEventMemberUiState.defaultItems);
            prayerFragmentBase.refreshUi();
        }
        return VoidResult.INSTANCE;
    }
}
