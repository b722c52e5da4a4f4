/*
 * Backs the screen that manages the prayer-time notification. It keeps one immutable UiState in a
 * MutableLiveData, fills it at construction from the settings repository and the current date, and
 * replaces it each time the user toggles an option, picks a font, or changes the view type or a
 * color. Each public update method hands a small task object to f_2.a with the view model scope.
 * The task reads the current state, copies it with a mask that swaps one or a few fields, and sets
 * it back. It then writes font choices to SharedPreferences, or passes toggle values with their
 * preference keys to a_2.n. Font changes afterwards re-read the notification configuration into
 * the state. Every state change goes through UiState.copy behind a null check, so a state that is
 * ever null stays null.
 */
package com.prilavel.setting.ui.fragment.managePrayTimesNotification;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.service.UpdateServiceTime;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import fu.Job;
import fu.f_2;

import kotlin.Unit;

import oq.AnalyticsManager;

import on.PrayPreferences;

import kotlin.coroutines.Continuation;

import qn.SettingsRepository;
import qn.SettingsRepositoryImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tn.NotificationConfiguration;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import zn.ColorTarget;
import zn.NotificationType;

public final class ManageNotificationPrayTimesViewModel extends BaseViewModel {
    /**
     * This must be a SettingsRepositoryImpl. Every use casts it to that class to reach
     * getPrayPreferences or notificationSettingsDataSource, so any other implementation throws
     * ClassCastException at the first such use.
     */
    final SettingsRepository settingsRepository;
    /**
     * Starts from the default state: background notification type, a NotificationConfiguration
     * built from (0, 0), all three toggles off, an empty font type, size 0 and day 0.
     */
    final MutableLiveData<UiState> _uiState = new MutableLiveData<>(new UiState(null, null, false, false, false, null, 0, 0, 255, null));

    /**
     * Refreshes the AnalyticsManager singleton, then hands the preset, view-type and color tasks
     * to f_2.a, with a direct initUiState call in between. The masks touch disjoint fields:
     * presets use 131 (bits 2 to 6 cleared), view type uses 254 (bit 0), color uses 253 (bit 1)
     * and day uses 127 (bit 7). Because their bodies contain no suspending calls, none of these
     * updates overwrites another's fields, whatever order they run in.
     */
    public ManageNotificationPrayTimesViewModel(Application application, SettingsRepository settingsRepository) {
        super(application);
        this.settingsRepository = settingsRepository;
        AnalyticsManager.getInstance().refresh();
        getNotificationPresets();
        // Runs directly inside the constructor, unlike the three loads handed to f_2.a.
        initUiState();
        getDataNotificationViewType();
        getPrayTimesNotificationColorConfiguration();
    }

    /**
     * Loads the stored NotificationConfiguration into the state. The constructor ignores the
     * returned Job.
     */
    private final Job getPrayTimesNotificationColorConfiguration() {
        return f_2.a(ViewModelKt.getViewModelScope(this), null, new ColorConfigurationTask(null), 3);
    }

    /**
     * Loads the stored notification type name into selectedNotificationType.
     */
    private final Job getDataNotificationViewType() {
        return f_2.a(ViewModelKt.getViewModelScope(this), null, new NotificationViewTypeTask(null), 3);
    }

    /**
     * Reads the day from the UpdateServiceTime singleton's current date. It throws
     * NullPointerException if instance or currentDate is not set.
     */
    private final int getDateInformation() {
        return UpdateServiceTime.instance.currentDate.day;
    }

    private final void initUiState() {
        MutableLiveData<UiState> mutableLiveData = this._uiState;
        UiState value = mutableLiveData.getValue();
        // Mask 127 (binary 01111111) clears only bit 7, so only day changes. For example, day 14
        // turns the default state into the same state with day 14.
        mutableLiveData.setValue(value != null ? UiState.copy(value, null, null, false, false, false, null, 0, getDateInformation(), 127) : null);
    }

    /**
     * Called only after a font setting is stored, to pull the configuration back from
     * notificationSettingsDataSource into the state.
     */
    private final void updateNotificationConfigurations() {
        f_2.a(ViewModelKt.getViewModelScope(this), null, new RefreshConfigurationsTask(null), 3);
    }

