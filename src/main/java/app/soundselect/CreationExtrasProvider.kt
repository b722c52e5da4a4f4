/*
 * Gives creation extras for a view model lookup. It resolves the lazy owner on each call and uses
 * its default extras if it has a default factory, or empty extras if not.
 */
package app.soundselect

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(val viewModelsLazy: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val owner = viewModelsLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
