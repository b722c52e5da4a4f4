/*
 * Supplies CreationExtras for a ViewModel lookup: each call reads the owner from lazyViewModel and
 * returns its default extras when it implements HasDefaultViewModelProviderFactory, otherwise
 * CreationExtras.Empty.
 */
package app.backup.state

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

import my.e_2

class ViewModelCreationExtrasLambda(@JvmField val lazyViewModel: e_2<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    operator override fun invoke(): CreationExtras {
        val owner = lazyViewModel.value
        var extras: CreationExtras = CreationExtras.Empty
        if (owner is HasDefaultViewModelProviderFactory) {
            extras = owner.defaultViewModelCreationExtras
        }
        return extras
    }
}
