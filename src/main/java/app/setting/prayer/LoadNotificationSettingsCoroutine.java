/*
 * Coroutine body that copies the prayer notification colour configuration from the repository's
 * prefs into the settings screen's UI state. invoke builds a fresh instance through create and
 * calls invokeSuspend at once. There is no suspension point, so the prefs read and the state
 * update both finish before invoke returns Unit. setValue is used, so the caller must be on the
 * main thread.
 */
package app.setting.prayer;

import kotlin.ResultKt;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel;

import app.settings.model.PrayTimesNotificationConfigurationModel;

import repository.NotificationRepository;
import notification.settings.PrayNotificationPrefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadNotificationSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PrayTimesNotificationSettingsViewModel viewModel;

    public LoadNotificationSettingsCoroutine(PrayTimesNotificationSettingsViewModel prayTimesNotificationSettingsViewModel, Continuation continuation) {
        // Arity 2 matches the scope and completion arguments that invoke receives.
        super(2, continuation);
        this.viewModel = prayTimesNotificationSettingsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each new instance reuses the same view model.
        return new LoadNotificationSettingsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke returns Unit rather than the suspended marker, because invokeSuspend finishes
        // without suspending.
        LoadNotificationSettingsCoroutine loadNotificationSettingsCoroutine = (LoadNotificationSettingsCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadNotificationSettingsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so nothing is read or published after a failed
        // resume.
        ResultKt.throwOnFailure(result);
        PrayTimesNotificationSettingsViewModel prayTimesNotificationSettingsViewModel = this.viewModel;
        NotificationRepository repository = prayTimesNotificationSettingsViewModel.getSettingsRepository();
        // The prefs are read even when the UI state turns out to be null. The refresh coroutine
        // differs here: it reads them only for a non-null state.
        PrayNotificationPrefs prayNotificationPrefs = repository.getPrayNotificationPrefs();
        PrayTimesNotificationConfigurationModel prayColors = prayNotificationPrefs.getPrayColors();
        // The same LiveData is both the target of the write and the source of the current value
        // that gets copied.
        MutableLiveData mutableLiveData = prayTimesNotificationSettingsViewModel.get_uiState();
        PrayTimesUiState prayTimesUiState = prayTimesNotificationSettingsViewModel.get_uiState().getValue();
        // Only the second field, the colours, is replaced. If no state exists yet, it stays null.
        mutableLiveData.setValue(prayTimesUiState != null ? prayTimesUiState.copy(prayTimesUiState.getNotificationType(), prayColors, prayTimesUiState.getPrayNotificationEnabled(), prayTimesUiState.getSelectedPrayTimes(), prayTimesUiState.getEventsNotificationEnabled(), prayTimesUiState.getFontType(), prayTimesUiState.getFontSize(), prayTimesUiState.getDay()) : null);
        return Unit.INSTANCE;
    }
}
