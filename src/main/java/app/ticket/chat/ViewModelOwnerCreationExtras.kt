/*
 * Returns CreationExtras for a lazily resolved store owner: its default creation extras when it
 * implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package app.ticket.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerCreationExtras(
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras?.let {
            return it
        }
        return CreationExtras.Empty
    }
}
