/*
 * Supplies view-model creation extras when invoked: reads the lazy owner and uses its default
 * extras if it provides a default factory, otherwise CreationExtras.Empty.
 */
package app.notification.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val value = ownerLazy.value
        val hasExtras = value as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
