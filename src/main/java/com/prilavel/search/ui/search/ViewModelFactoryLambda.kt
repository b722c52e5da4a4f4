/*
 * Supplies the ViewModel factory for a lazily resolved owner: the owner's default factory when it
 * has one, otherwise the fragment's default factory.
 */
package com.prilavel.search.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy, so the owner is resolved the first time a factory is
        // requested.
        val owner = viewModelLazy.value
        return if(
            owner is HasDefaultViewModelProviderFactory
            ){
            owner.defaultViewModelProviderFactory
        } else {
            // This null feeds the elvis operator, so an owner without a default factory falls back
            // to the fragment's factory.
            null
        }?: fragment.defaultViewModelProviderFactory
    }
}
