/*
 * Shows the qibla screen as a ViewPager2 with a compass-sensor page and a map page. The sensor
 * page is present only when the sensor is supported, and the tabs are visible only then. setupView
 * sets up the toolbar, starts observing the view model and asks it to build the state from the
 * launch URI. The observer then fills fragmentList, the adapter and the tabs. Each page change
 * logs an event, dims the other tabs and records currentTab. onDestroy hands currentTab back to
 * the view model, so an activity recreated with the same view model starts on that tab.
 */
package com.prilavel.qibla.ui.activity

import analytics.ScreenTracker
import unnamed.Analytics2
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ActivityQiblaFinderBinding
import com.prilavel.badesaba.databinding.CustomTabQiblaBinding
import com.prilavel.base.ui.util.ViewPagerFragmentStateAdapter
import com.prilavel.qibla.ui.map.QiblaMapFragment
import com.prilavel.qibla.ui.sensor.QiblaSensorFragment
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.widget.ToolbarBuilder

@AndroidEntryPoint
class QiblaFinderActivity : Hilt_QiblaFinderActivity() {
    internal lateinit var binding: ActivityQiblaFinderBinding
    private val _viewModel: QiblaFinderViewModel by viewModels()
    /**
     * The sensor page is added first when supported, then the map page, so the map sits at index 1
     * or 0.
     */
    internal var fragmentList: MutableList<Fragment> = ArrayList<Fragment>()
    /**
     * Stays -1 until the first state arrives from the view model.
     */
    private var currentTab = -1


    lateinit var viewPagerAdapter: ViewPagerFragmentStateAdapter

    private val PAGE_NAME = "qibla"
    private val SENSOR_TAB: String = "view_sensorTab"
    private val TICKET_BUTTON: String = "ticketButton"
    private val MAP_TAB: String? = "view_sensorTab"


    /**
     * Saved before super.onDestroy, while the view model can still receive it.
     */
    override fun onDestroy() {
        _viewModel.setCurrentTab(currentTab)
        super.onDestroy()
    }
    override fun getLayoutName(): String = "View_Qibla"

        override fun getLayoutId(): Int {
        return R.layout.activity_qibla_finder
    }

    override fun getBindView(): ViewBinding {
        binding = ActivityQiblaFinderBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * The observer is registered before the state is created, so the emitted state builds the
     * pager and tabs.
     */
    override fun setupView() {
        ScreenTracker.trackScreen(11)
        setHeaderTitleAndBackIcon()
        observeSelectQiblaFinderType()
        _viewModel.createUiStateWithBundle(intent.data)
    }

    private fun getOnTabSelectedListener() = QiblaTabListener(this)

    /**
     * Each tab gets an inflated custom view whose text is the given title.
     */
    fun initTabLayout(tab: TabLayout.Tab, title: String){
        val tabQiblaBinding: CustomTabQiblaBinding =
            CustomTabQiblaBinding.bind(LayoutInflater.from(this).inflate(R.layout.custom_tab_qibla, null))
        tabQiblaBinding.tvCustomTabQiblaTitle.text = title
        tab.customView = tabQiblaBinding.getRoot()
    }

    /**
     * An offscreen limit of 2 keeps both pages alive when switching. The starting tab is set
     * without a scroll animation.
     */
    internal fun initViewPager(state: QiblaFinderTypeUiState) {
        binding.vpQiblaFinderType.let {
            it.setOffscreenPageLimit(2)
            it.registerOnPageChangeCallback(getOnPageChangeCallback())
            viewPagerAdapter.setData(fragmentList)
            it.adapter = viewPagerAdapter
            it.setCurrentItem(state.currentTab, false)
        }
    }



    private fun getOnPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageChange(position)
            }
        }
    }

    /**
     * The ticket screen gets the qibla subject id and a type of 1.
     */
    private fun navigateToTicketWithQiblaId() {
        Analytics2.logClickEvent(PAGE_NAME, TICKET_BUTTON,null)
        val intent = Intent(this, NewTicketActivity::class.java)
        intent.putExtra(
            "keySubjectId", QIBLA_SUBJECT_ID
        )
        intent.putExtra("keyType", 1)
        startActivity(intent)
    }


    private fun observeSelectQiblaFinderType() {
        _viewModel.selectQiblaFinderTypeUiState.observe(this) { state ->
            currentTab = state.currentTab
            if (state.isCompassSensorSupported) {
                fragmentList.add(QiblaSensorFragment())
            }
            fragmentList.add(QiblaMapFragment())
            initViewPager(state)

            if (state.isCompassSensorSupported) {
                binding.tlQiblaFinderType.visibility = View.VISIBLE
                binding.tlQiblaFinderType.addOnTabSelectedListener(
                    getOnTabSelectedListener()
                )
                // Because this branch runs only when the sensor page exists, position QIBLA_SENSOR
                // (0) is the compass page and every other position is the map.
                TabLayoutMediator(binding.tlQiblaFinderType, binding.vpQiblaFinderType) { tab,pos ->
                    if (pos != QIBLA_SENSOR) {
                        tab.tag = getString(R.string.google_nap)
                        initTabLayout(tab, tab.tag.toString())
                    } else {
                        tab.tag = getString(R.string.auto_nap)
                        initTabLayout(tab, tab.tag.toString())
                    }
                }.attach()
            } else {
                binding.tlQiblaFinderType.visibility = View.GONE
            }
        }
    }


    /**
     * Example with two tabs and position 1: tab 1 gets alpha 1 and tab 0 gets alpha 0.5.
     */
    fun onPageChange(position: Int) {
        sendFirebaseLog(position)
        with(binding.tlQiblaFinderType) {
            for (index in 0 until tabCount) {
                val tabView = getTabAt(index)?.view
                tabView?.alpha =
                    if (index == position) SELECTED_TAB_ALPHA else UNSELECTED_TAB_ALPHA
            }
            currentTab = position
        }
    }

    /**
     * With a single page, or at position 1, the map name is logged. Otherwise the sensor name is
     * logged.
     */
    private fun sendFirebaseLog(position: Int) {
        val tabName = when {
            fragmentList.size == 1 || position == 1 -> MAP_TAB // only the map tab exists without a compass sensor
            else -> SENSOR_TAB
        }
        Analytics2.logEvent(tabName)
    }


    /**
     * The toolbar's first button is the report action, which opens the ticket screen. Back closes
     * the activity.
     */
    private fun setHeaderTitleAndBackIcon() {
        ToolbarBuilder().apply {
            setView(binding.root)
            firstLabel = getString(R.string.report)
            firstDescription = ""
            setFirstListener { navigateToTicketWithQiblaId() }
            title = getString(R.string.qibla_header)
            visible = true
            setBackListener { finish() }
            build()
        }
    }



    companion object {
        const val QIBLA_SENSOR = 0
        /**
         * This is a var because the view model sets it to QIBLA_SENSOR (0) when there is no
         * compass, which makes the map page index 0.
         */
        internal var QIBLA_MAP = 1
        const val TAB = "tab"
        private const val SELECTED_TAB_ALPHA = 1f
        private const val UNSELECTED_TAB_ALPHA = .5f
        private const val QIBLA_SUBJECT_ID = 29 // this Subject id is related to qibla
    }

}
