package app.setting.prayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment

class UiStateCollector(private val fragment: PrayTimesNotificationSettingsFragment) {

    suspend fun collect() {
        // The observer is added once the view is created; it is bound to the view's lifecycle, so
        // pausing and resuming adds no second one. The call suspends until the view is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            UiStateObserverCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
