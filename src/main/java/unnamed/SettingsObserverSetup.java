/*
 * Runs as a coroutine body that, once executed, attaches five observers to the host fragment's
 * view model LiveData fields (message text, close event, loading state, error text, ticket list).
 * invoke builds a fresh instance through k for the given continuation and runs invokeSuspend at
 * once. The body never suspends. Each observer wraps a TicketChatLambda whose integer selector (0,
 * 2, 5, 6, 1) chooses the fragment reaction for that field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Registers the fragment's LiveData observers on its view lifecycle.
public final class SettingsObserverSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketChatFragment host;

    public SettingsObserverSetup(TicketChatFragment fragment, Continuation<? super SettingsObserverSetup> continuation) {
        super(2, (Continuation) continuation);
        this.host = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScopeObj = (CoroutineScope) obj;
        // The scope argument is not used; only the continuation carries over into the new
        // instance.
        return ((SettingsObserverSetup) k((Continuation) obj2, coroutineScopeObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        TicketChatFragment fragment = this.host;
        return new SettingsObserverSetup(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so no observers are
        // attached in that case.
        ResultKt.throwOnFailure(obj);
        int companionId = TicketChatFragment.COMPANION_ID;
        TicketChatFragment fragment = this.host;
        // Because the view lifecycle owner is used, LiveData removes these observers when the
        // fragment's view is destroyed, and a recreated view gets its own set.
        fragment.getViewModel().messageText.observe(fragment.getViewLifecycleOwner(),
                new TicketChatFragment.ObserverAdapter(new TicketChatLambda(fragment, 0)));
        fragment.getViewModel().closeEvent.observe(fragment.getViewLifecycleOwner(),
                new TicketChatFragment.ObserverAdapter(new TicketChatLambda(fragment, 2)));
        fragment.getViewModel().loadingState.observe(fragment.getViewLifecycleOwner(),
                new TicketChatFragment.ObserverAdapter(new TicketChatLambda(fragment, 5)));
        fragment.getViewModel().errorText.observe(fragment.getViewLifecycleOwner(),
                new TicketChatFragment.ObserverAdapter(new TicketChatLambda(fragment, 6)));
        fragment.getViewModel().ticketList.observe(fragment.getViewLifecycleOwner(),
                new TicketChatFragment.ObserverAdapter(new TicketChatLambda(fragment, 1)));
        // Returns Unit directly, so the coroutine completes in a single step.
        return Unit.INSTANCE;
    }
}
