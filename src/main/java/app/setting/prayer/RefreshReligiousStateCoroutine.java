/*
 * Coroutine body that publishes the settings UI state again with the colour configuration
 * currently saved in the prayer notification prefs. invoke builds a fresh instance with create and
 * runs invokeSuspend at once. Nothing suspends, so the update finishes before invoke returns Unit.
 * setValue is used, so the caller must be on the main thread.
 */
package app.setting.prayer;

import kotlin.ResultKt;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel;

import notification.settings.PrayNotificationPrefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class RefreshReligiousStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PrayTimesNotificationSettingsViewModel viewModel;

    public RefreshReligiousStateCoroutine(PrayTimesNotificationSettingsViewModel prayTimesNotificationSettingsViewModel, Continuation continuation) {
        // Arity 2 for the scope and completion that invoke passes on.
        super(2, continuation);
        this.viewModel = prayTimesNotificationSettingsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the new instance only keeps the view model.
        return new RefreshReligiousStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast here but not used, because create ignores it.
        RefreshReligiousStateCoroutine refreshReligiousStateCoroutine = (RefreshReligiousStateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        refreshReligiousStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is thrown before the state is read or changed.
        ResultKt.throwOnFailure(result);
        PrayTimesNotificationSettingsViewModel prayTimesNotificationSettingsViewModel = this.viewModel;
        MutableLiveData mutableLiveData = prayTimesNotificationSettingsViewModel.get_uiState();
        // A null current value means no state has been published yet. In that case the repository
        // is never queried.
        PrayTimesUiState prayTimesUiState = prayTimesNotificationSettingsViewModel.get_uiState().getValue();
        // Every field is kept except the second, the colours. When the state is null it is
        // left null and the prefs are not read at all.
        mutableLiveData.setValue(prayTimesUiState != null
                ? prayTimesUiState.copy(prayTimesUiState.getNotificationType(), prayTimesNotificationSettingsViewModel.getSettingsRepository().getPrayNotificationPrefs().getPrayColors(), prayTimesUiState.getPrayNotificationEnabled(), prayTimesUiState.getSelectedPrayTimes(), prayTimesUiState.getEventsNotificationEnabled(), prayTimesUiState.getFontType(), prayTimesUiState.getFontSize(), prayTimesUiState.getDay()) : null);
        return Unit.INSTANCE;
    }
}
