/*
 * Supplies view model creation extras from the lazily resolved owner, falling back to empty extras
 * when that owner offers no default factory.
 */
package app.countdown2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentViewModelExtrasProvider(
    private val ownerGetter: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = ownerGetter.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
