/*
 * Runs a prayer rakat counter screen that highlights one of five prayer times, shows the current
 * rakat image with a bell sound, and advances either from a proximity sensor or from taps on the
 * background. The activity mostly relays events: clicks, sensor changes and popup choices go to
 * RakatViewModel, and the view model's observed streams come back through the static handle and
 * forward methods into private UI methods. dayNightMode and counterMode mirror values pushed by
 * the view model and are handed back to it when the settings menu opens, while selected_time keeps
 * the last chosen prayer so a reset can apply it again.
 */
package com.prilavel.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import calendar.CalendarDateFactory;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.RakatShomarActivityBinding;
import com.prilavel.rakatshomar.ui.RakatViewModel;
import com.prilavel.rakatshomar.util.ProximitySensorManager;

import dialog.DialogBuilder;
import unnamed.ConfirmDialog;
import dialog.InfoDialog;

import filter.FilterPopup;

import header.HeaderBar;

import intent.IntentUri;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import menu.MenuItem;

import pray.NearestPray;

import prayertime.PrayerTimeCalculator;

import app.location3.AppSettings;

import rakat.RakatImage;

import time.TimeItem;

import analytics.ScreenTracker;

public class RakatShomarActivity extends Hilt_RakatShomarActivity<RakatViewModel> implements View.OnClickListener,
        ProximitySensorManager.SensorListener,
        HeaderBar.HeaderListener,
        FilterPopup.Listener {

    /**
     * These three values are both the item positions of the settings popup in
     * onItemFilterPopupClick and the mode values stored in dayNightMode and counterMode.
     */
    private static final int RESET_POSITION = 0;
    private static final int DAY_NIGHT_POSITION = 1;
    private static final int Touch_Automate_POSITION = 2;
    private static final float DEFAULT_VOLUME = 1;
    /**
     * Starts at 1 until the night-mode stream delivers a value; it is passed to the settings click
     * and to the popup so the menu reflects the current mode.
     */
    private int dayNightMode = DAY_NIGHT_POSITION;
    /**
     * Starts in sensor mode (2); any other value means touch counting, as decided in
     * controlListeningToSensor.
     */
    private int counterMode = Touch_Automate_POSITION;
    public FilterPopup manageFilter;
    public InfoDialog infoDialog;
    public ConfirmDialog warningDialog;
    public HeaderBar builder;
    public RakatShomarActivityBinding mBinding;
    public ProximitySensorManager sensorManager;
    public IntentUri manageIntentURI;
    public InfoDialog revertInfoDialog;
    public NearestPray nearestPray;
    private MediaPlayer mediaPlayer;
    /**
     * Kept in step with every time selection so restoreReset can select the same prayer again
     * after clearing the counter.
     */
    private String selected_time = "sobh";
    private static final String VIEW_NAME = "View_RakatShomar";

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private void changeStatusBarColor() {
        Window window = getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, app.mhm.ir.design.R.color.sb_transparent_color));
    }

    @Override
    public ViewBinding getViewBinding() {
        // Stores the binding in mBinding as a side effect; every later view access goes through
        // it, so it is null until this runs.
        mBinding = RakatShomarActivityBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public RakatViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same RakatViewModel instance for
        // repeated calls while the activity scope lives.
        return new ViewModelProvider(this).get(RakatViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rakat_shomar_activity;
    }

    @Override
    public String getLayoutName() {
        return VIEW_NAME;
    }

    @Override
    public int getStyleId() {
        // Reads the NIGHT_MODE preference, treating a missing key as false, so the default style
        // applies until night mode is stored.
        if (AppSettings.getInstance(this).sharedPreferences.getBoolean("NIGHT_MODE", false))
            return R.style.NightModeStyle;
        else
            return R.style.DefaultStyle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Everything below uses mViewModel and the public fields, none of which this class
        // assigns, so it stays after the superclass call.
        super.onCreate(savedInstanceState);
        ScreenTracker.trackScreen(10);
        getBundle();
        // Observers are registered before prepareSensor and initMediaPlayer, and each lambda
        // passes this activity to a static handler that calls the matching private method.
        observeChangingCounterModeTotouchModeForDevicesWithoutSensor();
        observeNightMode();
        observeLoadingRakatImage();
        observeShowConfirmDialog();
        prepareSensor();
        observeMoreMenuOptions();
        observeSetOghatUi();
        observeShowSetting();
        observeReCreateActivity();
        observeOpenLink();
        observeCounterMode();
        initMediaPlayer();
    }

    @Override
    public void setupView() {
        setOnClick();
        setHeaderTitleAndBackIcon();
        setToolbarTransparent();
        setDefaultPray();
    }

    private void setDefaultPray() {
        // Uses the context held by nearestPray, not this activity, for the calculator, the date
        // and the settings lookups.
        NearestPray nearestPray = this.nearestPray;
        TimeZone.getDefault();
        TimeZone timeZone = TimeZone.getDefault();
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(timeInMillis);
        // Current local time as minutes since midnight, e.g. 14:30 gives 14 * 60 + 30 = 870.
        int nowMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        PrayerTimeCalculator calculator = new PrayerTimeCalculator(5);
        Context context = nearestPray.context;
        // The returned array must hold at least eight entries, each containing a colon; fewer
        // entries or a missing colon makes the loop below throw.
        String[] prayTimes = calculator.calculateTimes(context, new CalendarDateFactory(context, 1).createDate(0),
                AppSettings.getInstance(nearestPray.context).getLocationInfo(),
                AppSettings.getInstance(nearestPray.context).getCalcType());
        // each time is "HH:mm"; convert it to minutes since midnight
        int[] prayMinutes = new int[8];
        for (int i = 0; i < 8; i++) {
            String time = prayTimes[i];
            int separator = time.indexOf(":", 0);
            // Hours before the colon times 60 plus the minutes after it, e.g. "13:45" gives 825.
            prayMinutes[i] = Integer.parseInt(time.substring(0, separator)) * 60 + Integer.parseInt(time.substring(separator + 1));
        }
        String prayName;
        // Only entries 1, 3, 4, 6 and 7 of the parsed times decide the choice. With entry 1 at
        // 720, entry 3 at 930 and entry 4 at 1080, a current value of 1000 passes this test and
        // falls between entries 3 and 4, so asr is chosen; anything before entry 1 (and before
        // entry 7) goes to sobh.
        if (nowMinutes >= prayMinutes[7] || nowMinutes >= prayMinutes[1]) {
            if (nowMinutes >= prayMinutes[1] && nowMinutes < prayMinutes[3]) {
                prayName = "zohr";
            } else if (nowMinutes >= prayMinutes[3] && nowMinutes < prayMinutes[4]) {
                prayName = "asr";
            } else if (nowMinutes >= prayMinutes[4] && nowMinutes < prayMinutes[6]) {
                prayName = "maghreb";
            } else if (nowMinutes >= prayMinutes[6] && nowMinutes < prayMinutes[7]) {
                prayName = "asha";
            } else {
                prayName = "sobh";
            }
        } else {
            prayName = "sobh";
        }
        selected_time = prayName;
        // Goes through the same view model path as a user tap, so the time buttons are restyled by
        // the showSelectedTime observer.
        mViewModel.onTimeClick(prayName);
    }

    private void getBundle() {
        // Only an intent without a data URI carries extras for the view model; recreateWithBundle
        // starts exactly such an intent, so the new instance picks up the saved state here. The
        // extras may be null.
        if (getIntent().getData() == null) {
            Bundle bundle = getIntent().getExtras();
            mViewModel.setBundleAfterRecreate(bundle);
        }
    }

    private void initMediaPlayer() {
        mediaPlayer = MediaPlayer.create(this, R.raw.high_bell);
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (am != null) {
            // Sets the device music stream to 20 percent of its maximum with integer division,
            // e.g. a maximum of 15 gives 15 * 20 / 100 = 3.
            int streamVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 20 / 100;
            am.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
        // Player gain stays at full (1.0) on both channels; loudness is set by the stream volume
        // above.
        mediaPlayer.setVolume(DEFAULT_VOLUME, DEFAULT_VOLUME);
    }

    private void prepareSensor() {
        // Registered as a lifecycle observer before startSense so the sensor manager also receives
        // this activity's lifecycle events.
        getLifecycle().addObserver(sensorManager);
        sensorManager.startSense();
    }

    private void setHeaderTitleAndBackIcon() {
        builder.setRootView(currView);
        // Properties are assigned before build(), which uses them; this activity is the listener,
        // so the header's back action reaches onBackClick.
        builder.title = getString(R.string.tasbih);
        builder.headerLayoutId = app.mhm.ir.design.R.id.tbHeader;
        builder.positiveListener = this;
        builder.build();
    }

    private void setToolbarTransparent() {
        View root = currView;
        // Both halves of the small header are made transparent; the status bar is changed only on
        // Lollipop and later, matching the RequiresApi annotation of changeStatusBarColor.
        root.findViewById(app.mhm.ir.design.R.id.linearSmallHeaderHalfBottom).setBackgroundColor(getResources().getColor(app.mhm.ir.design.R.color.transparent));
        root.findViewById(app.mhm.ir.design.R.id.linearSmallHeaderHalfTop).setBackgroundColor(getResources().getColor(app.mhm.ir.design.R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            changeStatusBarColor();
    }

    private void setOnClick() {
        mBinding.rakatShomarTimeSobh.setOnClickListener(this);
        mBinding.rakatShomarTimeZohr.setOnClickListener(this);
        mBinding.rakatShomarTimeAsr.setOnClickListener(this);
        mBinding.rakatShomarTimeMaghreb.setOnClickListener(this);
        mBinding.rakatShomarTimeAsha.setOnClickListener(this);
        mBinding.includeToolbar.rakatShomarMoreIv.setOnClickListener(this);
        // The background is a tap target for touch counting, but controlListeningToSensor turns
        // its clickability on and off with the counter mode.
        mBinding.bgMainRakatShomarRl.setOnClickListener(this);
        mBinding.includeToolbar.rakatShomarHelpIv.setOnClickListener(this);
    }

    private void observeOpenLink() {
        mViewModel.getOpenLink().observe(this, data -> handleOpenLink(this, data));
    }

    private void observeChangingCounterModeTotouchModeForDevicesWithoutSensor() {
        // When this stream fires, the view model is asked again with the sensor manager's
        // proximity-sensor check so it can choose a counter mode for devices without one.
        mViewModel.getShouldChangeCounterModeWhenDeviceHasNotSensor().observe(this, data -> handleCounterModeWithoutSensor(this, data));
    }

    private void observeCounterMode() {
        mViewModel.getCounterMode().observe(this, data -> handleCounterModeChange(this, data));
    }

    private void observeNightMode() {
        mViewModel.checkNightMode().observe(this, data -> handleNightModeChange(this, data));
    }

    private void observeLoadingRakatImage() {
        mViewModel.loadRakatSource().observe(this, data -> handleLoadingRakatImage(this, data));
    }

    private void observeMoreMenuOptions() {
        mViewModel.showHelp().observe(this, data -> forwardManageInfoAlert(this, data));
    }

    private void observeSetOghatUi() {
        mViewModel.showSelectedTime().observe(this, data -> handleSetOghatUi(this, data));
    }

    private void observeShowSetting() {
        mViewModel.showSettingMenu().observe(this, data -> forwardShowMenuSetting(this, data));
    }

    private void observeReCreateActivity() {
        // Any bundle emitted here replaces this activity with a new instance carrying it.
        mViewModel.getBundleCurrentData().observe(this, data -> handleReCreateActivity(this, data));
    }

    private void observeShowConfirmDialog() {
        mViewModel.showConfirmDialog().observe(this, data -> handleShowConfirmDialog(this, data));
    }

    /**
     * Each time button records selected_time and tells the view model; the highlighting changes
     * only when showSelectedTime emits.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rakat_shomar_time_sobh) {
            mViewModel.onTimeClick("sobh");
            selected_time = "sobh";
        } else if (id == R.id.rakat_shomar_time_zohr) {
            selected_time = "zohr";
            mViewModel.onTimeClick("zohr");
        } else if (id == R.id.rakat_shomar_time_asr) {
            selected_time = "asr";
            mViewModel.onTimeClick("asr");
        } else if (id == R.id.rakat_shomar_time_maghreb) {
            selected_time = "maghreb";
            mViewModel.onTimeClick("maghreb");
        } else if (id == R.id.rakat_shomar_time_asha) {
            selected_time = "asha";
            mViewModel.onTimeClick("asha");
        } else if (id == R.id.rakat_shomar_more_iv) {
            // Sends the current mirrored modes so the view model can build the settings menu list.
            mViewModel.onSettingClick(dayNightMode, counterMode);
        } else if (id == R.id.bg_main_rakat_shomar_rl) {
            mViewModel.updateRakaatInTouchMode();
        } else if (id == R.id.rakat_shomar_help_iv) {
            mViewModel.onShowHelpClick();
        }
    }

    private void showMenuSetting(ArrayList<MenuItem> list) {
        // The popup is anchored to the more icon: its on-screen position, its height as the
        // vertical offset and a dimension resource as the horizontal offset.
        int xOffSet = (int) getResources().getDimension(app.mhm.ir.design.R.dimen.shomar_xOffSet_size);
        int[] location = new int[2];
        mBinding.includeToolbar.rakatShomarMoreIv.getLocationOnScreen(location);

        manageFilter.rootView = currView;
        manageFilter.xOffset = xOffSet;
        manageFilter.show(list, location, mBinding.includeToolbar.rakatShomarMoreIv.getHeight()
                , true, dayNightMode);
        // Marked as showing here and cleared in onItemFilterPopupClick or onCloseFilterPopup.
        mViewModel.setPopUpShowing(true);
    }

    private void manageInfoAlert(Spanned message) {
        DialogBuilder x = infoDialog.builder;

        x.title = getString(R.string.info_rakat_shomar);
        x.spannedMessage = message;
        x.cancelable = true;
        // The close listener and the negative button both clear the popup flag set at the end of
        // this method; the positive button only asks the view model to open the link.
        x.closeListener = dismissAction -> dismissInfoAlert(dismissAction);

        x.positiveText = getString(R.string.colorLink);
        x.positiveListener = () -> openInfoLink();

        x.negativeText = getString(R.string.close);
        x.negativeListener = () -> closeInfoAlert();
        x.show();

        mViewModel.setPopUpShowing(true);
    }

    private void manageRestoreAlert() {
        DialogBuilder x = warningDialog.builder;

        x.title = getString(R.string.recoverTitle);
        x.message = getString(R.string.recoverAlert);
        x.cancelable = true;

        x.neutralText = getString(R.string.download_apk);
        // Neutral opens the link, positive only clears the popup flag, and negative runs
        // restoreReset.
        x.neutralListener = () -> openRestoreLink();

        x.positiveText = getString(R.string.colorLink);
        x.positiveListener = () -> dismissRestoreAlert();

        x.negativeListener = () -> restoreReset();
        x.show();

        mViewModel.setPopUpShowing(true);
    }

    @Override
    public void sensorChange(boolean b) {
        mViewModel.onSensorIsFire(b);
    }

    @Override
    public void onItemFilterPopupClick(int position) {
        // Cleared before acting, since choosing an item ends the popup.
        mViewModel.setPopUpShowing(false);
        if (position == RESET_POSITION) {
            mViewModel.onResetClick();
        } else if (position == DAY_NIGHT_POSITION) {
            mViewModel.onChangeDayNightModeClick();
        } else if (position == Touch_Automate_POSITION) {
            mViewModel.changeTouchAutomateMode();
        }
    }

    @Override
    public void onCloseFilterPopup() {
        mViewModel.setPopUpShowing(false);
    }

    private void restoreReset() {
        // After the counter is reset, the last chosen prayer is selected again so the screen keeps
        // the user's time instead of a default.
        mViewModel.resetRakatShomar();
        mViewModel.onTimeClick(selected_time);
        mViewModel.setPopUpShowing(false);
    }

    private void dismissInfoAlert(boolean dismiss) {
        mViewModel.setPopUpShowing(false);
    }

    private void closeInfoAlert() {
        mViewModel.setPopUpShowing(false);
    }

    private void openInfoLink() {
        mViewModel.onDialogLinkClick();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    private void dismissRestoreAlert() {
        mViewModel.setPopUpShowing(false);
    }

    private void openRestoreLink() {
        mViewModel.onDialogLinkClick();
    }

    private void applyNightMode(Integer mode) {
        dayNightMode = mode;

    }

    private void applyCounterMode(Integer mode) {
        // Stores the mode first because controlListeningToSensor reads the field.
        counterMode = mode;
        controlListeningToSensor();
    }

    private void controlListeningToSensor() {
        // Sensor mode listens to the sensor, hides the touch hint and stops background taps; touch
        // mode does the reverse, so only one input source counts at a time.
        if (counterMode == Touch_Automate_POSITION) {
            sensorManager.isAutomateCounter(true);
            sensorManager.setSensorListening();
            mBinding.rakatShomarTouchTv.setVisibility(View.GONE);
            mBinding.bgMainRakatShomarRl.setClickable(false);
        } else {
            sensorManager.isAutomateCounter(false);
            sensorManager.stopSensorListening();
            mBinding.rakatShomarTouchTv.setVisibility(View.VISIBLE);
            mBinding.bgMainRakatShomarRl.setClickable(true);
        }
    }

    /**
     * The flag is not checked; any emission opens the intent from manageIntentURI.
     */
    private void openQuestionFragment(Boolean open) {
        goToQuestionFragment();
    }

    private void goToQuestionFragment() {
        Intent intent = manageIntentURI.createIntent();
        startActivity(intent);
    }

    private void showRakatImage(RakatImage rakatSource) {
        // The bell plays for every image the view model emits, before the image changes.
        mediaPlayer.start();
        if (rakatSource.animated) {
            // Animated changes update the image and both texts only when the slide-out ends,
            // inside ImageViewAnimatedChange; otherwise they change at once.
            ImageViewAnimatedChange(mBinding.rakatCounterIv, rakatSource);
        } else {
            setRakatImage(mBinding.rakatCounterIv, rakatSource.imageRes);
            mBinding.rakatShomarRakatTv.setText(rakatSource.rakatText);
            mBinding.rakatShomarSajdeTv.setText(rakatSource.sajdeText);
        }
    }

    private void setRakatImage(ImageView imageView, int rakatSource) {
        imageView.setImageResource(rakatSource);
    }

    private void recreateWithBundle(Bundle bundle) {
        // Starts a fresh instance with the bundle as extras and finishes this one, fading between
        // them; getBundle in the new instance hands the extras back to the view model.
        Intent intent = new Intent(this, RakatShomarActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void showRestoreAlertIfConfirmed(Boolean confirm) {
        if (confirm)
            manageRestoreAlert();
    }

    private void applySelectedTime(TimeItem timeItem) {
        // All five times get the unselected style first, then only the matching one is
        // highlighted, so exactly one stands out when the name is known.
        resetItemBackground(timeItem);
        changeTimeBackground(timeItem);
        changeUiOFTouchMessageTv(timeItem);
    }

    private void resetItemBackground(TimeItem timeItem) {
        // The unselected colors come from the same TimeItem, so they follow its theme.
        unSelectItem(mBinding.rakatShomarTimeSobh, timeItem);
        unSelectItem(mBinding.rakatShomarTimeZohr, timeItem);
        unSelectItem(mBinding.rakatShomarTimeAsr, timeItem);
        unSelectItem(mBinding.rakatShomarTimeMaghreb, timeItem);
        unSelectItem(mBinding.rakatShomarTimeAsha, timeItem);
    }

    private void unSelectItem(TextView item, TimeItem timeItem) {
        item.setBackground(ResourcesCompat.getDrawable(getResources(), timeItem.background, getApplication().getTheme()));
        item.setTextColor(getResources().getColor(timeItem.textColor));
    }

    private void changeTimeBackground(TimeItem timeItem) {
        // A timeName outside these five cases leaves every button unselected.
        switch (timeItem.timeName) {
            case "sobh":
                changeUiOFSelectedTime(mBinding.rakatShomarTimeSobh, timeItem);
                break;
            case "zohr":
                changeUiOFSelectedTime(mBinding.rakatShomarTimeZohr, timeItem);
                break;
            case "asr":
                changeUiOFSelectedTime(mBinding.rakatShomarTimeAsr, timeItem);
                break;
            case "maghreb":
                changeUiOFSelectedTime(mBinding.rakatShomarTimeMaghreb, timeItem);
                break;
            case "asha":
                changeUiOFSelectedTime(mBinding.rakatShomarTimeAsha, timeItem);
                break;
        }
    }

    private void changeUiOFSelectedTime(TextView timeTv, TimeItem timeItem) {
        timeTv.setBackground(ResourcesCompat.getDrawable(getResources(), timeItem.selectedBackground, getApplication().getTheme()));
        timeTv.setTextColor(getResources().getColor(timeItem.selectedTextColor));
    }

    private void changeUiOFTouchMessageTv(TimeItem timeItem) {
        // The touch hint takes the selected prayer's colors so it matches the highlighted time.
        mBinding.rakatShomarTouchTv.setBackground(ResourcesCompat.getDrawable(getResources(), timeItem.selectedBackground, getApplication().getTheme()));
        mBinding.rakatShomarTouchTv.setTextColor(getResources().getColor(timeItem.selectedTextColor));
    }

    public void ImageViewAnimatedChange(final ImageView imageView, final RakatImage rakatSource) {
        // Uses the platform slide animations: out to the right, then in from the left.
        final Animation anim_out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        final Animation anim_in = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        anim_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Swapping content in onAnimationEnd keeps the old image visible until it has slid
                // out.
                setRakatImage(imageView, rakatSource.imageRes);
                mBinding.rakatShomarRakatTv.setText(rakatSource.rakatText);
                mBinding.rakatShomarSajdeTv.setText(rakatSource.sajdeText);
                imageView.startAnimation(anim_in);
            }
        });
        imageView.startAnimation(anim_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen on while the counter is in the foreground so the sensor and display
        // keep working during prayer.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            // Released before super.onDestroy and set to null, so the null check skips a second
            // release.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }


    /**
     * These static methods are the targets of the observer lambdas and the dialog callbacks; each
     * only passes its value to the matching private instance method.
     */
    public static void handleOpenLink(RakatShomarActivity activity, Boolean data) {
        activity.openQuestionFragment(data);
    }

    public static void handleLoadingRakatImage(RakatShomarActivity activity, RakatImage data) {
        activity.showRakatImage(data);
    }

    public static void handleReCreateActivity(RakatShomarActivity activity, Bundle data) {
        activity.recreateWithBundle(data);
    }

    public static void handleShowConfirmDialog(RakatShomarActivity activity, Boolean data) {
        activity.showRestoreAlertIfConfirmed(data);
    }

    public static void handleCounterModeWithoutSensor(RakatShomarActivity activity, Boolean data) {
        activity.checkSensorForCounterMode(data);
    }

    /**
     * The received value is not used; the view model is given whether a proximity sensor exists.
     */
    private void checkSensorForCounterMode(Boolean b) {
        mViewModel.manageCounterMode(sensorManager.haveProximitySensor());
    }

    public static void handleNightModeChange(RakatShomarActivity activity, Integer data) {
        activity.applyNightMode(data);
    }

    public static void handleCounterModeChange(RakatShomarActivity activity, Integer data) {
        activity.applyCounterMode(data);
    }

    public static void handleInfoAlertDismiss(RakatShomarActivity activity, boolean data) {
        activity.dismissInfoAlert(data);
    }

    public static void handleInfoLinkClick(RakatShomarActivity activity) {
        activity.openInfoLink();
    }

    public static void handleInfoAlertClose(RakatShomarActivity activity) {
        activity.closeInfoAlert();
    }

    public static void handleRestoreAlertDismiss(RakatShomarActivity activity) {
        activity.dismissRestoreAlert();
    }

    public static void handleRestoreLinkClick(RakatShomarActivity activity) {
        activity.openRestoreLink();
    }

    public static void handleSetOghatUi(RakatShomarActivity activity, TimeItem data) {
        activity.applySelectedTime(data);
    }

    /**
     * The raw ArrayList is passed on to a method that takes ArrayList of MenuItem, so the items
     * are expected to be MenuItem.
     */
    public static void forwardShowMenuSetting(RakatShomarActivity activity, ArrayList list) {
        activity.showMenuSetting(list);
    }

    public static void handleRestoreReset(RakatShomarActivity activity) {
        activity.restoreReset();
    }

    public static void forwardManageInfoAlert(RakatShomarActivity activity, Spanned data) {
        activity.manageInfoAlert(data);
    }



}
