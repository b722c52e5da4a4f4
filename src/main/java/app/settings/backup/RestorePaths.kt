package app.settings.backup

import android.content.Context

/**
 * The files of one restore: the backup's three part names (.bkf database, .bks settings, .bkds
 * data store) and the paths of their copies in the context's cache directory. All start empty;
 * RestoreCoroutine fills them in.
 */
class RestorePaths(val context: Context) {
    var dataFileName = ""
    var settingsFileName = ""
    var dataStoreFileName = ""
    var dataPath = ""
    var settingsPath = ""
    var dataStorePath = ""
}
