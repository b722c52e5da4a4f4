/*
 * Supplies the ViewModelProvider.Factory used to create a view model, resolving the owner lazily
 * on the first invoke. The as? cast lets an owner without a default factory fall through to the
 * fragment's factory instead of failing, so invoke never returns null.
 */
package account.profile2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * If the owner is HasDefaultViewModelProviderFactory use its defaultViewModelProviderFactory; otherwise the creating Fragment's default factory.
 */
class ViewModelOwnerFactoryLambda(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val backStackEntry = ownerProducer.value
        return (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
