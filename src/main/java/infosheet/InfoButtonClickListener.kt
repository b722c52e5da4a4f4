/*
 * Handles clicks on the info sheet's buttons. Kind 0 opens a ticket for the profile held by the
 * positive listener and then dismisses the sheet; any other kind reads negativeListener and
 * dismisses.
 */
package infosheet

import android.view.View
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.account.ui.switchprofile.ProfileSelectionBottomSheet
import com.prilavel.base.ui.bottomsheet.info.InfoBottomSheetFragment
import profileselection.OpenTicketListener

class InfoButtonClickListener(
    val fragment: InfoBottomSheetFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 0) {
            // The casts require an OpenTicketListener whose sheet is a ProfileSelectionBottomSheet
            // and whose profile is a ProfileModel; otherwise a ClassCastException is thrown before
            // the dismiss.
            val positiveButton = fragment.positiveListener as OpenTicketListener
            val outerProfileSelectionBottomSheet = positiveButton.sheet
            val parameter = positiveButton.profile
            (outerProfileSelectionBottomSheet as ProfileSelectionBottomSheet).openTicket(parameter as ProfileModel)
            fragment.dismissBottomSheet()
            return
        }
        // Reading the lateinit listener fails when it was never set
        fragment.negativeListener
        fragment.dismissBottomSheet()
    }
}
