/*
 * Supplies a ViewModel factory on demand. It resolves the owner when invoked and returns that
 * owner's default factory, falling back to the fragment's default factory when the owner has none.
 */
package com.prilavel.events.presentation.ui.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        // The cast yields null for owners without a default factory, which routes the result to
        // the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

            ?: fragment.defaultViewModelProviderFactory
    }
}
