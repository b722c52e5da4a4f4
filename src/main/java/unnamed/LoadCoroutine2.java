/*
 * Coroutine body that subscribes the notification settings fragment to its view model's
 * notificationSettings. k makes a fresh instance bound to the same fragment, and a0 creates one
 * and runs it at once. u does all its work in one step and finishes with VoidResult.INSTANCE
 * without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCoroutine2 extends t39 implements TwoArgFunction {

    public final PrayTimesNotificationSettingsFragment owner;

    public LoadCoroutine2(PrayTimesNotificationSettingsFragment prayTimesNotificationSettingsFragment, SubscriberSink<? super LoadCoroutine2> nc) {
        super(2, (SubscriberSink) nc);
        this.owner = prayTimesNotificationSettingsFragment;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadCoroutine2) k((SubscriberSink) obj2, coroutineScope)).u(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink k(SubscriberSink nc, Object obj) {
        return new LoadCoroutine2(owner, nc);
    }

    @Override
    public final Object u(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PrayTimesNotificationSettingsFragment.Companion companion = PrayTimesNotificationSettingsFragment.companion;
        PrayTimesNotificationSettingsFragment fragment = owner;
        // Passes fragment.R0() and a FunctionAdapter wrapped around a CallbackHandler2 built with
        // the code 23.
        fragment.getViewModel().notificationSettings.e(fragment.R0(), new FunctionAdapter(
                new CallbackHandler2(fragment, 23)));
        return VoidResult.INSTANCE;
    }
}
