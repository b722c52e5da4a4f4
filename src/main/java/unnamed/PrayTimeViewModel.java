/*
 * Holds prayer-time screen state and pushes it to the UI through ValueHolder4 fields: notification
 * text, date, mentions, sound state and errors. The constructor subscribes two EventChannel listeners
 * and clears leftover adhan state. updateAlarmSettings computes the time left until the current
 * prayer and publishes the calculator. switchDate moves currentDate one day and recomputes
 * nextDate and nextPrayerIndex, which updateMentions reads. onDestroy stops playback and releases
 * both subscriptions.
 */
package unnamed;

import app.notification4.NotificationHelper;

import app.sound2.PrayerUtil;
import app.alarm.storage.AlarmStore;
import app.data.TaggedValue;
import app.flow.IntFlowMapper;
import app.location3.AppSettings;
import app.multi.EventChannel;

import app.date.TimeOfDay;
import app.di4.AppContextProvider;
import app.profile2.CurrentUserIdProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Pair;

import com.prilavel.badesaba.R;
import com.prilavel.praytimeshow.azan.alarm.AlarmTextMaker;
import com.prilavel.praytimeshow.ui.PrayTimeViewModelConsumer;
import com.prilavel.praytimeshow.util.PlaySoundAzanRemind;
import com.prilavel.service.UpdateServiceTime;

import java.util.Calendar;
import java.util.TimeZone;

import receiver.alarm.AzanPlayerListener;

public final class PrayTimeViewModel extends BaseAndroidViewModel implements AzanPlayerListener {
    /**
     * Must be assigned before getPlayer, toggleAzanPlayback or stopAzan run, since getPlayer
     * throws when it is null.
     */
    public PlaySoundAzanRemind mPlaySoundAzanRemind;
    /**
     * The moazzen lookup (a sound id to its Moazzen), which the DI sets after construction.
     */
    public IntFlowMapper moazzenUseCase;

    /**
     * currentDate is the Gregorian day shown; switchDate reads and replaces it, so it must be set
     * before the first call.
     */
    public AbstractDate currentDate;
    public AbstractDate nextDate;
    public AbstractDate lastDate;
    /**
     * The weekday of currentDate (0 is Saturday), set by switchDate and used by updateMentions as an index into both
     * mention arrays.
     */
    public int nextPrayerIndex;
    public boolean isFirstLoad;

    /**
     * Must be set, for example from createCalculator, before updateAlarmSettings, which uses its
     * context and prayer index and then publishes it.
     */
    public NotificationTextBuilder prayerTimeCalculator;
    /**
     * Read only when the alarm kind is 4 or 7.
     */
    public AlarmTextMaker ralteLorManager;

    public final AlarmStore settings;
    public final CurrentUserIdProvider databaseProfile;
    public final int lastDayIndex;

    public final ValueHolder4 prayerTimesLiveData;
    public final ValueHolder4 alarmLiveData;
    public final ValueHolder4 soundLiveData;
    public final ValueHolder4 dateLiveData;
    public final ValueHolder4 nextAzanLiveData;
    public final ValueHolder4 errorLiveData;
    public final ValueHolder4 countdownLiveData;
    public final ValueHolder4 loadingLiveData;
    public final ValueHolder4 stopLiveData;
    public final ValueHolder4 resetLiveData;
    public final ValueHolder4 mentionLiveData;
    public final ValueHolder4 soundStateLiveData;
    public final ValueHolder4 stateLiveData;
    public final ValueHolder4 errorMessageLiveData;
    public final ValueHolder4 updateLiveData;
    public final ValueHolder4 lantaNiaLiveData;

    public final CompositeDisposable disposables2;
    /**
     * -1 means no state yet; onResumeView republishes state 0 only once this has changed, and
     * updateAlarmSettings maps it to an alarm kind.
     */
    public int currentState;
    /**
     * Starts true and is cleared at the end of every onResumeView.
     */
    public boolean isFirstResume;
    /**
     * True while the screen is in the foreground (the activity sets it on resume and pause).
     */
    public boolean isAlarmEnabled;
    public final long startTime;
    /**
     * Time of the last volume event, -1 before the first.
     */
    public long lastUpdateTime;
    /**
     * Disposed on its own in onDestroy; the second subscription is kept in disposables2.
     */
    public final Disposable updateJob;

