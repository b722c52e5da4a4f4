/*
 * Runs one of three fragment calls by type code; the result type is Any because the branches
 * return different values.
 */
package app.eventdetail

import com.prilavel.events.presentation.ui.details.EventDetailFragment

class EventDetailSheetLambda(
    private val type: Int,
    private val fragment: EventDetailFragment
) : () -> Any {
    override operator fun invoke() =
        when (type) {
            0 -> fragment.viewModel.showRemindBottomSheet()
            // Type 1 needs an attached fragment, because requireContext throws otherwise.
            1 -> EventDetailDependencies(
                context = fragment.requireContext(),
                fragmentManager = fragment.childFragmentManager,
                viewModel = fragment.viewModel
            )
            else -> fragment.viewModel.hideNoInternetHint()
        }
}
