package app.donation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the given activity.
 */
class DonateFactoryGetter(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /**
     * Same as DefaultFactoryGetter: the factory is read on every call.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
