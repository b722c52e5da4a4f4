/*
 * Shows the prayer times for one Solar date, lets the user step between days, and controls a
 * playing azan from the volume keys. setupView reads the launch intent into the PrayTimeViewModel,
 * wires the views and sixteen LiveData observers, then seeds the view model with dates, azan
 * cards, weekday index and prayer times, and picks a NotificationTextBuilder from the launch
 * state. Most user actions leave the views alone: clicks and menu choices set a LiveData value,
 * and the PrayTimeEventHandler observing it reacts. Every callback reads the shared view model, so
 * setupView must have run before any click, key or menu event arrives.
 */
package com.prilavel.praytimeshow.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.praytimeshow.ui.adapter.AdapterPrayTime;
import com.prilavel.praytimeshow.util.PlaySoundAzanRemind;
import com.prilavel.praytimeshow.util.VolumeBroadCastReceiver;
import com.prilavel.setting.util.autolocation.AutomaticLocationUpdater;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.alarm.storage.AlarmStore;
import app.download.UriManager;
import app.filter.CheckUriModel;
import azan.LantaNiaClickListener;
import azan.PrayTimeClickListener;
import com.prilavel.praytimeshow.data.model.LantaNiaModel;
import com.prilavel.praytimeshow.azan.alarm.AlarmTextMaker;
import app.di4.AppContextProvider;
import app.task.TransferTask;
import app.text.StringUtils;
import app.ui.widget.TextDrawable;
import app.azan.cache.LantaNiaDao;
import unnamed.DateWeekIndex;
import unnamed.DelayedTask;
import unnamed.AbstractDate;
import unnamed.ActivityNavigator;
import unnamed.AsrPrayerStyle;
import unnamed.CalendarDateProvider;
import header.HeaderBar;
import unnamed.IshaaPrayerStyle;
import unnamed.IshaaPrayerStyle2;
import unnamed.LoadPrayTimesCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.MaghribPrayerItem;
import unnamed.MaghribPrayerTheme;
import unnamed.NotificationTextBuilder;
import app.powersaving3.PowerSavingLogSender;
import unnamed.PrayTimeEventHandler;
import unnamed.PrayTimeViewModel;
import unnamed.PraytimeShowBinding;
import unnamed.ZohrPrayerStyle;
import unnamed.SobhPrayTimeStyle;
import app.sound2.SoundFileResolver;
import unnamed.ToloPrayerStyle;
import ui.filterpopup.FilterPopupListener;
import unnamed.UsageThresholdCoroutine;

/**
 * Serves as its own click, dialog, option, item-action and key handler, so the adapter built in
 * setupView and the header menu report back to this same instance.
 */
public class PrayTimeActivity extends Hilt_PrayTimeActivity implements View.OnClickListener, HeaderBar.HeaderListener, FilterPopupListener, PrayTimeClickListener, LantaNiaClickListener {

    public final static long[] vibrationPattern = {0, 400, 100, 800, 200, 1500, 500, 2000, 100,};
    /**
     * Taken from ViewModelProvider in setupView, so every other method here depends on setupView
     * having run first.
     */
    public PrayTimeViewModel viewModel;
    /**
     * Assigned in getBindView; setupView reads its views, so this must already be set when
     * setupView runs.
     */
    public PraytimeShowBinding binding;
    /**
     * Set by Hilt_PrayTimeActivity.inject from the activity component.
     */
    public PowerSavingLogSender powerSavingLogsSender;
    public AdapterPrayTime adapter;
    public List items;

    public final void onPreCreate() {
    }

    public final boolean showNavigation() {
        return false;
    }

    @Override
    public final ViewBinding getBindView() {
        // The inflated binding is both kept in the field and returned, so the base class and this
        // class share one view tree.
        binding = PraytimeShowBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.praytime_show;
    }

    @Override
    public final String getLayoutName() {
        return "View_PrayTime";
    }

