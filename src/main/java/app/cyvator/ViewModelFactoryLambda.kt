/*
 * Chooses a ViewModelProvider.Factory when invoked: the lazily resolved owner's default factory if
 * the owner offers one, and otherwise the fragment's own default factory.
 */
package app.cyvator

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here resolves the lazy owner on the first invoke rather than at
        // construction.
        val storeOwner: ViewModelStoreOwner = viewModelLazy.value

        if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner.defaultViewModelProviderFactory?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
