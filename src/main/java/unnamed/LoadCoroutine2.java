/*
 * Coroutine body that subscribes the notification settings fragment to its view model's
 * notificationSettings. create makes a fresh instance bound to the same fragment, and invoke creates one
 * and runs it at once. invokeSuspend does all its work in one step and finishes with Unit.INSTANCE
 * without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCoroutine2 extends SuspendLambda implements TwoArgFunction {

    public final PrayTimesNotificationSettingsFragment owner;

    public LoadCoroutine2(PrayTimesNotificationSettingsFragment prayTimesNotificationSettingsFragment, Continuation<? super LoadCoroutine2> nc) {
        super(2, (Continuation) nc);
        this.owner = prayTimesNotificationSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadCoroutine2) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation nc) {
        return new LoadCoroutine2(owner, nc);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PrayTimesNotificationSettingsFragment.Companion companion = PrayTimesNotificationSettingsFragment.companion;
        PrayTimesNotificationSettingsFragment fragment = owner;
        // Passes fragment.R0() and a FunctionAdapter wrapped around a CallbackHandler2 built with
        // the code 23.
        fragment.getViewModel().notificationSettings.e(fragment.R0(), new FunctionAdapter(
                new CallbackHandler2(fragment, 23)));
        return Unit.INSTANCE;
    }
}
