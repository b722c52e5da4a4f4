/*
 * Supplies creation extras from the lazily resolved owner: its default extras when it provides a
 * default factory, otherwise CreationExtras.Empty.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> Any {

    override fun invoke(): Any {
        // The owner is resolved on the first invoke.
        val owner = ownerLazy.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }

}
