/*
 * Hosts the simple prayer-time settings screen. It has a two-page ViewPager2 with tabs, one page
 * for alarm settings and one for azan playback settings. It also has a toolbar toggle that
 * switches to the advanced settings fragment, and an optional action argument that opens the sound
 * picker. setupView records the music stream volume first, and onDestroyView sets it back, so any
 * change to that volume made while the screen is shown is undone when the view is destroyed. Tab
 * titles come from TabLayoutMediator, and a selection listener dims the unselected tab; both are
 * keyed on the page indices in the companion.
 */
package com.prilavel.setting.ui.fragment.adhan.simpleSetting.main

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.theme.apply.ThemeResourceManager
import app.ui.backbutton.BackButtonBinder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.CustomTabAzanSettingsBinding
import com.prilavel.badesaba.databinding.FragmentMainSimpleAdhanBinding
import com.prilavel.base.ui.structure.SwitchFragment
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.AdvanceSettingPrayTimeFragment
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsFragment
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsFragment
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.adapter.ViewPagerAdapter
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment
import dagger.hilt.android.AndroidEntryPoint
import factory.ViewPagerAdapterFactory
import javax.inject.Inject

@AndroidEntryPoint
class MainSimpleAdhanFragment : Hilt_MainSimpleAdhanFragment() {

    private var _binding: FragmentMainSimpleAdhanBinding? = null
    /**
     * Valid only between getBindView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    val viewModel: MainSimpleAdhanViewModel by viewModels()
    @Inject
    lateinit var viewPagerAdapterFactory: ViewPagerAdapterFactory
    private val audioManager: AudioManager by lazy { activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    /**
     * Stays 0 until setupView calls initStartingSystemVolume.
     */
    private var startingSystemVolume: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_main_simple_adhan

    override fun getBindView(): ViewBinding {
        _binding = FragmentMainSimpleAdhanBinding.inflate(layoutInflater)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The volume is restored before the binding is dropped.
        resetSystemSoundVolume()
        _binding = null
    }

    /**
     * The order matters. The volume is captured before anything can play, and the pager gets its
     * adapter before initTabLayout, because TabLayoutMediator.attach fails on a ViewPager2 that
     * has no adapter. initBundle runs last, so the sound picker opens over a screen that is
     * already set up.
     */
    override fun setupView() {
        initStartingSystemVolume()
        setHeaderTitleAndBackIcon()
        initToggle()
        initViewPager()
        initTabLayout()
        initBundle()
    }

