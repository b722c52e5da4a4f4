/*
 * Drives a prayer rakat-counting screen. At startup it picks the prayer whose time range holds the
 * current moment, the user can switch prayer by tapping one of five time labels, and tapping the
 * main area advances the count through the view model. The view model owns the counter, the
 * running flag and a set of LiveData fields; the activity pushes values into them from clicks and
 * menu actions and observes them in onCreate. Night mode and the loaded item carry across a theme
 * switch: the flag goes to preferences, and the index and item go into a restart bundle whose keys
 * onCreate reads back. A proximity sensor controller and a tick sound player are prepared at
 * creation.
 */
package com.prilavel.rakatshomar.ui;

import androidx.lifecycle.ViewModelProvider;

import app.date.TimeOfDay;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import analytics.ScreenTracker;
import unnamed.MenuItem2;
import ui.filterpopup.FilterPopupListener;
import ui.filterpopup.FilterPopup;
import unnamed.CalendarDateProvider;
import unnamed.HtmlParser;
import unnamed.ViewBinding;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.PrayerTime;
import unnamed.AmaleRoozPresenter;
import unnamed.RakatPrayerTimeHelper;
import unnamed.LogStateHolder;
import unnamed.ConfirmDialog;
import unnamed.PrayerNotification;
import unnamed.RakatUtils;
import unnamed.AutomateSettings;
import app.location3.AppSettings;
import unnamed.MotionSensorController;
import unnamed.ActivityEventHandler;
import unnamed.CounterStateListener;
import unnamed.DialogHost;
import unnamed.BooleanLiveData;
import unnamed.RakatShomarBinding;
import unnamed.RefreshListener2;
import unnamed.RakatCounterViewModel;
import unnamed.ToolbarBuilder;
import unnamed.AbstractDate;

public class RakatShomarActivity extends BaseActivity implements View.OnClickListener, CounterStateListener, RefreshListener2, FilterPopupListener {
    public static final int defaultMode;

    /**
     * Created in onCreate from the raw tick sound with full player volume on both channels, while
     * the music stream itself is lowered.
     */
    public MediaPlayer tickPlayer;
    /**
     * Its sensor manager, proximity sensor, presence flag and maximum range are filled in by
     * onCreate, which also registers it as a lifecycle observer.
     */
    public MotionSensorController proximityListener;
    public RakatCounterViewModel viewModel;
    public RakatPrayerTimeHelper prayerTimeHelper;
    public ToolbarBuilder toolbarHelper;
    public ConfirmDialog confirmDialog;
    public DialogHost dialogHost;
    public FilterPopup filterPopup;
    public AmaleRoozPresenter amaleRoozPresenter;

    /**
     * Chooses the menu built for the more button: 1 gives reset, night and mode entries with black
     * icons, 2 gives reset, day and mode entries with white icons, and any other value builds no
     * menu.
     */
    public int menuType = 1;
    /**
     * When 2, the mode entry of the more menu is the touch item; any other value shows the
     * automate item instead.
     */
    public int selectionMode = 2;

    /**
     * Kept in step with the view model: set by selectCurrentPrayer and by every prayer label tap.
     */
    public String currentPrayer = "sobh";

    /**
     * Stays null until createBinding inflates the layout, so initViews, which dereferences it, can
     * only work after that.
     */
    public RakatShomarBinding binding = null;


    @Override
    public final void initViews() {
        // The view model comes from the factory keyed by its class, and the click handling and
        // observers below all reach it through this field.
        viewModel = (RakatCounterViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(RakatCounterViewModel.class));

        // All five prayer labels, plus the help, container and more controls, route to this
        // activity's onClick, which tells them apart by view id.
        binding.sobhTimeText.setOnClickListener(this);
        binding.zohrTimeText.setOnClickListener(this);
        binding.asrTimeText.setOnClickListener(this);
        binding.maghrebTimeText.setOnClickListener(this);
        binding.ashaTimeText.setOnClickListener(this);

        binding.toolbar.helpIv.setOnClickListener(this);
        binding.container.setOnClickListener(this);

        binding.toolbar.moreIv.setOnClickListener(this);


        // The fields are assigned first and build is called last, so build sees the title, the
        // title view id and the listener.
        toolbarHelper.bind(toolbarLayout);
        toolbarHelper.title = getString(R.string.rakatShomar);
        toolbarHelper.titleViewId = R.id.rakat_shomar_header_title_tv;
        toolbarHelper.listener = this;
        toolbarHelper.build();

        toolbarLayout.findViewById(R.id.toolbar_public_view_separator).setBackgroundColor(getResources().getColor(R.color.transparent));

        toolbarLayout.findViewById(R.id.toolbar_public_rl_parent).setBackgroundColor(getResources().getColor(R.color.transparent));


        backgroundView.setBackgroundColor(getResources().getColor(R.color.black));


        // Runs last, after the view model has been obtained, because selectCurrentPrayer ends by
        // calling setPrayer on it.
        selectCurrentPrayer();
    }