    /**
     * Fills the three toggles and both font fields from the prayer preferences.
     */
    private final void getNotificationPresets() {
        f_2.a(ViewModelKt.getViewModelScope(this), null, new NotificationPresetsTask(null), 3);
    }

    /**
     * Returns the same object as _uiState, typed as LiveData so callers can only observe it.
     */
    public final LiveData<UiState> getUiState() {
        return this._uiState;
    }

    /**
     * Each of the three toggle setters updates the state first and then passes the flag on with
     * its preference key. The masks are listed in NotifyPrayTask, NotifyEventsTask and
     * ShowAsrIshaPrayTask.
     */
    public final void updateNotifyPrayEnablity(boolean enable) {
        f_2.a(ViewModelKt.getViewModelScope(this), null, new NotifyPrayTask(enable, null), 3);
    }

    public final void updateNotifyEventsEnablity(boolean enable) {
        f_2.a(ViewModelKt.getViewModelScope(this), null, new NotifyEventsTask(enable, null), 3);
    }

    public final void updateShowAsrIshaPrayEnablity(boolean enable) {
        f_2.a(ViewModelKt.getViewModelScope(this), null, new ShowAsrIshaPrayTask(enable, null), 3);
    }

    /**
     * The size is stored as decimal text, and the configuration is then re-read.
     */
    public final void updateTextSize(int size) {
        f_2.a(ViewModelKt.getViewModelScope(this), null, new TextSizeTask(size, null), 3);
    }

    /**
     * The font name is stored as given, and the configuration is then re-read.
     */
    public final void updateTypeFace(String typeFace) {
        f_2.a(ViewModelKt.getViewModelScope(this), null, new TypeFaceTask(typeFace, null), 3);
    }

    /**
     * This is the only update method that returns its Job. Its task is ChangeViewTypeTask, which
     * also changes which colors SaveColorConfigTask will store.
     */
    public final Job changeNotificationViewType(NotificationType notificationType) {
        return f_2.a(ViewModelKt.getViewModelScope(this), null, new ChangeViewTypeTask(notificationType, this, null), 3);
    }

    /**
     * colorTarget picks whether the color applies to the text or the background. See
     * SaveColorConfigTask.
     */
    public final void savePrayTimesNotificationColorConfiguration(ColorTarget colorTarget, int color) {
        f_2.a(ViewModelKt.getViewModelScope(this), null, new SaveColorConfigTask(colorTarget, this, color, null), 3);
    }

    /**
     * Writes straight through the repository without a task and leaves the UI state unchanged.
     */
    public final void setUserSeenNotificationConfigs() {
        ((SettingsRepositoryImpl) this.settingsRepository).setUserSeenNotificationConfigs(true);
    }