    private fun initStartingSystemVolume() {
        startingSystemVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    private fun resetSystemSoundVolume() {
        // Flags 0 changes the volume without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, startingSystemVolume, 0)
    }

    private fun setHeaderTitleAndBackIcon() {
        BackButtonBinder()
            .attachView(currView)
            .setTitle(getString(R.string.prayTimeTitle))
            .setListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            .bind()
    }

    /**
     * An action that is missing or not recognised does nothing, and the two tabs stay on screen.
     */
    private fun initBundle() {
        arguments?.also { bundle ->
            bundle.getString(URI_ACTION)?.also {
                when (it) {
                    URI_ACTION_MOAZEN_SELECTION -> {
                        changeFragment(SelectSoundFragment.newInstance(1, 0, false))
                    }

                    URI_ACTION_REMIND_ADHAN -> {
                        changeFragment(SelectSoundFragment.newInstance(2, 1, false))
                    }
                }
            }
        }
    }

    private fun initToggle() {
        binding.includeToolbar.headerActionToggle.apply {
            // The toggle always starts unchecked, and clicking it leaves for the advanced screen.
            isChecked = false
            background = ThemeResourceManager.getInstance().getThemeDrawable(R.drawable.toggle_muezzin)
            setOnClickListener { manageChangeToggle() }
        }
    }

    private fun initViewPager() {
        viewPagerAdapterFactory.create(this).apply {
            binding.vpSimpleSetting.initViewPager(this)
        }
    }

    /**
     * Needed because the listener only reacts to later selection changes. The pager opens on
     * PLAY_AZAN_TAB, so tab 1 starts at full opacity and tab 0 starts at 0.5.
     */
    private fun setInitialTabAlpha() {
        with(binding.tlSimpleSetting) {
            getTabAt(PLAY_AZAN_TAB)?.setTabAlpha(SELECTED_TAB_ALPHA)
            getTabAt(AZAN_ALARM_TAB)?.setTabAlpha(UNSELECTED_TAB_ALPHA)
        }
    }

    private fun initTabLayout() {
        TabLayoutMediator(
            binding.tlSimpleSetting,
            binding.vpSimpleSetting
        ) { tab, position ->
            if (position == AZAN_ALARM_TAB) {
                initTabItemLayout(
                    tab,
                    getString(R.string.setting_set_alarm)
                )
            } else {
                initTabItemLayout(
                    tab,
                    getString(R.string.setting_play_azan)
                )
            }
        }.attach()
        setInitialTabAlpha()
        setTabLayoutListener()
    }

    private fun setTabLayoutListener() {
        binding.tlSimpleSetting.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.setTabAlpha(SELECTED_TAB_ALPHA)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.setTabAlpha(UNSELECTED_TAB_ALPHA)
            }

            @Suppress("EmptyFunctionBlock")
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun ViewPager2.initViewPager(pagerAdapter: ViewPagerAdapter) {
        // Keeps both pages created while the other one is shown.
        offscreenPageLimit = 2
        // The pages are set before the adapter is assigned, so the pager sees them as soon as it
        // is attached.
        pagerAdapter.setData(getFragmentList())
        adapter = pagerAdapter
        // Without animation, so the screen opens directly on the azan page.
        setCurrentItem(PLAY_AZAN_TAB, false)
        // The pager does not save or restore its own state.
        isSaveEnabled = false
    }

    /**
     * The order must match AZAN_ALARM_TAB = 0 and PLAY_AZAN_TAB = 1.
     */
    private fun getFragmentList(): List<Fragment> = listOf(
        PrayAlarmTimeQuickSettingsFragment(),
        PrayTimeQuickSettingsFragment()
    )

    fun TabLayout.Tab.setTabAlpha(tabAlpha: Float) {
        view.alpha = tabAlpha
    }

    private fun initTabItemLayout(tabPos: TabLayout.Tab, title: String) {
        // Inflated with no parent; the tab then hosts it as its custom view in place of the
        // default one.
        val tabItemBinding = CustomTabAzanSettingsBinding.bind(
            LayoutInflater.from(requireContext())
                .inflate(R.layout.custom_tab_azan_settings, null)
        )
        tabItemBinding.tvCustomTabTitle.text = title
        tabPos.customView = tabItemBinding.root
    }

    private fun manageChangeToggle() {
        val fragment = AdvanceSettingPrayTimeFragment.newInstance()
        // If the host context does not implement SwitchFragment, the click does nothing.
        if (mContext is SwitchFragment) {
            (mContext as SwitchFragment).onSwitch(fragment, false, "simple", false)
        }
    }

    companion object {
        private const val AZAN_ALARM_TAB = 0
        private const val PLAY_AZAN_TAB = 1
        private const val UNSELECTED_TAB_ALPHA = 0.5F
        private const val SELECTED_TAB_ALPHA = 1F
        const val URI_ACTION = "action"
        const val URI_ACTION_MOAZEN_SELECTION = "moazenselection"
        const val URI_ACTION_REMIND_ADHAN = "remindadhan"

        /**
         * Stores action under URI_ACTION, which initBundle reads in setupView.
         */
        @JvmStatic
        fun newInstance(action: String): Fragment =
            MainSimpleAdhanFragment().apply {
                arguments = Bundle().also { bundle -> bundle.putString(URI_ACTION, action) }
            }
    }
}