    @Override
    public final void setupView() {
        // The provider returns the existing view model for this activity if one is present, rather
        // than always making a new one.
        viewModel = new ViewModelProvider(this).get(PrayTimeViewModel.class);
        Intent intent = getIntent();
        // A data URI marks a first load; otherwise the "status" extra becomes the state, with -1
        // when the extra is absent. When there are no extras at all, currentState keeps whatever
        // value the view model already holds.
        if (intent.getData() != null) {
            viewModel.isFirstLoad = true;
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                int status = bundle.getInt("status", -1);
                viewModel.currentState = status;
            }
        }
        // Binding the lifecycle here fills viewModel.lifecycle, which the location and tick
        // observers below check before adding themselves.
        viewModel.bindLifecycle(this.getLifecycle());

        // The third argument sets reverseLayout, so the horizontal list is laid out starting from
        // its far end instead of the start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                true);
        binding.prayTimeList.setLayoutManager(layoutManager);
        adapter = new AdapterPrayTime(this,
                this);
        binding.prayTimeList.setAdapter(adapter);

        binding.header.headerActionLeftMenu.setOnClickListener(this);
        binding.header.praytimeHeaderFlParentImageNews.setOnClickListener(this);
        binding.header.praytimeHeaderSetting.setOnClickListener(this);
        binding.prevDayButton.setOnClickListener(this);
        binding.nextDayButton.setOnClickListener(this);
        binding.volumeIcon.setOnClickListener(this);
        binding.stopAzanButton.setOnClickListener(this);
        binding.stopAzanLayout.setOnClickListener(this);

        // Each LiveData gets its own PrayTimeEventHandler, and the int passed with it is the only
        // thing that tells these handlers apart.
        viewModel.prayerTimesLiveData.observe(this, new PrayTimeEventHandler(this, 0));
        viewModel.soundLiveData.observe(this, new PrayTimeEventHandler(this, 11));
        viewModel.dateLiveData.observe(this, new PrayTimeEventHandler(this, 7));
        viewModel.nextAzanLiveData.observe(this, new PrayTimeEventHandler(this, 4));
        viewModel.errorLiveData.observe(this, new PrayTimeEventHandler(this, 9));
        viewModel.countdownLiveData.observe(this, new PrayTimeEventHandler(this, 13));
        viewModel.loadingLiveData.observe(this, new PrayTimeEventHandler(this, 15));
        viewModel.stateLiveData.observe(this, new PrayTimeEventHandler(this, 6));
        viewModel.alarmLiveData.observe(this, new PrayTimeEventHandler(this, 3));
        viewModel.mentionLiveData.observe(this, new PrayTimeEventHandler(this, 5));
        viewModel.stopLiveData.observe(this, new PrayTimeEventHandler(this, 8));
        viewModel.errorMessageLiveData.observe(this, new PrayTimeEventHandler(this, 14));
        viewModel.soundStateLiveData.observe(this, new PrayTimeEventHandler(this, 1));
        viewModel.updateLiveData.observe(this, new PrayTimeEventHandler(this, 10));
        viewModel.resetLiveData.observe(this, new PrayTimeEventHandler(this, 12));
        viewModel.lantaNiaLiveData.observe(this, new PrayTimeEventHandler(this, 2));

        AlarmStore settings = viewModel.settings;
        // Location tracking runs only when the auto-location preference is on. The updater
        // builds the location requester with itself as its callback and keeps it, so the two
        // refer to each other.
        if (settings.getDataSource().isAutoLocationActive()) {
            AutomaticLocationUpdater locationUpdater = new AutomaticLocationUpdater(AppContextProvider.getAppContext());
            Lifecycle lifecycle = viewModel.lifecycle;
            if (lifecycle != null) {
                lifecycle.addObserver(locationUpdater);
            }
            locationUpdater.updateLocation();
        }

