/*
 * Works as a menu screen where each clickable view in the test layout opens one test fragment.
 * getBindView inflates the view binding into _binding, and setupView reads it through binding, so
 * getBindView must have run before setupView or binding throws. Every click builds a fresh
 * fragment and passes it to mContext cast to FragmentSwitchListener, always with the same three
 * extra arguments, true, an empty string and false.
 */
package com.prilavel.test.ui.main

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.FragmentSwitchListener
import com.prilavel.badesaba.databinding.FragmentTestMainBinding
import com.prilavel.test.ui.appinfo.AppInfoTestFragment
import com.prilavel.test.ui.daylight.DayLightTestFragment
import com.prilavel.test.ui.fcm.FcmLogsTestFragment
import com.prilavel.test.ui.fragment.HeaderDataFragment
import com.prilavel.test.ui.log.LogInfoTestFragment
import com.prilavel.test.ui.logs.LogsTestFragment
import com.prilavel.test.ui.powersaving.PowerSavingInfoTestFragment
import com.prilavel.test.ui.profile.ProfileTestFragment
import com.prilavel.test.ui.remoteconfig.RemoteConfigTestFragment
import com.prilavel.test.ui.evnotro.EvnotroTestFragment
import com.prilavel.test.ui.search.SearchTestFragment
import com.prilavel.test.ui.smartads.SmartAdsTestFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.TokenErrorFragment

@AndroidEntryPoint
class MainTestFragment : Hilt_MainTestFragment() {

    /**
     * Scoped to this fragment by viewModels and created on its first access.
     */
    val viewModel: MainTestViewModel by viewModels()

    /**
     * Same layout resource that FragmentTestMainBinding is generated from.
     */
    override fun getLayoutId(): Int = R.layout.fragment_test_main

    /**
     * Non-null accessor for _binding; reading it while _binding is still null throws a
     * NullPointerException.
     */
    private val binding: FragmentTestMainBinding get() = _binding!!

    /**
     * Assigned only in getBindView; nothing in this class sets it back to null.
     */
    private var _binding: FragmentTestMainBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(): MainTestFragment {
            return MainTestFragment()
        }
    }


    override fun getBindView(): ViewBinding {
        // Inflated with no parent ViewGroup, so the root's layout parameters are not resolved
        // against a container here.
        _binding = FragmentTestMainBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupView() {
        // If mContext is null the safe call skips the switch, but a non-null context that is not a
        // FragmentSwitchListener throws ClassCastException at the cast; every listener below
        // follows this pattern.
        binding.tvLogs.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                LogsTestFragment.newInstance(),
                true,
                "",
                false
            )
        }
        binding.tvPowerSavingInfo.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                PowerSavingInfoTestFragment.newInstance(),
                true,
                "",
                false
            )
        }
        binding.tvRemoteConfigInfo.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                RemoteConfigTestFragment.newInstance(),
                true,
                "",
                false
            )
        }
        binding.tvAppInfo.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                AppInfoTestFragment(),
                true,
                "",
                false
            )
        }
        binding.tvLogInfo.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                LogInfoTestFragment(),
                true,
                "",
                false
            )
        }
        binding.tvDayLightInfo.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                DayLightTestFragment.newInstance(),
                true,
                "",
                false
            )
        }
        binding.tvAdsInfo.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                SmartAdsTestFragment().apply {
                    // Gives the fragment an empty Bundle so its arguments are non-null rather than
                    // unset.
                    arguments = Bundle()
                },
                true,
                "",
                false
            )
        }
        binding.tvEvnotroInfo.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                EvnotroTestFragment(),
                true,
                "",
                false
            )
        }
        binding.tvProfileInfo.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                ProfileTestFragment(),
                true,
                "",
                false
            )
        }
        binding.tvSearchInfo.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                SearchTestFragment(),
                true,
                "",
                false
            )
        }
        binding.tvFcmLogsInfo.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                FcmLogsTestFragment(),
                true,
                "",
                false
            )
        }
        binding.tvTokenErrorInfo.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                TokenErrorFragment().apply {
                    // Same empty arguments Bundle as the ads entry, so arguments are non-null here
                    // too.
                    arguments = Bundle()
                },
                true,
                "",
                false
            )
        }
        // Last menu entry; like the others it builds a new fragment instance on every click rather
        // than reusing one.
        binding.tvHeaderData.setOnClickListener {
            (mContext as FragmentSwitchListener?)?.onSwitch(
                HeaderDataFragment(),
                true,
                "",
                false
            )
        }
    }
}
