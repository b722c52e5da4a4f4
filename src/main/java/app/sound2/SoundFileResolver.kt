/*
 * Finds the sound to play for an alarm slot, here called picture. getSoundFile maps the slot to a
 * type with soundTypeOf and reads the selected sound id for it. resolveSoundFile then returns a
 * ValueHolder with a file path (status 2) or a raw resource (status 1). findFile treats id -1 as a
 * random pick from the folder, 0 as a user-picked content URI, and any other id as a stored file
 * found by findSavedFile. subFolderAzan and subFolderRemind are lateinit and must be set before
 * any lookup.
 */
package app.sound2

import android.content.Context
import android.database.Cursor
import android.net.Uri
import config.DefaultConfigLoader
import app.files.FileUtils
import app.util.holder.ValueHolder
import preference.PreferenceUtil
import app.datastore.flow.ProfileStore as ProfileSoundRepository
import app.location3.AppSettings
import unnamed.StringUtils2
import app.text.StringUtils
import java.io.File
import java.util.Random
import kotlinx.coroutines.flow.first

class SoundFileResolver(val context: Context, val profileSound: ProfileSoundRepository, val soundLoader: SoundFileNameLoader) {
    lateinit var subFolderAzan: String
    lateinit var subFolderRemind: String
    val settings: Lazy<AppSettings> = lazy { AppSettings.getInstance(context) }

    fun getPreferences(): AppSettings {
        return settings.value
    }

    /**
     * index 0 selects the azan folder and any other value the reminder folder. Ids under 1000 use
     * the loader's file name directly. For ids of 1000 or more, an unexpired account whose profile
     * has customAzan uses the custom name, and otherwise name 1. An expired account uses the id
     * loaded by DefaultConfigLoader. A null name returns null.
     */
    suspend fun findSavedFile(mod: Int, index: Int, work: Int): File? {
        val subFolder = FileUtils.getFilesDirectory(context, 1)
        val path1 = if (index == 0) subFolderAzan else subFolderRemind

        val path2 =
            if (mod < 1000) {
                soundLoader.getFileName(mod, index)
            } else {
                if (!soundLoader.expiryCheck.isAccountExpired()) {
                    val t = soundLoader.profileStore
                    val pid = t.getProfileId2()
                    val profileData = t.database.findByProfileId(pid)

                    if (profileData == null || !profileData.featureFlags.customAzan)
                        soundLoader.getFileName(1, index)
                    else
                        soundLoader.getCustomFileName(mod)
                } else {
                    // The "default" profile's sound for this work.
                    val t = DefaultConfigLoader(soundLoader, work).load()

                    soundLoader.getFileName(t, index)
                }
            } ?: return null

        // The result is filesDir/subfolder/name, returned only if that file exists.
        val file = File(subFolder.absoluteFile.toString() + "/" + path1 + "/" + path2)
        return if (file.exists()) file else null
    }

    /**
     * Example: picture 2 gives type 0 and reads profile flow 1; picture 9 gives type 7 and reads
     * reminder id 1; picture 4 gives type 4 and id -1.
     */
    suspend fun getSoundFile(picture: Int): ValueHolder {
        val type = soundTypeOf(picture)
        val id =
            when (type) {
                0 -> {
                    val repository = profileSound
                    repository.profileFlow(picture - 1).first()
                }
                4 -> -1
                7 -> getPreferences().getRemindId(picture - 8)
                else -> getPreferences().getRemindId(picture - 8)
            }
        return resolveSoundFile(picture, type, id)
    }

    /**
     * Only types 0 and 7 look for a file, so type 4 always gets the raw resource fallback.
     */
    suspend fun resolveSoundFile(picture: Int, type: Int, sound: Int): ValueHolder {
        var file: File? = null
        if (type == 0 || type == 7)
            file = findFile(picture, type, sound)

        // Status 2 carries a path; status 1 carries only the fallback sound's raw resource id.
        return if (file != null && file.exists()) {
            val holder = ValueHolder()
            holder.path = file.absolutePath
            holder.status = 2
            holder
        } else {
            // Type 4 and type 7 share one fallback resource; every other type uses the other one.
            val resError = if (type == 0) 2131886086
            else if (type == 4 || type == 7) 2131886088
            else 2131886086
            val holder = ValueHolder()
            holder.status = 1
            holder.rawResId = resError
            holder
        }
    }

