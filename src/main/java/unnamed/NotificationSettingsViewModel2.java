/*
 * View model for notification settings. It holds a UiState in a ValueHolder4 and wires the prayer
 * notification manager. The constructor sets a default state, refreshes the date widget, then
 * launches three coroutines in the view-model scope and stamps the current day into the state
 * between the first and the other two. The setters write either an explicit value or the value the
 * state already shows.
 */
package unnamed;

import app.notification4.NotificationHelper;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Application;

import com.prilavel.service.UpdateServiceTime;

public final class NotificationSettingsViewModel2 extends BaseAndroidViewModel {
    public final NotificationSettingsRepository repository;
    public final ValueHolder4 uiState;
    public final Lazy permissionStore;

    public NotificationSettingsViewModel2(Application application, NotificationSettingsRepository repository) {
        super(application);
        application.getClass();
        repository.getClass();
        this.repository = repository;
        // Mask 255 sets bits 1 through 128, so every field takes its default and the null
        // arguments are never used.
        this.uiState = new ValueHolder4(new UiState(null, null, false, null, false, null, 0, 0, 255, null));
        // Resolved on first use and then shared by both setters.
        this.permissionStore = LazyFactory.createSynchronizedLazy(new ResultFactory(20));
        new WidgetAlarmUtils();
        NotificationHelper.getInstance().updateWidgetClock();

        // The trailing 3 is passed to CoroutineLauncher.launch unchanged with the two null
        // arguments.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new NotificationSettingsCoroutine(this, null), 3);

        ValueHolder4 valueHolder = this.uiState;
        UiState value = (UiState) valueHolder.getValue();
        // Mask 127 has every bit set except 128, so copy keeps all fields from the current state
        // and takes only day from the argument; a null state stays null.
        valueHolder.setValue(value != null
                ? UiState.copy(value, null, null, false, null, false, null, 0, UpdateServiceTime.configHolder.currentDate.day, 127)
                : null);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ObserveSettingsCoroutine(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadSettingsCoroutine(this, null), 3);
    }

    public final void setEventsEnabled(Boolean isEventsNotificationEnabled) {
        Lazy lazy = this.permissionStore;
        // A null argument re-applies the flag the UI state shows, or false when there is no state
        // yet, so the manager matches the screen.
        if (isEventsNotificationEnabled == null) {
            NotificationHelper notificationManager = (NotificationHelper) lazy.getValue();
            UiState value = (UiState) this.uiState.getValue();
            notificationManager.setEventsNotificationEnabled(value != null ? value.isEventsNotificationEnabled : false);
            return;
        }
        ((NotificationHelper) lazy.getValue()).setEventNotification(isEventsNotificationEnabled);
    }

    /**
     * Same rule as setEventsEnabled, for the prayer notification flag.
     */
    public final void setPrayEnabled(Boolean isPrayNotificationEnabled) {
        Lazy lazy = this.permissionStore;
        if (isPrayNotificationEnabled == null) {
            NotificationHelper notificationManager = (NotificationHelper) lazy.getValue();
            UiState value = (UiState) this.uiState.getValue();
            notificationManager.setPrayNotificationEnabled(value != null ? value.isPrayNotificationEnabled : false);
            return;
        }
        ((NotificationHelper) lazy.getValue()).setTimeNotification(isPrayNotificationEnabled);
    }

    /**
     * Immutable snapshot of the settings screen. Rather than overloads, the two-argument-set
     * helpers take a bitmask where each set bit means "use the default" (constructor) or "keep the
     * old value" (copy).
     */
    public static final class UiState {
        public final NotificationType selectedNotificationType;
        public final NotificationConfiguration notificationConfiguration;
        public final boolean isPrayNotificationEnabled;
        public final AzanFlags selectedPrayTimesInNotification;
        public final boolean isEventsNotificationEnabled;
        public final String fontTypePrayNotificationBar;
        public final int fontSizeOfPrayNotificationBar;
        public final int day;

        public UiState(NotificationType selectedNotificationType, NotificationConfiguration notificationConfiguration, boolean isPrayNotificationEnabled, AzanFlags selectedPrayTimesInNotification, boolean isEventsNotificationEnabled, String fontTypePrayNotificationBar, int fontSizeOfPrayNotificationBar, int day, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits in order: 1 type, 2 configuration, 4 prayer flag, 8 prayer-time flags, 16
            // events flag, 32 font name, 64 font size, 128 day; for example i = 32 keeps every
            // argument except the font name, which becomes "".
            this((i & 1) != 0 ? NotificationType.NOTIFICATION_WITH_BACKGROUND : selectedNotificationType, (i & 2) != 0 ? new NotificationConfiguration(0, 0, 3, null) : notificationConfiguration, (i & 4) != 0 ? false : isPrayNotificationEnabled, (i & 8) != 0 ? new AzanFlags(false, false, false, false, false, false, false, false, 255, null) : selectedPrayTimesInNotification, (i & 16) != 0 ? false : isEventsNotificationEnabled, (i & 32) != 0 ? "" : fontTypePrayNotificationBar, (i & 64) != 0 ? 0 : fontSizeOfPrayNotificationBar, (i & 128) != 0 ? 0 : day);
        }

