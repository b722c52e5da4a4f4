/*
 * Outcome of a profile sync: change type, NO_CHANGES by default, and the changed profiles.
 */
package app.profile2

import com.prilavel.account.data.model.profile.ProfileModel

data class ProfileChangeState(
    @JvmField val state: ProfileChangeType = ProfileChangeType.NO_CHANGES,
    @JvmField val changeList: List<ProfileModel> = ArrayList()
)
