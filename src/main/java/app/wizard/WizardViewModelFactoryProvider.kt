package app.wizard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the default ViewModelProvider.Factory for a Fragment.
 * Uses the ViewModel owner's factory if it's a HasDefaultViewModelProviderFactory,
 * otherwise uses the fragment's default factory.
 * @param fragment The Fragment to get factory from as fallback
 * @param viewModelLazy Lazy provider of the ViewModelStoreOwner
 */
class WizardViewModelFactoryProvider(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    
    /**
     * The owner is resolved lazily at invocation. When it does not provide a default factory, the
     * fragment's own default factory is returned instead.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
