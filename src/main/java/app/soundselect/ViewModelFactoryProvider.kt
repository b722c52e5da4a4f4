/*
 * Resolves the view model factory, forcing the lazy owner on each call. The narrowed return type
 * lets typed callers get a Factory, though the function type promises only Any?.
 */
package app.soundselect

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(val fragment: Fragment, val viewModelsLazy: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelsLazy.value
        // Falls back to the fragment's factory when the owner has none
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
