/*
 * Routes one of three profile-sheet callbacks through a single Function1, with the branch fixed by
 * the constructor integer. Kind 0 takes a ProfileSelectionUiState, kind 1 takes a tapped
 * ProfileModel, and any other kind opens a delete confirmation sheet for a ProfileModel. Each
 * branch casts its argument without a check, so passing the wrong type for the kind throws
 * ClassCastException. Branch 0 sets the sheet's oldSelectedProfileId and currentSelectedProfile
 * together, while branch 1 changes only currentSelectedProfile.
 */
package account.profile2

import com.prilavel.badesaba.R

import android.os.Bundle
import app.popup.db.PopupDatabase
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.account.ui.switchprofile.ProfileSelectionBottomSheet
import com.prilavel.base.ui.bottomsheet.info.InfoBottomSheetFragment

/**
 * Callbacks of [ProfileSelectionBottomSheet]; [kind] selects which one this instance handles.
 */
class ProfileSelectionCallback(
    private val sheet: ProfileSelectionBottomSheet,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            // New UI state: select the active profile and show the list
            0 -> {
                val state = value as ProfileSelectionUiState
                sheet.maybeShowProfileDescriptions(state.newProfiles)
                val profiles = state.profiles
                // The active profile is matched by id in the full list. If nothing matches, for
                // example when the list is empty, neither selection field nor the recycler view is
                // updated, though the new-profile descriptions were already handled above.
                val activeProfile = profiles.firstOrNull { it.profileId == state.activeProfileId }
                if (activeProfile != null) {
                    sheet.oldSelectedProfileId = activeProfile
                    sheet.currentSelectedProfile = activeProfile
                    sheet.setupsRecyclerView(profiles, state.activeProfileId)
                }
            }

            // A profile was selected
            1 -> {
                val profile = value as ProfileModel
                sheet.currentSelectedProfile = profile
            }

            // Ask for confirmation about the given profile
            else -> {
                val selectedProfile = value as ProfileModel

                val title = sheet.getString(R.string.account_delete)
                // The selected profile's name is formatted into the description string resource.
                val description = sheet.getString(R.string.delete_profile_desc, selectedProfile.name)
                val positiveBtnText = sheet.getString(2131953385)
                // The confirm action is built from the sheet and the chosen profile, and the
                // cancel action from PopupDatabase(9).
                val positive = DataHelper(sheet, selectedProfile)
                val negativeBtnText = sheet.getString(R.string.cancel)
                val negative = PopupDatabase(9)

                val deleteProfileBottomSheet =
                    InfoBottomSheetFragment().apply {
                        // The texts reach InfoBottomSheetFragment through these fixed Bundle keys,
                        // while the listeners are assigned as properties rather than stored in the
                        // Bundle.
                        arguments = Bundle().apply {
                            putString("title_key", title)
                            putString("description_key", description)
                            putString("positive_text_key", positiveBtnText)
                            putString("negative_text_key", negativeBtnText)
                        }
                        this.positiveListener = positive
                        this.negativeListener = negative
                    }

                // The dialog is shown on the selection sheet's own childFragmentManager with no
                // tag.
                deleteProfileBottomSheet.show(sheet.childFragmentManager, null)
            }
        }
    }
}
