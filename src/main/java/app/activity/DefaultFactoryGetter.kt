package app.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the given activity.
 */
class DefaultFactoryGetter(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /**
     * The factory is read from the activity on every call, not kept from construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
