/*
 * Hosts the profile screen: on setup it records a screen view and puts a ProfileFragment into the
 * container. It sends the hardware back key to that fragment instead of the default handling.
 */
package com.prilavel.account.ui.activity

import android.view.KeyEvent
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.account.ui.profile.ProfileFragment
import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import analytics.ScreenTracker

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity() {
    companion object {
        private const val VIEW_NAME = "View_Profile"
    }

    private var binding: BaseFragmentContainerBinding? = null

    override fun getLayoutId() = com.prilavel.badesaba.R.layout.base_fragment_container

    override fun getBindView(): ViewBinding {
        binding = BaseFragmentContainerBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun setupView() {
        ScreenTracker.trackScreen(41)
        navigateByReplace(ProfileFragment(), R.id.container, false, "", false)
    }

    override fun getLayoutName() = VIEW_NAME

    /**
     * For the back key, each ProfileFragment found gets onBackPressed, and an exception from one
     * is printed while the loop goes on. If any fragment was reached, false is returned and super
     * is not called.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var bol = true
        for (fragment in supportFragmentManager.fragments) {
            try {
                if ((fragment is ProfileFragment) && keyCode == KeyEvent.KEYCODE_BACK) {
                    fragment.onBackPressed()
                    bol = false
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return if (!bol) false else super.onKeyDown(keyCode, event)
    }

    /**
     * Lets callers start the same back handling as the system back action.
     */
    fun preActivity() {
        onBackPressedDispatcher.onBackPressed()
    }
}