    /**
     * Gets today's prayer times from LogStateHolder for date offset 0, using the calculation and
     * asr methods stored in preferences. It compares them with the current time and stores the
     * chosen prayer name in both currentPrayer and the view model.
     */
    private void selectCurrentPrayer() {
        int now = (int) TimeOfDay.now().totalMinutes();
        new LogStateHolder();
        Context context = prayerTimeHelper.context;
        AbstractDate today = new CalendarDateProvider(context).getDate(0);
        String[] times = LogStateHolder.getPrayerTimes(context, today,
                AppSettings.getInstance(context).getCalcType(),
                AppSettings.getInstance(context).getAsrMethod());

        // Convert each "hh:mm" time to minutes of the day
        int[] minutes = new int[8];
        // At least eight entries must come back, and each must contain a colon. Text before the
        // first colon is hours and text after it is minutes, so "05:42" gives 5 * 60 + 42 = 342.
        for (int index = 0; index < 8; index++) {
            String time = times[index];
            TimeOfDay prayTime = new TimeOfDay();
            int colon = time.indexOf(":", 0);
            prayTime.hour = Integer.parseInt(time.substring(0, colon));
            int minute = prayTime.minute = Integer.parseInt(time.substring(colon + 1));
            minutes[index] = prayTime.hour * 60 + minute;
        }

        // Pick the prayer whose time range contains the current time
        int lastTime = minutes[7];
        String prayer;
        // Before minutes[1], and at or after minutes[7], the result is sobh. Otherwise [1,3) gives
        // zohr, [3,4) asr, [4,6) maghreb and [6,7) asha; entries 0, 2 and 5 never take part. With
        // minutes[3] = 900, minutes[4] = 1080 and now = 1000, the asr branch is taken.
        if (now >= lastTime || now >= minutes[1]) {
            if (now >= minutes[1] && now < minutes[3]) {
                prayer = "zohr";
            } else if (now >= minutes[3] && now < minutes[4]) {
                prayer = "asr";
            } else if (now >= minutes[4] && now < minutes[6]) {
                prayer = "maghreb";
            } else if (now >= minutes[6] && now < lastTime) {
                prayer = "asha";
            } else {
                prayer = "sobh";
            }
        } else {
            prayer = "sobh";
        }
        currentPrayer = prayer;

        // The view model receives the same name that currentPrayer now holds, so the two agree
        // after startup.
        viewModel.setPrayer(prayer);
    }


    @Override
    public final int getThemeResId() {
        // Reads the NIGHT_MODE flag that onMenuAction toggles; the light theme is used when the
        // flag was never written.
        if (AppSettings.getInstance(this).preferences.getBoolean("NIGHT_MODE", false))
            return R.style.RakatShomarActivityThemeDark;
        else
            return R.style.RakatShomarActivityThemeLight;
    }

    /**
     * The light and dark variants differ only in which drawable and text colour of the PrayerTime
     * they use; the drawable is resolved against the application theme.
     */
    public final void applyLightStyle(TextView textView, PrayerTime prayerTime) {
        textView.setBackground(getResources().getDrawable(prayerTime.lightBg,
                getApplication().getTheme()));

        textView.setTextColor(getResources().getColor(prayerTime.lightTextColor));
    }

    public final void applyDarkStyle(TextView textView, PrayerTime prayerTime) {
        textView.setBackground(getResources().getDrawable(prayerTime.darkBg,
                getApplication().getTheme()));

        textView.setTextColor(getResources().getColor(prayerTime.darkTextColor));
    }

    @Override
    public final String getScreenName() {
        return "View_RakatShomar";
    }

    @Override
    public final ViewBinding createBinding() {
        binding = RakatShomarBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.rakat_shomar_activity;
    }

    @Override
    public final void onCloseFilterPopup() {
        // Only clears the running flag. A container tap advances the count only while this flag is
        // false, and onItemFilterPopupClick clears it too.
        viewModel.isRunning = false;
    }


