package app.notification.settings

import app.dispatch2.SwitchRunnable
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate
import kotlinx.coroutines.delay

// Waits 100 ms, then posts case 13 of SwitchRunnable on the settings container.
suspend fun ManageNotificationDate.scrollPost() {
    // The delay suspends without blocking. If the calling scope is cancelled during the wait,
    // nothing is posted.
    delay(100)
    val settingNotifcatDateSvParent = binding.settingNotifcatDateSvParent
    settingNotifcatDateSvParent.post(
        SwitchRunnable(
            settingNotifcatDateSvParent, 13
        )
    )
}
