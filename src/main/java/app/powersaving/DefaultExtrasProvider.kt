/*
 * Supplies ViewModel creation extras from a lazily resolved store owner, used as a function value.
 */
package app.powersaving

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProvider(
    val ownerLookup: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        ownerLookup.value.let {
            // Owners without default extras yield CreationExtras.Empty rather than failing.
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
