package account.profile2

import com.prilavel.account.data.model.profile.ProfileModel

/** Asked by ProfileSelectionBottomSheet to confirm a switch to another profile. */
interface ProfileSubmitListener {
    fun showChangeProfileConfirmDialog(profile: ProfileModel)
}
