/*
 * Applies a color chosen for the prayer-time notification. Depending on whether the target is the
 * text or the background, it builds a new NotificationConfiguration from the one in the view
 * model's state and sets the state with it. It then writes the color to the notification
 * preferences, but only while the stored notification type is the one with background. The view
 * model creates one instance per savePrayTimesNotificationColorConfiguration call. The task reads
 * that view model's _uiState and settingsRepository fields directly.
 */
package com.prilavel.setting.ui.fragment.managePrayTimesNotification;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import qn.SettingsRepositoryImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import sn.NotificationSettingsDataSource;

import tn.NotificationConfiguration;

import kotlin.jvm.functions.Function2;

import zn.ColorTarget;
import zn.NotificationType;

@DebugMetadata(c = "com.prilavel.setting.ui.fragment.managePrayTimesNotification.ManageNotificationPrayTimesViewModel$savePrayTimesNotificationColorConfiguration$1", f = "ManageNotificationPrayTimesViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveColorConfigTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The ColorTarget that chooses the branch. Values other than TEXT_COLOR and BACKGROUND do
    // nothing.
    public final ColorTarget newConfiguration;
    public final ManageNotificationPrayTimesViewModel viewModel;
    // The color as an int, stored unchanged under the key that matches the target.
    public final int color;

    public SaveColorConfigTask(ColorTarget colorTarget, ManageNotificationPrayTimesViewModel manageNotificationPrayTimesViewModel, int color, Continuation<? super SaveColorConfigTask> continuation) {
        super(2, (Continuation) continuation);
        this.newConfiguration = colorTarget;
        this.viewModel = manageNotificationPrayTimesViewModel;
        this.color = color;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh task with the same target, view model and color. invoke runs this copy.
        return (Continuation<Unit>) (Continuation) new SaveColorConfigTask(this.newConfiguration, this.viewModel, this.color, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveColorConfigTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stays null when the state is null, which sets null again.
        ManageNotificationPrayTimesViewModel.UiState newValue = null;
        switch (this.newConfiguration) {
            case TEXT_COLOR: {
                MutableLiveData<ManageNotificationPrayTimesViewModel.UiState> mutableLiveData = this.viewModel._uiState;
                ManageNotificationPrayTimesViewModel.UiState value = this.viewModel._uiState.getValue();
                if (value != null) {
                    // Reads the state a second time, only to get the configuration to copy from.
                    ManageNotificationPrayTimesViewModel.UiState current = this.viewModel._uiState.getValue();
                    // Mask 253 replaces only notificationConfiguration. The text color goes in as
                    // the second argument with 1 last, while the background case passes the color
                    // first with 2 last.
                    newValue = ManageNotificationPrayTimesViewModel.UiState.copy(value, null,
                            NotificationConfiguration.copy(current.notificationConfiguration, 0, this.color, 1), false,
                            false, false, null, 0, 0, 253);
                }
                // The state is set whatever the stored type is. A color picked while the other
                // type is stored therefore shows in the state but is not written below.
                mutableLiveData.setValue(newValue);
                NotificationSettingsDataSource notificationSettingsDataSource = ((SettingsRepositoryImpl) this.viewModel.settingsRepository).notificationSettingsDataSource;
                SharedPreferences.Editor editor = notificationSettingsDataSource.getPreferences().edit();
                // Colors are only stored for the notification with background.
                if (Objects.equals(notificationSettingsDataSource.getNotificationType(), NotificationType.NOTIFICATION_WITH_BACKGROUND.name())) {
                    editor.putInt("textColorPrayNB", this.color);
                }
                // apply writes to disk asynchronously, unlike the commit calls the view model uses
                // for fonts.
                editor.apply();
                break;
            }
            case BACKGROUND: {
                MutableLiveData<ManageNotificationPrayTimesViewModel.UiState> mutableLiveData2 = this.viewModel._uiState;
                ManageNotificationPrayTimesViewModel.UiState value2 = this.viewModel._uiState.getValue();
                if (value2 != null) {
                    ManageNotificationPrayTimesViewModel.UiState current2 = this.viewModel._uiState.getValue();
                    newValue = ManageNotificationPrayTimesViewModel.UiState.copy(value2, null,
                            NotificationConfiguration.copy(current2.notificationConfiguration, this.color, 0, 2), false,
                            false, false, null, 0, 0, 253);
                }
                mutableLiveData2.setValue(newValue);
                NotificationSettingsDataSource notificationSettingsDataSource2 = ((SettingsRepositoryImpl) this.viewModel.settingsRepository).notificationSettingsDataSource;
                SharedPreferences.Editor editor2 = notificationSettingsDataSource2.getPreferences().edit();
                // Applies the same stored-type check as the text color, here for the
                // backColorPrayNB key.
                if (Objects.equals(notificationSettingsDataSource2.getNotificationType(), NotificationType.NOTIFICATION_WITH_BACKGROUND.name())) {
                    editor2.putInt("backColorPrayNB", this.color);
                }
                editor2.apply();
                break;
            }
            // Any other target leaves both the state and the preferences untouched.
            default:
                break;
        }
        return Unit.a;
    }
}
