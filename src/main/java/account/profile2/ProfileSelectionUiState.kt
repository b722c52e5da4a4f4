package account.profile2

import com.prilavel.account.data.model.profile.ProfileModel

/**
 * UI state of the profile selection sheet.
 */
data class ProfileSelectionUiState(
    val activeProfileId: String,
    val profiles: List<ProfileModel>,
    val newProfiles: List<ProfileModel>,
)
