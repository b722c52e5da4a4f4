/*
 * Picks the session samples whose ids appear in the given list and creates a save directory for
 * each under the temporary patch path. For ids of 1000 or more it also runs an item lookup on the
 * repository's database. Afterwards it refreshes item status, starts loading, republishes the data
 * and marks loading true.
 */
package unnamed

import androidx.room.util.performSuspending

import java.util.ArrayList

internal class PatchSaveFilterCoroutine(
    private val session: MediaImportViewModel,
    private val ids: List<Int>
) {
    suspend fun run() {
        FileHelper()
        val samples: List<SoundModel> = session.data
        val result: MutableList<SoundModel> = ArrayList()

        for (sample in samples) {
            if (ids.contains(sample.id)) {
                result.add(sample)
            }
        }
        // Returns true only when the sound id is at least 1000 and is in the list: id 1005 listed
        // gives true, id 12 listed gives false, and id 1005 unlisted gives false.
        ListUtils2.sort(samples, Mapper { sample ->
            val itemId = (sample as SoundModel).id
            itemId >= 1000 && ids.contains(itemId)
        })

        for (sample in result) {
            val saveDir = session.patchSaveTMP + "/" + sample.enName
            FileHelper.ensureDirectory(saveDir)
            val id = sample.id
            // Only ids from 1000 upward reach the database; smaller ids just get a directory.
            if (id >= 1000) {
                val repository = session.repository
                val database = ((repository as CustomSoundRepositoryImpl).scopeProvider as CustomSoundDaoImpl).database
                performSuspending(database, false, true, ItemLookup(id, 1))
            }
        }
        session.updateItemStatus(session.data)
        session.startLoading()
        session.messageEvent.setValue(session.data)
        session.loadingState.value = OneShotHolder(true)
    }
}
