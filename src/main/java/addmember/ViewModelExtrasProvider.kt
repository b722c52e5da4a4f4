/*
 * When invoked, returns the owner's default creation extras if it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package addmember

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner is resolved only at this point, not at construction.
        val owner = ownerLazy.value
        val casted = owner as? HasDefaultViewModelProviderFactory
        val creationExtras =
            if (casted != null) casted.defaultViewModelCreationExtras else CreationExtras.Empty
        return creationExtras
    }
}
