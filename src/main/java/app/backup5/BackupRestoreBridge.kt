/*
 * Presents the online backup as a file source: reading needs a logged-in user, and read() checks
 * the network, raises the view model's loading flag and runs RestoreBackupCoroutine on the IO
 * dispatcher with the shared restore action. With no network it clears loading, posts a
 * no-internet error and returns an empty array. Names resolve inside a "backup" folder under the
 * app's external files directory, which getPath creates when missing.
 */
package app.backup5

import androidx.fragment.app.FragmentActivity

import app.backup.model.BackupFileDetails
import app.files.FileUtils
import network.NetworkUtils
import app.source.FileSource
import com.prilavel.badesaba.R
import com.prilavel.backup.ui.BackupRestoreViewModel
import com.prilavel.login.util.login.LoginManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackupRestoreBridge(
    private val activity: FragmentActivity,
    private val loginManager: LoginManager,
    private val viewModel: BackupRestoreViewModel,
) : FileSource {

    /**
     * Built once per bridge and given this bridge, so every read reuses the same restore action.
     */
    val restoreAction: OnlineBackupRestore = OnlineBackupRestore(viewModel, this, activity)

    override fun isReadable(): Boolean {
        return loginManager.isUserLoggedIn()
    }

    override fun isWritable(): Boolean {
        return true
    }

    override suspend fun read(): Array<BackupFileDetails> {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            val restoreAction = restoreAction
            viewModel.isLoading.postValue(true)
            return withContext(Dispatchers.IO) {
                RestoreBackupCoroutine(restoreAction).invoke()
            }
        } else {
            viewModel.isLoading.postValue(false)
            viewModel.setErrorMessage(R.string.notInternetMsg, true)
            return emptyArray()
        }
    }

    /**
     * Gives the same result as resolvePath, and each call goes through getPath, so "a.zip" gives
     * ".../backup/a.zip" with the folder created if needed.
     */
    override fun resolveName(fileName: String): String {
        val path = path
        return path + File.separator + fileName
    }

    override fun resolvePath(fileName: String): String {
        val p = path
        return p + File.separator + fileName
    }

    override fun getPath(): String {
        activity.getExternalFilesDir(null)
        val path = activity.getExternalFilesDir(
            null,
        )!!.path + File.separator + "backup"
        // create the backup folder when it is missing
        if (!FileUtils.exists2(path)) {
            val folder = File(path)
            folder.mkdirs()
        }
        return path
    }
}
