/*
 * Chooses the view-model factory: the lazily produced owner's default factory when it offers one,
 * otherwise the fragment's own default factory.
 */
package app.notes.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer(private val fragment: Fragment, private val ownerProducer: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy; an owner that is not a
        // HasDefaultViewModelProviderFactory falls through to the fragment.
        val owner = ownerProducer.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
