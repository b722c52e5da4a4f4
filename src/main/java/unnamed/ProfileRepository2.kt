/*
 * Resolves profile display text, preferring a custom-sound entry from the Room note DAO and
 * otherwise a trimmed title read through ProfileStore.
 */
package unnamed

import android.content.Context
import com.prilavel.database.room.ApplicationDatabase

class ProfileRepository2(
    private val context: Context,
    private val store: Repository,
    private val scope: CoroutineDispatchers,
    private val remoteService: AzanApi,
) {

    // Falls back to the default title when no stored entry has text
    suspend fun fetchText(profileId: Int): String?{
        val list =
            ApplicationDatabase.getInstance(context).getNoteDao().getProfileFromCustomSound(profileId)
        // The fallback always reads profile 1 with id 0, whatever profileId was passed.
        return list?.text ?: getTitle(1, 0)
    }
    fun getTitle(profile: Int, id: Int): String {
        val  profileStore = ProfileStore(context)
        // id only picks the branch: 0 uses readEntry, any other value uses read, whose null result
        // yields an empty string.
        return if (id == 0) {
            profileStore.item.readEntry(profile).text.trim()
        } else {
            var item: ItemRecord? =profileStore.item.read(profile)
            item?.text?.trim() ?: ""
        }
    }
}
