/*
 * Holds the notification settings screen's state in a UiState value holder. The constructor starts
 * from an all-default state, refreshes the date widget, and fills the date texts and day from
 * UpdateServiceTime.configHolder. It then launches two coroutines in the view model's scope, one
 * that loads items and one that updates the state. selectItem launches a saver coroutine for a
 * chosen item, and isNotificationWithBackground reads the stored notification type. UiState is
 * immutable, and changes go through copy.
 */
package unnamed;

import app.notification4.NotificationHelper;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.prilavel.badesaba.R;
import com.prilavel.service.UpdateServiceTime;

public final class NotificationSettingsViewModel extends BaseAndroidViewModel {
    public final ValueHolder4 uiState;
    public final NotificationSettingsRepository settingsRepository;

    public NotificationSettingsViewModel(Application application, NotificationSettingsRepository settingsRepository) {
        super(application);

        // getClass() on each argument throws NullPointerException at once for null input.
        application.getClass();
        settingsRepository.getClass();

        this.settingsRepository = settingsRepository;
        // Mask 63 has all six default bits set, so the state starts as the with-background type,
        // two default configurations, empty dates and day 0.
        this.uiState = new ValueHolder4(new UiState(null, null, null, null, null, 0, 63, null));
        new WidgetAlarmUtils();
        NotificationHelper.getInstance().updateWidgetClock();
        UiState uiState = (UiState) this.uiState.getValue();

        // Mask 7 keeps the type and both configurations and replaces the rest: the solar date from
        // label and title, the lunar and Christian date from hint, the Virgol string and subtitle
        // separated by two spaces, and the day from configHolder.primary; a null current state
        // stays null.
        this.uiState.setValue(uiState == null ? null : UiState.copy(uiState, null, null, null, ViewUtils2.join(UpdateServiceTime.configHolder.label, " ", UpdateServiceTime.configHolder.title), UpdateServiceTime.configHolder.hint + "  " + getStringById(R.string.Virgol) + "  " + UpdateServiceTime.configHolder.subtitle, UpdateServiceTime.configHolder.primary.day, 7));
        // Item loading and the state update run as two separate coroutines in the view model's
        // scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadItemsCoroutine(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UpdateStateCoroutine(this, null), 3);
    }

    public final boolean isNotificationWithBackground() {
        // The repository must be a NotificationSettingsStore, or this cast throws
        // ClassCastException.
        NotificationSettingsStore store = (NotificationSettingsStore) this.settingsRepository;
        return store.getNotificationType() == NotificationType.NOTIFICATION_WITH_BACKGROUND;
    }

