/*
 * Coroutine body that sets the third AppSettings flag in the view model's UI state to true,
 * keeping its date and daily events, then enqueues event sync work for the view model's
 * application. It completes without suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class AppInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel2 viewModel;

    public AppInitCoroutine(SettingsViewModel2 settingsViewModel2, SubscriberSink<? super AppInitCoroutine> continuation) {
        super(2, (SubscriberSink) continuation);
        this.viewModel = settingsViewModel2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each invoke builds a fresh instance bound to continuation p2 and runs its body directly,
        // with Unit as the resumed value.
        return ((AppInitCoroutine) create((SubscriberSink) p2, scope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink continuation, Object obj) {
        return new AppInitCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CalendarModels.Date date;
        List events;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        SettingsViewModel2 settingsViewModel2 = this.viewModel;

        StateFlow _uiState = settingsViewModel2.uiState;
        // Compare-and-set loop: if another writer changes the state between the read and the set,
        // the copy is rebuilt from the newer value, so its date and events are not lost.
        do {
            value = _uiState.getValue();
            AppSettings appSettings = (AppSettings) value;
            date = appSettings.date;
            events = appSettings.dailyEvents;
        } while (!_uiState.compareAndSet(value, new AppSettings(date, events, true)));

        EventSyncScheduler.enqueueSyncWork(settingsViewModel2.application12);
        return VoidResult.INSTANCE;
    }
}