    @Override
    public void onClick(View v) {
        // Prayer labels store the name both locally and in the view model; the order of the two
        // assignments differs between branches but has no effect.
        int id = v.getId();
        if (id == R.id.rakat_shomar_time_sobh) {
            viewModel.setPrayer("sobh");
            currentPrayer = "sobh";
        } else if (id == R.id.rakat_shomar_time_zohr) {
            currentPrayer = "zohr";
            viewModel.setPrayer("zohr");
        } else if (id == R.id.rakat_shomar_time_asr) {
            currentPrayer = "asr";
            viewModel.setPrayer("asr");
        } else if (id == R.id.rakat_shomar_time_maghreb) {
            currentPrayer = "maghreb";
            viewModel.setPrayer("maghreb");
        } else if (id == R.id.rakat_shomar_time_asha) {
            currentPrayer = "asha";
            viewModel.setPrayer("asha");
        } else if (id == R.id.rakat_shomar_more_iv) {
            // The menu is not shown here. The list is posted to viewModel.repository, which
            // onCreate observes, so menuType and selectionMode decide its content at tap time.
            AutomateSettings settings = viewModel.settings;
            BooleanLiveData menuLiveData = viewModel.repository;
            if (menuType == 1) {
                Context context = settings.context;
                ArrayList<MenuItem2> list = new ArrayList<>();
                list.add(new MenuItem2(context.getString(R.string.reset_rakat_shomar),
                        RakatUtils.createIcon(context, R.string.bs_reset, R.color.black)));
                list.add(new MenuItem2(context.getString(R.string.night),
                        RakatUtils.createIcon(context, R.string.bs_moon, R.color.black)));
                if (selectionMode == 2) {
                    list.add(new MenuItem2(context.getString(R.string.touch),
                            RakatUtils.createIcon(context, R.string.bs_click, R.color.black)));
                } else {
                    list.add(new MenuItem2(context.getString(R.string.automate),
                            RakatUtils.createIcon(context, R.string.bs_rakat, R.color.black)));
                }
                menuLiveData.setValue(list);
            } else if (menuType == 2) {
                Context context = settings.context;
                ArrayList<MenuItem2> list = new ArrayList<>();
                list.add(new MenuItem2(context.getString(R.string.reset_rakat_shomar),
                        RakatUtils.createIcon(context, R.string.bs_reset, R.color.white)));
                list.add(new MenuItem2(context.getString(R.string.day),
                        RakatUtils.createIcon(context, R.string.bs_sun, R.color.white)));
                if (selectionMode == 2) {
                    list.add(new MenuItem2(context.getString(R.string.touch),
                            RakatUtils.createIcon(context, R.string.bs_click, R.color.white)));
                } else {
                    list.add(new MenuItem2(context.getString(R.string.automate),
                            RakatUtils.createIcon(context, R.string.bs_rakat, R.color.white)));
                }
                menuLiveData.setValue(list);
            }
        } else if (id == R.id.bg_main_rakat_shomar_rl) {
            // Ignore taps that come within a second of the previous one
            if (SystemClock.elapsedRealtime() - viewModel.lastClickTime >= 1000L) {
                // The gate uses elapsed real time, and an ignored tap does not move lastClickTime.
                // With taps at 5000, 5600 and 6000 ms, the second is dropped and the third passes,
                // since 6000 − 5000 = 1000. Even a passing tap calls nextRakat only while
                // isRunning is false.
                viewModel.lastClickTime = SystemClock.elapsedRealtime();
                if (!viewModel.isRunning) {
                    viewModel.nextRakat();
                }
            }
        } else if (id == R.id.rakat_shomar_help_iv) {
            Context context = viewModel.settings.context;
            // The help text is parsed from the rakat_help string and posted to rakatHelpLiveData,
            // whose observer is attached in onCreate.
            viewModel.rakatHelpLiveData.setValue(HtmlParser.parse(63, context.getString(R.string.rakat_help)));
        }


    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenTracker.trackScreen(10);

        // Extras are read only when the launching intent carries no data URI. They use the same
        // index and selected_item keys that the night-mode switch in onMenuAction packs into the
        // restart bundle.
        if (getIntent().getData() == null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                viewModel.setPrayer(viewModel.selectedItem = bundle.getString("selected_item"));
                int index = bundle.getInt("index");
                viewModel.selectedIndex = index;
                // An index of -1 skips loading, and 100 loads the default count. Any other value
                // is a position in the rakat list, so it must be within the list size; that item
                // is unchecked before showRakat receives it. A missing index reads as 0 and is
                // treated as list position 0.
                if (index != -1) {
                    if (index == 100) {
                        viewModel.loadDefaultCount();
                    } else {
                        PrayerNotification item = (PrayerNotification) viewModel.getRakatList().get(viewModel.selectedIndex);
                        item.isChecked = false;
                        viewModel.showRakat(item);
                    }
                }
            }
        }


