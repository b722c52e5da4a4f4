/*
 * Coroutine body that refreshes the notification settings state from the settings store. It reads
 * the current UI state and rebuilds it with fresh values for the prayer notification flag,
 * notification status, events flag, font type and font size. It then posts the result back to the
 * same live data. It never suspends, so invoke runs it to completion and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.prilavel.badesaba.R;

public final class NotificationSettingsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NotificationSettingsViewModel2 this$0;

    public NotificationSettingsCoroutine(NotificationSettingsViewModel2 notificationSettingsViewModel, Continuation<? super NotificationSettingsCoroutine> continuation) {
        // Arity 2 matches the two parameters of the Function2 signature, a scope and a
        // continuation.
        super(2, (Continuation) continuation);
        this.this$0 = notificationSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same view model.
        return new NotificationSettingsCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((NotificationSettingsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NotificationSettingsViewModel2.UiState uiState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows first if the resume value carries a failure, so no settings are read in that
        // case.
        ResultHelper.throwOnFailure(obj);
        NotificationSettingsViewModel2 notificationSettingsViewModel = this.this$0;
        StateLiveData uiStateLiveData = notificationSettingsViewModel.uiState;
        SettingsStore repository = notificationSettingsViewModel.repository;
        NotificationSettingsViewModel2.UiState uiState2 = (NotificationSettingsViewModel2.UiState) uiStateLiveData.getValue();
        // When no state has been posted yet, null is posted again instead of building a new state.
        if (uiState2 != null) {
            boolean isNotifyPray = ((SettingsStoreImpl) repository).getPreferences().isNotifyPray();
            NotificationStatus notificationStatus = ((SettingsStoreImpl) repository).notificationHelper.getNotificationStatus();
            // The events flag defaults to false when "notifyEvents" is not stored.
            boolean isNotifyEvents = ((SettingsStoreImpl) repository).getPreferences().preferences.getBoolean("notifyEvents", false);
            SettingsPreferences sizePreferences = ((SettingsStoreImpl) repository).getPreferences();
            // The font size is stored as a string and falls back to a string resource.
            // Integer.parseInt throws if the stored value or the default is not a whole number.
            int fontSize = Integer.parseInt(sizePreferences.preferences.getString("fontSizePrayNB",
                    sizePreferences.context.getString(R.string.default_font_size_notify)));
            SettingsPreferences typePreferences = ((SettingsStoreImpl) repository).getPreferences();
            String fontType = typePreferences.preferences.getString("fontTypePrayNB", typePreferences.context.getString(R.string.default_font_Notify));
            // By Kotlin's copy$default convention, mask 131 (1 + 2 + 128) keeps the original
            // values for the first, second and eighth parameters. The two nulls and the trailing 0
            // are therefore ignored, and the five fresh values replace their fields.
            uiState = NotificationSettingsViewModel2.UiState.copy$default(uiState2, null, null, isNotifyPray, notificationStatus, isNotifyEvents, fontType, fontSize, 0, 131);
        } else {
            uiState = null;
        }
        uiStateLiveData.setValue(uiState);
        return Unit.INSTANCE;
    }
}