    /**
     * Called from resolveSoundFile only for types 0 and 7, which pick the azan or the reminder
     * folder and preference key.
     */
    private suspend fun findFile(picture: Int, type: Int, sound: Int): File? {
        var file: File? = null
        if (sound == -1) {
            var fileName: String
            val destinationDirectory = FileUtils.getFilesDirectory(context, 1)
            val rType = if (type == 0) subFolderAzan else subFolderRemind
            val key = if (type == 0) "fileNameAzanRandom" else "fileNameRemindRandom"
            // Azan slots index from picture - 1 and reminder slots from picture - 8. The default
            // preference value has eight comma-separated blank entries.
            val index = if (type == 0) picture - 1 else picture - 8
            fileName = getPreferences().prefs.getString(key, " , , , , , , , ")!!
            // Only trailing empty pieces are dropped. An empty stored string gives null, and the
            // !! below then throws NullPointerException.
            val obs: Array<String>? = if (fileName.isEmpty()) null else fileName.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            fileName = obs!![index].trim { it <= ' ' }
            val directory = File(
                StringUtils.concat(
                    destinationDirectory.absolutePath,
                    File.separator, rType))
            val invatez: Array<String>? = directory.list()
            if (invatez != null && invatez.isNotEmpty()) {
                val length = invatez.size
                val random = Random()
                var nextInt = 0
                // Prefer a file other than the one stored for this slot last time.
                for (i in 0..9999) {
                    nextInt = random.nextInt(length)
                    if (!StringUtils2.isEqual(invatez[nextInt], fileName, true) || invatez.size == 1) {
                        break
                    }
                }

                val fileName2 = invatez[nextInt]

                val playlistSong = getPreferences()
                var fileNameRandom: String = playlistSong.prefs.getString(key, " , , , , , , , ")!!

                val fileNameRandoms: Array<String>? = if (fileNameRandom.isEmpty()) {
                    null
                } else {
                    fileNameRandom.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                }

                // The chosen name replaces this slot's entry, with an empty name stored as a
                // single space.
                fileNameRandoms!![index] = if (fileName2.isNotEmpty()) {
                    fileName2
                } else {
                    " "
                }

                // Joins the entries with commas and no trailing comma. Example: a, b, c becomes
                // "a,b,c".
                val builder = StringBuilder("")
                var t = 0
                while (true) {
                    val lastIndex = fileNameRandoms.size - 1
                    if (t >= lastIndex) {
                        break
                    }
                    builder.append(fileNameRandoms[t]).append(",")
                    ++t
                }

                builder.append(fileNameRandoms[t])
                fileNameRandom = builder.toString()
                // Saving the pick lets the next call avoid repeating it for the same slot.
                PreferenceUtil.putString(playlistSong.prefs, key, fileNameRandom)

                file = File(
                    StringUtils.concat(
                        directory.toString(), File.separator, invatez[nextInt]))
                if (file.exists()) {
                    return file
                }
            }
        } else if (sound == 0) {
            // The slot's saved URI is resolved to a file path through the _data column of the
            // content resolver.
            val patchUri: String = if (type == 0) getPreferences().getPatchAzAt(picture - 1) else getPreferences().getPatchReAt(picture - 8)
            val uri = Uri.parse(patchUri)
            val projection = arrayOf("_data")
            val sortOrder: String? = null

            var cursor: Cursor? = null
            var filePathString = ""
            try {
                cursor = context.getContentResolver().query(
                    uri, projection, null, null,
                    sortOrder)
                if (cursor != null) {
                    cursor.moveToFirst()
                    if (cursor.getCount() > 0) {
                        val columnIndex = cursor.getColumnIndex("_data")
                        filePathString = cursor.getString(columnIndex)
                        cursor.close()
                    }
                }
            } catch (e: Exception) {
            } finally {
                cursor?.close()
            }

            if (filePathString.isEmpty()) {
                // The !! throws if the URI has no path component.
                filePathString = uri.path!!
            }

            val checkFile = File(filePathString)
            if (checkFile.exists()) {
                file = checkFile
            }
        } else {
            // Here the sound id is passed as mod, type as index and picture as work, so type 0
            // maps to the azan folder and 7 to the reminder folder.
            return findSavedFile(sound, type, picture)
        }

        return file
    }

    companion object {
        /**
         * Maps a picture (alarm slot) to its sound type: 1, 2, 3, 5 and 6 give 0 (azan); 4 gives 4;
         * 8 to 15 give 7 (reminders); anything else gives -1.
         */
        @JvmStatic
        fun soundTypeOf(picture: Int): Int =
            when (picture) {
                1, 2, 3, 5, 6 -> 0
                4 -> 4
                8, 9, 10, 11, 12, 13, 14, 15 -> 7
                else -> -1
            }
    }
}