        CalendarDateProvider logInstance = new CalendarDateProvider(AppContextProvider.getAppContext());
        // The dates are today's: currentDate in the Gregorian calendar, nextDate in the solar one
        // (the provider's types 0 and 1), whether or not the screen was opened with a state or a
        // data URI. lastDate starts as a copy of currentDate.
        if (viewModel.currentState != -1 || viewModel.isFirstLoad) {
            viewModel.currentDate = logInstance.getDate(0);
            viewModel.lastDate = AbstractDate.copy(viewModel.currentDate, 0, 0, 0, null, null, 31);
            viewModel.nextDate = logInstance.getDate(1);
        } else {
            viewModel.currentDate = logInstance.getDate(0);
            viewModel.lastDate = AbstractDate.copy(viewModel.currentDate, 0, 0, 0, null, null, 31);
            viewModel.nextDate = logInstance.getDate(1);
        }
        // Despite its name, this field holds the weekday of currentDate; onItemFilterPopupClick later
        // uses it to index the DaysName array.
        viewModel.nextPrayerIndex = viewModel.currentDate.getDayOfWeek();

        Thread thread = new Thread(new DelayedTask(viewModel, 0));
        thread.start();

        String cityName = settings.getDataSource().getCity();
        // dateLiveData is given the city name, not a date; its handler receives that string.
        viewModel.dateLiveData.setValue(cityName);

        viewModel.updateMentions();

        String value = viewModel.databaseProfile.getUserId();

        // The DAO is initialised with the opened database before the query, because getDatabase is
        // read right after. The loop runs cursor.getCount() times, so an empty result publishes an
        // empty list, and the cursor is closed once the loop ends.
        LantaNiaDao.getInstance(settings.getMContext(), value);
        ArrayList lantaNiaModels = new ArrayList<>();
        Cursor cursor = LantaNiaDao.getDatabase().rawQuery("Select * from lantaNia WHERE profileId = ?",
                new String[]{String.valueOf(value)});
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            lantaNiaModels.add(LantaNiaDao.fromCursor(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        viewModel.lantaNiaLiveData.setValue(lantaNiaModels);

        // The week index is built from nextDate with currentDate's weekday. The same four steps
        // (alarm index, mentions, prayer times) run again after every day switch in onClick.
        DateWeekIndex dateWeekIndex = new DateWeekIndex(viewModel.nextDate.year,
                viewModel.nextDate.month,
                viewModel.nextDate.day,
                viewModel.nextPrayerIndex);
        viewModel.alarmLiveData.setValue(dateWeekIndex);

        String[] prayerTimes = viewModel.getPrayerTimes(AbstractDate.copy(viewModel.currentDate, 0, 0, 0, null, null, 31));
        viewModel.resetLiveData.setValue(prayerTimes);

        NotificationTextBuilder calculator = null;

        int currentState = viewModel.currentState;

        // An explicit launch state picks the text style. For example, state 8 and state 1 both
        // give SobhPrayTimeStyle, but only 1 appears in the Azan list, so 8 gets Remind. Azan
        // applies only to states 1, 2, 3, 5 and 6. With no state, the view model builds its own.
        if (currentState != -1) {
            Context context = AppContextProvider.getAppContext();
            switch (currentState) {
                case 1:
                case 8:
                    calculator = new SobhPrayTimeStyle(context);
                    break;
                case 2:
                case 10:
                    calculator = new ZohrPrayerStyle(context);
                    break;
                case 3:
                case 11:
                    calculator = new AsrPrayerStyle(context);
                    break;
                case 9:
                    calculator = new ToloPrayerStyle(context);
                    break;
                case 4:
                case 5:
                case 13:
                    calculator = new MaghribPrayerTheme(context);
                    break;
                case 12:
                    calculator = new MaghribPrayerItem(context);
                    break;
                case 6:
                case 14:
                    calculator = new IshaaPrayerStyle2(context);
                    break;
                case 15:
                    calculator = new IshaaPrayerStyle(context);
                    break;
            }
            boolean mode = currentState == 1 || currentState == 2 || currentState == 3 || currentState == 5 || currentState == 6;
            calculator.notifyMode = mode ? NotificationTextBuilder.NotifyMode.Azan : NotificationTextBuilder.NotifyMode.Remind;
        } else {
            calculator = viewModel.createCalculator();
        }

        viewModel.prayerTimeCalculator = calculator;
        // runBlocking holds the calling thread until UsageThresholdCoroutine finishes, and its
        // Boolean result becomes silent.
        calculator.silent = CoroutineLauncher.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                new UsageThresholdCoroutine(
                        viewModel
                )
        );
        // The sound type comes from the raw state. Prayer-time loading starts in the view model
        // scope only when the chosen builder is not in Normal mode, so it outlives this activity's
        // configuration changes.
        int typeAsNumeric = SoundFileResolver.soundTypeOf(viewModel.currentState);
        NotificationTextBuilder builder = viewModel.prayerTimeCalculator;
        if (!(builder.notifyMode == NotificationTextBuilder.NotifyMode.Normal)) {
            CoroutineLauncher.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    null,
                    null,
                    new LoadPrayTimesCoroutine(
                            typeAsNumeric,
                            viewModel
                    ),
                    3
            );
        }
        // A nonzero sound type sets up an AlarmTextMaker. It carries the state, the repository
        // and a DelayedTask listener in mode 1, and is tied to the lifecycle when one is bound.
        if (typeAsNumeric != 0) {
            int currentStateForReceiver = viewModel.currentState;
            AlarmTextMaker tickObserver = new AlarmTextMaker(AppContextProvider.getAppContext());
            viewModel.ralteLorManager = tickObserver;

            AlarmTextMaker helper = viewModel.ralteLorManager;
            helper.setEnterMode(currentStateForReceiver);
            helper.setPrayTimeRepository(settings);
            helper.setTextChangedListener(new DelayedTask(viewModel, 1));

            Lifecycle lifecycle = viewModel.lifecycle;
            if (lifecycle != null) {
                lifecycle.addObserver(helper);
            }

            // TIME_TICK is a broadcast the platform sends once per minute, and it can only be
            // received by a receiver registered at runtime like this one; the receiver is created
            // only once and reused.
            viewModel.ralteLorManager.makeReceiver();
        }
        // This runs after the tick observer is installed, whether or not a sound type was found.
        viewModel.updateAlarmSettings();