    public PrayTimeViewModel(Application application, AlarmStore settings, CurrentUserIdProvider databaseProfile) {
        super(application);
        this.settings = settings;
        this.databaseProfile = databaseProfile;
        lastDayIndex = -1;
        prayerTimesLiveData = new ValueHolder4();
        alarmLiveData = new ValueHolder4();
        soundLiveData = new ValueHolder4();
        dateLiveData = new ValueHolder4();
        nextAzanLiveData = new ValueHolder4();
        errorLiveData = new ValueHolder4();
        countdownLiveData = new ValueHolder4();
        loadingLiveData = new ValueHolder4();
        stopLiveData = new ValueHolder4();
        resetLiveData = new ValueHolder4();
        mentionLiveData = new ValueHolder4();
        soundStateLiveData = new ValueHolder4();
        stateLiveData = new ValueHolder4();
        errorMessageLiveData = new ValueHolder4();
        updateLiveData = new ValueHolder4();
        lantaNiaLiveData = new ValueHolder4();
        disposables2 = new CompositeDisposable();
        currentState = -1;
        isFirstResume = true;
        isAlarmEnabled = true;
        startTime = -1L;
        lastUpdateTime = -1L;

        // The two listeners differ only by selector; the first is kept alone in updateJob, the
        // second joins disposables2, and onDestroy releases both.
        updateJob = EventChannel.getDefault().subscribe(new PrayTimeViewModelConsumer(this, 0));
        this.disposables2.add(EventChannel.getDefault().subscribe(new PrayTimeViewModelConsumer(this, 1)));

        // Cancels any scheduled adhan auto-close and notification 1005 when the view model is
        // created.
        PlaySoundAzanRemind.cancelAutoFinishActivity(AppContextProvider.getAppContext());
        new AzanNotificationBuilder(AppContextProvider.getAppContext()).notificationManager.cancel(1005);
    }

    /**
     * A city change shows the new city and the day's times for it and refreshes the next prayer's
     * text; "autoCloseActivity" (any case) closes the screen. Other labels are ignored.
     */
    public static void onCityChangeEvent(PrayTimeViewModel viewModel, TaggedValue event) {
        String label = event.label;
        if ("change_city".equals(label)) {
            viewModel.dateLiveData.setValue(viewModel.settings.getDataSource().getCity());
            viewModel.resetLiveData.setValue(viewModel.getPrayerTimes(viewModel.currentDate));
            viewModel.updateAlarmSettings();
        } else if ("autoCloseActivity".equalsIgnoreCase(label)) {
            viewModel.stateLiveData.setValue(Boolean.TRUE);
        }
    }

    /**
     * The first event only records its time. After that a "change_volume_action" event mutes the
     * azan when the screen is in the background and more than thresholdMs have passed since the
     * previous event; every event, whatever its label, restarts that window.
     */
    public static void onVolumeChangeEvent(PrayTimeViewModel viewModel, int thresholdMs, TaggedValue event) {
        long now = System.currentTimeMillis();
        long last = viewModel.lastUpdateTime;
        if (last == -1L) {
            viewModel.lastUpdateTime = now;
            return;
        }
        if (now - last > thresholdMs && !viewModel.isAlarmEnabled
                && "change_volume_action".equals(event.label)) {
            viewModel.getPlayer().mute();
        }
        viewModel.lastUpdateTime = now;
    }

    /**
     * Refreshes prayer times first, then picks the text builder of the next prayer, whose index
     * (0 to 7) the refreshed snapshot holds in width; any other value, negatives included, falls
     * back to IshaaPrayerStyle. The result is always in Normal notify mode.
     */
    public static NotificationTextBuilder createCalculator() {
        NotificationHelper.getInstance();
        NotificationHelper.updateNextPrayer(false);
        PrefsConfig snapshot = UpdateServiceTime.configHolder;
        Context context = AppContextProvider.getAppContext();
        NotificationTextBuilder builder;
        switch (snapshot.width) {
            case 0:
                builder = new SobhPrayTimeStyle(context);
                break;
            case 1:
                builder = new ToloPrayerStyle(context);
                break;
            case 2:
                builder = new ZohrPrayerStyle(context);
                break;
            case 3:
                builder = new AsrPrayerStyle(context);
                break;
            case 4:
                builder = new MaghribPrayerItem(context);
                break;
            case 5:
                builder = new MaghribPrayerTheme(context);
                break;
            case 6:
                builder = new IshaaPrayerStyle2(context);
                break;
            default:
                builder = new IshaaPrayerStyle(context);
                break;
        }
        builder.notifyMode = NotificationTextBuilder.NotifyMode.Normal;
        return builder;
    }