    /**
     * Maps the stored type name back to a NotificationType and sets it as the selected type.
     */
    @DebugMetadata(c = "com.prilavel.setting.ui.fragment.managePrayTimesNotification.ManageNotificationPrayTimesViewModel$getDataNotificationViewType$1", f = "ManageNotificationPrayTimesViewModel.kt", l = {}, m = "invokeSuspend")
    private final class NotificationViewTypeTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        NotificationViewTypeTask(Continuation<? super NotificationViewTypeTask> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Like every task here, create builds a fresh instance with the same captured values.
            // invoke then runs invokeSuspend on that copy rather than on this one.
            return (Continuation<Unit>) (Continuation) new NotificationViewTypeTask((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((NotificationViewTypeTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            MutableLiveData<UiState> mutableLiveData = ManageNotificationPrayTimesViewModel.this._uiState;
            UiState value = ManageNotificationPrayTimesViewModel.this._uiState.getValue();
            UiState newValue;
            if (value != null) {
                // The stored name can be null when nothing was saved. Objects.equals then returns
                // false for both names below.
                String savedType = ((SettingsRepositoryImpl) ManageNotificationPrayTimesViewModel.this.settingsRepository).notificationSettingsDataSource.getNotificationType();
                // Falls back to the notification with background for unknown values.
                NotificationType notificationType = NotificationType.NOTIFICATION_WITH_BACKGROUND;
                // For example, "NOTIFICATION_WITHOUT_BACKGROUND" fails this test, matches the next
                // one and selects that type. Null or any other text matches neither and keeps the
                // default above.
                if (!Objects.equals(savedType, notificationType.name())) {
                    NotificationType notificationType2 = NotificationType.NOTIFICATION_WITHOUT_BACKGROUND;
                    if (Objects.equals(savedType, notificationType2.name())) {
                        notificationType = notificationType2;
                    }
                }
                // Mask 254 (binary 11111110) clears only bit 0, so only selectedNotificationType
                // is replaced.
                newValue = UiState.copy(value, notificationType, null, false, false, false, null, 0, 0, 254);
            } else {
                // The stored type is not read at all while the state is null.
                newValue = null;
            }
            mutableLiveData.setValue(newValue);
            return Unit.a;
        }
    }

    /**
     * Copies five stored preference values into the state in one update.
     */
    @DebugMetadata(c = "com.prilavel.setting.ui.fragment.managePrayTimesNotification.ManageNotificationPrayTimesViewModel$getNotificationPresets$1", f = "ManageNotificationPrayTimesViewModel.kt", l = {}, m = "invokeSuspend")
    private final class NotificationPresetsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        NotificationPresetsTask(Continuation<? super NotificationPresetsTask> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new NotificationPresetsTask((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((NotificationPresetsTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            MutableLiveData<UiState> mutableLiveData = ManageNotificationPrayTimesViewModel.this._uiState;
            UiState value = ManageNotificationPrayTimesViewModel.this._uiState.getValue();
            UiState newValue;
            if (value != null) {
                SettingsRepositoryImpl settingsRepositoryImpl = (SettingsRepositoryImpl) ManageNotificationPrayTimesViewModel.this.settingsRepository;
                boolean isNotifyPrayEnabled = settingsRepositoryImpl.getPrayPreferences().isNotifyPrayEnabled();
                // Read directly from the preferences under the same key that ShowAsrIshaPrayTask
                // passes on, defaulting to false when the key is absent.
                boolean isShowAsrIshaPrayEnabled = settingsRepositoryImpl.getPrayPreferences().preferences
                        .getBoolean("showAsrIshaPrayNB", false);
                boolean isNotifyEventsEnabled = settingsRepositoryImpl.getPrayPreferences().isNotifyEventsEnabled();
                // Both font values come from the same preference store that TextSizeTask and
                // TypeFaceTask write to.
                int fontSize = settingsRepositoryImpl.getPrayPreferences().getFontSizePrayNotificationBar();
                String fontType = settingsRepositoryImpl.getPrayPreferences().getFontTypePrayNotificationBar();
                // Mask 131 (binary 10000011) keeps selectedNotificationType,
                // notificationConfiguration and day. It replaces the other five fields with the
                // values just read.
                newValue = UiState.copy(value, null, null, isNotifyPrayEnabled, isShowAsrIshaPrayEnabled, isNotifyEventsEnabled, fontType, fontSize, 0, 131);
            } else {
                newValue = null;
            }
            mutableLiveData.setValue(newValue);
            return Unit.a;
        }
    }

    /**
     * Loads the stored NotificationConfiguration once, at construction.
     */
    @DebugMetadata(c = "com.prilavel.setting.ui.fragment.managePrayTimesNotification.ManageNotificationPrayTimesViewModel$getPrayTimesNotificationColorConfiguration$1", f = "ManageNotificationPrayTimesViewModel.kt", l = {}, m = "invokeSuspend")
    private final class ColorConfigurationTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        ColorConfigurationTask(Continuation<? super ColorConfigurationTask> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ColorConfigurationTask((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((ColorConfigurationTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // This read happens before the state is fetched, so it takes place even when the state
            // is null, though the result is then dropped.
            NotificationConfiguration configuration = ((SettingsRepositoryImpl) ManageNotificationPrayTimesViewModel.this.settingsRepository).notificationSettingsDataSource.getNotificationConfiguration();
            MutableLiveData<UiState> mutableLiveData = ManageNotificationPrayTimesViewModel.this._uiState;
            UiState value = ManageNotificationPrayTimesViewModel.this._uiState.getValue();
            // Mask 253 (binary 11111101) clears only bit 1, so only notificationConfiguration is
            // replaced.
            mutableLiveData.setValue(value != null ? UiState.copy(value, null, configuration, false, false, false, null, 0, 0, 253) : null);
            return Unit.a;
        }
    }

    /**
     * Makes the same state change as ColorConfigurationTask, and runs after each font write.
     */
    @DebugMetadata(c = "com.prilavel.setting.ui.fragment.managePrayTimesNotification.ManageNotificationPrayTimesViewModel$updateNotificationConfigurations$1", f = "ManageNotificationPrayTimesViewModel.kt", l = {}, m = "invokeSuspend")
    private final class RefreshConfigurationsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        RefreshConfigurationsTask(Continuation<? super RefreshConfigurationsTask> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new RefreshConfigurationsTask((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((RefreshConfigurationsTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            MutableLiveData<UiState> mutableLiveData = ManageNotificationPrayTimesViewModel.this._uiState;
            UiState value = ManageNotificationPrayTimesViewModel.this._uiState.getValue();
            // Here the configuration is read only when the state is non-null, because the read
            // sits inside the conditional. Mask 253 again replaces just that field.
            mutableLiveData.setValue(value != null ? UiState.copy(value, null, ((SettingsRepositoryImpl) ManageNotificationPrayTimesViewModel.this.settingsRepository).notificationSettingsDataSource.getNotificationConfiguration(), false, false, false, null, 0, 0, 253) : null);
            return Unit.a;
        }
    }

    /**
     * Updates the event-notification toggle.
     */
    @DebugMetadata(c = "com.prilavel.setting.ui.fragment.managePrayTimesNotification.ManageNotificationPrayTimesViewModel$updateNotifyEventsEnablity$1", f = "ManageNotificationPrayTimesViewModel.kt", l = {}, m = "invokeSuspend")
    private final class NotifyEventsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final boolean enable;

        NotifyEventsTask(boolean enable, Continuation<? super NotifyEventsTask> continuation) {
            super(2, (Continuation) continuation);
            this.enable = enable;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new NotifyEventsTask(this.enable, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((NotifyEventsTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            MutableLiveData<UiState> mutableLiveData = ManageNotificationPrayTimesViewModel.this._uiState;
            UiState value = ManageNotificationPrayTimesViewModel.this._uiState.getValue();
            // Mask 239 (binary 11101111) clears only bit 4, so only isNotifyEventsEnabled takes
            // the new flag.
            mutableLiveData.setValue(value != null ? UiState.copy(value, null, null, false, false, this.enable, null, 0, 0, 239) : null);
            // The state is set before this call, so observers already see the new flag if this
            // call throws.
            androidx.constraintlayout.motion.widget.a_2.n(((SettingsRepositoryImpl) ManageNotificationPrayTimesViewModel.this.settingsRepository).getPrayPreferences().preferences, "notifyEvents", this.enable);
            return Unit.a;
        }
    }

    /**
     * Updates the prayer-notification toggle.
     */
    @DebugMetadata(c = "com.prilavel.setting.ui.fragment.managePrayTimesNotification.ManageNotificationPrayTimesViewModel$updateNotifyPrayEnablity$1", f = "ManageNotificationPrayTimesViewModel.kt", l = {}, m = "invokeSuspend")
    private final class NotifyPrayTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final boolean enableNotifyPray;

        NotifyPrayTask(boolean enableNotifyPray, Continuation<? super NotifyPrayTask> continuation) {
            super(2, (Continuation) continuation);
            this.enableNotifyPray = enableNotifyPray;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new NotifyPrayTask(this.enableNotifyPray, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((NotifyPrayTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            MutableLiveData<UiState> mutableLiveData = ManageNotificationPrayTimesViewModel.this._uiState;
            UiState value = ManageNotificationPrayTimesViewModel.this._uiState.getValue();
            // Mask 251 (binary 11111011) clears only bit 2, so only isNotifyPrayEnabled changes.
            mutableLiveData.setValue(value != null ? UiState.copy(value, null, null, this.enableNotifyPray, false, false, null, 0, 0, 251) : null);
            // The key "notifyPray" is passed with the flag after the state update.
            androidx.constraintlayout.motion.widget.a_2.n(((SettingsRepositoryImpl) ManageNotificationPrayTimesViewModel.this.settingsRepository).getPrayPreferences().preferences, "notifyPray", this.enableNotifyPray);
            return Unit.a;
        }
    }

    /**
     * Updates the Asr/Isha display toggle.
     */
    @DebugMetadata(c = "com.prilavel.setting.ui.fragment.managePrayTimesNotification.ManageNotificationPrayTimesViewModel$updateShowAsrIshaPrayEnablity$1", f = "ManageNotificationPrayTimesViewModel.kt", l = {}, m = "invokeSuspend")
    private final class ShowAsrIshaPrayTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final boolean enable;

        ShowAsrIshaPrayTask(boolean enable, Continuation<? super ShowAsrIshaPrayTask> continuation) {
            super(2, (Continuation) continuation);
            this.enable = enable;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ShowAsrIshaPrayTask(this.enable, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((ShowAsrIshaPrayTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            MutableLiveData<UiState> mutableLiveData = ManageNotificationPrayTimesViewModel.this._uiState;
            UiState value = ManageNotificationPrayTimesViewModel.this._uiState.getValue();
            // Mask 247 (binary 11110111) clears only bit 3, so only isShowAsrIshaPrayEnabled
            // changes.
            mutableLiveData.setValue(value != null ? UiState.copy(value, null, null, false, this.enable, false, null, 0, 0, 247) : null);
            // Passes the same key that NotificationPresetsTask reads at startup.
            androidx.constraintlayout.motion.widget.a_2.n(((SettingsRepositoryImpl) ManageNotificationPrayTimesViewModel.this.settingsRepository).getPrayPreferences().preferences, "showAsrIshaPrayNB", this.enable);
            return Unit.a;
        }
    }

    /**
     * Applies a new font size to the state, stores it, then refreshes the configuration.
     */
    @DebugMetadata(c = "com.prilavel.setting.ui.fragment.managePrayTimesNotification.ManageNotificationPrayTimesViewModel$updateTextSize$1", f = "ManageNotificationPrayTimesViewModel.kt", l = {}, m = "invokeSuspend")
    private final class TextSizeTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final int size;

        TextSizeTask(int size, Continuation<? super TextSizeTask> continuation) {
            super(2, (Continuation) continuation);
            this.size = size;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new TextSizeTask(this.size, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((TextSizeTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            MutableLiveData<UiState> mutableLiveData = ManageNotificationPrayTimesViewModel.this._uiState;
            UiState value = ManageNotificationPrayTimesViewModel.this._uiState.getValue();
            // Mask 191 (binary 10111111) clears only bit 6, so only fontSizeOfPrayNotificationBar
            // changes. For example, 18 replaces the old size and everything else stays.
            mutableLiveData.setValue(value != null ? UiState.copy(value, null, null, false, false, false, null, this.size, 0, 191) : null);
            PrayPreferences prayPreferences = ((SettingsRepositoryImpl) ManageNotificationPrayTimesViewModel.this.settingsRepository).getPrayPreferences();
            // Stored as text, so 18 is written as "18" under fontSizePrayNB.
            String sizeText = String.valueOf(this.size);
            SharedPreferences.Editor editor = prayPreferences.preferences.edit();
            editor.putString("fontSizePrayNB", sizeText);
            // commit writes synchronously, so the new value is stored before the refresh below is
            // started. Its boolean result is ignored.
            editor.commit();
            // Hands RefreshConfigurationsTask to f_2.a so the state's configuration is re-read
            // from the data source.
            ManageNotificationPrayTimesViewModel.this.updateNotificationConfigurations();
            return Unit.a;
        }
    }

    /**
     * Applies a new font type to the state, stores it, then refreshes the configuration.
     */
    @DebugMetadata(c = "com.prilavel.setting.ui.fragment.managePrayTimesNotification.ManageNotificationPrayTimesViewModel$updateTypeFace$1", f = "ManageNotificationPrayTimesViewModel.kt", l = {}, m = "invokeSuspend")
    private final class TypeFaceTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final String typeFace;

        TypeFaceTask(String typeFace, Continuation<? super TypeFaceTask> continuation) {
            super(2, (Continuation) continuation);
            this.typeFace = typeFace;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new TypeFaceTask(this.typeFace, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((TypeFaceTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            MutableLiveData<UiState> mutableLiveData = ManageNotificationPrayTimesViewModel.this._uiState;
            UiState value = ManageNotificationPrayTimesViewModel.this._uiState.getValue();
            // Mask 223 (binary 11011111) clears only bit 5, so only fontTypePrayNotificationBar
            // changes.
            mutableLiveData.setValue(value != null ? UiState.copy(value, null, null, false, false, false, this.typeFace, 0, 0, 223) : null);
            SettingsRepositoryImpl settingsRepositoryImpl = (SettingsRepositoryImpl) ManageNotificationPrayTimesViewModel.this.settingsRepository;
            String str = this.typeFace;
            SharedPreferences.Editor editor = settingsRepositoryImpl.getPrayPreferences().preferences.edit();
            editor.putString("fontTypePrayNB", str);
            // As with the size, the synchronous commit finishes before the configuration refresh
            // is started.
            editor.commit();
            ManageNotificationPrayTimesViewModel.this.updateNotificationConfigurations();
            return Unit.a;
        }
    }

    /**
     * An immutable snapshot of the screen. Each change produces a new instance through copy, and
     * that instance is what gets set on the LiveData.
     */
    public static final class UiState {
        public final String fontTypePrayNotificationBar;
        public final int fontSizeOfPrayNotificationBar;
        public final boolean isNotifyEventsEnabled;
        public final boolean isNotifyPrayEnabled;
        public final boolean isShowAsrIshaPrayEnabled;
        /**
         * Replaced only through mask 253: at load time, after font writes, and by
         * SaveColorConfigTask.
         */
        public final NotificationConfiguration notificationConfiguration;
        /**
         * Set only by initUiState. No other mask used here clears bit 7.
         */
        public final int day;
        /**
         * Replaced only through mask 254, by NotificationViewTypeTask and ChangeViewTypeTask.
         */
        public final NotificationType selectedNotificationType;

        /**
         * Stores every value as given, nulls included.
         */
        public UiState(NotificationType notificationType, NotificationConfiguration notificationConfiguration, boolean isNotifyPrayEnabled, boolean isShowAsrIshaPrayEnabled, boolean isNotifyEventsEnabled, String fontTypePrayNotificationBar, int fontSizeOfPrayNotificationBar, int day) {
            this.selectedNotificationType = notificationType;
            this.notificationConfiguration = notificationConfiguration;
            this.isNotifyPrayEnabled = isNotifyPrayEnabled;
            this.isShowAsrIshaPrayEnabled = isShowAsrIshaPrayEnabled;
            this.isNotifyEventsEnabled = isNotifyEventsEnabled;
            this.fontTypePrayNotificationBar = fontTypePrayNotificationBar;
            this.fontSizeOfPrayNotificationBar = fontSizeOfPrayNotificationBar;
            this.day = day;
        }

        // Builds the default state; the given values are not used.
        public UiState(NotificationType notificationType, NotificationConfiguration notificationConfiguration, boolean isNotifyPrayEnabled, boolean isShowAsrIshaPrayEnabled, boolean isNotifyEventsEnabled, String fontTypePrayNotificationBar, int fontSizeOfPrayNotificationBar, int day, int mask, DefaultConstructorMarker marker) {
            this(NotificationType.NOTIFICATION_WITH_BACKGROUND, new NotificationConfiguration(0, 0), false, false, false, "", 0, 0);
        }

        /**
         * Produces the same default state as the initial _uiState value.
         */
        public UiState() {
            this(null, null, false, false, false, null, 0, 0, 255, null);
        }

        // Each bit set in mask keeps the current value of the matching field.
        public static UiState copy(UiState uiState, NotificationType notificationType, NotificationConfiguration notificationConfiguration, boolean isNotifyPrayEnabled, boolean isShowAsrIshaPrayEnabled, boolean isNotifyEventsEnabled, String fontTypePrayNotificationBar, int fontSizeOfPrayNotificationBar, int day, int mask) {
            // For example, mask 223 (binary 11011111) clears only bit 5, so the result takes
            // fontTypePrayNotificationBar from the argument and every other field from uiState,
            // whatever the other arguments hold.
            return new UiState((mask & 1) != 0 ? uiState.selectedNotificationType : notificationType, (mask & 2) != 0 ? uiState.notificationConfiguration : notificationConfiguration, (mask & 4) != 0 ? uiState.isNotifyPrayEnabled : isNotifyPrayEnabled, (mask & 8) != 0 ? uiState.isShowAsrIshaPrayEnabled : isShowAsrIshaPrayEnabled, (mask & 16) != 0 ? uiState.isNotifyEventsEnabled : isNotifyEventsEnabled, (mask & 32) != 0 ? uiState.fontTypePrayNotificationBar : fontTypePrayNotificationBar, (mask & 64) != 0 ? uiState.fontSizeOfPrayNotificationBar : fontSizeOfPrayNotificationBar, (mask & 128) != 0 ? uiState.day : day);
        }

        /**
         * Compares all eight fields. The enum is compared by identity, the configuration and font
         * name with Objects.equals so that two nulls match, and the rest by value.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UiState)) {
                return false;
            }
            UiState uiState = (UiState) obj;
            if (this.selectedNotificationType != uiState.selectedNotificationType) {
                return false;
            }
            if (!Objects.equals(this.notificationConfiguration, uiState.notificationConfiguration)) {
                return false;
            }
            if (this.isNotifyPrayEnabled != uiState.isNotifyPrayEnabled) {
                return false;
            }
            if (this.isShowAsrIshaPrayEnabled != uiState.isShowAsrIshaPrayEnabled) {
                return false;
            }
            if (this.isNotifyEventsEnabled != uiState.isNotifyEventsEnabled) {
                return false;
            }
            if (!Objects.equals(this.fontTypePrayNotificationBar, uiState.fontTypePrayNotificationBar)) {
                return false;
            }
            if (this.fontSizeOfPrayNotificationBar != uiState.fontSizeOfPrayNotificationBar) {
                return false;
            }
            return this.day == uiState.day;
        }

        @Override
        public final int hashCode() {
            // Calls hashCode directly on selectedNotificationType and notificationConfiguration,
            // so both must be non-null, as they are in the default state. Each step multiplies the
            // running total by 31 before the next field is added, with each boolean adding 1 or 0.
            int hashCode = this.selectedNotificationType.hashCode() * 31;
            int i12 = (this.notificationConfiguration.hashCode() + hashCode) * 31;
            int i13 = (i12 + (this.isNotifyPrayEnabled ? 1 : 0)) * 31;
            int i14 = (i13 + (this.isShowAsrIshaPrayEnabled ? 1 : 0)) * 31;
            int i15 = (i14 + (this.isNotifyEventsEnabled ? 1 : 0)) * 31;
            return (androidx.constraintlayout.motion.widget.a_2.c(this.fontTypePrayNotificationBar, i15, 31) + this.fontSizeOfPrayNotificationBar) * 31 + this.day;
        }

        @Override
        public final String toString() {
            // The labels follow the constructor's parameter order and end with day.
            StringBuilder builder = android.support.v4.media.b_2.b("UiState(selectedNotificationType=");
            builder.append(this.selectedNotificationType);
            builder.append(", notificationConfiguration=");
            builder.append(this.notificationConfiguration);
            builder.append(", isNotifyPrayEnabled=");
            builder.append(this.isNotifyPrayEnabled);
            builder.append(", isShowAsrIshaPrayEnabled=");
            builder.append(this.isShowAsrIshaPrayEnabled);
            builder.append(", isNotifyEventsEnabled=");
            builder.append(this.isNotifyEventsEnabled);
            builder.append(", fontTypePrayNotificationBar=");
            builder.append(this.fontTypePrayNotificationBar);
            builder.append(", fontSizeOfPrayNotificationBar=");
            builder.append(this.fontSizeOfPrayNotificationBar);
            builder.append(", day=");
            return android.support.v4.media.e_2.d(builder, this.day, ')');
        }
    }
}
