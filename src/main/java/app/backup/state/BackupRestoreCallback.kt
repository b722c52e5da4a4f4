/*
 * Adapts one fragment to several listener interfaces by forwarding each callback to a static
 * handler on BackupRestoreFragment, passing the fragment along. Only onConfirm looks at kind;
 * every other callback behaves the same for every kind.
 */
package app.backup.state

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.data.TaggedValue
import app.ui.widget.ToolbarSecondIconListener
import com.prilavel.backup.ui.BackupRestoreFragment
import dialog.PermissionDenyListener
import dialog.PermissionResultListener
import login.LoginListener
import rx.b_2

class BackupRestoreCallback(@JvmField val fragment: BackupRestoreFragment, @JvmField val kind: Int) : PermissionResultListener, ToolbarSecondIconListener, b_2<Any?>, LoginListener,
    SwipeRefreshLayout.OnRefreshListener, PermissionDenyListener, ActivityResultCallback<Any?>
{
    /**
     * Kinds 1, 4, 6 and 8 each pick a confirm handler. Any other kind, such as the 10 that
     * BackupRestoreLambda kind 14 attaches to its task dialog, only calls back() when
     * fragment.isBack was set, so that dialog closes the screen just when its options asked for
     * it.
     */
    override fun onConfirm() {
        when (kind) {
            1 -> BackupRestoreFragment.onBackupConfirmed(fragment)
            4 -> BackupRestoreFragment.onDeleteBackupConfirmed(fragment)
            6 -> BackupRestoreFragment.onRestartConfirmed(fragment)
            8 -> BackupRestoreFragment.onRestoreConfirmed(fragment)
            else -> if (fragment.isBack) fragment.back()
        }
    }

    override fun onCancel() {
        BackupRestoreFragment.onRestoreCancelled(fragment)
    }

    override fun onToolbarSecondIconClick() {
        BackupRestoreFragment.onInfoClicked(fragment)
    }

    /**
     * This cast and the one in onActivityResult assume the event types the caller delivers; any
     * other type throws ClassCastException.
     */
    override fun accept(value: Any?) {
        BackupRestoreFragment.onLoginEventReceived(fragment, value as TaggedValue)
    }

    override fun onActivityResult(result: Any?) {
        BackupRestoreFragment.onRestoreFileSelected(fragment, result as ActivityResult)
    }

    override fun onLoginChange(isLogged: Boolean, credential: String?) {
        BackupRestoreFragment.onLoginStateChanged(fragment, isLogged, credential)
    }

    override fun onRefresh() {
        BackupRestoreFragment.onSwipeRefreshed(fragment)
    }

}
