/*
 * Routes a view click to one of several screen handlers chosen by an integer type, casting callee
 * and caller to the types that handler expects.
 */
package app.ui

import android.view.View
import app.calendar.event.EventRecurrenceModel
import app.errorui.DialogConfigProvider
import app.media.player2.PlayerCreditUiState
import app.player.PlayerTracksModel
import com.prilavel.badesaba.databinding.BottomSheetAddEventMemberBinding
import com.prilavel.card.managecard.bigcard.adapter.SessionsAdapter
import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheet
import com.prilavel.events.presentation.ui.details.EventDetailFragment
import com.prilavel.media.player.ui.player.PlayerFragment
import com.prilavel.qibla.ui.map.QiblaMapFragment
import com.prilavel.theme.data.model.Theme
import com.prilavel.theme.ui.mytheme.adapter.MyThemeRecyclerAdapter

/**
 * callee and caller are stored as Any, so a mismatch with type shows up only at click time as a
 * ClassCastException.
 */
class ClickHandler(
    val type: Int, val callee: Any, val caller: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Codes 0 to 6 select fixed handlers; any other value, negatives included, falls through
        // to EventDetailFragment.
        when (type) {
            0 -> QiblaMapFragment.onErrorButtonClick(
                callee as DialogConfigProvider, caller as QiblaMapFragment, v
            )

            1 -> MyThemeRecyclerAdapter.invokeThemeItemClick(
                callee as MyThemeRecyclerAdapter, caller as Theme, v
            )

            // Codes 2 to 4 all expect a PlayerFragment callee but differ in caller type: tracks
            // model, String, credit state.
            2 -> PlayerFragment.onSettingsClicked(
                callee as PlayerFragment, caller as PlayerTracksModel, v
            )

            3 -> PlayerFragment.onAdsClicked(
                callee as PlayerFragment, caller as String, v
            )

            // Unlike the other branches, this one does not pass the clicked view.
            4 -> (callee as PlayerFragment).skipCreditClickListener(caller as PlayerCreditUiState)

            5 -> AddUpdateEventMemberBottomSheet.onApplyClick(
                callee as AddUpdateEventMemberBottomSheet, caller as BottomSheetAddEventMemberBinding, v
            )

            6 -> SessionsAdapter.handleEventClick(
                callee as SessionsAdapter, caller as EventRecurrenceModel, v
            )
            else -> EventDetailFragment.handleClick(
                callee as EventDetailFragment, caller as String, v
            )
        }
    }

}
