/*
 * Supplies CreationExtras from a lazily resolved store owner: its default creation extras when it
 * implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package app.viewmodel2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLookup(val viewModelLazy: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = this.viewModelLazy.value
        val viewModelOwner = owner as? HasDefaultViewModelProviderFactory
        // An owner without a default factory, or a null extras value, yields CreationExtras.Empty.
        return viewModelOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
