/*
 * Suspends on the fragment's lifecycle until it is destroyed. Each time the lifecycle reaches
 * CREATED, it runs a block that constructs an AudioImportUiState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnCreatedContinuation(
    private val observer: BaseBottomSheetDialogFragment,
) {

    suspend operator fun invoke() {
        observer.repeatOnLifecycle(Lifecycle.State.CREATED) {
            AudioImportUiState()
        }
    }

}
