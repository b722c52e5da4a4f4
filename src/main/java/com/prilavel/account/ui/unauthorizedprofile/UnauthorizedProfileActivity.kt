/*
 * Runs the screen for a selected profile that can no longer be used. It reads the profile's name
 * through its view model and shows a warning that can't be cancelled and whose only action is
 * logout. setupView registers the LiveData observer and then asks the view model to publish the
 * state, and each state it publishes opens the dialog. On confirmation the activity resets the
 * stored profile id, starts deleting the profile, resets theme resources and restarts the app at
 * the splash screen in a fresh task.
 */
package com.prilavel.account.ui.unauthorizedprofile

import android.content.Intent
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.theme.apply.ThemeResourceManager
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ActivityUnauthorizedProfileBinding
import com.prilavel.splash.ui.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import dialog.PermissionResultListener
import dialog.WarningDialog
import javax.inject.Inject

@AndroidEntryPoint
class UnauthorizedProfileActivity : Hilt_UnauthorizedProfileActivity() {
    private lateinit var binding: ActivityUnauthorizedProfileBinding

    /**
     * Hilt fills this through its setter. The same builder is configured again each time
     * showDisableProfileDialog runs.
     */
    @set:Inject
    lateinit var disableProfileInfoDialog: WarningDialog

    override fun getLayoutId(): Int = R.layout.activity_unauthorized_profile

    private val _viewModel by viewModels<UnauthorizedProfileViewModel>()

    override fun getBindView(): ViewBinding {
        binding = ActivityUnauthorizedProfileBinding.inflate(layoutInflater)
        return binding
    }

    override fun getLayoutName(): String = ""

    override fun setupView() {
        initUnauthorizedProfileObserver()
        _viewModel.checkProfileIdForLogout()
    }

    private fun initUnauthorizedProfileObserver() {
        _viewModel.unauthorizedProfile.observe(this) {
            showDisableProfileDialog(it.profileName)
        }
    }

    /**
     * profileName is formatted into disable_profile_content. An empty name still shows the dialog.
     * Because cancelable is false, the positive button is the only way out.
     */
    fun showDisableProfileDialog(profileName: String) {
        with(disableProfileInfoDialog.builder) {
            title = getString(R.string.disable_profile)
            message = getString(R.string.disable_profile_content, profileName)
            cancelable = false
            positiveText = getString(R.string.logout)
            positiveListener = PermissionResultListener { onDisableProfileConfirmed() }
            show()
        }
    }

    /**
     * The saved profile id is set to "0" before removeProfile starts, which only launches a
     * coroutine and returns before the deletion finishes.
     */
    private fun onDisableProfileConfirmed() {
        _viewModel.changeProfileToDefault()
        _viewModel.removeProfile()
        ThemeResourceManager.reset()
        ThemeResourceManager.reset()
        val splashIntent = Intent(this, SplashActivity::class.java)
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Assigning flags replaces the CLEAR_TOP added above, so the intent ends with NEW_TASK |
        // CLEAR_TASK. That wipes the whole back stack before the splash screen starts.
        splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(splashIntent)
        finish()
    }
}
