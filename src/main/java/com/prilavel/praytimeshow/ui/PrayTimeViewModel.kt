/*
 * Builds the state of a prayer-time screen and publishes it to the view through MutableLiveData:
 * the shown dates, city, day name, daily time list, link cards and the current prayer notifier.
 * initModel drives startup. It must run after setBundleAfterRecreate has set enterMode or
 * callFromURI, and after moazzenUseCase and mPlaySoundAzanRemind are assigned, because initAzan
 * reads all of them. enterMode chooses between a normal display and a play or remind flow; in that
 * flow a sound is prepared, and an AlarmTextMaker reruns updateOghat on each tick. Event-channel
 * subscriptions made in init react to city changes, auto-close requests and volume events, and are
 * released in onDestroy.
 */
package com.prilavel.praytimeshow.ui

import unnamed.Analytics2
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alarm.storage.AlarmStore
import app.azan.cache.LantaNiaDao
import app.calendar2.CryptoUtils
import app.data.TaggedValue
import app.date.CalendarDate
import app.date.StructDate
import app.date.StructDay
import app.date.TimeOfDay
import app.download.UriManager
import app.filter.CheckUriModel
import app.flow.IntFlowMapper
import app.font.TextPaintFactory
import app.model.PaymentRequest
import app.multi.EventChannel
import app.notification2.AlarmType
import app.notification2.PrayerNotificationConfig
import app.notification2.PrayerNotifier
import app.profile2.CurrentUserIdProvider
import app.notification4.NotificationHelper
import app.rx.DisposableGroup
import app.rx.Subscription
import app.sound2.PrayerUtil
import app.task.TransferTask
import app.theme.apply.ThemeResourceManager
import calendar.bridge.CalendarDateConverter
import calendar.conversion.CalendarConverter
import unnamed.MainApplication2
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.praytimeshow.azan.alarm.AlarmTextMaker
import com.prilavel.praytimeshow.data.model.LantaNiaModel
import com.prilavel.praytimeshow.util.PlaySoundAzanRemind
import com.prilavel.service.UpdateServiceTime
import com.prilavel.setting.util.autolocation.AutomaticLocationUpdater
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notification2.CalendarType
import app.location3.AppSettings
import receiver.alarm.AzanSoundCallback
import time.DateTimeUtils
import ui.NewsDatabase
import unnamed.PrefsConfig
import unnamed.NewsTable
import widget.WidgetData
import java.util.Calendar
import java.util.TimeZone

/**
 * Implements AzanSoundCallback so the sound player can report completion, playing state and
 * keep-screen release back to this model.
 */
class PrayTimeViewModel(application: Application, private val repository: AlarmStore, private val getCurrentProfileIdUseCase: CurrentUserIdProvider) : BaseViewModel(application),AzanSoundCallback {

    /**
     * Must be assigned before initModel; checkIsCustomSound reads it while initAzan runs.
     */
    lateinit var moazzenUseCase: IntFlowMapper
    /**
     * Gregorian date currently shown; clickPrevDay and clickNextDay move it one day at a time, and
     * the daily time list is computed from it.
     */
    var christDate: StructDate? = null
    /**
     * Copy of the start date taken in setDateOfChristAndSolar, so the banner keeps the start date
     * while the user pages through days.
     */
    private var bannerChristDate: StructDate? = null
    /**
     * Persian calendar date kept in step with christDate through CalendarConverter.
     */
    private var solarDate: StructDate? = null
    /**
     * Index into the day-name string arrays; falls back to 0 when christDate is null.
     */
    private var dayOfWeek = 0
    /**
     * -1 means normal display; any other value comes from the "status" extra and selects a play or
     * remind flow.
     */
    var enterMode = -1
    private var isFirstRun: Boolean = true
    /**
     * Volume events can mute the sound only while this is false.
     */
    private var isActivityInForeground = true
    private val INVALID_LAST_VOLUME_CHANGE = -1L
    /**
     * Holds the sentinel until the first volume event arrives, so that event only records its
     * time.
     */
    private var lastVolumeChangeTimeStamp = INVALID_LAST_VOLUME_CHANGE
    private var callFromURI: Boolean = false
    /**
     * Value written into the isNew column to mark a card as seen.
     */
    private val cardNotNewState = -1
    /**
     * Created by counterTime only when manageAlarm is non-zero. isRemindMode is true only for
     * alarm values 4 and 7, both non-zero, so the counterTime!! uses in updateOghat find it set.
     */
    private var counterTime: AlarmTextMaker? = null

