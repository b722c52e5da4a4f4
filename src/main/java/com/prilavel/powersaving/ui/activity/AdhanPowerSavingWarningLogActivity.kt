/*
 * Hosts AdhanPowerSavingWarningLogFragment in R.id.container, passing it the intent's data URI. As
 * a FragmentSwitchListener, it also lets hosted fragments replace the container's content through
 * navigate.
 */
package com.prilavel.powersaving.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.BaseActivity
import com.prilavel.base.ui.structure.FragmentSwitchListener
import com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailFragment
import com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarningLogFragment

class AdhanPowerSavingWarningLogActivity :
    BaseActivity(), FragmentSwitchListener {

    /**
     * Back is passed on only when the top fragment is CyvaTorDetailFragment. With any other
     * fragment on top, or no fragment, the press is swallowed. An exception is printed and the
     * press ignored.
     */
    override fun onBackPressed() {
        try {
            val fragmentsManager = supportFragmentManager.fragments

            when (fragmentsManager.lastOrNull()) {
                is CyvaTorDetailFragment -> {
                    super.onBackPressed()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutView(2131558469, "AdhanPowersavingWarnLogActivity")

        val downloadedImageUri: Uri? = intent.data
        val fragment: Fragment = AdhanPowerSavingWarningLogFragment()
        val bundle = Bundle()
        // When the intent has no data, an empty bundle is still attached, so the fragment's
        // arguments are never null.
        downloadedImageUri?.let { bundle.putString("URI_ARG_KEY", downloadedImageUri.toString()) }
        fragment.arguments = bundle
        // The first fragment is added without a back stack entry, with an empty tag and with no
        // animation.
        navigate(fragment, R.id.container, false, "", false)
    }

    override fun onSwitch(fragment: Fragment, enableBackStack: Boolean, tag: String, isAnimationNeeded: Boolean) {
        // All four parameters are passed on unchanged, and the target is always the same
        // container.
        navigate(fragment, R.id.container, enableBackStack, tag, isAnimationNeeded)
    }
}