    /**
     * Logs message as an analytics event tagged TimeOfDay, with no extra data.
     */
    public static void trackClick(String message) {
        Analytics2.logClickEvent("PrayTime", message, null);
    }

    /**
     * Fills a PrayNotifyInfo with the city and the time left until the prayer at the calculator's index in
     * today's times. Each time string is split at its first colon and turned into minutes since
     * midnight. Example: prayer 12:30 gives 750 and now 10:15 gives 615, so the difference is 135
     * and remaining is 2 h 15 min. Kinds 4 and 7 also set the reminder's text and whether its
     * alarm has passed, and may unregister the tick receiver.
     */
    public final void updateAlarmSettings() {
        PrayNotifyInfo timeInfo = new PrayNotifyInfo();
        timeInfo.city = settings.getDataSource().getCity();
        TimeOfDay remaining = new TimeOfDay();

        NotificationTextBuilder calculator = this.prayerTimeCalculator;
        int prayerIndex = calculator.getPrayerIndex();

        new PrayerUtil();
        Context context = calculator.context;
        AbstractDate today = new CalendarDateProvider(context).getDate(0);
        Context wrapperContext = calculator.context;
        String[] times = PrayerUtil.getPrayTimes(context, today,
                AppSettings.getInstance(wrapperContext).getLongitude(),
                AppSettings.getInstance(wrapperContext).getLatitude()
        );
        // Assumes eight time strings, each with a colon; without one, indexOf returns -1 and
        // substring throws.
        int[] currentTimeInMin = new int[8];
        for (int index = 0; index < 8; index++) {
            String timeStr = times[index];
            TimeOfDay prayTime = new TimeOfDay();
            int separatorIndex = timeStr.indexOf(":", 0);
            prayTime.hour = Integer.parseInt(timeStr.substring(0, separatorIndex));
            prayTime.minute = Integer.parseInt(timeStr.substring(separatorIndex + 1));
            currentTimeInMin[index] = (prayTime.hour * 60) + prayTime.minute;
        }
        int prayTimeMin = currentTimeInMin[prayerIndex];

        long millis = Calendar.getInstance().getTimeInMillis();
        TimeOfDay current = TimeOfDay.fromMillis(millis);
        int currentMin = (current.hour * 60) + current.minute;
        // A prayer already past gives a negative difference, and Java's truncating division keeps
        // both parts negative: -135 gives -2 hours and -15 minutes.
        int diffTime = prayTimeMin - currentMin;
        remaining.hour = diffTime / 60;
        remaining.minute = diffTime % 60;
        timeInfo.remainTime = remaining;

        int type = app.sound2.SoundFileResolver.soundTypeOf(this.currentState);

        if (type == 4 || type == 7) {
            // The reminder's text is the one before or after its alarm, by the stored offset;
            // mode 4 has a fixed offset of -4.
            timeInfo.description = ralteLorManager.getAlarmText();
            timeInfo.finished = ralteLorManager.isAfterAlarm();
            TimeOfDay a6 = timeInfo.remainTime;
            // the tick receiver stays registered while time remains and the alarm has not passed
            if ((a6.hour == 0 && a6.minute == 0) || ralteLorManager.isAfterAlarm()) {
                ralteLorManager.destroyReceiver();
            }
        }

        NotificationTextBuilder c = prayerTimeCalculator;
        // The info is attached before publishing, so observers read the new values from the
        // calculator object.
        c.timeInfo = timeInfo;
        updateLiveData.setValue(prayerTimeCalculator);
    }

    @Override
    public final void onDestroy() {
        // Stops the adhan and releases the screen wake lock, disposes updateJob only if it is
        // still live, then clears the composite.
        stopAzan();
        WakeLockManager.getInstance().release();
        Disposable disposable2 = updateJob;
        if (disposable2 != null && !disposable2.isDisposed()) {
            disposable2.dispose();
        }
        disposables2.clear();
        super.onDestroy();
    }

    @Override
    public final void onResumeView() {
        // Republishes state 0 only on the first resume after currentState has left -1; later
        // resumes skip it because isFirstResume is cleared below.
        if (currentState != -1 && isFirstResume) {
            stopLiveData.setValue(0);
        }

        // A new thread running DelayedTask starts on every resume.
        new Thread(new DelayedTask(this, 0)).start();
        isFirstResume = false;
        super.onResumeView();
    }