        // Each observer is an ActivityEventHandler built with this activity and a distinct number,
        // so the reaction to each LiveData change lives in that handler rather than here.
        viewModel.touchModeWarningLiveData.observe(this, new ActivityEventHandler(this, 9));

        viewModel.themeModeLiveData.observe(this, new ActivityEventHandler(this, 5));

        viewModel.counterLiveData.observe(this, new ActivityEventHandler(this, 7));

        viewModel.touchModeAlertLiveData.observe(this, new ActivityEventHandler(this, 4));


        // Registered with the lifecycle before its sensor fields are filled in below.
        this.lifecycleRegistry.addObserver(this.proximityListener);

        SensorManager sensorManager = (SensorManager) proximityListener.context.getSystemService(Context.SENSOR_SERVICE);
        proximityListener.sensorManager = sensorManager;
        // hasSensor is set to true only when both the sensor service and a default proximity
        // sensor exist. Otherwise it keeps its earlier value and maxRange is left untouched.
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            proximityListener.proximitySensor = sensor;
            if (sensor != null) {
                proximityListener.hasSensor = true;
                proximityListener.maxRange = sensor.getMaximumRange();
            }
        }

        viewModel.rakatHelpLiveData.observe(this, new ActivityEventHandler(this, 0));

        viewModel.rakatBorderLiveData.observe(this, new ActivityEventHandler(this, 6));

        viewModel.repository.observe(this, new ActivityEventHandler(this, 2));

        viewModel.restartLiveData.observe(this, new ActivityEventHandler(this, 3));

        viewModel.menuTypeLiveData.observe(this, new ActivityEventHandler(this, 8));

        viewModel.touchModeLiveData.observe(this, new ActivityEventHandler(this, 1));


        tickPlayer = MediaPlayer.create(this, R.raw.tik);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The music stream is set to a fifth of its maximum using integer division, so a
            // maximum of 15 gives 15 * 20 / 100 = 3. The flag drops the sound and vibration that a
            // volume change would otherwise play.
            int volume = maxVolume * 20 / 100;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
        tickPlayer.setVolume(1.0F, 1.0F);

    }

    @Override
    public final void onResume() {
        super.onResume();

        //Disables Screen Lock on RakatShomar Activity
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        if (tickPlayer != null) {
            tickPlayer.release();
            tickPlayer = null;
        }
        super.onDestroy();
    }


    @Override
    public final void onItemFilterPopupClick(int actionCode) {
        // Every menu action stops counting first; codes other than 0, 1 and 2 do nothing beyond
        // that.
        viewModel.isRunning = false;
        BooleanLiveData themeLiveData = viewModel.themeModeLiveData;
        AutomateSettings settings = viewModel.settings;

        switch (actionCode) {
            case 0: {
                int index = viewModel.selectedIndex;
                // With a list item loaded, reset only raises touchModeAlertLiveData; the counter
                // is reset directly only for index -1 or 100.
                if (index != -1 && index != 100) {
                    viewModel.touchModeAlertLiveData.setValue(Boolean.TRUE);
                } else {
                    viewModel.resetCounter();
                }
                break;
            }
            case 1: {
                // Toggles NIGHT_MODE in preferences, posting 1 to themeModeLiveData when night
                // mode is switched off and 2 when it is switched on. The restart bundle then
                // carries the index and selected item so onCreate can reload the same state.
                if (viewModel.isNightMode()) {
                    SharedPreferences.Editor editor = AppSettings.getInstance(settings.context).preferences.edit();
                    editor.putBoolean("NIGHT_MODE", false);
                    editor.apply();
                    themeLiveData.setValue(1);
                } else {
                    SharedPreferences.Editor editor = AppSettings.getInstance(settings.context).preferences.edit();
                    editor.putBoolean("NIGHT_MODE", true);
                    editor.apply();
                    themeLiveData.setValue(2);
                }
                viewModel.nightModeChangedLiveData.setValue(Boolean.TRUE);
                Bundle bundle = new Bundle();
                bundle.putInt("index", viewModel.selectedIndex);
                bundle.putString("selected_item", viewModel.selectedItem);
                viewModel.restartLiveData.setValue(bundle);
                break;
            }
            case 2: {
                // automateMode defaults to true when absent, so the first toggle turns it off and
                // passes 1 to updateSelectionMode, and the next toggle passes 2.
                if (AppSettings.getInstance(settings.context).preferences.getBoolean("automateMode", true)) {
                    settings.setAutomateMode(false);
                    viewModel.updateSelectionMode(1);
                } else {
                    settings.setAutomateMode(true);
                    viewModel.updateSelectionMode(2);
                }
                break;
            }
        }
    }


    static {
        defaultMode = 0;
    }
}
