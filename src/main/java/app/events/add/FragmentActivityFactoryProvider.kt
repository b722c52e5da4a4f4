/*
 * On each call, returns the default ViewModel factory of the fragment's host activity.
 * requireActivity throws when the fragment is detached.
 */
package app.events.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentActivityFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory? {

    override fun invoke(): ViewModelProvider.Factory? {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