    public final PlaySoundAzanRemind getPlayer() {
        PlaySoundAzanRemind azanPlayer = mPlaySoundAzanRemind;
        if (azanPlayer != null) {
            return azanPlayer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPlaySoundAzanRemind");
        throw null;
    }

    /**
     * The app's text for a string resource (the screen's share text reads its titles here).
     */
    public final String getResourceString(int id) {
        return AppContextProvider.getAppContext().getString(id);
    }

    public final void setSoundState(boolean isPlaying) {
        soundStateLiveData.setValue(isPlaying);
    }

    @Override
    public final void azanSoundStatus(boolean playing) {
        setSoundState(playing);
    }

    /**
     * The sound stopped without the user (silent volume or ringer, focus lost): the wake lock is
     * released and state 2 lets the screen turn off.
     */
    @Override
    public final void diableKeepScreen() {
        WakeLockManager.getInstance().release();
        stopLiveData.setValue(2);
    }

    @Override
    public final void onCompleteSound() {
        stopAzan();
    }

    /**
     * Same calculation as in updateAlarmSettings, but the coordinates come from the injected
     * settings repository.
     */
    public final String[] getPrayerTimes(AbstractDate date) {
        new PrayerUtil();
        Context context = AppContextProvider.getAppContext();
        AlarmStore settings = this.settings;
        return PrayerUtil.getPrayTimes(
                context,
                date,
                settings.getDataSource().getLongitude(),
                settings.getDataSource().getLatitude()
        );
    }

    /**
     * While ringing, an existing player that is not playing produces an error message instead of
     * starting. Otherwise it stops the adhan and toggles pause or resume, which also flips the
     * user's pause: a pause schedules auto-close, a resume cancels it.
     */
    public final void toggleAzanPlayback() {
        PlaySoundAzanRemind azanPlayer = getPlayer();
        if (azanPlayer.isCallingPhone()) {
            MediaPlayer mediaPlayer = azanPlayer.getMediaPlayer();
            // A null mediaPlayer does not block playback, even while ringing.
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                String errorMessage = AppContextProvider.getAppContext().getString(R.string.error_azan_play_ringing);
                errorMessageLiveData.setValue(errorMessage);
                return;
            }
        }

        stopAzan();

        getPlayer().manageClickMuteImage();
    }

    /**
     * Moves currentDate one day forward or back through Calendar, so month and year boundaries
     * roll over: day 31 of month 12 plus one gives day 1 of month 1 in the next year. The new day
     * is converted to Persian for nextDate, and nextPrayerIndex is derived from it.
     */
    public final void switchDate(boolean next) {

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().getID()));

        AbstractDate abstractDate = currentDate;
        // Calendar months start at zero, hence -1 here and +1 when reading back.
        calendar.set(Calendar.YEAR, abstractDate.year);
        AbstractDate abstractDate2 = currentDate;
        calendar.set(Calendar.MONTH, abstractDate2.month - 1);
        AbstractDate abstractDate3 = currentDate;
        calendar.set(Calendar.DAY_OF_MONTH, abstractDate3.day);

        if (next) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        currentDate = new AbstractDate.GregorianDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), null, null, 24, null);

        CalendarConverter persianCalendar = CalendarConverter.getInstance();
        persianCalendar.setFromGregorian(currentDate);

        nextDate = persianCalendar.toPersianDate();

        nextPrayerIndex = currentDate.getDayOfWeek();
    }

    /**
     * Publishes state 1 after releasing the screen wake lock and restoring volume; an unassigned
     * player throws after the wake lock has already been released.
     */
    public final void stopAzan() {
        WakeLockManager.getInstance().release();
        getPlayer().restoreUserVolume();
        stopLiveData.setValue(1);
    }

    /**
     * Publishes the Arabic and Persian mention at nextPrayerIndex as a pair; an index outside
     * either array publishes nothing and keeps the old value.
     */
    public final void updateMentions() {

        String[] mentions = AppContextProvider.getAppContext().getResources().getStringArray(R.array.prayArabicMention);
        String[] persianMentions = AppContextProvider.getAppContext().getResources().getStringArray(R.array.prayPersianMention);
        if (nextPrayerIndex >= 0 && nextPrayerIndex < mentions.length &&
                nextPrayerIndex < persianMentions.length
        ) {
            String mention = mentions[nextPrayerIndex];
            String persianMention = persianMentions[nextPrayerIndex];
            Pair<String, String> mentionPair = new Pair<>(mention, persianMention);
            mentionLiveData.setValue(mentionPair);
        }
    }
}
