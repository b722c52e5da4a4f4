/*
 * Keeps only the incoming profiles whose profileId already exists in the local store, then writes
 * that subset back, so ids not stored locally are dropped.
 */
package unnamed

import app.profile.ProfileStore

import com.prilavel.account.data.model.profile.ProfileModel

class ProfileFilter(val profileDao: ScreenBinder) {
    suspend fun filterMatchingProfiles(profiles: List<ProfileModel>) {
        // profileDao must really be a ProfileStore, or these casts throw ClassCastException.
        val localIds = (profileDao as ProfileStore).getProfiles()
            .map { it.profileId }

        val filtered = profiles.filter { it.profileId in localIds }
        (profileDao as ProfileStore).updateProfiles(filtered)
    }
}
