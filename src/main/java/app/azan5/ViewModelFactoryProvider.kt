/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner and prefers the owner's own
 * default factory.
 */
package app.azan5

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    val fragment: Fragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * If the owner does not implement HasDefaultViewModelProviderFactory, the fragment's default
     * factory is used instead.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerProducer.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
