/*
 * Supplies ViewModel creation extras from a lazily resolved store owner, falling back to empty
 * extras.
 */
package ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
    val ownerProvider: Lazy<*>
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Reading the lazy value here resolves the owner on first use rather than when this object
        // is built.
        val owner = ownerProvider.value as ViewModelStoreOwner
        // Owners without a default factory carry no extras of their own.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
