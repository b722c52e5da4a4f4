/*
 * Supplies the view model creation extras: the lazily resolved owner's default extras when it
 * offers them, otherwise an empty set.
 */
package com.prilavel.events.presentation.ui.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(val ownerProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading ownerProvider.value resolves the Lazy on the first call, not when this provider
        // is built.
        return (ownerProvider.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
