/*
 * Supplies CreationExtras from a lazily resolved owner: the owner's default extras when it has
 * them, otherwise CreationExtras.Empty.
 */
package app.webview.state

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved at call time, not when this provider is built.
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
