package app.setting.prayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment

class UiStateCollector(private val fragment: PrayTimesNotificationSettingsFragment) {

    suspend fun collect() {
        // The observer starts each time the fragment reaches RESUMED and is cancelled below it.
        // The call suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            UiStateObserverCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
