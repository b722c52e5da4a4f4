/*
 * Picks the audio for a sound slot and returns either a bundled raw resource (kind 1) or a file
 * path (kind 2). resolveSoundSource maps the slot number to a sound type with mapSoundType, reads
 * the slot's override id and passes both to resolveSound. For azan (type 0) and reminder (type 7)
 * slots, an override of -1 picks a random file from the sound folder, 0 uses a user-chosen URI,
 * and other values resolve a named media file. Any missing file falls back to a raw resource.
 * subFolderAzan and subFolderRemind must be assigned before a file lookup.
 */
package unnamed

import app.location3.AppSettings

import android.content.Context
import android.net.Uri
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.badesaba.R
import java.io.File
import java.util.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class SoundFileResolver(
    val context: Context,
    val azanSettings: AzanSettings,
    val profileRepository: ProfileRepository,
) {

    private val prefs: AppSettings by lazy { AppSettings.getInstance(context) }

    lateinit var subFolderAzan: String
    lateinit var subFolderRemind: String

    suspend fun resolveSound(
        soundId: Int,
        soundType: Int,
        overrideId: Int,
    ): SoundSource {
        var resolvedFile: File? = null
        if (soundType == 0 || soundType == 7) {
            resolvedFile = when (overrideId) {
                -1 -> {
                    val dir = FileHelper.getSoundDir(context, 1)
                    val subFolder = if (soundType == 0) subFolderAzan else subFolderRemind
                    val key = if (soundType == 0) "fileNameAzanRandom"
                    else "fileNameRemindRandom"
                    // Slot numbers map to list positions: azan slots start at 1 and reminder slots
                    // at 8, so slot 3 and slot 10 both become position 2 in their own list.
                    val pos = if (soundType == 0) soundId - 1
                    else soundId - 8
                    // The default holds eight comma-separated blanks, one per position; each entry
                    // records the last file picked for that slot.
                    val lastNames = prefs().prefs.getString(key, " , , , , , , , ")!!
                    val lastFileName = (if (lastNames.isEmpty()) null
                    else lastNames.split(",").dropLastWhile { it.isEmpty() }.toTypedArray())!![pos]
                        .trim { it <= ' ' }
                    val pathName = dir.absolutePath + File.separator + subFolder
                    val directory = File(pathName)
                    val standAloneFiles = directory.list()
                    val selected: File?
                    if (standAloneFiles != null && standAloneFiles.isNotEmpty()) {
                        val lengthFiles = standAloneFiles.size
                        val random = Random()
                        var index = 0
                        var checkStatus1 = 0
                        // Pick a random file, avoiding the one chosen last time
                        while (checkStatus1 < 10000) {
                            index = random.nextInt(lengthFiles)
                            // Tries up to 10000 draws to avoid repeating the last file; a folder
                            // with one file accepts it at once, and after the limit the last drawn
                            // index is used even if it repeats.
                            if (!standAloneFiles[index].equals(lastFileName, ignoreCase = true) || standAloneFiles.size == 1) {
                                break
                            }
                            checkStatus1++
                        }
                        val selectedFile = standAloneFiles[index]
                        val storedNames = prefs().prefs.getString(key, " , , , , , , , ")!!
                        val stringArray = (if (storedNames.isEmpty()) null
                        else storedNames.split(",").dropLastWhile { it.isEmpty() }.toTypedArray())!!
                        // An empty name is stored as a blank so the comma-joined list keeps every
                        // position.
                        stringArray[pos] = if (selectedFile.isNotEmpty()) selectedFile else " "
                        val stringBuilder = StringBuilder("")
                        var i = 0
                        // Joins the entries with commas, and the last entry is appended without a
                        // trailing comma.
                        while (i < stringArray.size - 1) {
                            stringBuilder.append(stringArray[i]).append(",")
                            i++
                        }
                        val newer = StringBuilder(stringBuilder.toString()).append(
                            stringArray[i]
                        ).toString()
                        StringUtils.putStringPref(prefs().prefs, key, newer)
                        selected = File(
                            directory.toString() + File.separator
                                    + standAloneFiles[index]
                        )
                    } else {
                        selected = null
                    }
                    if (selected != null && !selected.exists()) null else selected
                }
                0 -> {
                    val uri = if (soundType == 0) {
                        // Custom URIs use the same slot offsets; when FileHelper returns an empty
                        // path, the URI's own path is used instead.
                        Uri.parse(prefs().getAudioUri(soundId - 1))
                    } else {
                        Uri.parse(prefs().getRemindAudioUri(soundId - 8))
                    }
                    val path = FileHelper().getPath(context, uri)
                    val file = File(if (path.isEmpty()) uri.path!! else path)
                    if (file.exists()) file else null
                }
                else -> {
                    resolveFile(overrideId, soundType, soundId)
                }
            }
        }
        // Types 4 and 7 fall back to rabanaa and all others to moazenzade; type 4 always lands
        // here because no file is looked up for it.
        return if (resolvedFile == null || !resolvedFile.exists()) {
            val fallback = if (soundType != 0 && (soundType == 4 || soundType == 7)) R.raw.rabanaa
            else R.raw.moazenzade
            SoundSource(1, fallback)
        } else {
            SoundSource(2, resolvedFile.absolutePath)
        }
    }

    suspend fun resolveFile(
        fileName: Int,
        code: Int,
        i: Int,
    ): File? {
        val rootPath = FileHelper.getSoundDir(context, 1).absoluteFile
        val subFolder = if (code == 0) subFolderAzan else subFolderRemind

        // Ids of 1000 and above are downloaded media: with default sounds enabled, the name comes
        // from the media id mapped from the slot; otherwise the id's own name is used only for a
        // registered profile.
        val name = if (fileName >= 1000 && profileRepository.soundSettings.isDefaultSoundEnabled()) {
            val mediaId = runBlocking { profileRepository.findMediaIdByResId(i) }
            profileRepository.fetchMediaName(mediaId, code)
        } else if (fileName >= 1000) {
            val currentUser = profileRepository.accountRepository as DataSyncCoordinator
            val userId = currentUser.getUserId()
            val userProfile: ProfileModel? = currentUser.getDatabase().getByProfileId(userId)
            // Downloaded sounds need a registered profile, otherwise the default sound is used
            if (userProfile == null || !userProfile.getDomain().isRegistered()) {
                profileRepository.fetchMediaName(1, code)
            } else {
                profileRepository.findMediaName(fileName)
            }
        } else {
            profileRepository.fetchMediaName(fileName, code)
        }

        // Returns null when the file is absent, so resolveSound uses its fallback.
        val fileDir = File("$rootPath/$subFolder/$name")
        return if (fileDir.exists()) fileDir else null
    }

    fun prefs(): AppSettings = prefs

    suspend fun resolveSoundSource(y: Int): SoundSource {
        val mappedSoundId = mapSoundType(y)

        // Type 0 takes the first value of the azan remind-time flow at position y-1; type 4 uses
        // -1, which resolveSound ignores for that type; all other types read the reminder setting
        // at y-8.
        val remindTime = when (mappedSoundId) {
            0 -> azanSettings.fetchRemindTime(y - 1).first()
            4 -> -1
            7 -> prefs().getRemindTime(y - 8)
            else -> prefs().getRemindTime(y - 8)
        }

        return resolveSound(y, mappedSoundId, remindTime)
    }

    companion object {
        /**
         * For example, slot 4 maps to 4, slot 9 to 7, and slot 0 or 16 to -1, which sends
         * resolveSound straight to the moazenzade fallback.
         */
        fun mapSoundType(i: Int): Int {
            return when (i) {
                1, 2, 3, 5, 6 ->
                    0
                4 ->
                    4
                8, 9, 10, 11, 12, 13, 14, 15 ->
                    7
                else ->
                    -1
            }
        }
    }
}
