/*
 * Coroutine body that switches prayer time notifications. It copies the new flag into the settings
 * UI state, then persists it under the notifyPray key in the app settings preferences. invoke
 * creates a fresh instance through create and runs invokeSuspend straight away. With no suspension
 * point, both steps complete before invoke returns Unit.
 */
package app.setting.prayer;

import kotlin.ResultKt;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel;

import repository.NotificationRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class SaveNotifyPrayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PrayTimesNotificationSettingsViewModel viewModel;

    public final boolean enabled;

    public SaveNotifyPrayCoroutine(PrayTimesNotificationSettingsViewModel prayTimesNotificationSettingsViewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = prayTimesNotificationSettingsViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The view model and the flag are carried into the new instance; the value argument is
        // ignored.
        return new SaveNotifyPrayCoroutine(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveNotifyPrayCoroutine saveNotifyPrayCoroutine = (SaveNotifyPrayCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveNotifyPrayCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result throws before either the state or the preferences change.
        ResultKt.throwOnFailure(result);
        PrayTimesNotificationSettingsViewModel prayTimesNotificationSettingsViewModel = this.viewModel;
        MutableLiveData mutableLiveData = prayTimesNotificationSettingsViewModel.get_uiState();
        PrayTimesUiState prayTimesUiState = prayTimesNotificationSettingsViewModel.get_uiState().getValue();
        // Only the third field, the pray flag, changes. The UI updates before the write.
        mutableLiveData.setValue(prayTimesUiState != null ? prayTimesUiState.copy(prayTimesUiState.getNotificationType(), prayTimesUiState.getConfiguration(), this.enabled, prayTimesUiState.getSelectedPrayTimes(), prayTimesUiState.getEventsNotificationEnabled(), prayTimesUiState.getFontType(), prayTimesUiState.getFontSize(), prayTimesUiState.getDay()) : null);
        // Reached even when the UI state is null, so the preference is saved whether or not a
        // state has been published.
        NotificationRepository repository = prayTimesNotificationSettingsViewModel.getSettingsRepository();
        SharedPreferences.Editor editor = repository.getAppSettings().prefs.edit();
        editor.putBoolean("notifyPray", this.enabled);
        // commit blocks until the value is written, so the flag is stored by the time the
        // coroutine returns.
        editor.commit();
        return Unit.INSTANCE;
    }
}
