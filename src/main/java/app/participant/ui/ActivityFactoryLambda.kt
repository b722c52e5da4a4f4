/*
 * Supplies the host activity's default view model factory; invoking it before the fragment is
 * attached throws.
 */
package app.participant.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda(val fragment: Fragment) : () -> (ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
