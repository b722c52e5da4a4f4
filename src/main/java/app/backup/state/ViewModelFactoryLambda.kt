/*
 * Supplies the ViewModelProvider.Factory for a ViewModel lookup. Each call reads the owner from
 * lazyViewModel and uses its default factory when it implements
 * HasDefaultViewModelProviderFactory, falling back to the fragment's own default factory
 * otherwise.
 */
package app.backup.state

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

import my.e_2

class ViewModelFactoryLambda(@JvmField val fragment: Fragment, @JvmField val lazyViewModel: e_2<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyViewModel.value
        var defaultProviderFactory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultProviderFactory = owner.defaultViewModelProviderFactory
        }
        return defaultProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
