/*
 * Supplies ViewModel creation extras on demand: it resolves the lazy owner when invoked and
 * returns its default extras, or CreationExtras.Empty when the owner provides none.
 */
package com.prilavel.events.presentation.ui.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelOwnerExtrasProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value runs the lazy initializer on the first invoke, and later invokes reuse
        // that owner.
        val owner = viewModelLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
