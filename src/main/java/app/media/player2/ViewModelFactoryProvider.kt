/*
 * Supplies the owner's default ViewModel factory when the lazily resolved owner has one, otherwise
 * the fragment's own default factory. Reading ownerLazy.value resolves the owner on the first
 * invoke.
 */
package app.media.player2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>):
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
