package ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Returns the lazily resolved owner's default factory, or the fragment's own factory when the
 * owner has none.
 */
class ViewModelFactoryProvider(
    val fragment: Fragment,
    val ownerProvider: Lazy<*>
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val owner = ownerProvider.value as ViewModelStoreOwner
        if (owner is HasDefaultViewModelProviderFactory) {
            // A non-null factory from the owner takes precedence over the fragment's factory.
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
