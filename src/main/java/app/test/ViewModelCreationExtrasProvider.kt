package app.test

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the default creation extras of a ViewModel owner if it has a default factory,
 * otherwise empty extras.
 * @param viewModelLazy Lazy provider of the ViewModelStoreOwner
 */
class ViewModelCreationExtrasProvider(
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    
    /**
     * The lazy owner is forced on each call. An owner without a default factory yields
     * CreationExtras.Empty instead of failing.
     */
    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
