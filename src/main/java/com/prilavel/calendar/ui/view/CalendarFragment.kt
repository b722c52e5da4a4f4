/*
 * Hosts the main calendar screen: view creation binds the monthly pager, a weekly strip that
 * slides in once scrolling passes seven twelfths of the pager height, the card list, the header
 * and drawers, and subscriptions to the RxUtils and EventChannel streams. The shared
 * ManageCalendarInfoBase.moodCalender flag routes date changes and day clicks to the monthly or
 * the weekly view, and a click in one view updates the other through CalendarController and
 * MonthCalendar. Card updates, ads, calendar permission and the card tutorial arrive as bus events
 * or delayed Handler posts, and their subscriptions are disposed in onDestroy.
 */
package com.prilavel.calendar.ui.view

import unnamed.PermissionChecker2
import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import com.prilavel.badesaba.R
import com.google.android.material.snackbar.Snackbar
import com.prilavel.ads.ui.ManageShowAdsBanner
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager
import com.prilavel.calendar.ui.activity.CalendarActivity
import com.prilavel.card.managecard.ManageCard
import com.prilavel.mainmenu.ManageNavigationAndHeader
import com.prilavel.mainmenu.NavigationInitializer
import app.di4.FragmentComponent
import com.prilavel.mainmenu.ViewAnimationCycler
import app.calendar.hijri.DatePickerDialog
import app.calendar.hijri.DateSelectListener
import app.multi.EventChannel
import models.GoToDateEvent
import app.profile.ProfileStore
import app.profile2.ProviderFactory
import app.layout2.LazyFactory
import app.typed.CardDatabase
import account.AccountLoader
import account.ActivityHolder
import account.ScreenDependencies
import app.config2.ThemeConfigProvider
import app.theme.ThemeUpdater
import app.fcm.FcmLogUploader
import app.intro.ConsentChecker
import app.model3.StateHolder
import app.bus.RxUtils
import app.data.TaggedValue
import app.location3.AppSettings
import app.date.StructDate
import app.calendar.CalendarController
import app.calendar2.DeviceUtils
import app.calendar2.PackageInstallChecker
import calendar2.MonthCalendar
import app.cardupdate.CardUpdateListener
import app.cardupdate.CardUpdater
import network.NetworkUtils
import preference.PreferenceUtil
import clicklistener.NotificationBannerController
import app.permission2.PermissionIntentBuilder
import app.theme.sync.ThemeConfigUpdater
import app.ui.coroutines.isPortrait
import calendar.weekly.WeeklyCalendarController
import calendar.weekly.WeeklyDayClickListener
import tutorial.CardTutorialListener
import tutorial.TutorialClickListener
import tutorial.TutorialFinishListener
import tutorial.TutorialPresenter
import javax.inject.Inject

