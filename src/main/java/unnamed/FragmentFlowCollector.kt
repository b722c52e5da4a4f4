/*
 * Collects a flow into a callback only while the fragment is at least started.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class FragmentFlowCollector(
    private val fragment: Fragment,
    private val flow: Flow<Any?>,
    private val collector: suspend (Any?) -> Unit
)
{
    suspend fun collect()
    {
        // repeatOnLifecycle cancels collection below STARTED and restarts it from the beginning on
        // each new start.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { collector(it) }
        }
    }
}
