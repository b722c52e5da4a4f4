/*
 * Supplies the CreationExtras used to create a view model for a lazily resolved owner. Each invoke
 * reads ownerProducer.value, so the owner is resolved on the first call and reused after that, and
 * the result is never null.
 */
package account.profile2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * If the owner is HasDefaultViewModelProviderFactory, use its defaultViewModelCreationExtras; otherwise CreationExtras.Empty.
 */
class ViewModelOwnerExtrasLambda(private val ownerProducer: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val backStackEntry = ownerProducer.value
        return if (backStackEntry is HasDefaultViewModelProviderFactory) backStackEntry.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
