/*
 * Picks the view-model factory when invoked: the lazily resolved owner's default factory if that
 * owner provides one, otherwise the fragment's own default factory, so an owner without one still
 * gets a factory.
 */
package app.notification.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val value = ownerLazy.value
        val hasFactory = value as? HasDefaultViewModelProviderFactory
        return hasFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
