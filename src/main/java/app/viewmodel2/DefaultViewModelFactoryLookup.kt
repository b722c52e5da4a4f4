/*
 * Resolves the ViewModelProvider.Factory for a lazily obtained store owner, reading the lazy value
 * on each call. It prefers the owner's default factory and falls back to the fragment's default
 * factory.
 */
package app.viewmodel2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLookup(val fragment: Fragment, val viewModelLazy: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = this.viewModelLazy.value
        val viewModelOwner = owner as? HasDefaultViewModelProviderFactory
        if (viewModelOwner != null) {
            // A null factory skips the early return, so the fragment's factory is used instead.
            val factory: ViewModelProvider.Factory? = viewModelOwner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return this.fragment.defaultViewModelProviderFactory
    }
}