    val newsUnreadCount = MutableLiveData<Int>()
    val userCity = MutableLiveData<String>()
    val showNews = MutableLiveData<Boolean>()
    val changeCity = MutableLiveData<Boolean>()
    val sharePrayTime = MutableLiveData<String>()
    val showPrayTimeSetting = MutableLiveData<Boolean>()
    val finishActivity = MutableLiveData<Boolean>()
    val showDate = MutableLiveData<CalendarDate>()
    private val settingMenuList = MutableLiveData<ArrayList<TransferTask>>()
    val oghatShareiList = MutableLiveData<Array<String>>()
    val mention = MutableLiveData<Pair<String, String>>()
    val azanSoundSatus = MutableLiveData<Boolean>()
    /**
     * Posts 0 on the first resume in play mode, 1 from screenOff and 2 from diableKeepScreen.
     */
    val screenOnOff = MutableLiveData<Int>()
    val toastShow = MutableLiveData<String>()
    /**
     * Current prayer notifier, republished after every updateOghat.
     */
    val oghatModel = MutableLiveData<PrayerNotifier?>()
    val lantaNiaList = MutableLiveData<List<LantaNiaModel>>()


    /**
     * Holds the volume-change subscription; it is cleared in disposeObservables.
     */
    private val disposables = DisposableGroup()

    private var cityDisposable: Subscription? = null
    private var oghat: PrayerNotifier? = null
    /**
     * Must be assigned before initModel in play mode, and before volume, mute or destroy calls,
     * since screenOff uses it.
     */
    lateinit var mPlaySoundAzanRemind: PlaySoundAzanRemind

    /**
     * Subscriptions start at construction. onCityChangeEvent expects christDate, so city events
     * are meant to arrive after initModel has set it.
     */
    init {
        observerChangeCityFromSetting()
        observerVolumeChange()
        PlaySoundAzanRemind.cancelAutoClose(getContext())
        cancelNotificationAzan()
    }


    /**
     * Increments clickCount for the row matching the card name and the current profile; both
     * values are bound as arguments.
     */
    fun updateCardClickCount(cardName: String) {
        // initialises the lazily created DAO
        repository.lantaNiaDao
        // With a null id the comparison profileId = NULL is never true in SQL, so no row is
        // updated.
        val profileId: String? = repository.currentProfileIdUseCase.getUserId()
        LantaNiaDao.getDatabase().execSQL(
            "Update lantaNia SET clickCount = clickCount + 1  WHERE name = ? AND profileId = ?",
            arrayOf<Any?>(cardName, profileId)
        )
    }

    /**
     * Sets isNew to cardNotNewState (-1) for the card. The constant is concatenated into the SQL
     * text; the name and profile are bound.
     */
    fun updateNewTagStateToNotNew(cardName: String) {
        // initialises the lazily created DAO
        repository.lantaNiaDao
        val profileId: String? = repository.currentProfileIdUseCase.getUserId()
        LantaNiaDao.getDatabase().execSQL(
            "Update lantaNia SET isNew = " + cardNotNewState + " WHERE name = ? AND profileId = ?",
            arrayOf<Any?>(cardName, profileId)
        )
    }

    /**
     * Opens the database for the current profile, reads every card row of that profile into models
     * and publishes them as lantaNiaList.
     */
    private fun azanCards() {
        val profileId: String? = getCurrentProfileIdUseCase.getUserId()
        LantaNiaDao.getInstance(repository.context, repository.currentProfileIdUseCase.getUserId())
        val lantaNiaModels = ArrayList<LantaNiaModel>()
        val cursor = LantaNiaDao.getDatabase().rawQuery(
            "Select * from lantaNia WHERE profileId = ?",
            arrayOf(profileId.toString())
        )
        // Walks exactly cursor.count rows from the first one, so an empty result gives an empty
        // list.
        cursor.moveToFirst()
        for (i in 0 until cursor.count) {
            lantaNiaModels.add(LantaNiaDao.readCard(cursor))
            cursor.moveToNext()
        }
        cursor.close()
        // Uses value assignment, so azanCards and initModel must run on the main thread.
        setLantaNiaList(lantaNiaModels)
    }

    private fun setLantaNiaList(list: List<LantaNiaModel>) {
        lantaNiaList.value = list
    }

