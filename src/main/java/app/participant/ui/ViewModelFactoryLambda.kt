/*
 * Picks the owner's default view model factory when it has one, otherwise the fragment's own
 * default factory.
 */
package app.participant.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    val fragment: Fragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> (ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the lazy owner on first use.
        val owner = ownerProducer.value
        if (owner is HasDefaultViewModelProviderFactory)
            // A null default from the owner also falls through to the fragment's factory.
            owner.defaultViewModelProviderFactory?.let { return it }

        return fragment.defaultViewModelProviderFactory
    }
}