        public static UiState copy(UiState state, NotificationType selectedNotificationType, NotificationConfiguration notificationConfiguration, boolean isPrayNotificationEnabled, AzanFlags selectedPrayTimesInNotification, boolean isEventsNotificationEnabled, String fontTypePrayNotificationBar, int fontSizeOfPrayNotificationBar, int day, int i) {
            // A set bit keeps the field from state and a clear bit takes the argument; with i =
            // 127 and day = 5, the result equals state with day 5.
            NotificationType notificationType = (i & 1) != 0 ? state.selectedNotificationType : selectedNotificationType;
            NotificationConfiguration configuration = (i & 2) != 0 ? state.notificationConfiguration : notificationConfiguration;
            boolean z = (i & 4) != 0 ? state.isPrayNotificationEnabled : isPrayNotificationEnabled;
            AzanFlags azanFlags = (i & 8) != 0 ? state.selectedPrayTimesInNotification : selectedPrayTimesInNotification;
            boolean z2 = (i & 16) != 0 ? state.isEventsNotificationEnabled : isEventsNotificationEnabled;
            String str = (i & 32) != 0 ? state.fontTypePrayNotificationBar : fontTypePrayNotificationBar;
            int i2 = (i & 64) != 0 ? state.fontSizeOfPrayNotificationBar : fontSizeOfPrayNotificationBar;
            int i3 = (i & 128) != 0 ? state.day : day;

            // The chosen reference fields must be non-null; a null argument whose bit is clear
            // fails here rather than inside the constructor.
            notificationType.getClass();
            configuration.getClass();
            azanFlags.getClass();
            str.getClass();
            return new UiState(notificationType, configuration, z, azanFlags, z2, str, i2, i3);
        }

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
            if (!Intrinsics.areEqual(this.notificationConfiguration, uiState.notificationConfiguration)) {
                return false;
            }
            if (this.isPrayNotificationEnabled != uiState.isPrayNotificationEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedPrayTimesInNotification, uiState.selectedPrayTimesInNotification)) {
                return false;
            }
            if (this.isEventsNotificationEnabled != uiState.isEventsNotificationEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fontTypePrayNotificationBar, uiState.fontTypePrayNotificationBar)) {
                return false;
            }
            if (this.fontSizeOfPrayNotificationBar != uiState.fontSizeOfPrayNotificationBar) {
                return false;
            }
            return this.day == uiState.day;
        }

        @Override
        public final int hashCode() {
            // Uses the usual 31-multiplier chain over the same fields as equals, with 1231 and
            // 1237 for true and false as Boolean.hashCode does.
            return ((StringUtils.combineHash(((this.selectedPrayTimesInNotification.hashCode() + (((this.notificationConfiguration.hashCode() + (this.selectedNotificationType.hashCode() * 31)) * 31) + (this.isPrayNotificationEnabled ? 1231 : 1237)) * 31) + (this.isEventsNotificationEnabled ? 1231 : 1237)) * 31, 31, this.fontTypePrayNotificationBar) + this.fontSizeOfPrayNotificationBar) * 31) + this.day;
        }

        @Override
        public final String toString() {
            return "UiState(selectedNotificationType=" + this.selectedNotificationType + ", notificationConfiguration=" + this.notificationConfiguration + ", isPrayNotificationEnabled=" + this.isPrayNotificationEnabled + ", selectedPrayTimesInNotification=" + this.selectedPrayTimesInNotification + ", isEventsNotificationEnabled=" + this.isEventsNotificationEnabled + ", fontTypePrayNotificationBar=" + this.fontTypePrayNotificationBar + ", fontSizeOfPrayNotificationBar=" + this.fontSizeOfPrayNotificationBar + ", day=" + this.day + ')';
        }

        /**
         * Every reference field must be non-null; getClass throws NullPointerException otherwise.
         */
        public UiState(NotificationType selectedNotificationType, NotificationConfiguration notificationConfiguration, boolean isPrayNotificationEnabled, AzanFlags selectedPrayTimesInNotification, boolean isEventsNotificationEnabled, String fontTypePrayNotificationBar, int fontSizeOfPrayNotificationBar, int day) {
            selectedNotificationType.getClass();
            notificationConfiguration.getClass();
            selectedPrayTimesInNotification.getClass();
            fontTypePrayNotificationBar.getClass();
            this.selectedNotificationType = selectedNotificationType;
            this.notificationConfiguration = notificationConfiguration;
            this.isPrayNotificationEnabled = isPrayNotificationEnabled;
            this.selectedPrayTimesInNotification = selectedPrayTimesInNotification;
            this.isEventsNotificationEnabled = isEventsNotificationEnabled;
            this.fontTypePrayNotificationBar = fontTypePrayNotificationBar;
            this.fontSizeOfPrayNotificationBar = fontSizeOfPrayNotificationBar;
            this.day = day;
        }

        /**
         * Mask 255 gives the all-default state.
         */
        public UiState() {
            this(null, null, false, null, false, null, 0, 0, 255, null);
        }
    }
}
