/*
 * Picks a view model factory on demand, resolving the lazy store owner at call time. It uses the
 * owner's default factory if the owner offers one, and otherwise the fragment's own default
 * factory.
 */
package app.fcm4

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactory(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = viewModelLazy.value
        return if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
