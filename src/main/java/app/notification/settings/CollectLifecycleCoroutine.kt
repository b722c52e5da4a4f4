package app.notification.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate

suspend fun ManageNotificationDate.collectLifecycle() {
    // observeUiState starts each time the lifecycle reaches RESUMED and is cancelled when it drops
    // below. This call suspends until destroy.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        observeUiState()
    }
}