open class CalendarFragment : InjectableCalendarFragment(), WeeklyDayClickListener,
    TutorialClickListener, CardTutorialListener, CardUpdateListener, TutorialFinishListener {

    private lateinit var mNestedScroll: NestedScrollView
    private lateinit var vpMainCalender: CustomViewPager
    private lateinit var llWeeklyCalender: LinearLayout
    private lateinit var animMoveWeeklyCalenderDown: Animation
    private lateinit var animMoveWeeklyCalenderUp: Animation
    private lateinit var calendarWeeklyInfoBase: WeeklyCalendarController
    private var mSnackBar: Snackbar? = null
    /**
     * Read from the UPDATE_ACTIVE_KEY argument. When true, setupCardManager registers no
     * card-update observer, and a portrait startTutorial starts the tour with no delay.
     */
    private var enterFromUpdateSplash = false
    /**
     * Replaced on each view build. onFinishUpdateCards and startTour assert it is non-null, so
     * they depend on setupCardManager having run first.
     */
    private var manageCard: ManageCard? = null
    /**
     * Holds the permission-result subscription made by requestCalendarPermission. All four
     * Disposable fields are released in onDestroy.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null
    private var disposableUpdateCard: io.reactivex.disposables.Disposable? = null
    private var disposableAdsObserver: io.reactivex.disposables.Disposable? = null
    private var disposableGoToDate: io.reactivex.disposables.Disposable? = null
    private lateinit var mProfileBadgeImageView: ImageView

    @Inject
    lateinit var fcmLogsHandler: FcmLogUploader

    @Inject
    lateinit var profileThemeDialogHandler: ScreenDependencies

    @Inject
    lateinit var profileExpirationHandler: AccountLoader

    @Inject
    lateinit var notificationPermissionsAlertHandler: NotificationBannerController

    @Inject
    lateinit var authenticationVerifierProcess: ConsentChecker

    @Inject
    lateinit var profileBadgeLoader: ActivityHolder

    /**
     * initializer looks views up in currView, so it must run after setLayoutView has inflated the
     * fragment layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setLayoutView(R.layout.fragment_calendar, inflater, container)
        initializer()
        return currView
    }

    /**
     * onCreate runs before onCreateView, so enterFromUpdateSplash is already set when
     * setupCardManager and startTutorial read it during view setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            it.getBoolean(SHOW_SNACK, false)
            enterFromUpdateSplash = it.getBoolean(UPDATE_ACTIVE_KEY, false)
        }

        // The profile details load, the log upload and the consent check run once per fragment
        // instance, not on each view rebuild.
        checkProfileExpirationDate()
        cleanExpiredLogsAndSendLogsToServer()
        authenticationVerifierProcess.checkProcess()
    }

    /**
     * Subscriptions are released here, not when the view is destroyed, so they last as long as the
     * fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeSnackBar()
        disposeObserverReadCalendar()
        disposeObserverUpdateCard()
        disposeObserverAdsCard()
        disposableGoToDate?.dispose()
    }

    /**
     * Marks the profile's tour cards as finished. Then, only if the fragment is active, it waits
     * UNLOCK_ROTATION_DELAY (3000 ms) before freeing the orientation and letting the activity
     * check its theme.
     */
    override fun onClickTutorial() {
        finishTutorial()
        if (isActive) {
            val permissionDelayHandler = Handler()
            permissionDelayHandler.postDelayed({ this.onClickTutorialInternal() }, UNLOCK_ROTATION_DELAY.toLong())
        }
    }

    /**
     * Runs from a delayed post, so the activity may already be gone. It is null-checked first and
     * is assumed to be a CalendarActivity.
     */
    private fun onClickTutorialInternal() {
        if (activity != null) {
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            (activity as CalendarActivity).manageThemeInWorseCondition()
        }
    }

    /**
     * The notification banner, the theme check and the profile badge are refreshed on every return
     * to the screen.
     */
    override fun onResume() {
        super.onResume()
        manageShowNotificationAlert()
        checkProfileTheme()
        initProfileBadge()
    }

    /**
     * When the main tour ends, the selected theme package is checked.
     */
    override fun onFinishTutorial() {
        manageThemeInWorseCondition()
    }

    /**
     * When the card tour ends, the left-menu help tour starts.
     */
    override fun onFinishCardTutorial() {
        startHelpTourLeftMenu()
    }

    /**
     * Sets this fragment as the weekly controller's listener, so taps on the weekly strip come
     * back through onDayClickWeekly.
     */
    private fun initVariable() {
        mNestedScroll = currView.findViewById(R.id.nested_scroll_view)
        vpMainCalender = currView.findViewById(R.id.vp_main_calender)
        llWeeklyCalender = currView.findViewById(R.id.ll_weekly_calender)
        mProfileBadgeImageView = currView.findViewById(R.id.profile_badge_image_view)

        animMoveWeeklyCalenderDown = AnimationUtils.loadAnimation(mContext, R.anim.move_weekly_calender_down)
        animMoveWeeklyCalenderUp = AnimationUtils.loadAnimation(mContext, R.anim.move_weekly_calender_up)

        calendarWeeklyInfoBase = WeeklyCalendarController(mContext, currView).apply {
            listener = this@CalendarFragment
        }
    }

    /**
     * The order matters. Views must be bound by initVariable before setDayInfo and manageScrolling
     * use them, and the card manager must exist before checkAndShowTutorial, whose portrait path
     * may call startTour at once.
     */
    private fun initializer() {
        initVariable()
        setDayInfo()
        ViewAnimationCycler(currView).startAnimationsFromLayoutJsonFile()
        manageScrolling()
        setupCardManager()
        initNavigationAndHeader()
        observeGetAds()
        observeGoToDate()
        checkAndShowTutorial()
        // The calendar permission check waits 3000 ms after view setup. Handler() posts to the
        // looper of the thread that runs onCreateView.
        val handler = Handler()
        handler.postDelayed({ checkPermissionCalendar() }, 3000L)
    }

    override fun onErrorUpdateCards() {}

    /**
     * Called by CardUpdater when it finishes. A null or empty message shows no snackbar. In every
     * case the card list is rebuilt and the tutorial check runs again against the updated cards.
     */
    override fun onFinishUpdateCards(newCardAddedMessage: String?) {
        if (!newCardAddedMessage.isNullOrEmpty()) {
            showSnackBar(newCardAddedMessage)
        }

        manageCard!!.init()

        checkAndShowTutorial()
    }

    /**
     * In monthly mode (moodCalender 0), holidays and occasions are recomputed before the pager
     * jumps to its today page. In weekly mode only the weekly controller's goToToday is called.
     */
    override fun setDayInfo() {
        super.setDayInfo()

        if (ManageCalendarInfoBase.moodCalender == 0) {
            val monthCalendarInfoBase = MonthCalendar.getInstance(mContext)
            monthCalendarInfoBase.computeHolidays()
            monthCalendarInfoBase.loadOccasions()

            pagerMonth.jumpToToday()
        } else {
            calendarWeeklyInfoBase.goToToday()
        }
    }

    /**
     * After the base refresh, posts a TaggedValue built from an empty string and "dayClick" on the
     * RxUtils bus for other subscribers.
     */
    override fun updateInfo() {
        super.updateInfo()
        RxUtils.getInstance().post(TaggedValue("", "dayClick"))
    }

    /**
     * Monthly mode goes to the base class. In weekly mode the date is stored in
     * CalendarController, passing 1, and setDayInfo then moves the weekly strip.
     */
    override fun changeDate(structDate: StructDate) {
        if (ManageCalendarInfoBase.moodCalender == 0) {
            super.changeDate(structDate)
        } else {
            CalendarController.getInstance(calendarWeeklyInfoBase.context).setDate(structDate, 1)
            setDayInfo()
        }
    }

    /**
     * Ignored while the weekly strip is shown. Otherwise, after the base handling, the month
     * selection (getConvertedDate(0)) is copied into CalendarController with 0 and the weekly
     * strip is moved, so both views stay in step.
     */
    override fun OnDayClick() {
        if (ManageCalendarInfoBase.moodCalender == 1) return
        super.OnDayClick()
        CalendarController.getInstance(calendarWeeklyInfoBase.context).setDate(MonthCalendar.getInstance(mContext).getConvertedDate(0), 0)
        calendarWeeklyInfoBase.goToToday()
    }

    /**
     * Mirrors OnDayClick and is ignored in monthly mode. A weekly tap updates the day panel and
     * posts dayClick through updateInfo. It then copies the weekly selection (getDisplayDate at
     * selectedIndex, 1) into MonthCalendar, recomputes holidays and moves the month pager.
     */
    override fun onDayClickWeekly() {
        if (ManageCalendarInfoBase.moodCalender == 0) return
        managePanelOfCurrentDay.updateDate()
        updateInfo()
        val weeklyCalendarController = CalendarController.getInstance(calendarWeeklyInfoBase.context)
        MonthCalendar.getInstance(mContext).setDate(weeklyCalendarController.getDisplayDate(weeklyCalendarController.selectedIndex, 1))
        val monthCalendarInfoBase = MonthCalendar.getInstance(mContext)
        monthCalendarInfoBase.computeHolidays()
        manageShowAndHiddenGoTOCurrentDay()
        pagerMonth.jumpToToday()
    }

    private fun manageScrolling() {
        val onScrollListener = getOnScrollListener()
        mNestedScroll.setOnScrollChangeListener(onScrollListener)
    }

    private fun getOnScrollListener(): NestedScrollView.OnScrollChangeListener {
        // The visibility checks make each animation and flag change run once per crossing, not on
        // every scroll event.
        return NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            println("scrollY: $scrollY")
            val heightMainCalender = vpMainCalender.layoutParams.height
            println("scrollY:  heightMainCalender $heightMainCalender")
            // moodCalender is 1 while the weekly calendar is shown and 0 while the monthly one is
            if (scrollY > 7f * heightMainCalender / 12) {
                if (llWeeklyCalender.visibility != View.VISIBLE) {
                    llWeeklyCalender.startAnimation(animMoveWeeklyCalenderDown)
                    llWeeklyCalender.visibility = View.VISIBLE
                    // The mode flag changes only together with the strip's visibility. changeDate,
                    // setDayInfo and both click handlers route by this flag.
                    ManageCalendarInfoBase.moodCalender = 1
                }
            } else {
                if (llWeeklyCalender.visibility != View.INVISIBLE) {
                    llWeeklyCalender.startAnimation(animMoveWeeklyCalenderUp)
                    llWeeklyCalender.visibility = View.INVISIBLE
                    ManageCalendarInfoBase.moodCalender = 0
                }
            }
        }
    }

    /**
     * Hides the padding view when updateBannerVisibility returns true for the notification card,
     * and shows it otherwise. Both views are looked up again on each resume.
     */
    private fun manageShowNotificationAlert() {
        val notificationFab = currView.findViewById<CardView>(R.id.fab_notification)
        val paddingView = currView.findViewById<View>(R.id.padding_view)

        if (notificationPermissionsAlertHandler.updateBannerVisibility(notificationFab)) {
            paddingView.visibility = View.GONE
        } else {
            paddingView.visibility = View.VISIBLE
        }
    }

    private fun checkProfileTheme() {
        profileThemeDialogHandler.manageUserThemeInformation()
    }

    private fun cleanExpiredLogsAndSendLogsToServer() {
        fcmLogsHandler.cleanExpiredLogsAndSendLogs()
    }

    private fun closeSnackBar() {
        if (mSnackBar != null) mSnackBar!!.dismiss()
    }

    /**
     * The three dispose helpers leave a null or already disposed subscription alone. They can
     * therefore be called repeatedly, both before a new subscribe and from onDestroy.
     */
    private fun disposeObserverReadCalendar() {
        if (disposable != null && !disposable!!.isDisposed()) {
            disposable!!.dispose()
        }
    }

    private fun disposeObserverUpdateCard() {
        if (disposableUpdateCard != null && !disposableUpdateCard!!.isDisposed()) {
            disposableUpdateCard!!.dispose()
        }
    }

    private fun disposeObserverAdsCard() {
        if (disposableAdsObserver != null && !disposableAdsObserver!!.isDisposed()) {
            disposableAdsObserver!!.dispose()
        }
    }

    /**
     * Sets isInTour to -1 on every card row of the current profile. The profile id is passed as a
     * bound SQL argument, not written into the query text.
     */
    private fun finishTutorial() {
        ArrayList<Any>()
        val repository = LazyFactory.create(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore
        val profileId = repository.getProfileId2()
        val query = "Update card SET isInTour = -1 WHERE profileId = ?"
        CardDatabase.getInstance(mContext)
        CardDatabase.getDatabase().execSQL(query, arrayOf<Any>(profileId))
    }

    /**
     * The previous listener is disposed first, so only one permission listener is attached at a
     * time. Results go to onPermissionGranted.
     */
    private fun observePermissionGranted() {
        disposeObserverReadCalendar()
        disposable = RxUtils.getPermissionInstance().subscribe { event -> onPermissionGranted(event) }
    }

    private fun checkAndShowTutorial() {
        if (showTutorial()) {
            startTutorial()
        }
    }

    private fun initProfileBadge() {
        profileBadgeLoader.initializeBadgeImage(mProfileBadgeImageView)
    }

    /**
     * In landscape the screen is locked to portrait and the tour waits LOCK_ROTATION_DELAY (1000
     * ms). In portrait the tour starts at once only when entered from the update splash, and
     * otherwise after the same 1000 ms.
     */
    private fun startTutorial() {
        if (!mContext.isPortrait()) {
            setVerticalOrientation()
            val handler = Handler()
            handler.postDelayed({ this.startTour() }, LOCK_ROTATION_DELAY.toLong())
        } else {
            if (enterFromUpdateSplash) {
                this.startTour()
            } else {
                val handler1 = Handler()
                handler1.postDelayed({ this.startTour() }, LOCK_ROTATION_DELAY.toLong())
            }
        }
    }

    private fun setVerticalOrientation() {
        (mContext as AppCompatActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * True when CardDatabase counts at least one tour main card for the current profile and the
     * locale stored under ipLocaleKey, which falls back to INTERNAL when unset.
     */
    private fun showTutorial(): Boolean {
        val repositoryFactory = LazyFactory.create(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore
        val profileId = repositoryFactory.getProfileId2()
        CardDatabase.getInstance(mContext)
        val locale = AppSettings.getInstance(mContext).prefs.getString("ipLocaleKey", "INTERNAL")
        return CardDatabase.countTourMainCards(locale, profileId) > 0
    }

    /**
     * Only a non-default theme is checked. If its package is not installed, the setting reverts to
     * default_theme. If it is installed with a version code other than 27, a ThemeUpdater is
     * constructed.
     */
    private fun manageThemeInWorseCondition() {
        val selectedTheme = ThemeConfigProvider().currentTheme.selectedTheme
        if (selectedTheme != "default_theme") {
            if (PackageInstallChecker.getInstance().isInstalled(mContext, selectedTheme)) {
                val versionCode = DeviceUtils.getVersionCodeIfInstalled(mContext, selectedTheme)
                if (versionCode != 27) {
                    ThemeUpdater(mContext)
                }
            } else {
                ThemeConfigUpdater().updateTheme("default_theme")
            }
        }
    }

    private fun setupCardManager() {
        // When entered from the update splash no card-update observer is registered, so updateCard
        // events go unhandled for that view.
        if (!enterFromUpdateSplash) {
            initObserverUpdateCard()
        }

        // A new ManageCard is built for each view, and the previous one stops observing the
        // lifecycle and the card events.
        manageCard?.let {
            lifecycle.removeObserver(it)
            it.disposeObserver()
        }
        manageCard = ManageCard(requireActivity(), currView)
        manageCard!!.init()
        lifecycle.addObserver(manageCard!!)
    }

    /**
     * The header icons of this page and the activity's two drawer panels get their clicks from one
     * ManageNavigationAndHeader, which follows this fragment's lifecycle.
     */
    private fun initNavigationAndHeader() {
        val activity = mContext as AppCompatActivity
        val manageNavigationAndHeader = ManageNavigationAndHeader(activity, currView)
        NavigationInitializer.setInitialAppConfigManager(
            manageNavigationAndHeader,
            (generatedComponent() as FragmentComponent).activityComponent.createNetworkService()
        )
        // The manager observes the lifecycle before prepareClass binds it to the activity's main
        // menu and its right and left drawers.
        lifecycle.addObserver(manageNavigationAndHeader)
        manageNavigationAndHeader.prepareClass(
            activity.findViewById(R.id.mainMenu),
            activity.findViewById(R.id.navigationDrawerRight),
            activity.findViewById(R.id.navigationDrawerLeft)
        )
    }

    /**
     * Opens the left menu first, then TutorialPresenter shows the left-menu title and description
     * at the activity's left-panel icon. This fragment receives the tutorial callbacks.
     */
    private fun startHelpTourLeftMenu() {
        val titleTutorialLeftMenu = mContext.getString(R.string.txtLeftMenuTutorial)
        val descriptionTutorialLeftMenu = mContext.getString(R.string.txtDialogCalendarTutorialTitleLeftMenu)
        val target = (mContext as AppCompatActivity).findViewById<View>(R.id.iv_left_panel)
        ManageNavigationAndHeader.openLeftLayoutMenu((mContext as AppCompatActivity).findViewById(R.id.mainMenu))
        TutorialPresenter(this).showTutorial(activity, target, titleTutorialLeftMenu,
            descriptionTutorialLeftMenu, 2131100070)
    }

    /**
     * manageCard must already exist, which setupCardManager ensures during view creation. This
     * fragment acts as both tour listeners.
     */
    private fun startTour() {
        manageCard!!.startTourCard(this, this)
    }

    /**
     * Posts two update events on the RxUtils bus once calendar access has been granted with sync
     * enabled.
     */
    private fun emitAddEvent() {
        RxUtils.getInstance().post(TaggedValue("updateCalendarInfo", "update"))
        RxUtils.getInstance().post(TaggedValue("ShowRemind", "update"))
    }

    /**
     * Subscribes to the whole RxUtils stream; onUpdateCardEvent filters events by label.
     */
    private fun initObserverUpdateCard() {
        disposeObserverUpdateCard()
        disposableUpdateCard = RxUtils.getInstance()
            .subscribe { event -> onUpdateCardEvent(event) }
    }

    /**
     * Runs once: the first updateGetAds event builds the ad banner and then drops the
     * subscription, so later events with that label are not received.
     */
    private fun onGetAdsEvent(event: TaggedValue) {
        if ("updateGetAds" == event.label) {
            initAdsBanner()
            disposeObserverAdsCard()
        }
    }

    /**
     * The go-to-date pick of the menu and of the practical tools (GoToDateEvent on the actions
     * channel): a date picker opens on the shown solar date, and the picked date is shown.
     */
    private fun observeGoToDate() {
        disposableGoToDate?.dispose()
        disposableGoToDate = EventChannel.getActions().subscribe { event ->
            if (event is GoToDateEvent) {
                val dialog = DatePickerDialog(requireActivity(), object : DateSelectListener {
                    override fun OnSelectDate(date1: StructDate, date2: StructDate, weekDay: Int) {
                        // changeDate sends the picked date to the monthly or the weekly view,
                        // depending on the current mode.
                        changeDate(date1)
                    }

                    override fun OnBackPressedSelectDate() {}
                })
                dialog.selectedDate = MonthCalendar.getInstance(mContext).getDisplayDate(1)
                dialog.show2()
            }
        }
    }

    private fun observeGetAds() {
        disposeObserverAdsCard()
        disposableAdsObserver = RxUtils.getInstance()
            .subscribe { event -> onGetAdsEvent(event) }
    }

    /**
     * The event key is parsed as a card position, so key "3" updates position 3. A non-numeric key
     * is caught and logged. The subscription is disposed in both cases, so only the first
     * updateCard event is handled.
     */
    private fun onUpdateCardEvent(event: TaggedValue) {
        if ("updateCard" == event.label) {
            try {
                val position = event.key.toInt()
                callUpdateCard(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            disposeObserverUpdateCard()
        }
    }

    /**
     * Nothing loads while offline. The banner manager follows the lifecycle and gets the main
     * calendar container and the ad layout ids. Any exception is only logged.
     */
    private fun initAdsBanner() {
        try {
            if (NetworkUtils.isOnline(mContext)) {

                val manageShowAdsHandler = ManageShowAdsBanner(mContext
                    , currView
                    , R.id.cl_main_calendar
                    , R.id.rl_google_ad_layout)
                lifecycle.addObserver(manageShowAdsHandler)
                manageShowAdsHandler.getAds()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isCalendarPermissionGranted(): Boolean {
        return PermissionChecker2.hasPermissions(mContext, arrayOf(Manifest.permission.READ_CALENDAR))
    }

    /**
     * Nothing shows if the fragment has no activity. The snackbar's own text is empty, and a
     * custom layout carrying the message is added to its view with the button hidden.
     */
    private fun showSnackBar(newCardMessage: String) {
        val activity = activity
        if (activity != null) {
            mSnackBar = Snackbar.make(activity.findViewById(R.id.container), "", Snackbar.LENGTH_LONG)
            val snackbarLayout = mSnackBar!!.view as Snackbar.SnackbarLayout
            val inflater = LayoutInflater.from(mContext)
            val snackView = inflater.inflate(R.layout.snack_bar_layout_new_item_manage_card, null)
            val txtTitle = snackView.findViewById<TextView>(R.id.txtTitle)
            txtTitle.text = newCardMessage
            val btnSnack = snackView.findViewById<TextView>(R.id.btn_snack)
            btnSnack.visibility = View.GONE
            snackbarLayout.addView(snackView)
            mSnackBar!!.show()
        }
    }

    /**
     * Sets the position and listener before loadCards("main"). The outcome returns through
     * onFinishUpdateCards or onErrorUpdateCards.
     */
    private fun callUpdateCard(position: Int) {
        val updateCardCoroutine = CardUpdater(mContext)
        updateCardCoroutine.position = position
        updateCardCoroutine.listener = this
        updateCardCoroutine.loadCards("main")
    }

    private fun checkProfileExpirationDate() {
        profileExpirationHandler.loadProfileDetails()
    }

    /**
     * Delays are in milliseconds. newInstance stores the two flags as arguments, and onCreate
     * reads them back.
     */
    companion object {
        const val CALENDAR_PERMISSION_DELAY = 3000
        private const val SHOW_SNACK = "showSnack"
        private const val UPDATE_ACTIVE_KEY = "updateActiveKey"
        private const val LOCK_ROTATION_DELAY = 1000
        private const val UNLOCK_ROTATION_DELAY = 3000

        @JvmStatic
        fun newInstance(showSnack: Boolean, updateActiveKey: Boolean): CalendarFragment {
            val fragment = CalendarFragment()
            val bundle = Bundle()
            bundle.putBoolean(SHOW_SNACK, showSnack)
            bundle.putBoolean(UPDATE_ACTIVE_KEY, updateActiveKey)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Writes false to permission_access_main_calendar, so later checkPermissionCalendar calls stop
     * prompting until the flag is set true again.
     */
    private fun setCheckPermissionNeeded() {
        PreferenceUtil.putBoolean(AppSettings.getInstance(mContext).prefs, "permission_access_main_calendar", false)
    }

    /**
     * Prompts only when the flag is true and READ_CALENDAR is missing. If the permission is
     * already held, the flag is cleared instead. With the flag false (its default) and no
     * permission, nothing happens.
     */
    private fun checkPermissionCalendar() {
        if (shouldCheckPermission() && !isCalendarPermissionGranted()) {
            requestCalendarPermission()
        } else if (isCalendarPermissionGranted()) {
            updateSyncCalendarPreference()
        }
    }

    private fun shouldCheckPermission(): Boolean {
        return AppSettings.getInstance(mContext).prefs.getBoolean("permission_access_main_calendar", false)
    }

    private fun updateSyncCalendarPreference() {
        setCheckPermissionNeeded()
    }

    /**
     * The listener is attached before the dialog is shown, so the result, tagged with request code
     * 300, cannot arrive unobserved.
     */
    private fun requestCalendarPermission() {
        observePermissionGranted()

        PermissionIntentBuilder().apply {
            context = mContext
            permissions = arrayOf(Manifest.permission.READ_CALENDAR)
            permissionMessage = mContext.getString(R.string.accessRequestCalenderSync)
            explanation = mContext.getString(R.string.reasonForAccessRequestCalendarSync)
            requestCode = 300
            neverAskAgain = mContext.getString(R.string.txtDenyDialogNeverAsk)
            setDenyDialog(mContext.getString(R.string.txtOk), mContext.getString(R.string.txtRejectAccessCalenderSync))
            setNeverAskDialog(mContext.getString(R.string.txtOk), mContext.getString(R.string.txt_not_show_again_dialog))
        }.show()
    }

    /**
     * Handles only results with count 300, the request code used above. It clears the prompt flag
     * and stores enabled as sync_calendar. When enabled, it posts the update events and drops the
     * listener; a denial leaves the listener subscribed.
     */
    private fun onPermissionGranted(event: StateHolder) {
        if (event.count == 300) {
            setCheckPermissionNeeded()
            PreferenceUtil.putBoolean(AppSettings.getInstance(mContext).prefs, "sync_calendar", event.enabled)
            if (event.enabled) {
                emitAddEvent()
                disposeObserverReadCalendar()
            }
        }
    }
}
