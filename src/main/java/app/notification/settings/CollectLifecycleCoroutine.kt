package app.notification.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate

suspend fun ManageNotificationDate.collectLifecycle() {
    // observeUiState runs once the view is created; its observer is bound to the view's lifecycle,
    // so pausing and resuming adds no second one. This call suspends until the view is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        observeUiState()
    }
}
