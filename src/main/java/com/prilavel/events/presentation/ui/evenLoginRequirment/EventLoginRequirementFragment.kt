/*
 * Shows a screen that asks the user to sign in before using events, with a tutorial slider that
 * advances on its own and a login button. setupView builds the toolbar, binds the pager to its
 * adapter and indicator, starts auto-scroll and wires the button. currentPage is shared by the
 * page-change callback and the auto-scroll loop, so a manual swipe moves the next automatic step
 * too. The loop runs from onResume until onPause. A login change restarts the hosting activity
 * with its own intent.
 */
package com.prilavel.events.presentation.ui.evenLoginRequirment

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentEventLoginRequirementsBinding
import com.prilavel.events.presentation.ui.evenLoginRequirment.adapter.EventTutorialPagerAdapter
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginListener
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder

@AndroidEntryPoint
class EventLoginRequirementFragment : Hilt_EventLoginRequirementFragment(),
    LoginListener {

    /**
     * Set in getBindView and cleared in onDestroyView. The binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentEventLoginRequirementsBinding? = null
    private val binding get() = _binding!!

    override fun getLayoutId() = R.layout.fragment_event_login_requirements

    override fun getBindView(): FragmentEventLoginRequirementsBinding {
        _binding = FragmentEventLoginRequirementsBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Lazy so that requireActivity is only called once the fragment is attached, not at
     * construction. The sheet goes on the child manager and a sign-in calls back onLoginChange.
     */
    private val loginManager: LoginManager by lazy {
        LoginManager(requireActivity(), childFragmentManager).apply { setOnLoginChangeListener(this@EventLoginRequirementFragment) }
    }

    @Inject
    lateinit var featureTutorialPagerAdapter: EventTutorialPagerAdapter
    /**
     * Index of the page on screen. Both onPageSelected and the auto-scroll loop write it.
     */
    private var currentPage = 0
    /**
     * Non-null only while a loop exists. onResume checks for null so that it never starts a second
     * loop.
     */
    private var autoScrollJob: Job? = null

    private fun initToolbar() {
        ToolbarBuilder().apply {
            setView(currView)
            title = getString(R.string.base_pushEvent)
            backListener = ToolbarBackListener {
                // Does nothing when the fragment is detached, because activity is null then.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }.build()
    }

    private fun setUpFeatureTutorialViewPager() = with(binding.layoutSlider) {
        vpFeatureTutorials.adapter = featureTutorialPagerAdapter
        // The indicator is bound after the adapter is set, so it can read the page count.
        cIndicator.setViewPager(vpFeatureTutorials)

        vpFeatureTutorials.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
        // If this job is already set when onResume runs, onResume skips its own start.
        startAutoScroll()
    }

    private fun setupOnCLickListener() = with(binding) {

        btnLogin.setOnClickListener {
            loginManager.showLoginDialog(LoginMode.EVENT)
        }

    }

    private fun startAutoScroll() {
        val totalItems = featureTutorialPagerAdapter.itemCount
        // Zero or one page leaves nothing to rotate, so the job stays null. With this adapter's
        // five pages the loop runs.
        if (totalItems <= 1) return

        // Moves the slider to the next page every five seconds
        autoScrollJob = lifecycleScope.launch {
            while (isActive) {
                delay(5000)
                withContext(Dispatchers.Main) {
                    // Wraps to the first page. With 5 items, page 4 becomes (4 + 1) % 5 = 0.
                    currentPage = (currentPage + 1) % totalItems
                    // The smooth scroll fires onPageSelected, which writes the same index back.
                    binding.layoutSlider.vpFeatureTutorials.setCurrentItem(currentPage, true)
                }
            }
        }
    }

    private fun stopAutoScroll() {
        autoScrollJob?.cancel()
        // Cleared so that the null check in onResume restarts the loop.
        autoScrollJob = null
    }

    override fun setupView() {
        initToolbar()
        setUpFeatureTutorialViewPager()
        setupOnCLickListener()
    }

    /**
     * Both arguments are ignored. Any login change finishes the activity and starts it again with
     * the same intent, which rebuilds the screen.
     */
    override fun onLoginChange(flag: Boolean, callBackFrom: String?) {
        requireActivity().run {
            val intent = intent
            finish()
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        if (autoScrollJob == null) startAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding getter fails fast after the view is gone.
        _binding = null
    }

    companion object

}
