/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner: the owner's default extras if
 * it implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package app.ticket.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasFactory(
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
