/*
 * Supplies a view model factory on demand by resolving the lazy owner at each call and preferring
 * its default factory over the fragment's.
 */
package app.searchtest

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultFactoryProvider(
    val fragment: Fragment,
    val ownerProvider: Lazy<ViewModelStoreOwner>
): Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // A null default factory from the owner falls through to the fragment's factory below.
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
};
