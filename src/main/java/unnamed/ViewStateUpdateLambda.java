/*
 * Renders one ScheduleUiState into RemoveEventParticipantFragment's views: the event header, the
 * participant list, the delete button, a one-time error dialog and the no-internet hint card.
 * invoke builds a fresh instance through create, stores the state there, and runs invokeSuspend on
 * it. invokeSuspend never suspends and always returns Unit. Every step goes through
 * fragment.binding, requireContext or requireActivity, so it must only run while the fragment is
 * attached and its view exists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import com.prilavel.badesaba.R;

import java.util.List;

public final class ViewStateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RemoveEventParticipantFragment fragment;
    /**
     * Set only by create; invokeSuspend casts it back to ScheduleUiState.
     */
    public Object state;

    public ViewStateUpdateLambda(
            RemoveEventParticipantFragment fragment,
            Continuation<? super ViewStateUpdateLambda> continuation) {
        super(2, continuation);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        // Each emitted state gets its own instance from create, so this object's state field is
        // never overwritten by a later emission.
        return ((ViewStateUpdateLambda) create((Continuation) continuation, (ScheduleUiState) uiState)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object uiState) {
        ViewStateUpdateLambda lambda = new ViewStateUpdateLambda(fragment, continuation);
        lambda.state = uiState;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScheduleUiState uiState = (ScheduleUiState) state;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultHelper.throwOnFailure(result);

        EventDetail event = uiState.event;
        List participants = uiState.participants;

        // With no event, the header keeps whatever it showed before, while the list, button,
        // dialog and hint below are still refreshed.
        if (event != null) {
            RemoveEventParticipantBinding binding = fragment.binding;

            binding.tvEventDateAndTime.setText(event.eventDateAndTime);
            binding.tvTitle.setText(event.name);

            ImageView eventIcon = binding.ivEventColor;
            Context context = fragment.requireContext();
            EventColor color = event.color;

            // The event color is a resource id, so it is resolved through the context into a color
            // int and applied as a tint, letting one icon drawable show any event color.
            eventIcon.setImageTintList(ColorStateList.valueOf(context.getColor(color.colorRes)));
        } else {
            RemoveEventParticipantFragment.Companion companion = RemoveEventParticipantFragment.Companion;
        }

        RemoveEventParticipantFragment.Companion companion = RemoveEventParticipantFragment.Companion;

        ParticipantListAdapter recyclerAdapter = fragment.recyclerAdapter;
        // A fragment that reaches this point before its adapter is assigned fails here with an
        // uninitialized-property error, not later inside the list.
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");

            throw null;
        }

        // The whole list is handed over on every state; an empty list leaves the adapter with no
        // rows.
        recyclerAdapter.submitList(participants);

        if (!participants.isEmpty()) {
            RemoveEventParticipantBinding binding = fragment.binding;

            RemoveEventParticipantFragment fragment1 = fragment;

            View recyclerView = binding.rvMembers;

            // Only for a non-empty list, the fragment's action is posted on the RecyclerView 100
            // ms later, so it runs after this render pass has returned rather than during
            // submitList.
            recyclerView.postDelayed(() -> {
                // Scrolls the member list back to its first position.
                fragment1.binding.rvMembers.scrollToPosition(0);
            }, 100L);
        }

        boolean enabled = uiState.enabled;

        RemoveEventParticipantBinding deleteBinding = fragment.binding;

        View deleteButton = deleteBinding.btnDeleteMembers;
        deleteButton.setEnabled(enabled);

        OneShotHolder errorMessage = uiState.errorMessage;
        // A null holder and a null value from take() both mean there is no dialog for this state.
        String message = (String) (errorMessage != null ? errorMessage.take() : null);

        if (message != null) {
            ErrorStateView errorStateView = fragment.errorDialog;
            AlertDialogParams params = errorStateView.listener;

            Context context = fragment.requireActivity();
            params.title = context.getString(R.string.error);
            params.message = message;
            params.positiveText = fragment.getString(R.string.confirm);

            // The dialog parameters object belongs to the fragment's errorDialog and is refilled
            // with the title, message and confirm text before each build.
            params.build();
        }

        boolean networkError = uiState.networkError;

        RemoveEventParticipantBinding networkBinding = fragment.binding;

        WarningAlertBinding alertBinding = networkBinding.includeHint;

        Context context = fragment.requireActivity();
        String networkMessage = context.getString(R.string.noInternetHintForSetChanges);

        // Runs for every state, not only on errors, with networkError as the flag and the
        // no-internet text as the message.
        AppUtils.showErrorCard(alertBinding, networkError, null, networkMessage, null, () -> {
            MutableStateFlow uiState = fragment.getViewModel().uiState;
            Object current;
            // Read-modify-write with compareAndSet: if another writer changes the state between
            // getValue and compareAndSet, the set fails and the loop rereads and rebuilds the
            // copy, so no concurrent update is overwritten.
            do {
                current = uiState.getValue();
            } while (!uiState.compareAndSet(current, ScheduleUiState.copy$default((ScheduleUiState) current, null, false, null, null, false, 15)));
            return VoidResult.INSTANCE;
        });

        return Unit.INSTANCE;
    }
}