        // This receiver is registered on the activity for every volume change, whatever the sound
        // type is.
        VolumeBroadCastReceiver volumeBroadCastReceiver = new VolumeBroadCastReceiver();
        IntentFilter volumeFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeBroadCastReceiver, volumeFilter);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        // Volume up acts on release and volume down on press. All other keys go to the default
        // dispatch, and a matching volume key with the wrong action falls through to return false.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (action == KeyEvent.ACTION_UP) {
                    PlaySoundAzanRemind player = viewModel.getPlayer();
                    // With no media player there is nothing to control, so the key is left
                    // unhandled.
                    if (player.getMediaPlayer() == null) {
                        return false;
                    }
                    // Volume up resumes playback unless a call holds the audio and the player is
                    // not playing. Resuming tells the listener (the view model) that sound is on,
                    // clears the user's pause, and cancels any pending auto close.
                    player.unMute();
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (action == KeyEvent.ACTION_DOWN) {
                    PlaySoundAzanRemind player = viewModel.getPlayer();
                    // Volume down pauses playback and stops vibration, then marks the player
                    // paused by the user and schedules an auto close, the reverse of the volume-up branch;
                    // with no media player there is nothing to control. The key is left unhandled.
                    player.mute();
                    return false;
                }
                break;
            default:
                return super.dispatchKeyEvent(event);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The menu list order fixes the positions used in onItemFilterPopupClick: the horizon entry is 0
        // and share is 1. The list is posted through soundLiveData, whose handler shows it.
        if (id == R.id.header_action_left_menu) {
            AlarmStore settings = viewModel.settings;
            Context context = settings.getMContext();
            List menuItems = new ArrayList<>();
            String ofoghTitle = context.getString(R.string.changeOfoghTitle);
            new ActivityNavigator();
            TextDrawable ofoghIcon = ActivityNavigator.createIconDrawable(context, context.getString(R.string.bs_ofogh),
                    context.getColor(R.color.gray_dark), 20);
            menuItems.add(new TransferTask(ofoghTitle, ofoghIcon));
            String shareTitle = context.getString(R.string.share);
            new ActivityNavigator();
            TextDrawable shareIcon = ActivityNavigator.createIconDrawable(context, context.getString(R.string.bs_share),
                    context.getColor(R.color.gray_dark), 20);
            menuItems.add(new TransferTask(shareTitle, shareIcon));
            viewModel.soundLiveData.setValue(menuItems);
            return;
        } else if (id == R.id.praytime_header_fl_parent_image_news) {
            PrayTimeViewModel.trackClick("Header_News");
            viewModel.nextAzanLiveData.setValue(Boolean.TRUE);
            return;
        } else {
            // Previous and next day move the view model's dates with switchDate, then republish
            // the week index, mentions and prayer times in the same order used in setupView, so
            // the screen reflects the new day.
            if (id == R.id.pray_time_show_iv_prev_day) {
                PrayTimeViewModel.trackClick("PrevDay");
                viewModel.switchDate(false);

                DateWeekIndex dateWeekIndex = new DateWeekIndex(viewModel.nextDate.year,
                        viewModel.nextDate.month,
                        viewModel.nextDate.day,
                        viewModel.nextPrayerIndex);
                viewModel.alarmLiveData.setValue(dateWeekIndex);
                viewModel.updateMentions();
                String[] prayerTimes = viewModel.getPrayerTimes(AbstractDate.copy(viewModel.currentDate, 0, 0, 0, null, null, 31));
                viewModel.resetLiveData.setValue(prayerTimes);
                return;
            } else if (id == R.id.pray_time_show_iv_next_day) {
                PrayTimeViewModel.trackClick("NextDay");
                viewModel.switchDate(true);

                DateWeekIndex dateWeekIndex = new DateWeekIndex(viewModel.nextDate.year,
                        viewModel.nextDate.month,
                        viewModel.nextDate.day,
                        viewModel.nextPrayerIndex);
                viewModel.alarmLiveData.setValue(dateWeekIndex);
                viewModel.updateMentions();
                String[] prayerTimes = viewModel.getPrayerTimes(AbstractDate.copy(viewModel.currentDate, 0, 0, 0, null, null, 31));
                viewModel.resetLiveData.setValue(prayerTimes);
                return;
            } else if (id == R.id.praytime_header_setting) {
                PrayTimeViewModel.trackClick("Header_Setting");
                viewModel.errorLiveData.setValue(Boolean.TRUE);
                return;
            } else if (id == R.id.pray_time_fab_mute) {
                PrayTimeViewModel.trackClick("Mute");
                viewModel.toggleAzanPlayback();
                return;
            }
            viewModel.toggleAzanPlayback();
        }
    }

    /**
     * A click on a prayer-time row acts like a click on the screen itself: it stops or toggles the
     * azan.
     */
    @Override
    public final void onItemClickPrayTime() {
        viewModel.toggleAzanPlayback();
    }

    /**
     * position indexes items, the list the LantaNiaAdapter was built with; the card's link is
     * opened with its open type, token need and title.
     */
    @Override
    public final void onLantaNiaClick(int position) {
        LantaNiaModel card = (LantaNiaModel) items.get(position);
        new UriManager(this).checkLinkModel(new CheckUriModel(card.getLink(), card.getOpenType(),
                card.isNeedToken(), card.getTitle()));
    }

    /** The header's back view closes the screen. */
    @Override
    public final void onBackClick() {
        finish();
    }

    /** The menu closing leaves the screen as it is. */
    @Override
    public final void onCloseFilterPopup() {
    }

    @Override
    public final void onPause() {
        super.onPause();
        // isAlarmEnabled is true only between onResume and onPause, so the view model can tell
        // whether the screen is in the foreground.
        viewModel.isAlarmEnabled = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewModel.isAlarmEnabled = true;
    }

    @Override
    public final void onItemFilterPopupClick(int position) {
        // Position 0 asks for a horizon change, 1 builds the share text, and any other position
        // does nothing.
        if (position != 0) {
            if (position == 1) {
                // Both calendarItems and prayerTimes need at least eight entries, because indexes
                // 0 to 7 are written below. Months are 1-based, hence month - 1 when indexing
                // solarMonthName.
                String[] calendarItems = AppContextProvider.getAppContext().getResources()
                        .getStringArray(R.array.prayTimeCalendar);
                String[] prayerTimes = viewModel.getPrayerTimes(viewModel.currentDate);
                String[] monthNames = AppContextProvider.getAppContext().getResources()
                        .getStringArray(R.array.solarMonthName);
                String[] dayNames = AppContextProvider.getAppContext().getResources().getStringArray(R.array.DaysName);
                String dayName = dayNames[viewModel.nextPrayerIndex];
                int day = viewModel.nextDate.day;
                String monthName = monthNames[viewModel.nextDate.month - 1];
                int year = viewModel.nextDate.year;
                String dateText = new StringBuilder().append(dayName).append("  ").append(day).append("  ").append(monthName).append("  ").append(year).toString();
                String title = viewModel.getResourceString(R.string.oghatShareiItem);
                String ofogh = viewModel.getResourceString(R.string.ofoghStr);
                String cityName = viewModel.settings.getDataSource().getCity();
                String header = title + " - " + ofogh + " " + cityName;
                int dayIndex = 0;
                // Colons in the header become spaces.
                String headerText = header.replace(":", " ");
                // Each label is joined to its time with a run of spaces of its own length followed
                // by an arrow, so the times in the shared text line up.
                calendarItems[0] = StringUtils.concat(calendarItems[0], "        \u2b05   ", prayerTimes[0]);
                calendarItems[1] = StringUtils.concat(calendarItems[1], "       \u2b05   ", prayerTimes[1]);
                calendarItems[2] = StringUtils.concat(calendarItems[2], "         \u2b05   ", prayerTimes[2]);
                calendarItems[3] = StringUtils.concat(calendarItems[3], "         \u2b05   ", prayerTimes[3]);
                calendarItems[4] = StringUtils.concat(calendarItems[4], "       \u2b05   ", prayerTimes[4]);
                calendarItems[5] = StringUtils.concat(calendarItems[5], "        \u2b05   ", prayerTimes[5]);
                calendarItems[6] = StringUtils.concat(calendarItems[6], "        \u2b05   ", prayerTimes[6]);
                calendarItems[7] = StringUtils.concat(calendarItems[7], "   \u2b05   ", prayerTimes[7]);
                // First half of the items is marked with a sun, the rest with a moon
                StringBuilder textBuilder = new StringBuilder();
                int half = calendarItems.length / 2;
                // Each item is followed by a line break. With eight items, half
                // is 4: items 0 to 3 get a sun, items 4 to 6 get a moon in the second loop, and
                // item 7 is appended last with a moon and no trailing separator.
                for (; dayIndex < half; dayIndex++) {
                    textBuilder.append(" \u2600   ");
                    textBuilder.append(calendarItems[dayIndex]).append("\n");
                }
                int nightIndex = calendarItems.length / 2;
                int lastIndex = calendarItems.length - 1;
                for (; nightIndex < lastIndex; nightIndex++) {
                    textBuilder.append(" \ud83c\udf19   ");
                    textBuilder.append(calendarItems[nightIndex]).append("\n");
                }
                // The share text is the date line, the header line, then the item list, each block
                // separated by blank lines. It goes to loadingLiveData, whose handler receives the
                // finished string.
                String shareText = "\n\ud83d\udcc5   " + dateText + "\n\n \ud83d\udd3d   " + headerText + "\n\n"
                        + textBuilder.append(" \ud83c\udf19   ").append(calendarItems[calendarItems.length - 1]);
                PrayTimeViewModel.trackClick("Header_Share");
                viewModel.loadingLiveData.setValue(shareText);
            }
            return;
        }
        // The horizon option sets countdownLiveData to true, leaving its handler to open the
        // change.
        PrayTimeViewModel.trackClick("Header_Location");
        viewModel.countdownLiveData.setValue(Boolean.TRUE);
    }
}
