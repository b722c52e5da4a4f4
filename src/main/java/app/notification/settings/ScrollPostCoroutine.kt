package app.notification.settings

import android.view.View
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate
import kotlinx.coroutines.delay

// Waits 100 ms, then scrolls the settings container to its bottom.
suspend fun ManageNotificationDate.scrollPost() {
    // The delay suspends without blocking. If the calling scope is cancelled during the wait,
    // nothing is posted.
    delay(100)
    val settingNotifcatDateSvParent = binding.settingNotifcatDateSvParent
    settingNotifcatDateSvParent.post { settingNotifcatDateSvParent.fullScroll(View.FOCUS_DOWN) }
}
