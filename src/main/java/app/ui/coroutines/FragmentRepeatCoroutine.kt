/*
 * Collects a flow while the fragment's own lifecycle is STARTED, restarting after each stop; every
 * value reaches onEach in full.
 */
package app.ui.coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> Fragment.repeatCollectInFragment(
    flow: Flow<T>,
    onEach: suspend (T) -> Unit
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            onEach(it)
        }
    }
}
