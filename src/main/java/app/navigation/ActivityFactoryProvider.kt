/*
 * Supplies the given activity's default ViewModel factory as a no-argument function, read again
 * from the activity on each call.
 */
package app.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        return activity.defaultViewModelProviderFactory
    }
}