    /**
     * Ends by cancelling notification 1005. Because type is fixed to CalendarType.OTHER, the when
     * falls to else, so the first paint is built at size 14 and the second at 12, both with the
     * string-resource font type.
     */
    private fun cancelNotificationAzan() {
        val context = getContext()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val type = CalendarType.OTHER
        val settings = AppSettings.getInstance(context)
        var fontType = context.getString(2131952600)
        val paintFactory = TextPaintFactory(context)
        val textColor = ThemeResourceManager.getInstance().getThemeColor(2131101034)
        ThemeResourceManager.getInstance().getThemeColor(2131101037)
        val fontSize = when (type) {
            CalendarType.DATE -> {
                fontType = settings.fontTypeNB
                settings.fontSizeNB
            }
            CalendarType.PRAY_TIME_AND_EVENT -> {
                fontType = settings.fontTypePrayNotificationBar
                settings.fontSizePrayNB
            }
            else -> 14
        }
        paintFactory.createPaint(fontSize, fontType, textColor, true)
        paintFactory.createPaint(fontSize - 2, fontType, textColor, true)
        manager.cancel(1005)
    }

    /**
     * Needs oghat from initModel. Any exception, including the NullPointerException from oghat!!
     * before initModel, is printed and ignored.
     */
    fun showAzanBanner(context: Context, view: View, bannerPosition: Int) {
        try {
            e_2.n(context, lifecycle, bannerChristDate, oghat!!.getPrayerKey(), view, bannerPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs a card click with the link name and the current prayer's name from the string array at
     * the notifier's name index. It also logs the notifier's type, the city (empty when unknown or
     * blank) and the current epoch milliseconds. With no published notifier, azan and enterType
     * are empty.
     */
    fun sendClickCardToFirebase(linkName: String?) {
        val oghatNotifier = oghatModel.value
        val prayTimes = getPrayTimeArray()
        val logParams = Bundle()
        logParams.putString("name", linkName)
        logParams.putString("azan", if (oghatNotifier != null) prayTimes[oghatNotifier.getNameIndex()] else "")
        logParams.putString("enterType", if (oghatNotifier != null) oghatNotifier.type.toString() else "")
        var city = ""
        val settings = oghatNotifier?.settings
        if (settings != null && !(settings.city as String).isEmpty()) {
            city = settings.city as String
        }
        logParams.putString("city", city)
        logParams.putString("time", Calendar.getInstance().timeInMillis.toString())

        Analytics2.logClickEvent("PrayTime", "card", logParams)
    }

    private fun observerChangeCityFromSetting() {
        cityDisposable = EventChannel.getDefault().subscribe { event: TaggedValue -> onCityChangeEvent(event) }
    }

    /**
     * "change_city" refreshes the city, the time list of the shown date and the notifier.
     * "autoCloseActivity", matched without regard to case, finishes the screen. Other labels are
     * ignored.
     */
    private fun onCityChangeEvent(event: TaggedValue) {
        val label = event.label
        if ("change_city" == label) {
            setUserCity(repository.preferencesDataSource.getCityName())
            setOghatShareiList(getOghatShareiOfDate(christDate!!.copy()))
            updateOghat()
        } else if ("autoCloseActivity".equals(label, true)) {
            setFinishActivity()
        }
    }

    private fun observerVolumeChange() {
        // Minimum gap in milliseconds between volume events before a mute is allowed.
        val thresholdMS = 5000
        disposables.add(EventChannel.getDefault().subscribe { event: TaggedValue -> onVolumeChangeEvent(thresholdMS, event) })
    }

    /**
     * Releases the keep-screen lock and restores the user's volume before the model goes away.
     */
    private fun stopAllReceiverAndPlay() {
        screenOff()
        CryptoUtils.getInstance().release()
    }

    /**
     * Returns the time left until the notifier's prayer today as hours and minutes. Example: a
     * prayer at 13:05 (785 minutes) and now 12:20 (740) give a diff of 45, so 0 h 45 m. Once the
     * prayer has passed, the diff is negative, and Kotlin truncates toward zero: -75 gives -1 h
     * -15 m.
     */
    private fun getRemindTime(): TimeOfDay {
        val remindTime = TimeOfDay()
        val nameIndex = oghat!!.getNameIndex()
        val context = oghat!!.context
        val oghatArray = PrayerUtil.getPrayTimes(context,
            CalendarDateConverter(context).getWeekRange(0),
            AppSettings.getInstance(context).getLongitude(),
            AppSettings.getInstance(context).getLatitude())
        // Each of the eight entries must be "H:M" text. They are converted to minutes since
        // midnight, and toInt throws on anything else.
        val oghatTime = IntArray(8)
        for (i in 0..7) {
            val item = oghatArray[i]
            val time = TimeOfDay()
            val separator = item.indexOf(":", 0)
            time.hour = item.substring(0, separator).toInt()
            time.minute = item.substring(separator + 1).toInt()
            oghatTime[i] = time.hour * 60 + time.minute
        }
        val timeEsterahatMin = oghatTime[nameIndex]
        val calendar = Calendar.getInstance()
        val milliSeconds = calendar.timeInMillis
        val timeZone = TimeZone.getDefault()
        // Current wall-clock time in the device's default zone, compared in minutes with the
        // prayer entry.
        val currentTime = DateTimeUtils.toTimeOfDay(milliSeconds, timeZone)
        val currentTimeMin = currentTime.hour * 60 + currentTime.minute
        val diff = timeEsterahatMin - currentTimeMin
        remindTime.hour = diff / 60
        remindTime.minute = diff % 60
        return remindTime
    }

    /**
     * Computes the daily time list for the given date from the coordinates stored in preferences.
     */
    private fun getOghatShareiOfDate(iCal: StructDate?): Array<String>{
        return PrayerUtil.getPrayTimes(getContext(),
            iCal,
            repository.preferencesDataSource.getLongitude(),
            repository.preferencesDataSource.getLatitude())

    }

    private fun getPrayTimeArray(): Array<String> {
        return getContext().resources.getStringArray(2130903198)
    }

    fun onSettingClick() {
        loadMenuSettingData()
    }

    /**
     * The 0 signal is posted only on the first resume in play mode. The unread news count is
     * refreshed on every resume.
     */
    override fun onResumeView() {
        if (isPlayMode() && isFirstRun)
            screenOnOff.value = (0)

        initNewsUnreadCount()
        isFirstRun = false
        super.onResumeView()
    }

    /**
     * Stops sound and restores volume before the subscriptions are dropped.
     */
    override fun onDestroy() {
        stopAllReceiverAndPlay()
        disposeObservables()
        super.onDestroy()

    }

    private fun isPlayMode() = enterMode != -1

    fun onShowNewsClick() {
        setShowNews()
    }

    fun onVolumeDown() {
        mPlaySoundAzanRemind.mute()
    }

    fun onVolumeUp() {
        mPlaySoundAzanRemind.unMute()
    }

    /**
     * Order matters: dates and dayOfWeek are set first, because the day name, shown date and time
     * list read them. initAzan runs last, because it depends on enterMode and the other state.
     */
    fun initModel() {
        updateLocation()
        setDateOfChristAndSolar()
        initNewsUnreadCount()
        setUserCity(repository.preferencesDataSource.getCityName())
        setDayMention()
        azanCards()
        setShowDate(CalendarDate(solarDate!!.year, solarDate!!.month, solarDate!!.day, dayOfWeek))
        setOghatShareiList(getOghatShareiOfDate(christDate!!.copy()))
        initAzan()
    }

    /**
     * Runs only with automatic location on. If lifecycle is null, the updater is not observed, but
     * updateLocation still runs once.
     */
    private fun updateLocation() {
        if (repository.preferencesDataSource.isAutomaticLocation()) {
            val updater = AutomaticLocationUpdater(getContext())
            lifecycle?.addObserver(updater)
            updater.updateLocation()
        }
    }

    /**
     * Picks the notifier. Normal mode resolves the next prayer. In play mode, enterMode must be
     * one of the listed values; any other, such as 7, reaches null!! and throws.
     */
    private fun initAzan() {

        oghat = if (!isPlayMode()) {
            getOghatOfNormalStatus()
        } else {
            val context = getContext()
            when (enterMode) {
                1, 8 -> {
                    PrayerNotificationConfig(context, 5)
                }
                2, 10 -> {
                    PrayerNotificationConfig(context, 7)
                }
                3, 11 -> {
                    PrayerNotificationConfig(context, 0)
                }
                6, 14 -> {
                    PrayerNotificationConfig(context, 1)
                }
                12 -> {
                    PrayerNotificationConfig(context, 2)
                }
                5, 4, 13 -> {
                    PrayerNotificationConfig(context, 3)
                }
                9 -> {
                    PrayerNotificationConfig(context, 6)
                }
                15 -> {
                    PrayerNotificationConfig(context, 4)
                }
                else -> null
            }!!.apply {

                // Modes 1, 2, 3, 5 and 6 play as Azan; every other mapped mode, including 4, is a
                // Remind. Example: enterMode 4 gives config index 3, type Remind and manageAlarm
                // 4.
                type = if (enterMode == 1 || enterMode == 2 || enterMode == 3 || enterMode == 5 || enterMode == 6) {
                    AlarmType.Azan
                } else {
                    AlarmType.Remind
                }
            }
        }

        oghat!!.isCustomSound = checkIsCustomSound()
        // alarm is 0 for Azan modes, 4 or 7 for remind modes and -1 in normal mode.
        val alarm = manageAlarm()

        if (oghat!!.type !== AlarmType.Normal) {
            managePlaySound(alarm)
        }
        // Every mode except Azan gets a countdown, so even normal mode (-1) ticks and re-resolves
        // its next prayer.
        if (alarm != 0) {
            counterTime(enterMode)
        }

        updateOghat()

    }

    /**
     * Refreshes the next-prayer data and maps its width field to a config index, with unlisted
     * values going to 4. Example: width 3 gives PrayerNotificationConfig(context, 0). The result
     * is always marked Normal.
     */
    private fun getOghatOfNormalStatus(): PrayerNotifier {
        val azanData = getAzanValueData()
        val oghatIndex = azanData.width
        val context = getContext()
        val item: PrayerNotifier = when (oghatIndex) {
            0 -> PrayerNotificationConfig(context, 5)
            1 -> PrayerNotificationConfig(context, 6)
            2 -> PrayerNotificationConfig(context, 7)
            3 -> PrayerNotificationConfig(context, 0)
            4 -> PrayerNotificationConfig(context, 2)
            5 -> PrayerNotificationConfig(context, 3)
            6 -> PrayerNotificationConfig(context, 1)
            else -> PrayerNotificationConfig(context, 4)
        }

        return item.also { it.type = AlarmType.Normal }
    }


    /**
     * updateNextPrayer runs first so the static configHolder read afterwards reflects the current
     * time.
     */
    private fun getAzanValueData(): PrefsConfig {
        NotificationHelper.updateNextPrayer(false)
        return UpdateServiceTime.configHolder
    }


    override fun onCompleteSound() {
        screenOff()
    }

    /**
     * The parameter carries enterMode. The listener reruns the notifier refresh on each text
     * change, and makeReceiver is called after the listener and lifecycle observer are attached.
     */
    private fun counterTime(oghat: Int) {
        counterTime = AlarmTextMaker(getContext())
        counterTime!!.setEnterMode(oghat)
        counterTime!!.setPrayTimeRepository(repository)
        counterTime!!.setTextChangedListener {
            updateOghatAfterOneMinute()
        }
        lifecycle?.addObserver(counterTime!!)
        counterTime!!.makeReceiver()
    }

    private fun setNewsUnreadCount(newsUnreadCount: Int) {
        // Uses postValue because initNewsUnreadCount calls this from a worker thread.
        this.newsUnreadCount.postValue(newsUnreadCount)
    }

    /**
     * In normal mode the next prayer is looked up again on each tick; in play modes the chosen
     * prayer stays fixed.
     */
    private fun updateOghatAfterOneMinute() {
        if (oghat!!.type === AlarmType.Normal) {
            oghat = getOghatOfNormalStatus()
        }
        updateOghat()
    }

    /**
     * Rebuilds the notifier's settings with the city and the time left. In remind mode it adds the
     * countdown text and after-alarm flag. It stops the countdown receiver once the time left is 0
     * h 0 m, or the alarm has passed: 0 h 0 m stops it, while 0 h 10 m before the alarm keeps it.
     */
    private fun updateOghat() {
        val oghatSetting = PaymentRequest(7)
        val city = repository.preferencesDataSource.getCityName()
        oghatSetting.city = city
        val remindTime = getRemindTime()
        oghatSetting.remindTime = remindTime
        if (isRemindMode()) {
            oghatSetting.alarmText = counterTime!!.getAlarmText()
            oghatSetting.isAfterAlarm = counterTime!!.isAfterAlarm()
            if (remindTime.hour != 0 || remindTime.minute != 0) {
                if (counterTime!!.isAfterAlarm()) destroyCounterAnalog()
            } else {
                destroyCounterAnalog()
            }
        }

        oghat!!.settings = oghatSetting

        oghatModel.value = oghat
    }

    private fun initNewsUnreadCount() {
        // Counts unread news on a plain thread; failures are printed, and the count is then left
        // as it was.
        Thread(Runnable {
            try {
                setNewsUnreadCount(NewsTable.getInstance().countUnread())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }).start()
    }

    fun onSharePrayTime() {
        val text = setTextOfShare()
        setSharePrayTime(text)
    }

    fun onPrayTimeSetting() {
        setShowPrayTimeSetting()
    }

    fun onChangeCity() {
        setChangeCity()
    }

    fun onClickPlayMuteImage() {
        sendLog("Mute")
        manageClickMuteImage()
    }


    /**
     * Moves back one day, then refreshes the header date, the day name and the time list from the
     * new christDate and dayOfWeek.
     */
    fun clickPrevDay() {
        sendLog("PrevDay")
        manageNextPrevDay(false)
        setShowDate(CalendarDate(solarDate!!.year, solarDate!!.month, solarDate!!.day, dayOfWeek))
        setDayMention()
        setOghatShareiList(getOghatShareiOfDate(christDate!!.copy()))
    }

    /**
     * Same as clickPrevDay, one day forward.
     */
    fun clickNextDay() {
        sendLog("NextDay")
        manageNextPrevDay(true)
        setShowDate(CalendarDate(solarDate!!.year, solarDate!!.month, solarDate!!.day, dayOfWeek))
        setDayMention()
        setOghatShareiList(getOghatShareiOfDate(christDate!!.copy()))
    }

    /**
     * Shifts christDate by one day using Calendar, converting between its 0-based months and the
     * 1-based StructDate months. add carries over month and year ends, so the last day of month 12
     * of year Y becomes day 1 of month 1 of Y+1. solarDate and dayOfWeek are then rederived.
     */
    private fun manageNextPrevDay(next: Boolean) {
        val timeZone = Calendar.getInstance(
            TimeZone.getTimeZone(
                TimeZone.getDefault().id
            )
        )
        timeZone[Calendar.YEAR] = christDate!!.year
        timeZone[Calendar.MONTH] = christDate!!.month - 1
        timeZone[Calendar.DAY_OF_MONTH] = christDate!!.day
        timeZone.add(Calendar.DAY_OF_MONTH, if (next) 1 else -1)
        christDate =
            StructDay(timeZone[Calendar.YEAR], timeZone[Calendar.MONTH] + 1, timeZone[Calendar.DAY_OF_MONTH])

        val converter = CalendarConverter.getInstance()
        converter.setGregorianDate(christDate)
        solarDate = converter.toPersianDate()
        setDayOfWeek()
    }

    private fun setDayOfWeek() {
        dayOfWeek = christDate?.toDay()?.run {
            dayOfWeek
        }?: 0
    }

    /**
     * The first event only records its time. Later, a "change_volume_action" mutes only when more
     * than thresholdMS has passed since the previous event of any label and the activity is in the
     * background. Example: events at 0, 3000 and 9000 ms give gaps of 3000 (no mute) and 6000
     * (mute). The timestamp is updated for every event.
     */
    private fun onVolumeChangeEvent(thresholdMS: Int, event: TaggedValue) {
        val currentTimeStamp = System.currentTimeMillis()
        val lastTimeStamp = lastVolumeChangeTimeStamp
        if (lastTimeStamp == INVALID_LAST_VOLUME_CHANGE) {
            lastVolumeChangeTimeStamp = currentTimeStamp
            return
        }
        val eventTimeStamp = currentTimeStamp - lastTimeStamp

        if (eventTimeStamp > thresholdMS && !isActivityInForeground) {
            if ("change_volume_action" == event.label) onVolumeDown()
        }

        lastVolumeChangeTimeStamp = currentTimeStamp
    }

    /**
     * Builds the two-entry settings menu, each entry pairing a string resource with a value from
     * c_2.h.
     */
    private fun loadMenuSettingData() {

        val context = repository.context
        val viewList = ArrayList<TransferTask>()

        viewList.add(TransferTask(context.getString(2131952418), c_2.h(context, 2131952275)))
        viewList.add(TransferTask(context.getString(2131953989), c_2.h(context, 2131952326)))

        setSettingMenuList(viewList)
    }

    /**
     * Builds the share text: a date line, a city line, then one row per prayer with the name, an
     * arrow and the time. prayTimes and oghatTimes need at least eight entries each.
     */
    private fun setTextOfShare(): String {

        val prayTimes = getPrayTimeArray()
        val oghatTimes = getOghatShareiOfDate(christDate)

        val monthsName = getContext().resources.getStringArray(2130903218)
        val dayName = getContext().resources.getStringArray(2130903041)

        val day = dayName[dayOfWeek]
        val dayOfMonth = solarDate!!.day
        val monthsNameSelected = monthsName[solarDate!!.month - 1]
        val year = solarDate!!.year
        val sharePrayTime = "$day  $dayOfMonth  $monthsNameSelected  $year"

        val strCity = getString(2131953571)

        val city = strCity + " - " + getString(2131953570) +
                " " + repository.preferencesDataSource.getCityName()
        // Colons in the city line are replaced with spaces.
        val cityTrim = city.replace(":", " ")

        //set Oghat Shamsie(azan time) to prayTime

        prayTimes[0] = prayTimes[0] + "        \u2B05   " + oghatTimes[0]
        prayTimes[1] = prayTimes[1] + "       \u2B05   " + oghatTimes[1]
        prayTimes[2] = prayTimes[2] + "         \u2B05   " + oghatTimes[2]
        prayTimes[3] = prayTimes[3] + "         \u2B05   " + oghatTimes[3]
        prayTimes[4] = prayTimes[4] + "       \u2B05   " + oghatTimes[4]
        prayTimes[5] = prayTimes[5] + "        \u2B05   " + oghatTimes[5]
        prayTimes[6] = prayTimes[6] + "        \u2B05   " + oghatTimes[6]
        prayTimes[7] = prayTimes[7] + "   \u2B05   " + oghatTimes[7]


        val prayTimeFinal = StringBuilder()

        // Example with eight names: rows 0 to 3 get the sun prefix, rows 4 to 6 the moon prefix
        // with a newline, and row 7 the moon prefix with no trailing newline.
        val prayTimesSplit = prayTimes.size / 2
        for (i in 0 until prayTimesSplit) {
            prayTimeFinal.append(" \u2600   ").append(prayTimes[i]).append("\n")
        }
        for (i in prayTimes.size / 2 until prayTimes.size - 1) {
            prayTimeFinal.append(" \uD83C\uDF19   ").append(prayTimes[i]).append("\n")
        }
        prayTimeFinal.append(" \uD83C\uDF19   ").append(prayTimes[prayTimes.size - 1])

        return "\n\uD83D\uDCC5   $sharePrayTime\n\n" +
                " \uD83D\uDD3D   " + cityTrim + "\n\n" +
                prayTimeFinal.toString()

    }

    /**
     * A URI in the intent sets callFromURI and leaves enterMode unchanged. Without extras nothing
     * changes, and a missing "status" sets -1. This must run before initModel.
     */
    fun setBundleAfterRecreate(intent: Intent) {
        if (intent.data != null) {
            callFromURI = true
            return
        }
        val bundle = intent.extras ?: return

        enterMode = bundle.getInt("status", -1)
    }

    fun setActivityInForeground(isActivityInForeground: Boolean) {
        this.isActivityInForeground = isActivityInForeground
    }


    /**
     * Releases the keep-screen lock, restores the user's volume and signals 1 to the view.
     */
    private fun screenOff() {
        CryptoUtils.getInstance().release()
        mPlaySoundAzanRemind.restoreUserVolume()
        setScreenOnOff(1)
    }

    /**
     * runBlocking blocks the calling thread until the suspend call returns.
     */
    private fun checkIsCustomSound(): Boolean {
        return runBlocking {
            moazzenUseCase.isCustomSound()
        }
    }

    private fun destroyCounterAnalog() {
        counterTime!!.destroyReceiver()
    }

    /**
     * Releases the lock and signals 2, without restoring volume.
     */
    override fun diableKeepScreen() {
        CryptoUtils.getInstance().release()
        setScreenOnOff(2)
    }

    override fun azanSoundStatus(playing: Boolean) {
        setAzanSoundSatus(playing)
    }

    /**
     * Runs in viewModelScope, so preparation is cancelled when the model is cleared. The model is
     * passed as the callback for sound events.
     */
    private fun managePlaySound(alarm: Int) {
        viewModelScope.launch {
            mPlaySoundAzanRemind.prepareAzanPlayer(alarm, oghat, this@PrayTimeViewModel)
        }
    }

    /**
     * True only for enterMode 4 or 8 to 15.
     */
    private fun isRemindMode(): Boolean {
        val alarm = manageAlarm()
        return alarm == 4 || alarm == 7
    }

    fun openLink(cardModel: LantaNiaModel, context: Context) {

        val openAdApp = UriManager(context)
        openAdApp.openAdLink(
            CheckUriModel(cardModel.getLink(), cardModel.getOpenType(), cardModel.isNeedToken(), cardModel.getTitle())
        )
    }

    /**
     * Maps enterMode to an alarm kind: 0 for Azan modes, 4 for mode 4, 7 for modes 8 to 15 and -1
     * otherwise.
     */
    private fun manageAlarm() = when (enterMode) {
        1, 2, 3, 5, 6 -> 0
        4 -> 4
        8, 9, 10, 11, 12, 13, 14, 15 -> 7
        else -> -1
    }

    private fun disposeObservables() {
        cityDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        disposables.clear()
    }

    fun showSettingMenu(): MutableLiveData<ArrayList<TransferTask>> {
        return settingMenuList
    }

    private fun setSettingMenuList(it: ArrayList<TransferTask>) {
        settingMenuList.value = it
    }

    private fun setShowDate(calendarDate: CalendarDate) {
        showDate.value = calendarDate
    }

    /**
     * Publishes the Persian and English day names. An index outside either array leaves mention
     * unchanged.
     */
    private fun setDayMention() {
        val allDaysPersianName = getContext().resources.getStringArray(2130903196)
        val allDaysEnglishName = getContext().resources.getStringArray(2130903197)
        if (dayOfWeek < 0 || dayOfWeek >= allDaysPersianName.size || dayOfWeek >= allDaysEnglishName.size)
            return
        val perDay = allDaysPersianName[dayOfWeek]
        val enDay = allDaysEnglishName[dayOfWeek]
        setMention(perDay, enDay)
    }

    /**
     * Play mode or a URI start reads getWeekRange(0) and (1); otherwise getDateAt(0) and (1) is
     * used. dayOfWeek is derived afterwards.
     */
    private fun setDateOfChristAndSolar() {
        val converter = CalendarDateConverter(getContext())
        if (isPlayMode() || callFromURI) {
            christDate = converter.getWeekRange(0)
            bannerChristDate = christDate!!.copy()
            solarDate = converter.getWeekRange(1)

        } else {
            christDate = converter.getDateAt(0)
            bannerChristDate = christDate!!.copy()
            solarDate = converter.getDateAt(1)
        }
        setDayOfWeek()
    }

    private fun sendLog(linkName: String) {
        Analytics2.logClickEvent("PrayTime", linkName, null)
    }

    /**
     * Every context lookup goes through the application context, never an activity.
     */
    private fun getContext(): Context = MainApplication2.getAppContext()

    private fun setMention(day: String, style: String) {
        mention.value = Pair(day, style)
    }

    private fun setAzanSoundSatus(azanSoundStatus: Boolean) {
        azanSoundSatus.value = azanSoundStatus
    }

    private fun setScreenOnOff(screenOnOff: Int) {
        this.screenOnOff.value = screenOnOff
    }

    private fun setToastShow(toastShow: String) {
        this.toastShow.value = toastShow
    }

    private fun setOghatShareiList(oghatShareiList: Array<String> ) {
        this.oghatShareiList.value = oghatShareiList
    }

    private fun setUserCity(userCity: String) {
        this.userCity.value = userCity
    }

    private fun setShowNews() {
        sendLog("Header_News")
        this.showNews.value = true
    }

    private fun setSharePrayTime(sharePrayTime: String) {
        sendLog("Header_Share")
        this.sharePrayTime.value = sharePrayTime
    }

    private fun setShowPrayTimeSetting() {
        sendLog("Header_Setting")
        this.showPrayTimeSetting.value = true
    }

    private fun setChangeCity() {
        sendLog("Header_Location")
        this.changeCity.value = true
    }

    private fun setFinishActivity() {
        finishActivity.value = true
    }

    /**
     * During a phone call only a toast is shown. Otherwise the screen lock is released and the
     * volume restored before the mute state toggles.
     */
    fun manageClickMuteImage() {
        if (mPlaySoundAzanRemind.isCallingPhone) {
            val toastStr = getContext().getString(2131952761)
            setToastShow(toastStr)
        } else {
            screenOff()
            mPlaySoundAzanRemind.manageClickMuteImage()
        }
    }
}
