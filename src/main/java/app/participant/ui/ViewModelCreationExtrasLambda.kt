/*
 * Resolves creation extras from the owner when invoked, falling back to CreationExtras.Empty if
 * the owner offers no defaults.
 */
package app.participant.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> (CreationExtras) {
    override fun invoke(): CreationExtras {
        // Reading value creates the lazy owner on first use.
        return (ownerProducer.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
