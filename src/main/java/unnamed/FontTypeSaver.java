/*
 * Coroutine block that applies a chosen notification font type. It updates the view model's UI
 * state, saves the value to shared preferences and then launches a settings reload. invoke builds
 * a fresh copy through create and runs it at once, so each call starts a new run with the same
 * view model and font type. The body never suspends and always returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.SharedPreferences;

public final class FontTypeSaver extends SuspendBlock implements TwoArgFunction {
    public final String $fontType;
    public final NotificationSettingsViewModel2 this$0;

    public FontTypeSaver(NotificationSettingsViewModel2 notificationSettingsViewModel, String str, CoroutineContinuation<? super FontTypeSaver> continuation) {
        super(2, continuation);
        this.this$0 = notificationSettingsViewModel;
        this.$fontType = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeHandle scopeHandle = (ScopeHandle) obj;
        return ((FontTypeSaver) create((CoroutineContinuation) obj2, scopeHandle)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        return new FontTypeSaver(this.this$0, this.$fontType, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NotificationSettingsViewModel2.UiState updated;
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before any state changes.
        ResultHelper.throwOnFailure(obj);
        NotificationSettingsViewModel2 notificationSettingsViewModel = this.this$0;
        ObservableValue uiState = notificationSettingsViewModel.uiState;
        NotificationSettingsViewModel2.UiState current = (NotificationSettingsViewModel2.UiState) uiState.getValue();
        if (current != null) {
            // Mask 223 has every low bit set except 32. So only the sixth field is replaced, with
            // the font type, and all other fields are copied from the current state. A null
            // current state stays null.
            updated = NotificationSettingsViewModel2.UiState.copy(current, null, null, false, null, false, this.$fontType, 0, 0, 223);
        } else {
            updated = null;
        }
        uiState.setValue(updated);
        NotificationSettingsRepository repository = (NotificationSettingsRepository) notificationSettingsViewModel.repository;
        String str = this.$fontType;
        repository.getClass();
        str.getClass();
        SharedPreferences.Editor edit = repository.getStore().preferences.edit();
        edit.putString("fontTypePrayNB", str);
        // commit writes synchronously, so the stored value is in place before the reload is
        // launched.
        edit.commit();
        // The reload runs as a separate coroutine in the view model's scope, so this block returns
        // without waiting for it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(notificationSettingsViewModel), null, null, new SettingsReloadBlock(notificationSettingsViewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
