/*
 * When invoked, returns the owner's default ViewModel factory if it provides one, otherwise the
 * fragment's own default factory.
 */
package addmember

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is read only on invoke, so it need not exist when this object is built.
        val owner = ownerLazy.value
        val casted = owner as? HasDefaultViewModelProviderFactory
        return casted?.defaultViewModelProviderFactory ?: fragment.getDefaultViewModelProviderFactory()
    }
}
