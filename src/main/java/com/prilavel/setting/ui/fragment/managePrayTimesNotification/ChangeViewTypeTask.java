/*
 * Records a change of the prayer-time notification style. It logs an analytics event naming the
 * chosen style, stores the style through the settings repository, and then replaces only the
 * selected type in the view model's UI state. The view model creates one instance per
 * changeNotificationViewType call. The task reads and writes that view model's package-visible
 * settingsRepository and _uiState fields directly.
 */
package com.prilavel.setting.ui.fragment.managePrayTimesNotification;

import androidx.lifecycle.MutableLiveData;

import b4.AnalyticsLogger;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import qn.SettingsRepositoryImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import zn.NotificationType;

@DebugMetadata(c = "com.prilavel.setting.ui.fragment.managePrayTimesNotification.ManageNotificationPrayTimesViewModel$changeNotificationViewType$1", f = "ManageNotificationPrayTimesViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangeViewTypeTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The style to apply. It can be null, since nothing here checks it.
    public final NotificationType type;
    // The view model whose repository and state this task changes. It is passed in because this is
    // a separate top-level class, not an inner one.
    public final ManageNotificationPrayTimesViewModel viewModel;

    public ChangeViewTypeTask(NotificationType notificationType, ManageNotificationPrayTimesViewModel manageNotificationPrayTimesViewModel, Continuation<? super ChangeViewTypeTask> continuation) {
        super(2, (Continuation) continuation);
        this.type = notificationType;
        this.viewModel = manageNotificationPrayTimesViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh task that carries the same type and view model.
        return (Continuation<Unit>) (Continuation) new ChangeViewTypeTask(this.type, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs invokeSuspend on the copy returned by create, not on this instance.
        return ((ChangeViewTypeTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any type other than NOTIFICATION_WITH_BACKGROUND, including null, logs
        // SimpleNotification.
        if (this.type == NotificationType.NOTIFICATION_WITH_BACKGROUND) {
            AnalyticsLogger.logEvent("Setting_Religious", "ColorNotification", null);
        } else {
            AnalyticsLogger.logEvent("Setting_Religious", "SimpleNotification", null);
        }
        ((SettingsRepositoryImpl) this.viewModel.settingsRepository).setNotificationType(this.type);
        // This runs after the type has been stored. Mask 254 (binary 11111110) clears only bit 0,
        // so only selectedNotificationType takes this.type. A null state stays null.
        MutableLiveData<ManageNotificationPrayTimesViewModel.UiState> mutableLiveData = this.viewModel._uiState;
        ManageNotificationPrayTimesViewModel.UiState value = this.viewModel._uiState.getValue();
        mutableLiveData.setValue(value != null ? ManageNotificationPrayTimesViewModel.UiState.copy(value, this.type, null, false, false, false, null, 0, 0, 254) : null);
        return Unit.a;
    }
}
