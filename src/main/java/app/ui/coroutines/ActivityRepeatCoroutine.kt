/*
 * Collects a flow while the activity is at least STARTED, restarting after each stop;
 * collectLatest cancels an unfinished onEach when newer values arrive.
 */
package app.ui.coroutines

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> AppCompatActivity.repeatCollectInActivity(
    flow: Flow<T>,
    onEach: suspend (T) -> Unit,
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectLatest(onEach)
    }
}
