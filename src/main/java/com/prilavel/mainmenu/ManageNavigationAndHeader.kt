/*
 * Wires the calendar screen's header icons and its left and right navigation drawers to fonts,
 * visibility rules, click handlers and analytics, and answers each click by closing the drawers
 * and launching a screen or action. The owner calls prepareClass first, which stores the settings
 * instance and both drawer views, then styles the drawers and binds the header; onClick and every
 * helper rely on those fields being set. Menu items marked as new are kept in the settings'
 * newItemAdds list, whose enabled flag hides an item's badge once that item has been opened. The
 * send-app action shows a loading dialog, requests a link and handles the reply through the
 * ResponseListener callbacks. When storage is not writable, that action first waits on an
 * event-channel subscription, which onDestroy disposes.
 */
package com.prilavel.mainmenu

import analytics.ScreenTracker
import unnamed.Analytics2
import app.logging.ElementType
import app.logging.ScreenName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.update4.ResponseListener
import app.update4.UpdateChecker
import unnamed.AnalyticsEvent
import com.prilavel.aboutus.AboutUsActivity
import com.prilavel.account.ui.activity.AccountActivity
import com.prilavel.androiddataproblem.AndroidDataProblemActivity
import com.prilavel.androiddataproblem.BackupDataBuilder
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.calendar.ui.activity.CalendarActivity
import com.prilavel.convertdate.CalendarConverterActivity
import com.prilavel.donation.ui.activity.DonateActivity
import com.prilavel.islamic.view.IslamicToolsActivity
import com.prilavel.lastmodify.LastModifyActivity
import com.prilavel.activity.MediaActivity
import com.prilavel.myToday.ui.activity.MyTodayActivity
import com.prilavel.activity.ShowNewsActivity
import com.prilavel.payment.activity.PaymentServiceActivity
import com.prilavel.practicaltools.view.activity.PracticalToolsActivity
import com.prilavel.privacypolicy.PrivacyAndPolicyActivity
import com.prilavel.qibla.ui.activity.QiblaFinderActivity
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity
import com.prilavel.search.ui.activity.SearchActivity
import com.prilavel.setting.ui.activity.SettingActivity
import com.prilavel.support.ui.SupportActivity
import com.prilavel.test.ui.activity.TestActivity
import com.prilavel.theme.ui.main.ThemeActivity
import com.prilavel.update.data.model.AppChangelogConfigModel
import com.prilavel.update.data.model.UpdatePromptResponse
import com.prilavel.weather.ui.main.WeatherActivity
import app.date.StructDay
import dialog.DialogBuilder
import dialog.ErrorDialog
import dialog.WarningDialog
import app.multi.EventChannel
import app.data.TaggedValue
import unnamed.FontProvider
import models.GoToDateEvent
import app.sunposition.CardRepository
import app.download.UriManager
import app.util2.MarketOpener
import network.NetworkUtils
import app.calendar2.PackageInstallChecker
import lorsano.state.StepState
import app.location3.AppSettings
import app.dialog.LoadingDialog
import io.reactivex.disposables.Disposable
import unnamed.ActivityNavigator
import app.theme.apply.ThemeResourceManager
import unnamed.NewsApiRequest
import java.io.File
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Acts as the single click listener for the header views in currView and for both drawers.
 * mContext is also cast to CalendarActivity for news and updates, and to AppCompatActivity for the
 * no-internet dialog, so it has to be that activity.
 */
