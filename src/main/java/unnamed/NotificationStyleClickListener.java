/*
 * Click handler that applies a notification style picked by a fixed index. It sets the fragment's
 * notification mode, saves the type through the view model's repository, applies the style, and
 * then asks PrayerNotificationManager to update everything. Indices 0 and 2 pick
 * NOTIFICATION_WITHOUT_BACKGROUND, while 1 and any other value pick NOTIFICATION_WITH_BACKGROUND,
 * so the branches differ only in the type. In every branch the fragment's mode is set before the
 * repository calls, and updateAll runs last.
 */
package unnamed;

import android.view.View;

public final class NotificationStyleClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; only 0, 1 and 2 have their own case, and every other value
     * falls to default.
     */
    public final int styleIndex;
    public final ReplaceCodeWizardFragment fragment;

    public NotificationStyleClickListener(ReplaceCodeWizardFragment replaceCodeWizardFragment, int i) {
        this.styleIndex = i;
        this.fragment = replaceCodeWizardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReplaceCodeWizardFragment replaceCodeWizardFragment = this.fragment;
        // Example: index 2 runs the same steps as index 0 and saves
        // NOTIFICATION_WITHOUT_BACKGROUND; index 5 acts like index 1.
        switch (this.styleIndex) {
            case 0:
                int i = ReplaceCodeWizardFragment.DEFAULT_VALUE;
                NotificationType notificationType = NotificationType.NOTIFICATION_WITHOUT_BACKGROUND;
                replaceCodeWizardFragment.setNotificationMode(notificationType);
                NotificationPermissionViewModel viewModel = replaceCodeWizardFragment.getNotificationViewModel();
                // Null check on the chosen type; a null type would fail here with
                // NullPointerException.
                notificationType.getClass();
                // The view model's repository field is cast to NotificationRepository, so any
                // other object there fails with ClassCastException.
                NotificationRepository notificationRepository = (NotificationRepository) viewModel.repository;
                // The type is saved before applyStyle is called, and both run before the manager
                // refresh.
                notificationRepository.saveType(notificationType);
                notificationRepository.applyStyle(notificationType);
                // The refresh happens on every click, even when the type chosen is the same as
                // before.
                PrayerNotificationManager.getInstance().updateAll(true);
                break;
            case 1:
                int i2 = ReplaceCodeWizardFragment.DEFAULT_VALUE;
                NotificationType notificationType2 = NotificationType.NOTIFICATION_WITH_BACKGROUND;
                replaceCodeWizardFragment.setNotificationMode(notificationType2);
                NotificationPermissionViewModel viewModel2 = replaceCodeWizardFragment.getNotificationViewModel();
                notificationType2.getClass();
                NotificationRepository notificationRepository2 = (NotificationRepository) viewModel2.repository;
                notificationRepository2.saveType(notificationType2);
                notificationRepository2.applyStyle(notificationType2);
                PrayerNotificationManager.getInstance().updateAll(true);
                break;
            case 2:
                int i3 = ReplaceCodeWizardFragment.DEFAULT_VALUE;
                NotificationType notificationType3 = NotificationType.NOTIFICATION_WITHOUT_BACKGROUND;
                replaceCodeWizardFragment.setNotificationMode(notificationType3);
                NotificationPermissionViewModel viewModel3 = replaceCodeWizardFragment.getNotificationViewModel();
                notificationType3.getClass();
                NotificationRepository notificationRepository3 = (NotificationRepository) viewModel3.repository;
                notificationRepository3.saveType(notificationType3);
                notificationRepository3.applyStyle(notificationType3);
                PrayerNotificationManager.getInstance().updateAll(true);
                break;
            // Catches every index outside 0 to 2 and treats it like index 1.
            default:
                int i4 = ReplaceCodeWizardFragment.DEFAULT_VALUE;
                NotificationType notificationType4 = NotificationType.NOTIFICATION_WITH_BACKGROUND;
                replaceCodeWizardFragment.setNotificationMode(notificationType4);
                NotificationPermissionViewModel viewModel4 = replaceCodeWizardFragment.getNotificationViewModel();
                notificationType4.getClass();
                NotificationRepository notificationRepository4 = (NotificationRepository) viewModel4.repository;
                notificationRepository4.saveType(notificationType4);
                notificationRepository4.applyStyle(notificationType4);
                PrayerNotificationManager.getInstance().updateAll(true);
                break;
        }
    }
}
