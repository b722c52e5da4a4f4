package app.backup.state

import androidx.annotation.StringRes

/**
 * An error of the backup screen (BackupRestoreViewModel.showError): the message to show and
 * whether it is the no-internet case that offers a retry.
 */
class BackupErrorState {
    @StringRes
    var messageRes: Int = 0
    var isTryAgainShow: Boolean = false
}
