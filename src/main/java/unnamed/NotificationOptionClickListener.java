/*
 * Handles a click on one notification style option in NotificationConfigurationActivity, chosen by
 * the index fixed at construction. Indices 0 and 2 select NOTIFICATION_WITH_BACKGROUND and indices
 * 1 and 3 select NOTIFICATION_WITHOUT_BACKGROUND. For a selection, the listener updates the
 * activity's views, saves and applies the type through the view model's settings repository, and
 * then sets NotificationHelper's refresh flag, in that order.
 */
package unnamed;

import app.notification4.NotificationHelper;

import android.view.View;

import com.prilavel.notificationconfiguraton.ui.NotificationConfigurationActivity;
import com.prilavel.notificationconfiguraton.ui.NotificationConfigurationViewModel;

public final class NotificationOptionClickListener implements View.OnClickListener {
    /**
     * Only 0 to 3 pick a style; any other value, including a negative one, falls through to the
     * dialog.
     */
    public final int optionIndex;
    public final NotificationConfigurationActivity activity;

    public NotificationOptionClickListener(NotificationConfigurationActivity activity, int index) {
        this.optionIndex = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = optionIndex;

        NotificationConfigurationActivity self = activity;
        switch (index) {
            case 0:
                NotificationType selectedType1 = NotificationType.NOTIFICATION_WITH_BACKGROUND;
                // Binding runs before the repository calls, so the views already show the choice
                // if saving or applying later throws.
                self.bindNotificationType(selectedType1);
                NotificationSettingsRepository repository1 = (NotificationSettingsRepository) ((NotificationConfigurationViewModel) self.viewModel.getValue()).settingsRepository;
                repository1.saveNotificationType(selectedType1);
                repository1.applyNotificationType(selectedType1);
                NotificationHelper.getInstance().setRefreshNeeded(true);
                break;

            case 1:
                NotificationType selectedType2 = NotificationType.NOTIFICATION_WITHOUT_BACKGROUND;
                self.bindNotificationType(selectedType2);
                NotificationSettingsRepository repository2 = (NotificationSettingsRepository) ((NotificationConfigurationViewModel) self.viewModel.getValue()).settingsRepository;
                repository2.saveNotificationType(selectedType2);
                repository2.applyNotificationType(selectedType2);
                NotificationHelper.getInstance().setRefreshNeeded(true);
                break;

            case 2:
                NotificationType selectedType3 = NotificationType.NOTIFICATION_WITH_BACKGROUND;
                self.bindNotificationType(selectedType3);
                NotificationSettingsRepository repository3 = (NotificationSettingsRepository) ((NotificationConfigurationViewModel) self.viewModel.getValue()).settingsRepository;
                repository3.saveNotificationType(selectedType3);
                repository3.applyNotificationType(selectedType3);
                NotificationHelper.getInstance().setRefreshNeeded(true);
                break;

            case 3:
                NotificationType selectedType4 = NotificationType.NOTIFICATION_WITHOUT_BACKGROUND;
                self.bindNotificationType(selectedType4);
                NotificationSettingsRepository repository4 = (NotificationSettingsRepository) ((NotificationConfigurationViewModel) self.viewModel.getValue()).settingsRepository;
                repository4.saveNotificationType(selectedType4);
                repository4.applyNotificationType(selectedType4);
                NotificationHelper.getInstance().setRefreshNeeded(true);
                break;

            default:
                // Indices outside 0 to 3 leave the setting unchanged and only show the dialog from
                // getNotificationDialog.
                self.getNotificationDialog().show();
                break;
        }
    }
}
