/*
 * Supplies CreationExtras for view model creation, taken from an owner that is resolved lazily.
 */
package app.azan5

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The Lazy owner is resolved only when this is invoked. An owner that is not a
     * HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        ownerProducer.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
