package com.prilavel.search.ui.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/*
Supplies the creation extras of the lazily resolved owner, or empty extras.
 */
class ViewModelCreationExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner here; owners without default providers get
        // CreationExtras.Empty.
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
