/*
 * Shows a bottom sheet that guides the user to a system settings screen, opens that screen for a
 * result, then rechecks the permission and posts the outcome on the default EventChannel before
 * finishing. The intent extras are read by initBundle before showSettingBottomSheet runs, because
 * the sheet's arguments are built from those fields. Allowing in the sheet leads to openSetting,
 * and cancelling leads to manageCancelClick. The return from settings arrives in onActivityResult.
 * Every path ends in finish, either directly or through the deny dialog's listeners.
 */
package com.prilavel.permission

import dialog.SettingsPermissionListener
import dialog.PermissionResultListener
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.BaseActivity
import com.prilavel.permission.setting.bottomsheet.SettingPermissionBottomSheet
import permissioncallback.AllowClickCallback
import permissioncallback.CanceledCallback
import dialog.WarningDialog
import app.data.TaggedValue
import app.multi.EventChannel
import kotlinx.coroutines.launch

class SettingPermissionActivity : BaseActivity() {

    /**
     * Intent action for the settings screen. When it is empty, openSetting finishes without
     * opening anything.
     */
    private var actionSetting: String = ""
    private var gifId: Int = 0
    private var guidanceTitle: String = ""
    private var guidanceDescription = ""
    lateinit var denyDialogWarning: WarningDialog
    private var denyMessage: String = ""
    private var buttonText: String = ""
    private var permission: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBundle()
        showSettingBottomSheet()

    }

    /**
     * A missing extra falls back to an empty string, or to 0 for gifId. With no extras at all, the
     * field defaults stay as they are.
     */
    private fun initBundle() {
        intent.extras?.let { bundle ->
            guidanceTitle = bundle.getString(GUIDANCE_TITLE, "")
            guidanceDescription = bundle.getString(DESCRIPTION_TITLE, "")
            denyMessage = bundle.getString(DENIED_MESSAGE, "")
            actionSetting = bundle.getString(ACTION_SETTING, "")
            gifId = bundle.getInt(GIF_ID)
            permission = bundle.getString(PERMISSION, "")
            buttonText = bundle.getString(BUTTON_TEXT, "")

        }
    }


    private fun showSettingBottomSheet() {
        val settingPermissionBottomSheet = SettingPermissionBottomSheet().apply {
            // Allow opens settings. Cancel posts CANCELED and closes this activity.
            onAllowClickCallback = AllowClickCallback { this@SettingPermissionActivity.openSetting() }
            onCanceledListener = CanceledCallback { this@SettingPermissionActivity.manageCancelClick() }
        }
        // Only display values go to the sheet. The action, permission and deny message stay in
        // this activity.
        val bundle = Bundle().apply {
            putString(GUIDANCE_TITLE, guidanceTitle)
            putString(DESCRIPTION_TITLE, guidanceDescription)
            putInt(GIF_ID, gifId)
            putString(BUTTON_TEXT, buttonText)

            settingPermissionBottomSheet.arguments = this
        }
        settingPermissionBottomSheet.show(supportFragmentManager, null)
    }

    /**
     * First tries the action aimed at this package, then the bare action. If both throw, a cancel
     * is reported and the activity closes.
     */
    fun openSetting() {
        if (actionSetting.isNotEmpty()) {
            try {
                openSettingWithPackageName()
            } catch (e: Exception) {
                try {
                    openDeviceFileSetting()
                } catch (e: Exception) {
                    manageCancelClick()
                }
            }
        } else {
            this@SettingPermissionActivity.finish()
        }
    }

    private fun openSettingWithPackageName() {
        val intent = Intent(actionSetting)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Points at this app's own detail page, as "package:" followed by the package name.
        intent.data = Uri.parse(String.format("package:%s", applicationContext.packageName))
        startActivityForResult(intent, REQUEST_CODE)
    }

    private fun openDeviceFileSetting() {
        // Same action with no data and no category. It is tried only after the package-scoped
        // start has thrown.
        val intent = Intent()
        intent.action = actionSetting
        startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode and data are ignored. The outcome comes from checking the permission itself.
        if (requestCode == REQUEST_CODE) {
            checkPermissionStatusFromBackSetting()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun checkPermissionStatusFromBackSetting() {
        // Only the "FINE_LOCATION" value is checked. Any other permission string, including an
        // empty one, is reported as GRANTED.
        if (permission == "FINE_LOCATION" &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            showDeniedWarning()
            // The warning is shown first and DENIED is posted after it. Finishing is left to the
            // dialog, or to showDeniedWarning when the message is empty.
            EventChannel.getDefault().post(TaggedValue(DENIED, SETTING_PERMISSION_ACTION))
        } else {
            EventChannel.getDefault().post(TaggedValue(GRANTED, SETTING_PERMISSION_ACTION))
            this@SettingPermissionActivity.finish()
        }

    }

    private fun showDeniedWarning() {
        // With no deny message, the activity closes silently after the DENIED post.
        if (denyMessage.isNotEmpty()) {
            showDenyDialog()
        } else {
            this@SettingPermissionActivity.finish()
        }
    }


    /**
     * Called from the sheet's cancel callback and from openSetting when both settings starts
     * throw. The event is posted before finish is launched in lifecycleScope.
     */
    fun manageCancelClick() {
        EventChannel.getDefault().post(TaggedValue(CANCELED, SETTING_PERMISSION_ACTION))
        lifecycleScope.launch {
            this@SettingPermissionActivity.finish()
        }
    }

    private fun showDenyDialog() {
        // The dialog is not cancelable, so it closes only through the positive button or the close
        // listener, and both finish the activity.
        denyDialogWarning.builder.apply {
            title = getString(R.string.privateProperties)
            message = denyMessage
            positiveText = getString(R.string.cansel)
            cancelable = false
            positiveListener = PermissionResultListener { this@SettingPermissionActivity.finish() }
            closeListener = SettingsPermissionListener { this@SettingPermissionActivity.finish() }
            show()
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the settings return from other results.
         */
        const val REQUEST_CODE = 159753
        const val GUIDANCE_TITLE = "guidanceTitle"
        const val DESCRIPTION_TITLE = "descriptionTitle"
        const val GIF_ID = "gifId"
        const val ACTION_SETTING = "actionSetting"
        const val DENIED_MESSAGE = "deniedMessage"
        const val BUTTON_TEXT = "buttonText"
        const val PERMISSION = "permission"
        /**
         * Second argument of every posted TaggedValue. The first argument is CANCELED, DENIED or
         * GRANTED.
         */
        const val SETTING_PERMISSION_ACTION = "denied"
        const val CANCELED = "cancelled"
        const val DENIED = "denied"
        const val GRANTED = "granted"

    }


}
