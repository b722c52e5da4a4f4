/*
 * Supplies view-model creation extras: the owner's defaults if it has them, else
 * CreationExtras.Empty.
 */
package app.eventdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Reading value resolves the lazy owner on first call.
     */
    override operator fun invoke() =
        viewModelLazy.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
