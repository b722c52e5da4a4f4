/*
 * Resolves the lazy owner each time it is invoked and returns that owner's default creation
 * extras, or the empty extras when the owner lacks default factory support.
 */
package app.tickets

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class TicketExtrasProvider(val ownerProvider: Lazy<ViewModelStoreOwner>): Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
