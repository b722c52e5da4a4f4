/*
 * Supplies ViewModel creation extras on demand: each invoke resolves the owner and returns its
 * default extras, or empty extras when the owner has no defaults.
 */
package com.prilavel.events.presentation.ui.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value runs the lazy initializer on the first invoke, after which the same owner
        // is reused.
        val owner = viewModelLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
