/*
 * Runs the "my today" screen, which shows a timeline of the day's items, today's shift, countdown
 * timers, prayer times, occasions, an optional web page and a login prompt. setupView first wires
 * click listeners, the floating button, the toolbar and the countdown pager, then calls
 * setupObservers. Each observer collects one view model state and redraws one section through the
 * shared binding. The binding is valid only between getBindView and onDestroyView. loginLater and
 * isWebViewAdded are per-instance flags that persist across emissions, and floatingButtonManager
 * must be set up before back() is called.
 */
package com.prilavel.myToday.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.AlertHintLayoutBinding
import com.prilavel.badesaba.databinding.FragmentMyTodayBinding
import com.prilavel.base.ui.customwidget.webview.InPageWebView
import com.prilavel.base.ui.customwidget.webview.WebViewLoadError
import com.prilavel.base.ui.customwidget.webview.WebViewLoadListener
import com.prilavel.calendar.ui.view.AzanChangeListener
import com.prilavel.base.util.manageuri.CalendarUriHandler
import com.prilavel.calendar.ui.view.AzanSettingsDialog
import com.prilavel.events.presentation.ui.activity.EventsActivity
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import com.prilavel.mainmenu.CurrentDayView
import com.prilavel.mainmenu.MainMenuSection
import com.prilavel.myToday.ui.adapter.CountDownTimerAdapter
import com.prilavel.myToday.ui.adapter.OccasionAdapter
import com.prilavel.myToday.ui.adapter.TimelineEventAdapter
import com.prilavel.myToday.ui.view.FloatingButtonManager
import com.prilavel.praytimeshow.ui.PrayTimeActivity
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity
import com.prilavel.salnamaoccasion.ui.occasiondetail.OccasionDetailActivity
import com.prilavel.shifts.ui.ShiftActivity
import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import unnamed.CalendarDateProvider
import clicklistener.NotificationBannerController
import dagger.hilt.android.AndroidEntryPoint
import app.download.UriManager
import app.ui.coroutines.collectInFragment
import app.ui.coroutines.setGone
import app.ui.text.UiText
import app.calendar.model2.EventType
import timeline.TimelineUiModel
import app.prayer.state.CountDownTimerUiState
import app.prayer.state.OccasionsUiState
import app.prayer.state.PrayerTimes
import app.prayer.state.ShiftUiState
import app.prayer.state.TimelineUiState
import javax.inject.Inject

@AndroidEntryPoint
class MyTodayFragment : Hilt_MyTodayFragment() {
    companion object {

        /**
         * Builds a fresh fragment with no arguments; nothing is passed in through a bundle.
         */
        fun getInstance() = MyTodayFragment()
    }

