/*
 * Prompts the user when automatic backup is switched on, offering either to open the backup
 * settings or to turn automatic backup off. maybeBackup reads the auto_backup_status flag from the
 * BackupManager preferences and shows the warning dialog only when that flag is true. The positive
 * button starts SettingActivity with the extras below, and the negative button stores false as the
 * auto-backup status. The caller must assign both lateinit fields before calling maybeBackup, or
 * the first access throws.
 */
package com.prilavel.backup.util.backup.autobackup

import account.work.AccountRepository2
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.backup.BackupManager
import com.prilavel.base.ui.structure.BaseLifecycleClass
import com.prilavel.setting.ui.activity.SettingActivity
import dialog.PermissionDenyListener
import dialog.PermissionResultListener
import dialog.WarningDialog

class AutoBackup(val context:Context) : BaseLifecycleClass() {
    lateinit var autoBackupDialog: WarningDialog
    lateinit var repository: BackupManager

    companion object {
        /**
         * Intent extra key that is set to true when the settings screen is opened from this
         * prompt.
         */
        const val AUTO_BACKUP = "autobackup"
    }

    private fun showBehaviorDialog() {
        autoBackupDialog.builder.apply {
            title = context.getString(2131953127)
            message = context.getString(2131952003)
            positiveText = context.getString(2131953013)
            negativeText = context.getString(2131952732)
            positiveListener = PermissionResultListener {
                navigateToBackupRestoreFragment()
            }
            negativeListener = PermissionDenyListener {
                repository.setAutoBackupStatus(false)
            }
        }.show()
    }

    private fun navigateToBackupRestoreFragment(){
        val intent = Intent(context, SettingActivity::class.java)
            .apply {
                putExtra("keyFragment", 8)
                putExtra(AutoBackup.AUTO_BACKUP, true)
            }
        context.startActivity(intent)
    }

    fun getPhoneNumber(): String {
        val accountWorker = AccountRepository2()
        val myAccount = accountWorker.loadAccount()
        return myAccount.phoneNumber
    }

    /**
     * Logged in means the loaded account has a non-empty phone number; TextUtils.isEmpty treats
     * both null and "" as empty.
     */
    fun isUserLoggedIn(): Boolean = !TextUtils.isEmpty(getPhoneNumber())

    fun maybeBackup(){
        // A missing preference reads as false, so no dialog appears until the flag has been stored
        // as true.
        val isAutoBackupOn = repository.preference.prefs.getBoolean(
            "auto_backup_status",
            false
        )
        if (isAutoBackupOn)
            showBehaviorDialog()
    }
}
