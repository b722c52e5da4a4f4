/*
 * Holds the repository, the preferences and a SingleLiveEvent channel for the notification
 * configuration screen. The activity pushes loaded state onto this channel as a
 * DateNotificationState value object.
 */
package com.prilavel.notificationconfiguraton.ui;

import android.app.Application;

import unnamed.BaseAndroidViewModel;
import unnamed.ConfigRepository;
import unnamed.DateNotificationConfigsModel;
import unnamed.NotificationPreferences;
import unnamed.SingleLiveEvent;

public final class NotificationConfigurationViewModel extends BaseAndroidViewModel {
    public final ConfigRepository configRepository;
    public final NotificationPreferences preferences;
    public final SingleLiveEvent eventChannel;

    public NotificationConfigurationViewModel(Application application, ConfigRepository configRepository, NotificationPreferences preferences) {
        super(application);

        // The getClass calls reject null arguments with NullPointerException before any field is
        // assigned.
        application.getClass();
        configRepository.getClass();
        preferences.getClass();

        this.configRepository = configRepository;
        this.preferences = preferences;
        // A fresh channel is created for each view model, so state does not carry over between
        // view model instances.
        this.eventChannel = new SingleLiveEvent();
    }

    /**
     * An immutable wrapper for one loaded configuration model. Equality and hash code come from
     * the model alone, so two states holding equal models are interchangeable.
     */
    public static final class DateNotificationState {
        public final DateNotificationConfigsModel configs;

        public DateNotificationState(DateNotificationConfigsModel configs) {
            // Rejects a null model, so equals and hashCode below never meet a null configs.
            configs.getClass();
            this.configs = configs;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other instanceof DateNotificationState) {
                return configs.equals(((DateNotificationState) other).configs);
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            return configs.hashCode();
        }

        @Override
        public final String toString() {
            return "DateNotificationState(dateNotificationConfigs=" + configs + ")";
        }
    }
}
