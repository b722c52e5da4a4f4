/*
 * Supplies a ViewModelProvider.Factory on demand as a zero-argument function object that extends
 * Lambda with arity 0. Each call reads the owner from the lazy producer and picks a factory from
 * it or from the fragment.
 */
package com.prilavel.reminderNote.ui.reminder.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Uses the owner's default view model factory when it has one, else the fragment's own.
class FragmentViewModelFactoryLambda(
    @JvmField val fragment: Fragment,
    @JvmField val ownerProducer: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        var defaultViewModelProviderFactory: ViewModelProvider.Factory?
        val owner: ViewModelStoreOwner = ownerProducer.value
        var hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = owner
        }
        // An owner that lacks the interface, or one that returns a null factory, falls through to
        // the fragment's factory.
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
