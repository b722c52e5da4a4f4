/*
 * Lazily supplies view-model creation extras taken from the owner that ownerProducer yields.
 */
package app.event.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambdaOwner(
    @JvmField
    val ownerProducer: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading ownerProducer.value creates the owner on first access and reuses it afterwards.
        val owner: ViewModelStoreOwner = ownerProducer.value
        // Owners without HasDefaultViewModelProviderFactory have no default extras, so
        // CreationExtras.Empty is returned for them.
        val hasExtras: HasDefaultViewModelProviderFactory? = 
            owner as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
