/*
 * When invoked, returns the hosting activity's default ViewModel factory; requireActivity throws
 * IllegalStateException if the fragment is not attached yet.
 */
package addmember

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
        // Corresponds to `ComponentActivity.getDefaultViewModelProviderFactory()`
        return defaultViewModelProviderFactory
    }
}
