/*
 * Supplies creation extras from the lazily resolved owner when it offers defaults, otherwise
 * CreationExtras.Empty. The owner is resolved at the first invoke, not at construction.
 */
package app.media.player2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(val ownerLazy: Lazy<ViewModelStoreOwner>):
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
