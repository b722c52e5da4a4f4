/*
 * Serves as one function object per UI event of the backup screen. The kind value picks a branch
 * in invoke, which casts the single argument to the type that event delivers and updates the
 * fragment's views or dialogs. Several branches reach back into the fragment: a successful delete
 * or a finished backup calls getLastBackupDate again. Kind 14 wires its dialog to a
 * BackupRestoreCallback with kind 10, whose confirm finishes the screen only when isBack is true.
 * An argument of the wrong type fails with ClassCastException.
 */
package app.backup.state

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View

import app.backup.model.BackupFileDetails
import app.notification5.RemoteViewsPainter
import app.backup5.BackupRestoreBridge
import app.task.TaskData
import ui.error.ErrorState
import internet.SelectInternetListener
import dialog.DialogOptions

import com.prilavel.badesaba.R
import com.prilavel.backup.data.model.DeleteBackupResponse
import com.prilavel.backup.ui.BackupRestoreFragment
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog

import kotlin.jvm.internal.Lambda

class BackupRestoreLambda(@JvmField val fragment: BackupRestoreFragment, @JvmField val kind: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Kinds 0 to 15 have their own branches; any other kind treats p1 as the message of a finished
     * backup.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Update UI toggle state
                fragment.binding.settingBackupRestoreBackupAutoActiveCb.isChecked = p1 as Boolean

                // Handle next-time auto-backup scheduling
                fragment.handleNextTimeForAutoBackup()
            }
            // Cancels notification 1085 through the painter's lazily built manager. A failure is
            // only printed, so the caller's flow goes on.
            1 -> {
                val painter = RemoteViewsPainter(fragment.mContext)
                try {
                    (painter.lazyNotificationManager.value as NotificationManager).cancel(1085)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The list sheet opens only when the strategy is writable, the array is non-null and
            // the strategy is not a BackupRestoreBridge; in every other case nothing happens.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val backupFiles = p1 as Array<BackupFileDetails>?

                // Get the restore strategy
                val backupRestore = fragment.restoreStrategy

                // Show backup file list
                if (backupRestore.isWritable() && backupFiles != null) {
                    if (fragment.restoreStrategy !is BackupRestoreBridge) {
                        fragment.showBackupFileListBottomSheet(backupFiles)
                    }
                }
            }
            // A null response is ignored, and only a successful one triggers getLastBackupDate.
            3 -> {
                (p1 as DeleteBackupResponse?)?.let { response ->
                    if (response.isSuccess()) {
                        fragment.showDeleteBackupSuccessDialog(response.getMessage())
                        fragment.getLastBackupDate()
                    } else {
                        fragment.showErrorDialog(response.getMessage())
                    }
                }
            }
            4 -> {
                // Show the notice dialog if requested
                if ((p1 as Boolean)) {
                    val builder = fragment.errorDialog.builder
                    builder.title = fragment.getString(R.string.message)
                    builder.message = fragment.getString(R.string.restore_internal_header)
                    builder.positiveText = fragment.getString(R.string.yes)
                    builder.show()
                }
            }

            5 -> {
                // Show backup info if needed
                if ((p1 as Boolean)) {
                    fragment.showBackupInfoDialog()
                }
            }
            // An internet error opens the network picker with SelectInternetListener kind 14; any
            // other error puts its message resource into the last-backup-date text instead.
            6 -> {
                val state = p1 as ErrorState
                if (state.isInternetError) {
                    val dialog = SelectInternetDialog.newInstance()
                    dialog.setListener(SelectInternetListener(fragment, 14))
                    dialog.show(fragment.childFragmentManager, null)
                } else {
                    val textView = fragment.binding.tvLastBackupDate
                    textView.text = fragment.getString(state.messageRes)
                    textView.isSelected = true
                }
            }
            // The menu text is reset before the null check, so a null state still changes it but
            // leaves the cached state and the date view untouched.
            7 -> {
                val uiState = p1 as BackupFileDetailUiState?

                // Update button text
                fragment.binding.fiLastBackupMenu.text = fragment.getString(R.string.all_file)

                if (uiState != null) {
                    val tvLastBackupDate = fragment.binding.tvLastBackupDate

                    // Cache UI state
                    fragment.backupFileDetailUiState = uiState

                    // A failed response hides the date. A successful one shows the formatted date
                    // with the success icon, or the not-exist text with the error icon when no
                    // date is known.
                    if (!uiState.successResponse) {
                        // Response not successful: hide the date
                        tvLastBackupDate.visibility = View.GONE
                    } else {
                        tvLastBackupDate.visibility = View.VISIBLE
                        val lastBackupDateTime = uiState.lastBackupDateTime
                        if (lastBackupDateTime != null) {
                            tvLastBackupDate.text = fragment.makeLastBackupDateTimeText(lastBackupDateTime)
                            fragment.binding.ivFolder.setImageResource(R.drawable.ic_success)
                        } else {
                            tvLastBackupDate.text = fragment.getString(R.string.not_exist)
                            fragment.binding.ivFolder.setImageResource(R.drawable.ic_dialog_error)
                        }
                    }
                }
            }
            // The wait dialog is shown only for true while the fragment is active; false, or true
            // on an inactive fragment, dismisses it.
            8 -> {
                if (p1 as Boolean && fragment.isActive) fragment.showWaitDialog() else fragment.dismissWaitDialog()
            }
            9 -> {
                fragment.showRestoreConfirmationDialog(p1 as String)}
            10 -> {
                fragment.showRestoreMessage(p1 as Int)
            }
            11 -> {
                val errorModel = p1 as TaskData

                // Only show if path is not null/empty
                if (!errorModel.path.isNullOrEmpty()) {
                    val builder = fragment.errorDialog.builder
                    builder.title = fragment.getString(R.string.file) + " " + errorModel.name
                    builder.message = errorModel.path
                    builder.show()
                }
            }

            // The login observer is set up before the view intent starts, and the intent goes to
            // whatever activity handles the logout URI.
            12 -> {
                fragment.initObserverLogin()
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://auth?logout"))
                fragment.startActivity(intent)
            }
            13 -> {
                fragment.binding.swipeRefresh.isRefreshing = p1 as Boolean
            }
            // Nothing happens while the fragment is inactive. isBack is written after show from
            // the payload, which must be a DialogOptions, and BackupRestoreCallback kind 10 reads
            // it when the positive button is confirmed.
            14 -> {
                val taskData = p1 as TaskData
                if (fragment.isActive) {
                    val builder = fragment.errorDialog.builder
                    builder.title = taskData.name
                    builder.message = taskData.path
                    builder.positiveText = fragment.getString(R.string.continue_start)
                    builder.listener = BackupRestoreCallback(fragment, 10)
                    builder.show()
                    fragment.isBack = (taskData.payload as DialogOptions).finishOnClose
                }
            }
            15 -> {
                if ((p1 as Boolean)) {
                    fragment.showConfirmationDialogToStartBackup()
                }
            }
            else -> {
                // In this fallback branch p1 must be a String. The dialog uses fixed title and
                // button strings, and getLastBackupDate runs afterwards.
                val message = p1 as String
                val title = fragment.getString(R.string.message)
                val buttonText = fragment.getString(R.string.yes)
                fragment.showBackupSuccessfulDialog(title, message, buttonText)
                fragment.getLastBackupDate()
            }
        }
    }
}
