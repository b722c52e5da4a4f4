/*
 * Moves the fun and song folders from the app's external folder into the internal files directory,
 * and builds error labels from a string resource. getInstance hands out one cached instance, which
 * keeps the Context it was first created with.
 */
package app.storage2

import android.content.Context
import app.files.FileUtils
import com.prilavel.badesaba.R
import java.io.File

class MigrationManager(val context: Context) {

    // The kind argument does not change how the instance is set up.
    constructor(context: Context, kind: Int) : this(context)

    companion object {
        private var instance: MigrationManager? = null

        @JvmStatic
        fun getInstance(context: Context): MigrationManager {
            // Only the first call creates the instance; the context passed on later calls is
            // ignored.
            if (instance == null) {
                instance = MigrationManager(context)
            }
            return instance!!
        }
    }

    fun migrateFiles() {
        val externalDir = FileUtils.getAppFolder(context)
        val internalDir = FileUtils.getFilesDirectory(context, 1)
        // If either directory is unavailable, nothing is moved.
        if (externalDir == null || internalDir == null) return

        val oldFunDir = File(externalDir, context.getString(R.string.folder_name_fun))
        val oldSongDir = File(externalDir, context.getString(R.string.folder_name_song))
        val newOfflineFunDir = File(internalDir, context.getString(R.string.folder_name_fun))
        val newOfflineSongDir = File(internalDir, context.getString(R.string.folder_name_song))

        // Each folder moves only if it exists at the old place, and its target is created with
        // mkdirs before renameDirectory runs.
        if (oldFunDir.exists()) {
            newOfflineFunDir.mkdirs()
            FileUtils.renameDirectory(oldFunDir, newOfflineFunDir)
        }
        if (oldSongDir.exists()) {
            newOfflineSongDir.mkdirs()
            FileUtils.renameDirectory(oldSongDir, newOfflineSongDir)
        }
    }

    fun buildLabel(label: String, count: Int): String {
        // count becomes decimal text before formatting, so the resource's placeholder receives a
        // string: 42 yields "42".
        return label + String.format(context.getString(R.string.code_error), count.toString())
    }
}