    public final void selectItem(NotificationItem notificationItem, int i) {
        // A null item fails here, before any coroutine starts.
        notificationItem.getClass();

        // ColorSettingSaver receives the item, this view model and the index i.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new ColorSettingSaver(notificationItem, this, i, null),
                3
        );
    }

    public static final class UiState {
        public final String solarDate;
        public final String lunarAndChristDate;
        public final int day;
        public final NotificationType selectedNotificationViewType;
        public final NotificationConfiguration withoutBackgroundConfiguration;
        public final NotificationConfiguration withBackgroundConfiguration;

        /**
         * Defaulting constructor: bits 1, 2, 4, 8, 16 and 32 of mask each replace one argument, in
         * declaration order, with its default. Mask 24 (8 + 16), for example, keeps the type, the
         * configurations and day, but uses empty strings for both dates.
         */
        public UiState(
                NotificationType selectedNotificationViewType, NotificationConfiguration withoutBackgroundConfiguration,
                NotificationConfiguration withBackgroundConfiguration, String solarDate, String lunarAndChristDate,
                int day, int mask, DefaultConstructorMarker marker
        ) {
            this((mask & 1) != 0 ? NotificationType.NOTIFICATION_WITH_BACKGROUND : selectedNotificationViewType,
                    (mask & 2) != 0 ? new NotificationConfiguration(0, 0, 0, 0, 15, null) : withoutBackgroundConfiguration,
                    (mask & 4) != 0 ? new NotificationConfiguration(0, 0, 0, 0, 15, null) : withBackgroundConfiguration,
                    (mask & 8) != 0 ? "" : solarDate,
                    (mask & 16) != 0 ? "" : lunarAndChristDate,
                    (mask & 32) != 0 ? 0 : day);
        }

        public UiState(
                NotificationType selectedNotificationViewType, NotificationConfiguration withoutBackgroundConfiguration,
                NotificationConfiguration withBackgroundConfiguration, String solarDate, String lunarAndChristDate,
                int day
        ) {
            // The five reference fields must be non-null, while day may be any int.
            selectedNotificationViewType.getClass();
            withoutBackgroundConfiguration.getClass();
            withBackgroundConfiguration.getClass();
            solarDate.getClass();
            lunarAndChristDate.getClass();

            this.selectedNotificationViewType = selectedNotificationViewType;
            this.withoutBackgroundConfiguration = withoutBackgroundConfiguration;
            this.withBackgroundConfiguration = withBackgroundConfiguration;
            this.solarDate = solarDate;
            this.lunarAndChristDate = lunarAndChristDate;
            this.day = day;
        }

        public UiState() {
            this(null, null, null, null, null, 0, 63, null);
        }

        /**
         * Unlike the constructor, a set bit here keeps the existing field and a clear bit takes
         * the argument; mask 7 keeps the first three fields and replaces both dates and day. The
         * merged fields are still checked for null.
         */
        public static UiState copy(
                UiState uiState, NotificationType notificationType,
                NotificationConfiguration notificationConfiguration, NotificationConfiguration notificationConfiguration2,
                String str, String str2, int i, int mask
        ) {
            NotificationType selectedNotificationViewType = (mask & 1) != 0 ? uiState.selectedNotificationViewType : notificationType;
            NotificationConfiguration withoutBackgroundConfiguration = (mask & 2) != 0 ? uiState.withoutBackgroundConfiguration : notificationConfiguration;
            NotificationConfiguration withBackgroundConfiguration = (mask & 4) != 0 ? uiState.withBackgroundConfiguration : notificationConfiguration2;
            String solarDate = (mask & 8) != 0 ? uiState.solarDate : str;
            String lunarAndChristDate = (mask & 16) != 0 ? uiState.lunarAndChristDate : str2;
            int day = (mask & 32) != 0 ? uiState.day : i;

            selectedNotificationViewType.getClass();
            withoutBackgroundConfiguration.getClass();
            withBackgroundConfiguration.getClass();
            solarDate.getClass();
            lunarAndChristDate.getClass();

            return new UiState(selectedNotificationViewType, withoutBackgroundConfiguration, withBackgroundConfiguration, solarDate, lunarAndChristDate, day);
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
            // The type is compared by reference, the configurations and strings with
            // Intrinsics.areEqual.
            return selectedNotificationViewType == uiState.selectedNotificationViewType && Intrinsics.areEqual(withoutBackgroundConfiguration, uiState.withoutBackgroundConfiguration) && Intrinsics.areEqual(withBackgroundConfiguration, uiState.withBackgroundConfiguration) && Intrinsics.areEqual(solarDate, uiState.solarDate) && Intrinsics.areEqual(lunarAndChristDate, uiState.lunarAndChristDate) && day == uiState.day;
        }

        @Override
        public final int hashCode() {
            // Combines the fields in declaration order with multiplier 31, folding both strings
            // through StringUtils.mixHash and adding day last.
            return StringUtils.mixHash(StringUtils.mixHash((withBackgroundConfiguration.hashCode() + ((withoutBackgroundConfiguration.hashCode() + (selectedNotificationViewType.hashCode() * 31)) * 31)) * 31, 31, solarDate), 31, lunarAndChristDate) + day;
        }

        @Override
        public final String toString() {
            return "UiState(selectedNotificationViewType=" + selectedNotificationViewType + ", withoutBackgroundConfiguration=" + withoutBackgroundConfiguration + ", withBackgroundConfiguration=" + withBackgroundConfiguration + ", solarDate=" + solarDate + ", lunarAndChristDate=" + lunarAndChristDate + ", day=" + day + ")";
        }
    }
}