    /**
     * Lazy, so requireActivity() is called only on the first login tap, when the fragment is
     * surely attached; evaluating it earlier could throw IllegalStateException.
     */
    private val loginManager by lazy {
        LoginManager(requireActivity(), requireActivity().supportFragmentManager)
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    val _viewModel: MyTodayFragmentViewModel by viewModels()

    private var _binding: FragmentMyTodayBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if read before getBindView or after
     * onDestroyView. All UI code below assumes it runs in between.
     */
    val binding: FragmentMyTodayBinding get() = _binding!!

    /**
     * Set only by the "later" button. Once true, showLoginView keeps the login card hidden for
     * this fragment instance, even when later timeline states still report a logged-out user.
     */
    private var loginLater = false

    /**
     * Guards addWebView so the inflated web view is added to the container only once. Adding a
     * view that already has a parent throws IllegalStateException.
     */
    private var isWebViewAdded = false

    /**
     * Assigned only in addWebView. manageShowingWebViewUrl reads it, so it must always run after
     * addWebView.
     */
    private lateinit var webView: InPageWebView

    @Inject
    lateinit var firebaseLogger: AnalyticsLogger

    @Inject
    lateinit var notificationPermissionsAlertHandler: NotificationBannerController

    @Inject
    lateinit var countDownTimerAdapter: CountDownTimerAdapter

    @Inject
    lateinit var timelineEventAdapter: TimelineEventAdapter

    @Inject
    lateinit var manageIntentURI: CalendarUriHandler

    /**
     * Created in setupFloatingButtonView. back() reads it, so a back press before setupView would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var floatingButtonManager: FloatingButtonManager

    override fun getLayoutId(): Int = R.layout.fragment_my_today

    override fun getBindView(): FragmentMyTodayBinding {
        _binding = FragmentMyTodayBinding.inflate(layoutInflater)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun back() {
        // A back press first closes a visible floating button; only when none is shown does it
        // finish the host activity.
        if (floatingButtonManager.floatingButtonIsVisible()) {
            floatingButtonManager.hideFloatingButton(true)
        } else {
            activity?.finish()
        }
    }

    override fun setupView() {
        // Order matters: the view model gets its lifecycle first, and the views and adapters are
        // prepared before setupObservers, whose collectors write into them.
        setViewModelLifecycle()
        setOnClickListener()
        setupFloatingButtonView()
        setupToolbar()
        setupCountDownTimerViewPager()
        setupAmaalClickListeners()
        setupSwipeRefresh()
        setupObservers()
    }

    private fun setViewModelLifecycle() {
        // Passes the fragment's lifecycle, not the view lifecycle, to the view model.
        _viewModel.setLifeCycleOwner(lifecycle)
    }

    private fun setOnClickListener() {
        binding.includeShift.root.setOnClickListener { openShiftActivity() }
        binding.includePrayerTimes.ivSetting.setOnClickListener { showShortCutAzanDialog() }

        binding.includeLogin.btnLater.setOnClickListener {
            // Hides the login card right away and records the choice, so later timeline states do
            // not bring it back.
            binding.includeLogin.root.setGone()
            loginLater = true
        }

        binding.includeLogin.btnLogin.setOnClickListener {
            loginManager.showLoginDialog(LoginMode.EVENT)
        }
    }

    private fun showShortCutAzanDialog() {
        AzanSettingsDialog(requireActivity()).apply {
            // After the user changes azan settings, the timeline is rebuilt so its azan entries
            // match the new settings.
            listener = AzanChangeListener { _viewModel.updateTimeLine() }
            showDialog()
        }
    }

    private fun setupFloatingButtonView() {
        floatingButtonManager = FloatingButtonManager(
            binding = binding,
            context = mContext,
            firebaseLogger = firebaseLogger,
        )
        // Registered as a lifecycle observer, so the manager receives this fragment's lifecycle
        // events without further calls.
        lifecycle.addObserver(floatingButtonManager)
    }

    private fun setupToolbar() {
        // Built on the base class's root view with MainMenuSection.MY_TODAY. No reference is kept;
        // it only wires its listeners and shows the date once.
        CurrentDayView(
            mContext,
            currView,
            null,
            MainMenuSection.MY_TODAY,
        ).apply {
            setClickListeners()
            updateDate()
        }
    }

    private fun setupCountDownTimerViewPager() {
        binding.includeCountDownTimer.apply {
            vpCountDownTimer.adapter = countDownTimerAdapter

            // The callback runs on arrow taps and swipes alike, so arrow opacity follows every
            // page change.
            vpCountDownTimer.registerOnPageChangeCallback(onCounterPageChangeCallback())

            ivArrowRight.setOnClickListener {
                // Each arrow moves one page. The arrows are only dimmed at the ends by
                // setCountDownArrowsOpacity; they are not disabled.
                vpCountDownTimer.currentItem += 1
            }

            ivArrowLeft.setOnClickListener {
                vpCountDownTimer.currentItem -= 1
            }
        }
    }

    private fun onCounterPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCountDownArrowsOpacity(position, countDownTimerAdapter.itemCount)
            }
        }
    }

    private fun setCountDownArrowsOpacity(currentItem: Int, listSize: Int) {
        binding.includeCountDownTimer.apply {
            // Example with listSize 3: position 2 dims the right arrow and position 0 dims the
            // left. With one item, both are dimmed. With listSize 0, the last index is -1, so the
            // right arrow stays bright.
            ivArrowRight.alpha = if (currentItem == (listSize - 1)) 0.3f else 1f
            ivArrowLeft.alpha = if (currentItem == 0) 0.3f else 1f
        }
    }

    private fun setupAmaalClickListeners() {
        binding.includeDailyAmaal.apply {
            cardWorships.setOnClickListener { navigateFehrestDoa() }
            cardDayAmaal.setOnClickListener { navigateToDayAmaal() }
            cardDayJoz.setOnClickListener { navigateToDayJoz() }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh asks for a reload with event sync. The spinner stops when a later
            // timeline state arrives with isLoading false.
            _viewModel.updateDate(shouldSyncEvents = true)
        }
    }

    private fun navigateFehrestDoa() {
        firebaseLogger.logEvent(AnalyticsEvent.AddeiyeClick)
        // A fixed deep link, handed to UriManager, which decides how to open it.
        val deepLinkUrl = "babonnaeim://download?page=1"
        UriManager(manageIntentURI.context).checkLink(deepLinkUrl)
    }

    private fun navigateToDayAmaal() {
        firebaseLogger.logEvent(AnalyticsEvent.DailyAmallClick)
        // The link is built by the injected handler, and UriManager opens it the same way as the
        // other daily cards.
        val url = manageIntentURI.buildAmaalroozUri()
        UriManager(manageIntentURI.context).checkLink(url)
    }

    private fun navigateToDayJoz() {
        firebaseLogger.logEvent(AnalyticsEvent.DailyQuranClick)
        val context = manageIntentURI.context
        val uriManager = UriManager(context)
        // Each day of the month maps to a pair of (sure, aye) in the start verses table
        val index = (CalendarDateProvider.getInstance(context).getDate(2).day - 1) * 2
        val verses = CalendarUriHandler.lunarTable
        uriManager.checkLink("hablolmatin://quran?sure=${verses[index]}&aye=${verses[index + 1]}")
    }

    private fun setupObservers() {
        // Each collector owns a single section of the screen, so their order here does not change
        // what is drawn.
        collectWebViewUrl()
        collectTimelineData()
        collectShift()
        collectCountDownTimers()
        collectPrayerTimes()
        collectOccasion()
        collectAmaalData()
    }

    override fun onResume() {
        super.onResume()
        // The banner is rechecked on every resume rather than once in setupView, so its visibility
        // follows the current notification permission.
        manageShowNotificationAlert()
    }

    private fun manageShowNotificationAlert() {
        val infoBanner = binding.layoutNotificationWarning.root
        notificationPermissionsAlertHandler.updateBannerVisibility(infoBanner)
    }

    private fun collectWebViewUrl() {
        collectInFragment(_viewModel.webViewUiState) { webUrlUiState ->
            setupWebView(webUrlUiState.webViewUrl)
        }
    }

    private fun setupWebView(url: String?) {
        // A null URL does nothing: no web view is added and the container keeps its current
        // visibility.
        url?.let { url ->
            addWebView()
            manageShowingWebViewUrl(url)
        }
    }

    private fun addWebView() = with(binding) {
        if (!isWebViewAdded) {
            // The layout is inflated without a parent, and only its webView child is moved into
            // the container.
            val view = layoutInflater.inflate(R.layout.content_web_view, null, false)
            webView = view.findViewById(R.id.webView)
            webViewContainer.addView(webView)
            isWebViewAdded = true
        }
        // The container is hidden on every call, including reloads. It becomes visible again only
        // in onLoadFinished.
        webViewContainer.visibility = View.INVISIBLE
    }

    private fun manageShowingWebViewUrl(webUrlUiState: String) {
        webView.apply {
            // Only a finished load shows the container; a start or an error leaves it hidden.
            setListeners(object : WebViewLoadListener {
                override fun onLoadFinished() {
                    binding.webViewContainer.visibility = View.VISIBLE
                }

                override fun onLoadStarted() {}

                override fun onLoadError(errorEnum: WebViewLoadError) {}
            })
            // A new listener replaces the old one each time a URL arrives, and the fragment's
            // lifecycle is handed to the web view before loading.
            setLifecycle(this@MyTodayFragment.lifecycle)
            loadUrl(webUrlUiState)
        }
    }

    private fun collectTimelineData() {
        collectInFragment(_viewModel.timelineUiState) { timelineUiState ->
            setupTimelineUi(timelineUiState)
        }
    }

    private fun setupTimelineUi(timelineUiState: TimelineUiState) = with(binding) {
        swipeRefreshLayout.isRefreshing = timelineUiState.isLoading
        // Example: logged in with no items shows the empty placeholder. Logged out with no items
        // shows neither the placeholder nor the list, only the login card unless it was dismissed.
        val isEmptyAndLoginDone = timelineUiState.data.isEmpty() && timelineUiState.isUserLogin
        includeEmpty.root.visibility = if (isEmptyAndLoginDone) View.VISIBLE else View.GONE
        rvTimeline.visibility = if (timelineUiState.data.isEmpty()) View.GONE else View.VISIBLE
        showLoginView(binding, timelineUiState.isUserLogin)
        showNoInternetHint(includeHint, timelineUiState.showInternetHint)

        setupTimelineRecycler(
            binding = this,
            list = timelineUiState.data,
        )
    }

    private fun showLoginView(binding: FragmentMyTodayBinding, isUserLogin: Boolean) {
        // The card is visible only when the user is logged out and has not tapped "later".
        binding.includeLogin.root.visibility = if (!isUserLogin && !loginLater) View.VISIBLE else View.GONE
    }

    private fun showNoInternetHint(
        includeHint: AlertHintLayoutBinding,
        showHint: Boolean,
    ) {
        includeHint.apply {
            // Texts and colours are set on every emission, even when the card stays hidden.
            cvAlert.visibility = if (showHint) View.VISIBLE else View.GONE
            tvDescription.text = getString(R.string.not_internet_description)
            tvWarning.text = getString(R.string.Warning)
            tvClose.setTextColor(ContextCompat.getColor(mContext, R.color.alert_back))
            tvWarningIcon.setTextColor(ContextCompat.getColor(mContext, R.color.alert_back))
            cvAlert.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.alert_back))
            rootAlertHint.setBackgroundResource(R.drawable.background_hint_alert_red)
            // Close hides only the card. The next state with showInternetHint true shows it again.
            tvClose.setOnClickListener { hideNoInternetHint() }
        }
    }

    private fun hideNoInternetHint() {
        binding.includeHint.cvAlert.setGone()
    }

    private fun setupTimelineRecycler(
        binding: FragmentMyTodayBinding,
        list: List<TimelineUiModel>,
    ) = with(timelineEventAdapter) {
        // The same injected adapter is reused. The list is resubmitted and its listeners reset on
        // every timeline emission.
        submitList(list)

        setCheckBoxListener { _, _, _ ->
        }

        // The third callback argument is ignored; routing depends only on the event type and id.
        setEventClickListener { eventType, eventId, _ ->
            handleEventClick(
                eventType,
                eventId,
            )
        }

        binding.rvTimeline.adapter = this
    }

    fun handleEventClick(
        eventType: EventType,
        eventId: Long,
    ) {
        // The five azan types open prayer times, reminder types open the reminder details, notes
        // and events open their own screens, calendar entries only show a toast, and any other
        // type is ignored.
        when (eventType) {
            EventType.AZAN_SOBH,
            EventType.AZAN_ZOHR,
            EventType.AZAN_ASR,
            EventType.AZAN_MAGHREB,
            EventType.AZAN_ESHA,
            -> openPrayTimeActivity()

            EventType.ANNIVERSARY_REMIND,
            EventType.KHUMS_REMIND,
            EventType.MEDICINE_REMIND,
            EventType.BIRTHDAY_REMIND,
            EventType.INSTALLMENT_REMIND,
            EventType.QURAN_REMIND,
            EventType.OTHER_REMIND,
            -> openRemindPage(eventId)

            EventType.NOTE -> openNotePage(eventId)

            EventType.EVENT -> openEventPage(eventId)

            EventType.CALENDAR -> showCantModifyCalendarEventMessage()
            else -> {}
        }
    }

    private fun openNotePage(id: Long) {
        val reminderNoteIntent = Intent(context, ReminderNoteActivity::class.java)
        // Notes and reminders open the same activity. They differ only by the keyFragment value
        // and the name of the id extra.
        reminderNoteIntent.putExtra("keyFragment", "note_details")
        reminderNoteIntent.putExtra("note_Id", id)
        startActivity(reminderNoteIntent)
    }

    private fun openRemindPage(id: Long) {
        val reminderNoteIntent = Intent(context, ReminderNoteActivity::class.java)
        reminderNoteIntent.putExtra("keyFragment", "event_details")
        reminderNoteIntent.putExtra("remind_id", id)
        startActivity(reminderNoteIntent)
    }

    private fun openEventPage(id: Long) {
        val context = requireContext()
        // The id is narrowed to Int and placed in a scheme-less relative URI set as the intent
        // data.
        val urlDeepLink = "detail?event_id=${id.toInt()}"
        val intent = Intent(context, EventsActivity::class.java)
        intent.data = Uri.parse(urlDeepLink)
        context.startActivity(intent)
    }

    private fun openPrayTimeActivity() {
        Intent(context, PrayTimeActivity::class.java).apply {
            // Opens the prayer-time screen with Mode set to 0.
            putExtra("Mode", 0)
            startActivity(this)
        }
    }

    private fun showCantModifyCalendarEventMessage() {
        Toast.makeText(
            context,
            resources.getString(R.string.cant_edit_this_event),
            Toast.LENGTH_LONG,
        ).show()
    }

    private fun collectShift() {
        collectInFragment(_viewModel.shiftUiState) { shiftUiState ->
            setupShiftView(shiftUiState)
        }
    }

    fun setupShiftView(shiftUiState: ShiftUiState) {
        // A null message hides the card. Otherwise the UiText is resolved with the context and
        // inserted into the today_shift_not_empty format string.
        if (shiftUiState.todayShiftMessage == null) {
            binding.includeShift.root.visibility = View.GONE
        } else {
            binding.includeShift.root.visibility = View.VISIBLE
            binding.includeShift.tvShiftDescription.text = String.format(
                getString(R.string.today_shift_not_empty),
                shiftUiState.todayShiftMessage?.resolve(mContext),
            )
        }
    }

    private fun openShiftActivity() {
        val shiftIntent = Intent(context, ShiftActivity::class.java)
        startActivity(shiftIntent)
    }

    private fun collectCountDownTimers() {
        collectInFragment(_viewModel.countDownTimerUiState) { status ->
            setupCountDownTimerView(status)
        }
    }

    fun setupCountDownTimerView(countDownTimerUiState: CountDownTimerUiState) {
        countDownTimerAdapter.submitList(countDownTimerUiState.list)
        // Example: an empty list hides the whole countdown section, while a list of any size shows
        // it.
        binding.includeCountDownTimer.root.visibility = View.VISIBLE.takeIf { countDownTimerUiState.list.isNotEmpty() } ?: View.GONE

        setDefaultSelectedCounter(countDownTimerUiState)
        // Reads currentItem after setDefaultSelectedCounter, so the arrow opacity matches the page
        // just selected.
        setCountDownArrowsOpacity(getCurrentCountDownItem(), countDownTimerUiState.list.size)
    }

    private fun getCurrentCountDownItem(): Int = binding.includeCountDownTimer.vpCountDownTimer.currentItem

    private fun setDefaultSelectedCounter(countDownTimerUiState: CountDownTimerUiState) {
        if (countDownTimerUiState.list.isNotEmpty()) {
            val listSize = countDownTimerUiState.list.size
            val selectedPosition = countDownTimerUiState.upcomingCounterIndex
            // Example with listSize 3: index 2 is selected, while 3 or -1 is ignored and the pager
            // keeps its previous page.
            val isSelectedIndexValid = selectedPosition in 0..<listSize
            if (isSelectedIndexValid) {
                binding.includeCountDownTimer.vpCountDownTimer.currentItem =
                    countDownTimerUiState.upcomingCounterIndex
            }
        }
    }

    private fun collectPrayerTimes() {
        collectInFragment(_viewModel.prayerTimesUiState) { data ->
            updatePrayerTimesValues(binding, data.prayerTimes, data.prayerTimesCity)
        }
    }

    /**
     * Fills the eight time labels directly from the state and formats the resolved city name into
     * todayPrayerCity.
     */
    fun updatePrayerTimesValues(binding: FragmentMyTodayBinding, prayTimes: PrayerTimes, cityName: UiText?) = with(binding.includePrayerTimes) {
        tvSobhTime.text = prayTimes.sobh
        tvTolooTime.text = prayTimes.tolo
        tvZohrTime.text = prayTimes.zohr
        tvAsrTime.text = prayTimes.asr
        tvQorobTime.text = prayTimes.qorob
        tvMaqrebTime.text = prayTimes.maqreb
        tvEshaTime.text = prayTimes.esha
        tvNimeshabTime.text = prayTimes.nimeshab
        tvPrayerTimeCity.text = String.format(
            getString(R.string.todayPrayerCity),
            cityName?.resolve(mContext),
        )
    }

    private fun collectOccasion() {
        collectInFragment(_viewModel.occasionUiState) { data ->
            setupOccasionRecyclerView(data)
        }
    }

    fun setupOccasionRecyclerView(data: OccasionsUiState) {
        // Unlike the timeline, a new adapter is created and attached on every occasion emission.
        OccasionAdapter(mContext, data.occasionList).apply {
            this.setListener { model ->
                onOccasionItemClick(model)
            }
            binding.includeOccasion.rvOccasion.adapter = this
        }
    }

    fun onOccasionItemClick(model: EvnotroOccasionModel) {
        // A recordId of -1 opens the occasion list screen. Any other id opens the detail screen,
        // with the whole model passed as the occasion_key extra.
        if (model.recordId == -1L) {
            val evnotroIntent = Intent(mContext, EvnotroOccasionActivity::class.java)
            mContext.startActivity(evnotroIntent)
        } else {
            val intent = Intent(mContext, OccasionDetailActivity::class.java)
            intent.putExtra("occasion_key", model)
            mContext.startActivity(intent)
        }
    }

    private fun collectAmaalData() {
        collectInFragment(_viewModel.amaalUiState) {}
    }
}
