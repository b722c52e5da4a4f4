/*
 * Shows a bottom sheet that guides the user to grant a permission in system settings, then reports
 * the outcome on an event bus and closes. onCreate reads the intent extras into fields before it
 * builds the sheet, because the sheet and the settings launch both read those fields. Tapping
 * allow opens settings for a result. Cancelling, or failing to open settings, posts a cancelled
 * event. On return, only the fine-location permission is rechecked, and any other permission is
 * reported as granted without a check.
 */
package com.prilavel.activity

import com.prilavel.base.ui.structure.BaseActivity
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.prilavel.badesaba.R
import com.prilavel.permission.setting.bottomsheet.SettingPermissionBottomSheet
import dialog.PermissionDenyListener
import dialog.PermissionResultListener
import unnamed.ConfirmDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import eventbus.DndEventBus
import events.DndEvent
import permissions.PermissionType
import permissionutil.PermissionUtil
import org.acra.ACRA
import javax.inject.Inject

class SettingPermissionActivity : BaseActivity() {

    private var guidanceTitle: String = ""
    private var guidanceDescription: String = ""
    /**
     * getInt with no default gives 0 when the extra is absent.
     */
    private var gifId: Int = 0
    private var denyMessage: String = ""
    private var actionSetting: String = ""
    private var permission = ""
    private var buttonText = ""

    @Inject
    lateinit var denyDialogWarning: ConfirmDialog

    companion object {
        const val SETTING_PERMISSION_ACTION = "denied"
        /**
         * onActivityResult matches this code to pick out results from the settings launch.
         */
        const val REQUEST_CODE = 159753
        const val GUIDANCE_TITLE = "guidanceTitle"
        const val DESCRIPTION_TITLE = "descriptionTitle"
        const val GIF_ID = "gifId"
        const val DENIED_MESSAGE = "deniedMessage"
        const val ACTION_SETTING = "actionSetting"
        const val PERMISSION = "permission"
        const val GRANTED = "granted"
        const val DENIED = "denied"
        const val CANCELED = "cancelled"
        const val BUTTON_TEXT = "buttonText"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBundle()
        showSettingBottomSheet()
    }

    private fun initBundle() {
        // If the intent has no extras, every field keeps its empty default, so a later allow tap
        // only finishes the activity.
        intent.extras?.let {
            guidanceTitle = it.getString(GUIDANCE_TITLE, "")
            guidanceDescription = it.getString(DESCRIPTION_TITLE, "")
            denyMessage = it.getString(DENIED_MESSAGE, "")
            actionSetting = it.getString(ACTION_SETTING, "")
            gifId = it.getInt(GIF_ID)
            permission = it.getString(PERMISSION, "")
            buttonText = it.getString(BUTTON_TEXT, "")
        }
    }

    private fun showSettingBottomSheet() {

        val onAllowClicked = object : AllowClickListener {
            override fun onAllowClick() {
                openSetting()
            }
        }

        val canceledCallback = object : CancelListener {
            override fun onCancel() {
                manageCancelClick()
            }
        }

        // The sheet holds both listeners: allow leads to openSetting and cancel leads to
        // manageCancelClick.
        SettingPermissionBottomSheet.newInstanceBundle(
            guidanceTitle, guidanceDescription, gifId, onAllowClicked,
            canceledCallback, buttonText
        )
            .apply {
                show(supportFragmentManager, null)
            }
    }

    private fun openSetting() {
        // With an empty action there is nothing to launch, so the activity finishes without
        // posting any event.
        if (actionSetting.isNotEmpty())
            try {
                // The first attempt targets this app's own entry for the action. If that launch
                // throws, the fallback sends the bare action with no data URI.
                openSettingWithPackageName()
            } catch (e: Exception) {
                try {
                    openDeviceFileSetting()
                } catch (e: Exception) {
                    // When both launches fail, the error is reported, then a cancel is posted and
                    // the activity closes.
                    ACRA.getErrorReporter().handleException(e)
                    manageCancelClick()
                }
            }
        else
            finish()
    }

    private fun openDeviceFileSetting() {
        val intent = Intent()
        intent.action = actionSetting
        startActivityForResult(intent, REQUEST_CODE)
    }

    private fun openSettingWithPackageName() {
        // For example, a package name p yields the URI string "package:p".
        val pName = String.format("package:%s", applicationContext.packageName)
        val settingIntent = Intent(actionSetting)
        settingIntent.addCategory(Intent.CATEGORY_DEFAULT)
        settingIntent.data = Uri.parse(pName)
        startActivityForResult(settingIntent, REQUEST_CODE)
    }

    private fun manageCancelClick() {
        // A cancel posts CANCELED as the first value and DENIED as the second.
        DndEventBus.getInstance().post(DndEvent(CANCELED, DENIED))
        lifecycleScope.launch {
            // finish is delayed by 250 ms inside lifecycleScope, so the coroutine is dropped if
            // the activity is destroyed first.
            delay(250)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code is ignored; the permission state is read again directly.
        if (requestCode == REQUEST_CODE)
            checkPermissionStatusFromBackSetting()
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun checkPermissionStatusFromBackSetting() {
        // permission holds an enum name such as "FINE_LOCATION", so other types skip the check.
        if (permission == PermissionType.FINE_LOCATION.name) {
            val isChecked = PermissionUtil.hasDeniedPermission(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
            if (isChecked) {
                showDeniedWarning()
                DndEventBus.getInstance().post(DndEvent(DENIED, DENIED))
                // Returning here skips the granted event and finish; the warning path decides when
                // the activity closes.
                return
            }
        }
        DndEventBus.getInstance().post(DndEvent(GRANTED, DENIED))
        finish()
    }

    private fun showDeniedWarning() {
        // With no message the activity closes at once, after the denied event has already been
        // posted.
        if (denyMessage.isNotEmpty())
            showDenyDialog()
        else
            finish()
    }

    private fun showDenyDialog() {
        val builder = denyDialogWarning.builder
        builder.title = getString(R.string.need_location_title)
        builder.message = denyMessage
        builder.positiveText = getString(R.string.get_back)
        // Because the dialog is not cancelable, only its buttons dismiss it, and both listeners
        // finish the activity.
        builder.cancelable = false
        builder.positiveListener = PermissionResultListener { finish() }
        builder.negativeListener = PermissionDenyListener { finish() }
        builder.show()
    }

    /**
     * The bottom sheet calls back into this activity through these two interfaces.
     */
    interface AllowClickListener {
        fun onAllowClick()
    }

    interface CancelListener {
        fun onCancel()
    }
}