class ManageNavigationAndHeader(
    private val mContext: Context,
    private val currView: View
) : View.OnClickListener,
    InternetDialogListener,
    ResponseListener,
    LifecycleObserver {

    /**
     * Assigned in prepareDrawerLayout; onClick calls closeDrawers on it before dispatching any
     * click.
     */
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mNavigationDrawerRight: View
    private lateinit var mNavigationDrawerLeft: View
    /**
     * Loaded in prepareClass before any drawer setup, because the badge and header code reads
     * newItemAdds and the opinion flag from it.
     */
    private lateinit var getPreference: AppSettings
    /**
     * Holds at most one loading dialog: showMyDialog replaces any existing one, and
     * dismissMyDialog clears it.
     */
    private var progressMyDialog: LoadingDialog? = null
    /**
     * Must be assigned by the owner before the update item is clicked, because manageUpdate reads
     * it and an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var initialAppConfigManager: UpdateChecker
    /**
     * Set true while the send-app loading dialog is up; manageResponseApp only shares a link while
     * this is true, and dismissMyDialog resets it.
     */
    private var isRunThread = false
    /**
     * Pending subscription that waits for the storage problem to be reported as resolved;
     * observerResolveProblem keeps at most one.
     */
    private var disposableError113: Disposable? = null

    fun prepareClass(
        drawerLayout: DrawerLayout, right: View, left: View
    ) {
        // The settings instance and both drawer views must be stored before prepareDrawerLayout
        // and initHeaderIcon run, since both read them.
        getPreference = AppSettings.getInstance(
            mContext
        )
        mNavigationDrawerRight = right
        mNavigationDrawerLeft = left
        prepareDrawerLayout(drawerLayout)
        initHeaderIcon()

        // Builds a component event for the right-menu screen and attaches it to the
        // ID_RIGHT_MENU_TRACKED view inside the right drawer.
        val trackingEvent = AnalyticsEvent(ElementType.COMPONENT)
        trackingEvent.trackScreen(ScreenName.CALENDAR_RIGHT_MENU)
        app.view.ClickTracking.attachClickTracking(mNavigationDrawerRight, ID_RIGHT_MENU_TRACKED, trackingEvent)
    }

    private fun initHeaderIcon() {
        // The ID_BAZAAR icon is hidden once no opinion is needed. callSupportInBazaar records that
        // state, so the icon stays hidden on later setups.
        if (!CalendarActivity.getOpinionNeeded(getPreference)) currView.findViewById<View>(ID_BAZAAR).visibility =
            View.GONE

        val headerIcons = intArrayOf(
            ID_NEWS, ID_BAZAAR, ID_SUPPORT, ID_OPEN_MENU_LEFT,
            ID_OPEN_MENU, ID_NOTE, ID_SEARCH
        )
        // Each id has to exist in currView; otherwise findViewById returns null and setting the
        // listener throws.
        for (headerIcon in headerIcons) {
            currView.findViewById<View>(headerIcon).setOnClickListener(this)
        }
    }

    /**
     * Public so the drawer can be rebound. Each call re-applies fonts, listeners, visibility,
     * today's date and badges to both drawers.
     */
    fun prepareDrawerLayout(drawerLayout: DrawerLayout) {
        mDrawerLayout = drawerLayout
        setFontNavigationPanelRight()
        setFontNavigationPanelLeft()
    }

    /**
     * Shows today's day number in the right drawer, with its text and icon tinted by the same
     * theme colour.
     */
    private fun setTodayDate() {
        val themeResourceManager = ThemeResourceManager.getInstance()
        val tvTodayDate =
            mNavigationDrawerRight.findViewById<TextView>(ID_KEY_SHOW_TODAY_DATE)

        val timeZone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(timeZone)
        // Calendar.MONTH is zero-based, so one is added. For example, March is read as 2 and
        // passed to StructDay as 3.
        val structDay: StructDay = StructDay(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH],
            timeZone,
            calendar.timeInMillis
        )
        // The day shown is the day field of the toMonth() result, not the raw Calendar day.
        val date = structDay.toMonth()
        tvTodayDate.text = date.day.toString() + ""
        tvTodayDate.setTextColor(themeResourceManager.getThemeColor(2131099914))
        val imgTodayIcon =
            mNavigationDrawerRight.findViewById<ImageView>(ID_KEY_SHOW_TODAY)
        imgTodayIcon.imageTintList =
            themeResourceManager.getThemeColorStateList(2131099914)
    }

    private fun setFontNavigationPanelLeft() {
        leftMenuSetTitleFont()
        // ide_layout_left and ide_txtview_left are parallel: index i pairs a clickable row with
        // its label. Both must keep the same length and order, or a label gets the wrong font or
        // the loop runs past the end.
        val ide_layout_left = intArrayOf(
            ID_MENU_SELF_SENDING, ID_MENU_DONATE,
            ID_MENU_LAST, ID_MENU_UPDATE, ID_MENU_SUPPORT,
            ID_MENU_RATE, ID_MENU_ABOUT, ID_MENU_PRIVACY,
            ID_MENU_PROFILE
        )
        val ide_txtview_left = intArrayOf(
            ID_KEY_SELF_SENDING, ID_KEY_DONATE,
            ID_KEY_LAST, ID_KEY_UPDATE, ID_KEY_SUPPORT,
            ID_KEY_RATE, ID_KEY_ABOUT, ID_KEY_PRIVACY,
            ID_KEY_PROFILE
        )
        for (i in ide_layout_left.indices) {
            val layout =
                mNavigationDrawerLeft.findViewById<LinearLayout>(ide_layout_left[i])
            val txtView =
                mNavigationDrawerLeft.findViewById<TextView>(ide_txtview_left[i])
            txtView.typeface = FontProvider.getLightTypeface()
            layout.setOnClickListener(this)
            // The rate row alone has its icon and label replaced. The label is element 2 of a
            // string array, so that array needs at least three entries.
            if (ide_layout_left[i] == ID_MENU_RATE) {
                val imgView =
                    mNavigationDrawerLeft.findViewById<ImageView>(ID_KEY_RATE_ICON)
                imgView.setImageResource(2131231476)
                val arrLabels =
                    mContext.resources.getStringArray(2130903191)
                txtView.text = arrLabels[2]
            }
        }
    }

    private fun setFontNavigationPanelRight() {
        // Order: title fonts, click listeners, locale-based visibility, today's date, then
        // new-item badges.
        setRightMenuTitleFont()
        rightMenuItemSetOnClick()
        manageRightMenuItemByIp()
        setTodayDate()
        manageShowNewItemLabel()
    }

    private fun leftMenuSetTitleFont() {
        val ids_textview = intArrayOf(
            ID_LEFT_MENU_TITLE_SOFT_INFO,
            ID_LEFT_MENU_TITLE_DEVELOPER_INFO
        )
        for (ids_text in ids_textview) {
            val textView =
                mNavigationDrawerLeft.findViewById<TextView>(ids_text)
            textView.typeface = FontProvider.getRegularTypeface()
        }
    }

    private fun setRightMenuTitleFont() {
        val ids_textview = intArrayOf(
            ID_RIGHT_MENU_TITLE_SOFT, ID_RIGHT_MENU_TITLE_MY_TODAY,
            ID_RIGHT_MENU_TITLE_EN
        )
        for (ids_text in ids_textview) {
            val textView =
                mNavigationDrawerRight.findViewById<TextView>(ids_text)
            textView.typeface = FontProvider.getRegularTypeface()
        }
    }

    private fun rightMenuItemSetOnClick() {
        // Each id must exist in the right drawer; the first when in onClick handles every one of
        // them.
        val sort_ide_layout_right = intArrayOf(
            ID_MENU_PAGE_ADIE, ID_MENU_QURAN, ID_MENU_ISLAMIC_PHRASES,
            ID_MENU_PRACTICAL_TOOLS, ID_MENU_MEDIA, ID_MENU_PAYMENT,
            ID_MENU_SETTING, ID_MENU_MY_TODAY, ID_MENU_WEATHER,
            ID_MENU_CHANGE_THEME, ID_MENU_EVENTS, ID_MENU_CONVERT_DATE,
            ID_MENU_GOTO_DATE, ID_MENU_TEST
        )
        for (setViewId in sort_ide_layout_right) {
            val layout =
                mNavigationDrawerRight.findViewById<LinearLayout>(setViewId)
            layout.setOnClickListener(this)
        }
    }

    /**
     * Marks every entry of the given level as enabled (seen) and reports whether any flag actually
     * flipped. The list is saved even when nothing changed. Levels used by callers: 1 payment, 2
     * modifies, 3 privacy, 4 practical tools, 5 media.
     */
    private fun setNewItemInfoClick(levelItem: Int): Boolean {
        var eChanged = false
        val newModelHashMapArrayList: ArrayList<StepState> = getPreference.newItemAdds
        for (j in newModelHashMapArrayList.indices) {
            // Example: an entry with level 4 and enabled false becomes enabled, so the method
            // returns true and managePractical redraws the badges.
            if (newModelHashMapArrayList[j].level == levelItem) {
                if (!newModelHashMapArrayList[j].enabled) {
                    newModelHashMapArrayList[j].enabled = true
                    eChanged = true
                }
            }
        }
        getPreference.saveNewItemAdds(newModelHashMapArrayList)
        return eChanged
    }

    /**
     * Shows or hides each entry's badge view: enabled entries get GONE, others VISIBLE. The badge
     * is looked up in the right drawer first, then in the left drawer.
     */
    private fun manageShowNewItemLabel() {
        val newItemsAdds: ArrayList<StepState> = getPreference.newItemAdds
        for (j in newItemsAdds.indices) {
            // cardIndices is matched index for index with cardIdsB, and alnoLioIndices with
            // cardIdsA. The break stops at the first matching level.
            for (i in CardRepository.cardIndices.indices) {
                if (newItemsAdds[j].level == CardRepository.cardIndices[i]) {
                    val imgNew: ImageView? =
                        if (mNavigationDrawerRight.findViewById<View?>(CardRepository.cardIdsB[i]) != null) mNavigationDrawerRight.findViewById(
                            CardRepository.cardIdsB[i]
                        ) else mNavigationDrawerLeft.findViewById(CardRepository.cardIdsB[i])
                    // If the id is in neither drawer, the non-null assertion throws a
                    // NullPointerException.
                    imgNew!!.visibility = if (newItemsAdds[j].enabled) View.GONE else View.VISIBLE
                    break
                }
            }
        }
        // Second pass, the same as the first but over alnoLioIndices and cardIdsA, so an entry's
        // level may match in both tables.
        for (j in newItemsAdds.indices) {
            for (i in CardRepository.alnoLioIndices.indices) {
                if (newItemsAdds[j].level == CardRepository.alnoLioIndices[i]) {
                    val imgNew: ImageView? =
                        if (mNavigationDrawerRight.findViewById<View?>(CardRepository.cardIdsA[i]) != null) mNavigationDrawerRight.findViewById(
                            CardRepository.cardIdsA[i]
                        ) else mNavigationDrawerLeft.findViewById(CardRepository.cardIdsA[i])
                    imgNew!!.visibility = if (newItemsAdds[j].enabled) View.GONE else View.VISIBLE
                    break
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Closing first means any chosen action starts with both drawers shut.
        mDrawerLayout.closeDrawers()

        // Drawer item ids all differ from header ids, so at most one branch across the two when
        // blocks runs per click.
        when (v.id) {
            ID_MENU_PAGE_ADIE -> {
                manageShowAdiePage()
            }
            ID_MENU_QURAN -> {
                manageShowQuran(mContext)
            }
            ID_MENU_ISLAMIC_PHRASES -> {
                manageIslamicTools()
            }
            ID_MENU_PRACTICAL_TOOLS -> {
                managePractical()
            }
            ID_MENU_MEDIA -> {
                manageMediaList()
            }
            ID_MENU_PAYMENT -> {
                managePaymentService()
            }
            ID_MENU_SETTING -> {
                manageSetting()
            }
            ID_MENU_MY_TODAY -> {
                openMyToday()
            }
            ID_MENU_WEATHER -> {
                showWeather()
            }
            ID_MENU_CHANGE_THEME -> {
                manageChangeTheme()
            }
            ID_MENU_EVENTS -> {
                manageShowEvnotroOccasion()
            }
            ID_MENU_CONVERT_DATE -> {
                manageConvertDate()
            }
            ID_MENU_GOTO_DATE -> {
                // The right-menu log key is logged here, not inside gotoDate.
                setCountLogRightMenu("GotoDate")
                // Jumping to a date is done by whatever subscribes to the posted event; nothing is
                // launched from here.
                gotoDate()
            }

            // Starts the activity from the application context and logs no analytics event, unlike
            // the other items.
            ID_MENU_TEST -> {
                mContext.startActivity(
                    Intent(
                        mContext.applicationContext,
                        TestActivity::class.java
                    )
                )
            }

            ID_MENU_SELF_SENDING -> {
                manageSelfSending()
            }
            ID_MENU_DONATE -> {
                showDonate()
            }
            ID_MENU_LAST -> {
                showModifies()
            }
            ID_MENU_UPDATE -> {
                manageUpdate()
            }
            ID_MENU_PRIVACY -> {
                managePrivacy()
            }
            ID_MENU_SUPPORT -> {
                // The "LM" or "Header" argument only changes the analytics action name, for
                // example "LM_Support" versus "Header_Support".
                manageSupport("LM")
            }
            ID_MENU_RATE -> {
                callSupportInBazaar("LM")
            }
            ID_MENU_ABOUT -> {
                manageAbout()
            }
            ID_MENU_PROFILE -> {
                gotoProfile()
            }
        }

        when (v.id) {
            ID_SUPPORT -> {
                manageSupport("Header")
            }
            ID_BAZAAR -> {
                callSupportInBazaar("Header")
            }
            ID_OPEN_MENU -> {
                setCountLogRightMenu("open")
                // openRightLayoutMenu opens the right drawer only if isOpenedLayout finds no
                // drawer already open.
                openRightLayoutMenu(mDrawerLayout)
            }
            ID_OPEN_MENU_LEFT -> {
                openLeftLayoutMenu(mDrawerLayout)
            }
            ID_NOTE -> {
                setCountLogLeftMenuAndHeader("Header", "Note")
                manageNote()
            }
            ID_NEWS -> {
                manageNews()
            }
            ID_SEARCH -> {
                setCountLogLeftMenuAndHeader("Header", "Search")
                mContext.startActivity(Intent(mContext, SearchActivity::class.java))
            }
        }
    }

    private fun gotoProfile() {
        setCountLogRightMenu("profile")
        val intent = Intent(mContext, AccountActivity::class.java)
        mContext.startActivity(intent)
    }

    private fun manageShowAdiePage() {
        setCountLogRightMenu("Adie")
        val intent = Intent(mContext, IslamicToolsActivity::class.java)
        // Same activity as manageIslamicTools, but with the keyFragment extra set to "adie".
        intent.putExtra("keyFragment", "adie")
        mContext.startActivity(intent)
    }

    private fun manageShowEvnotroOccasion() {
        setCountLogRightMenu("Events")
        mContext.startActivity(Intent(mContext, EvnotroOccasionActivity::class.java))
    }

    private fun managePaymentService() {
        setCountLogRightMenu("Payment")
        // Marks level 1 as seen and redraws the badges only when a flag changed, then opens the
        // screen.
        if (setNewItemInfoClick(1)) manageShowNewItemLabel()
        mContext.startActivity(Intent(mContext, PaymentServiceActivity::class.java))
    }

    private fun manageSetting() {
        setCountLogRightMenu("Setting")
        mContext.startActivity(Intent(mContext, SettingActivity::class.java))
    }

    private fun openMyToday() {
        setCountLogRightMenu("myToday")
        mContext.startActivity(Intent(mContext, MyTodayActivity::class.java))
    }

    private fun manageChangeTheme() {
        setCountLogRightMenu("ChangeTheme")
        mContext.startActivity(Intent(mContext, ThemeActivity::class.java))
    }

    private fun manageConvertDate() {
        setCountLogRightMenu("ConvertDate")
        mContext.startActivity(Intent(mContext, CalendarConverterActivity::class.java))
    }

    private fun gotoDate() {
        // Posts a GoToDateEvent on the action channel of EventChannel for a listener to handle.
        val event = GoToDateEvent()
        EventChannel.getActions().post(event)
    }

    private fun manageSelfSending() {
        // A screen is tracked before the storage check, so it is recorded on both paths.
        addFcmCategoryForAction()
        // When storage is not writable, the problem screen is shown and the send waits until
        // handleResolveProblem sees the resolve event. Otherwise the send starts at once.
        if (isError113()) {
            AppSettings.getInstance(mContext)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(mContext, AndroidDataProblemActivity::class.java)
                intent.putExtra("page", "")
                mContext.startActivity(intent)
            }

            observerResolveProblem()
        } else {
            selfSending()
        }
    }

    /**
     * Always false below Android M. From M on, it is true when BackupDataBuilder reports that
     * storage is not writable.
     */
    private fun isError113(): Boolean {
        val backupDataBuilder = BackupDataBuilder(mContext, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return !backupDataBuilder.isStorageWritable()
        }
        return false
    }

    private fun observerResolveProblem() {
        // Disposing first keeps a single live subscription even if the item is clicked repeatedly.
        disposeObserver()

        disposableError113 = EventChannel.getDefault().subscribe { handleResolveProblem(it) }
    }

    /**
     * The field is cleared only when a live subscription is disposed; an already-disposed one is
     * left referenced.
     */
    private fun disposeObserver() {
        disposableError113?.let {
            if (!it.isDisposed) {
                it.dispose()
                disposableError113 = null
            }
        }
    }

    private fun manageShowQuran(activity: Context) {
        setCountLogRightMenu("Quran")
        // Hands the link to UriManager.checkLink instead of starting an activity directly.
        UriManager(activity).checkLink("hablolmatin://fehrest?")
        ScreenTracker.trackScreen(15)
    }

    private fun setCountLogRightMenu(manageLogDB: String) {
        // All right-menu clicks log under the "Calendar_RM" category, with the item name as
        // action.
        Analytics2.logClickEvent("Calendar_RM", manageLogDB, null)
    }

    private fun manageMediaList() {
        setCountLogRightMenu("WelsaTix")
        // Level 5 marks the media item as seen.
        if (setNewItemInfoClick(5)) manageShowNewItemLabel()
        mContext.startActivity(Intent(mContext, MediaActivity::class.java))
    }

    private fun managePractical() {
        setCountLogRightMenu("PracticalTools")
        if (setNewItemInfoClick(4)) manageShowNewItemLabel()
        mContext.startActivity(Intent(mContext, PracticalToolsActivity::class.java))
    }

    private fun manageIslamicTools() {
        setCountLogRightMenu("IslamicTools")
        mContext.startActivity(Intent(mContext, IslamicToolsActivity::class.java))
    }

    private fun manageRightMenuItemByIp() {
        // Payment and media rows are shown only when the stored "ipLocaleKey" equals "INTERNAL"
        // ignoring case. A missing key reads as "INTERNAL", so both stay visible; any other value
        // hides both.
        if (!AppSettings.getInstance(mContext).prefs.getString("ipLocaleKey", "INTERNAL")
                .equals("INTERNAL", ignoreCase = true)
        ) {
            mNavigationDrawerRight.findViewById<View>(ID_MENU_PAYMENT).visibility =
                View.GONE
            mNavigationDrawerRight.findViewById<View>(ID_MENU_MEDIA).visibility = View.GONE
        } else {
            mNavigationDrawerRight.findViewById<View>(ID_MENU_PAYMENT).visibility =
                View.VISIBLE
            mNavigationDrawerRight.findViewById<View>(ID_MENU_MEDIA).visibility =
                View.VISIBLE
        }
    }

    /**
     * manage update by Self Check App Update and Change Log
     */
    private fun manageUpdate() {
        // The callback is installed before checkInternetAndFetch, so a reply arriving during the
        // fetch already finds it.
        setCountLogLeftMenuAndHeader("LM", "Update")
        initialAppConfigManager.init(false)
        initialAppConfigManager.dialogShown = true
        initialAppConfigManager.calendarActivity = { response, model ->
            displayUpdateBottomSheet(response, model)
        }
        initialAppConfigManager.checkInternetAndFetch(true)
    }

    private fun manageNews() {
        setCountLogLeftMenuAndHeader("Header", "News")
        PackageInstallChecker.getInstance()
        // Throws ClassCastException unless mContext is a CalendarActivity; the cast is needed for
        // overridePendingTransition.
        val activity = mContext as CalendarActivity
        val intent = Intent(activity, ShowNewsActivity::class.java)
        // Starts the news screen in a new task and overrides the transition with the two given
        // animations.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        activity.overridePendingTransition(2130772035, 2130772042)
    }

    private fun showDonate() {
        setCountLogLeftMenuAndHeader("LM", "Donate")
        mContext.startActivity(Intent(mContext, DonateActivity::class.java))
    }

    private fun showModifies() {
        setCountLogLeftMenuAndHeader("LM", "Modifies")
        // Levels 2 and 3 mark the modifies and privacy items as seen before opening them.
        if (setNewItemInfoClick(2)) manageShowNewItemLabel()
        mContext.startActivity(Intent(mContext, LastModifyActivity::class.java))
    }

    private fun managePrivacy() {
        setCountLogLeftMenuAndHeader("LM", "Privacy")
        if (setNewItemInfoClick(3)) manageShowNewItemLabel()
        val intent = Intent(mContext, PrivacyAndPolicyActivity::class.java)
        mContext.startActivity(intent)
    }

    private fun manageSupport(headerType: String) {
        setCountLogLeftMenuAndHeader(headerType, "Support")
        val Intent = Intent(mContext, SupportActivity::class.java)
        mContext.startActivity(Intent)
    }

    private fun manageAbout() {
        setCountLogLeftMenuAndHeader("LM", "About")
        val intent = Intent(mContext, AboutUsActivity::class.java)
        // Passes type 1 to AboutUsActivity.
        intent.putExtra("type", 1)
        mContext.startActivity(intent)
    }

    /**
     * when the rating item is clicked
     */
    private fun callSupportInBazaar(headerType: String) {
        // After opening the market, the header icon is hidden and the opinion is recorded as done,
        // so initHeaderIcon keeps it hidden next time.
        setCountLogLeftMenuAndHeader(headerType, "Opinion")

        MarketOpener.openMarket(mContext)

        //calendar page in header
        val bazaarIcon = currView.findViewById<TextView>(ID_BAZAAR)
        bazaarIcon.visibility = View.GONE
        CalendarActivity.setOpinionDone(getPreference)
    }

    private fun manageNote() {
        // Opens a custom-scheme link through an implicit VIEW intent.
        mContext.startActivity(Intent("android.intent.action.VIEW", Uri.parse("badesaba://showremind?")))
    }

    /**
     * Both the success and error callbacks feed manageResponseApp. The error path passes a null
     * body, so it only shares a link when the code is HTTP_OK, which it never is with a null body.
     */
    override fun onResponse(code: Int, response: ByteArray?, message: String?) {
        manageResponseApp(code, response)
    }

    override fun onResponseError(code: Int, error: String?) {
        manageResponseApp(code, null)
    }

    /**
     * A share happens only when a send is in progress, the body is non-empty and the code is 200.
     * A non-200 code shows a generic error dialog. A 200 with an empty body, or with no send in
     * progress, shows the other error message.
     */
    private fun manageResponseApp(code: Int, response: ByteArray?) {
        try {
            if (isRunThread && response != null && response.isNotEmpty() && code == HttpURLConnection.HTTP_OK) {
                // The trim drops every character at or below space from both ends.
                val responseBody = String(response).trim { it <= ' ' }
                if (responseBody.startsWith("##")) {
                    dismissMyDialog()
                    // Example: "##abc" splits into "" and "abc", so the link is "abc". If the
                    // split has no element at index 1, the exception is caught and only the dialog
                    // is dismissed.
                    val link = Pattern.compile("##").split(responseBody)[1]
                    val msg =
                        mContext.resources.getString(2131952682) + "\n\r" + link
                    ActivityNavigator.share(mContext, msg)
                } else {
                    dismissMyDialog()
                    showError()
                }
            } else if (code != HttpURLConnection.HTTP_OK) {
                dismissMyDialog()
                showErrorDialog(mContext.getString(2131952770))
            } else {
                showError()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dismissMyDialog()
        }
    }

    /**
     * Dismisses the loading dialog before queueing the error dialog, so both are never shown
     * together.
     */
    private fun showError() {
        dismissMyDialog()
        val msg = mContext.getString(2131952818)
        showErrorDialog(msg)
    }

    private fun showWarningMessage(message: String) {
        // The builder is passed to WarningDialog before its title and message are set, and show()
        // is called on the builder.
        val dialogBuilder = DialogBuilder()
        WarningDialog(mContext, dialogBuilder)
        dialogBuilder.title = mContext.getString(2131954294)
        dialogBuilder.message = message
        dialogBuilder.show()
    }

    private fun handleResolveProblem(message: TaggedValue) {
        val key = message.key
        val body = message.label

        // Only this key and label pair triggers the send. Other events on the default channel are
        // ignored, and the subscription stays live.
        if (("errorDirectManager" == key) && ("resolveProblem" == body)) {
            // The subscription is disposed right after the send, so a later identical event does
            // not send twice.
            selfSending()
            disposeObserver()
        }
    }

    private fun showErrorMessage(message: String) {
        val dialogBuilder = DialogBuilder()
        ErrorDialog(mContext, dialogBuilder)
        dialogBuilder.title = mContext.getString(2131953127)
        dialogBuilder.message = message
        dialogBuilder.show()
    }

    /**
     * Requires mContext to be a CalendarActivity. It always passes true as the third argument.
     */
    private fun displayUpdateBottomSheet(
        maybeUpdateResponse: UpdatePromptResponse, model: AppChangelogConfigModel
    ) {
        (mContext as CalendarActivity).maybeDisplayUpdateBottomSheet(
            maybeUpdateResponse, model, true
        )
    }

    /**
     * Self Sending App
     */
    private fun selfSending() {
        setCountLogLeftMenuAndHeader("LM", "SendApp")

        // Online: shows the loading dialog, which also sets isRunThread, then requests a download
        // link for this package with this object as listener. Offline: shows SelectInternetDialog,
        // whose retry calls this method again.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            showMyDialog(mContext)

            val dispatcher = NewsApiRequest()
            dispatcher.listener = this
            dispatcher.fetchAppDownloadLink(mContext.packageName)
        } else {
            val dialog = SelectInternetDialog.newInstance()
            dialog.setListener(this)
            // Showing the dialog needs mContext to be an AppCompatActivity for its support
            // fragment manager.
            dialog.show(
                (mContext as AppCompatActivity).supportFragmentManager,
                "menu"
            )
        }
    }

    /**
     * Nothing needs undoing on close, because the offline path shows no loading dialog.
     */
    override fun onCloseDialog() {}

    override fun onRetryClickInDialogSelectInternet() {
        selfSending()
    }

    private fun sendIntent(
        dirName: String,
        fileName: String
    ) {
        val file = File(dirName, fileName)

        // From Android N on, a FileProvider content URI with the given authority is used, since
        // plain file URIs cannot be shared across apps there. Older versions use Uri.fromFile.
        val fileURI: Uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                mContext,
                "com.prilavel.badesaba.provider",
                file
            ) else Uri.fromFile(
                file
            )
        val share = Intent(Intent.ACTION_SEND)
        share.type = "application/*"
        share.putExtra(Intent.EXTRA_STREAM, fileURI)

        mContext.startActivity(share)
    }

    /**
     * @param headerType LM  or Header
     * @param managerLogDb like SendApp and ...
     */
    private fun setCountLogLeftMenuAndHeader(headerType: String?, managerLogDb: String) {
        // The action is headerType and name joined by an underscore, for example "LM_SendApp"; a
        // null headerType yields "null_SendApp".
        Analytics2.logClickEvent("Calendar", "${headerType}_$managerLogDb", null)
    }

    private fun showMyDialog(activity: Context) {
        // Dismissing any earlier dialog first keeps a single loading dialog on screen.
        if (progressMyDialog != null)
            dismissMyDialog()
        progressMyDialog = LoadingDialog(activity)
        progressMyDialog!!.show()
        isRunThread = true
    }

    private fun dismissMyDialog() {
        // State is cleared only when the inner progressDialog exists and is showing. Otherwise
        // progressMyDialog and isRunThread keep their values.
        progressMyDialog?.let {
            it.progressDialog?.let {
                if (it.isShowing) {
                    progressMyDialog!!.dismiss()
                    progressMyDialog = null
                    isRunThread = false
                }
            }

        }
    }

    private fun showErrorDialog(error: String) {
        // Posting to the main looper lets the response callbacks show dialogs whichever thread
        // they run on.
        Handler(Looper.getMainLooper()).post { showErrorMessage(error) }
    }

    private fun showWarningDialog(error: String) {
        Handler(Looper.getMainLooper()).post { showWarningMessage(error) }
    }

    private fun addFcmCategoryForAction() {
        ScreenTracker.trackScreen(48)
    }

    /**
     * Runs only if the owner registers this object as a lifecycle observer. It drops the pending
     * subscription so no send starts after the activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposeObserver()
    }

    private fun showWeather() {
        setCountLogRightMenu("Weather")
        mContext.startActivity(Intent(mContext, WeatherActivity::class.java))
    }

    /**
     * View ids used for findViewById and for the onClick dispatch; each must match an id in the
     * inflated layouts.
     */
    companion object {
        private const val ID_MENU_PAGE_ADIE = 2131364542
        private const val ID_MENU_QURAN = 2131364557
        private const val ID_MENU_ISLAMIC_PHRASES = 2131364548
        private const val ID_MENU_PRACTICAL_TOOLS = 2131364554
        private const val ID_MENU_MEDIA = 2131364550
        private const val ID_MENU_PAYMENT = 2131364553
        private const val ID_MENU_SETTING = 2131364560
        private const val ID_MENU_MY_TODAY = 2131364551
        private const val ID_MENU_WEATHER = 2131364563
        private const val ID_MENU_CHANGE_THEME = 2131364543
        private const val ID_MENU_EVENTS = 2131364558
        private const val ID_MENU_CONVERT_DATE = 2131364544
        private const val ID_MENU_GOTO_DATE = 2131364546
        private const val ID_MENU_TEST = 2131364547
        private const val ID_MENU_SELF_SENDING = 2131364559
        private const val ID_MENU_DONATE = 2131364545
        private const val ID_MENU_LAST = 2131364549
        private const val ID_MENU_UPDATE = 2131364562
        private const val ID_MENU_PRIVACY = 2131364555
        private const val ID_MENU_SUPPORT = 2131364561
        private const val ID_MENU_RATE = 2131364552
        private const val ID_MENU_ABOUT = 2131364541
        private const val ID_MENU_PROFILE = 2131364556

        private const val ID_KEY_SELF_SENDING = 2131364626
        private const val ID_KEY_DONATE = 2131364613
        private const val ID_KEY_LAST = 2131364618
        private const val ID_KEY_UPDATE = 2131364629
        private const val ID_KEY_SUPPORT = 2131364628
        private const val ID_KEY_RATE = 2131364620
        private const val ID_KEY_ABOUT = 2131364609
        private const val ID_KEY_PRIVACY = 2131364622
        private const val ID_KEY_PROFILE = 2131364623
        private const val ID_KEY_RATE_ICON = 2131364540

        private const val ID_SUPPORT = 2131364357
        private const val ID_BAZAAR = 2131364354
        private const val ID_OPEN_MENU = 2131364356
        private const val ID_OPEN_MENU_LEFT = 2131364352
        private const val ID_NOTE = 2131364351
        private const val ID_NEWS = 2131364353
        private const val ID_SEARCH = 2131363313

        private const val ID_RIGHT_MENU_TRACKED = 2131364599
        private const val ID_LEFT_MENU_TITLE_SOFT_INFO = 2131365826
        private const val ID_LEFT_MENU_TITLE_DEVELOPER_INFO = 2131366080
        private const val ID_RIGHT_MENU_TITLE_SOFT = 2131365839
        private const val ID_RIGHT_MENU_TITLE_MY_TODAY = 2131366123
        private const val ID_RIGHT_MENU_TITLE_EN = 2131366045
        private const val ID_KEY_SHOW_TODAY_DATE = 2131364601
        private const val ID_KEY_SHOW_TODAY = 2131364034

        /**
         * If either drawer is open, isOpenedLayout closes it and nothing opens. The left-menu
         * event is logged only when the drawer actually opens.
         */
        @JvmStatic
        fun openLeftLayoutMenu(children: DrawerLayout) {
            if (!isOpenedLayout(children)) {
                Analytics2.logClickEvent("Calendar", "LeftMenu", null)
                children.openDrawer(Gravity.LEFT)
            }
        }

        @JvmStatic
        fun openRightLayoutMenu(children: DrawerLayout) {
            if (!isOpenedLayout(children)) {
                children.openDrawer(Gravity.RIGHT)
            }
        }

        @JvmStatic
        fun isOpenedLayout(mDrawerLayout: DrawerLayout): Boolean {
            var eMenuOpened = false
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT)
                eMenuOpened = true
            } else if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawer(Gravity.LEFT)
                eMenuOpened = true
            }
            return eMenuOpened
        }

        @JvmStatic
        fun showQible(act: Context) {
            act.startActivity(Intent(act, QiblaFinderActivity::class.java))
        }
    }
}
