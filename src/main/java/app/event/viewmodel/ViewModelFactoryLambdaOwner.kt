/*
 * Lazily supplies a view-model factory: the produced owner's default factory when it offers one,
 * otherwise the fragment's own default factory.
 */
package app.event.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambdaOwner(
    @JvmField val fragment: Fragment,
    @JvmField
    val ownerProducer: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerProducer.value
        // An owner that is only a ViewModelStoreOwner, without HasDefaultViewModelProviderFactory,
        // falls through to the fragment's factory.
        val hasFactory: HasDefaultViewModelProviderFactory? = 
            owner as? HasDefaultViewModelProviderFactory
        return hasFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
