/*
 * Resolves the lazy owner on each invocation and returns its default view model factory when it
 * has one; otherwise, including when that factory is null, it returns the fragment's default
 * factory.
 */
package app.tickets

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class TicketFactoryProvider(val fragment: Fragment, val ownerProvider: Lazy<ViewModelStoreOwner>) :Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
