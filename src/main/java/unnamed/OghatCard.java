/*
 * Builds and refreshes a calendar card showing eight prayer times, the city name, an azan mute or
 * volume label, and a sun protractor view that can be collapsed. createView inflates the layout,
 * colors the titles and separators, and wires the click listeners. The update methods all read
 * view and prayerTimes, so createView must run before them. initialize computes the times from
 * the stored longitude and latitude, and it runs when the card is built, on resume, on an
 * "oghatCard" update and on a day click. Clicks log an analytics event, then toggle the protractor, open city
 * settings, open an azan dialog or open the card's more menu.
 */
package unnamed;

import app.sound2.PrayerUtil;
import app.location3.AppSettings;

import app.date.TimeOfDay;

import app.calendar2.PackageInstallChecker;
import app.calendar2.SelectCityKt;
import app.card3.BigCard;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.card.managecard.bigcard.util.ProtractorView;

import java.lang.ref.WeakReference;
import app.azan3.PrayerName;
import java.util.Calendar;

public class OghatCard extends BigCard implements View.OnClickListener
        , Refreshable
        , Animation.AnimationListener {

    /**
     * Views that get this card as their click listener in createView; onClick tells them apart by
     * id.
     */
    public static final int[] SHORTCUT_IDS = new int[]{
            R.id.city_shortcut_linear,
            R.id.azan_shortcut_linear
    };
    /**
     * Static weak reference to the single card; getInstance fills it only while the field is null,
     * and clearInstance sets it back to null. If the card has been collected but the field is not
     * yet cleared, get() yields null.
     */
    public static WeakReference instance = null;
    public ProtractorView protractorView;
    /**
     * Source of location, city and azan flags; assigned in createView, which initialize and
     * updateAzanStatus depend on.
     */
    public AppSettings prayerTimes;
    /**
     * Cancelled in onAnimationEnd once the protractor fade-out finishes.
     */
    public AngleCountdownTimer sunTimer;
    private Handler sunHandler;
    private final Runnable sunStarter = this::startSunProgress;

    public OghatCard(Context context, LinearLayout parent) {
        super(context, parent);
    }

    /**
     * context and parent are used only when the card is created (first, or after it was
     * collected); later calls ignore them.
     */
    public static OghatCard getInstance(Context context, LinearLayout parent) {
        OghatCard card = instance == null ? null : (OghatCard) instance.get();
        if (card == null) {
            card = new OghatCard(context, parent);
            instance = new WeakReference(card);
        }
        return card;
    }

    /**
     * Splits "H:M" on the colon, so "05:42" gives hour 5, minute 42 and second 0. Input without a colon
     * throws ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    public static TimeOfDay parseHourMinute(String time) {
        TimeOfDay newTime = new TimeOfDay();
        String[] tmp = time.split(":");
        newTime.hour = Integer.parseInt(tmp[0]);
        newTime.minute = Integer.parseInt(tmp[1]);
        newTime.second = 0;
        return newTime;
    }

    /**
     * Starts the protractor's sun animation from the current part of the day, between today's prayer
     * times of the first stored city.
     */
    private void startSunProgress() {
        // Today's prayer times as "H:MM" strings for the stored city's coordinates, computed with
        // the user's calculation settings, then each one parsed into an hour and minute.
        String[] times = PrayerUtil.getPrayTimes(context, new CalendarDateProvider(context).getDate(0),
                prayerTimes.getLongitude(), prayerTimes.getLatitude());
        TimeOfDay sobhTime = parseHourMinute(times[PrayerName.SOBH.getIndex()]);
        TimeOfDay toluTime = parseHourMinute(times[PrayerName.TOLU.getIndex()]);
        TimeOfDay zohrTime = parseHourMinute(times[PrayerName.ZOHR.getIndex()]);
        TimeOfDay asrTime = parseHourMinute(times[PrayerName.ASR.getIndex()]);
        TimeOfDay ghorubTime = parseHourMinute(times[PrayerName.GHORUB.getIndex()]);
        TimeOfDay maghrebTime = parseHourMinute(times[PrayerName.MAGHREB.getIndex()]);
        Calendar instance = Calendar.getInstance();
        // All times become minutes since midnight so that they can be compared with the
        // current time, read from Calendar fields 11 and 12 (HOUR_OF_DAY and MINUTE).
        int sobhMinutes = SunPositionCalculator.toMinutes(sobhTime.hour, sobhTime.minute);
        int toluMinutes = SunPositionCalculator.toMinutes(toluTime.hour, toluTime.minute);
        int zohrMinutes = SunPositionCalculator.toMinutes(zohrTime.hour, zohrTime.minute);
        int asrMinutes = SunPositionCalculator.toMinutes(asrTime.hour, asrTime.minute);
        int ghorubMinutes = SunPositionCalculator.toMinutes(ghorubTime.hour, ghorubTime.minute);
        int maghrebMinutes = SunPositionCalculator.toMinutes(maghrebTime.hour, maghrebTime.minute);
        int nowMinutes = SunPositionCalculator.toMinutes(instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE));
        SunPositionCalculator.SunPosition periodState;
        // The branches are tested in order, so each one assumes the times run sobh, tolu,
        // zohr, asr, ghorub, maghreb. Any time from maghreb on, or any time left over when
        // the order is broken, lands in the final else.
        if (nowMinutes < sobhMinutes) {
            periodState = new SunPositionCalculator.SunPosition(150, SunPositionCalculator.SunPhase.BEFORE_MORNING);
        } else if (sobhMinutes <= nowMinutes && nowMinutes < toluMinutes) {
            periodState = new SunPositionCalculator.SunPosition(150, SunPositionCalculator.SunPhase.MORNING);
        } else if (toluMinutes <= nowMinutes && nowMinutes < zohrMinutes) {
            // The three daytime periods all interpolate over the same tolu-to-ghorub span,
            // using minutes since tolu. Only the period tag differs. For example, with
            // tolu 360 (06:00), ghorub 1080 and now 720, the offset passed is 360.
            periodState = SunPositionCalculator.calculate(toluMinutes, ghorubMinutes, nowMinutes - toluMinutes, SunPositionCalculator.SunPhase.SUNRISE);
        } else if (zohrMinutes <= nowMinutes && nowMinutes < asrMinutes) {
            periodState = SunPositionCalculator.calculate(toluMinutes, ghorubMinutes, nowMinutes - toluMinutes, SunPositionCalculator.SunPhase.NOON);
        } else if (asrMinutes <= nowMinutes && nowMinutes < ghorubMinutes) {
            periodState = SunPositionCalculator.calculate(toluMinutes, ghorubMinutes, nowMinutes - toluMinutes, SunPositionCalculator.SunPhase.AFTERNOON);
        } else if (ghorubMinutes <= nowMinutes && nowMinutes < maghrebMinutes) {
            periodState = new SunPositionCalculator.SunPosition(30, SunPositionCalculator.SunPhase.SUNSET);
        } else {
            periodState = new SunPositionCalculator.SunPosition(30, SunPositionCalculator.SunPhase.MAGHREB);
        }
        // Before sunrise the progress is fixed at 150, and from ghorub on it is fixed at
        // 30.
        int progress = periodState.degree;
        // The animation uses 4000 ms and starts from the chosen progress. It is stored on
        // the controller before it starts, so the controller holds the running timer.
        AngleCountdownTimer progressTimer = new AngleCountdownTimer(this, 4000L, 1L, new int[]{180}, progress, new int[]{0});
        sunTimer = progressTimer;
        progressTimer.start();
        // The view's period code is set right after the timer starts, with no wait for it
        // to finish.
        protractorView.progress = periodState.phase.value;
    }

    @Override
    public final void createView() {
        prayerTimes = AppSettings.getInstance(context);
        // attachToRoot is false, so parent only supplies layout params and the card is not added
        // to it here.
        view = LayoutInflater.from(context).inflate(R.layout.item_calender_info3_oghat, parent, false);
        int color = context.getResources().getColor(R.color.calenderCardTextColor);
        // Covers the first eight entries of the fragment's title and time id tables, the same
        // eight slots that initialize fills.
        for (int index = 0; index < 8; index++) {
            TextView title = view.findViewById(PrayTimeFragment.timeTitleIds[index]);
            TextView time = view.findViewById(PrayTimeFragment.timeValueIds[index]);
            title.setTextColor(color);
            time.setTextColor(color);

        }
        int separatorColor = context.getResources().getColor(R.color.calenderCardSeparatorColor);
        // Tints the first fourteen separator views listed in PrayTimeFragment.viewIds.
        for (int index = 0; index < 14; index++) {
            View separator = view.findViewById(PrayTimeFragment.viewIds[index]);
            separator.setBackgroundColor(separatorColor);
        }

        for (int id : SHORTCUT_IDS){
            View shortcut = view.findViewById(id);
            shortcut.setOnClickListener(this);
        }
        view.findViewById(R.id.azan_shortcut_more_iv).setOnClickListener(this);

        // Sets the mute or volume label once at build time; initialize and refresh refresh
        // it later.
        updateAzanStatus();

        RelativeLayout showHideLayout = view.findViewById(R.id.calendar_info2_rl_sun_hide_show);
        showHideLayout.setOnClickListener(this);
        protractorView = view.findViewById(R.id.calender_info2_protractor_view);
        // The protractor is marked uninitialized only when tabletOK is true and the device is not
        // a tablet. For example, tabletOK true with tablet false gives false; any other
        // combination gives true.
        boolean tabletOK = context.getResources().getBoolean(R.bool.tabletOK),
                tablet = CoroutineLauncher.isTablet(context);
        if (tabletOK && !tablet)
            protractorView.initialized = false;
        else
            protractorView.initialized = true;
    }

    @Override
    public final void onDateChanged() {
        onUpdate("oghatCard");
    }

    @Override
    public final void onDestroyView() {
        // The next getInstance call builds a fresh card.
        instance = null;
    }

    @Override
    public final void onUpdate(String pageName) {
        // Only the "oghatCard" page name refreshes this card, and updates for other pages are
        // ignored; a null pageName throws.
        if (pageName.equals("oghatCard"))
            initialize();
    }

    @Override
    public final void onRemove(String pageName) {
        //do nothing
    }

    @Override
    public final void onDayClick() {
        initialize();
    }

    @Override
    public final void initialize() {
        // Computes the time strings for the date returned by getDate(0); longitude is passed
        // before latitude.
        CalendarDateProvider mCalendar = new CalendarDateProvider(context);
        AbstractDate gdate = mCalendar.getDate(0);
        String[] timeTexts = PrayerUtil.getPrayTimes(context,
                gdate,
                prayerTimes.getLongitude(),
                prayerTimes.getLatitude());

        // The label is the ofoghStr text, one space, then the stored city name.
        String cityName = context.getString(R.string.ofoghStr) + " " + prayerTimes.getCity();
        TextView tvCity = view.findViewById(R.id.tvCityPrayTime);
        tvCity.setText(cityName);
        updateAzanStatus();

        TextView[] prayTimes = new TextView[8];
        // Copies timeTexts[0] to timeTexts[7] into the time views in order, so getPrayTimes
        // must return at least eight strings.
        for (int index = 0; index < prayTimes.length; index++) {
            prayTimes[index] = view.findViewById(PrayTimeFragment.timeValueIds[index]);
            prayTimes[index].setText(timeTexts[index]);
        }
    }

    /**
     * Shows the mute label only when every azan flag is false. For flags {false, true, false} the
     * loop stops at index 1 and shows volume; an empty array leaves mute true.
     */
    public final void updateAzanStatus() {
        boolean[] azanStatus = prayerTimes.getAzanOn();
        boolean mute = true;
        for (boolean status : azanStatus) {
            if (status) {
                mute = false;
                break;
            }
        }
        TextView volumeStatus = view.findViewById(R.id.item_calender_info_scroll_iv_azan_status);
        if (mute)
            volumeStatus.setText(R.string.bs_mute);
        else
            volumeStatus.setText(R.string.bs_volume);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.calendar_info2_rl_sun_hide_show:
                // Show branch: the protractor becomes visible at angle 180 with a fade-in, the
                // arrow points up, and after 500 ms startSunProgress runs on a Handler of the
                // current thread's looper.
                if (protractorView.getVisibility() == View.GONE) {
                    AnalyticsLogger.logClickEvent("Calendar", "OghatCard_SunShow", null);
                    protractorView.setVisibility(View.VISIBLE);
                    protractorView.setAngle(180);
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                    protractorView.startAnimation(anim);

                    ImageView sunHideShowIv = view.findViewById(R.id.calendar_info2_iv_sun_hide_show);
                    sunHideShowIv.setImageResource(R.drawable.ic_up_arrow);
                    sunHandler = new Handler();
                    sunHandler.postDelayed(sunStarter, 500);
                } else {
                    AnalyticsLogger.logClickEvent("Calendar", "OghatCard_SunHide", null);
                    if (sunHandler != null)
                        sunHandler.removeCallbacks(sunStarter);
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                    anim.setAnimationListener(this);
                    protractorView.startAnimation(anim);
                    ImageView sunHideShowIv = view.findViewById(R.id.calendar_info2_iv_sun_hide_show);
                    sunHideShowIv.setImageResource(R.drawable.ic_down_arrow);
                }
                break;
            case R.id.city_shortcut_linear:
                AnalyticsLogger.logClickEvent("Calendar", "OghatCard_CitySetting", null);
                SelectCityKt.showSelectCity(PackageInstallChecker.getInstance(), context, false);
                break;
            case R.id.azan_shortcut_linear:
                AzanDialog azanDialog = new AzanDialog(context);
                // As listener, the card gets refresh and refreshes its mute or volume label.
                azanDialog.listener = this;
                azanDialog.showDialog();
                AnalyticsLogger.logClickEvent("Calendar", "OghatCard_AzanSetting", null);
                break;
            case R.id.azan_shortcut_more_iv:
                BigCard.logMoreClick("oghatCard");
                break;
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        BigCard.logLongClick("oghatCard");
        // Returning false reports the long click as not consumed.
        return false;
    }

    @Override
    public final void refresh() {
        updateAzanStatus();
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Only the fade-out has this card as its listener, so this runs just after hiding: it
        // stops sunTimer and then removes the protractor from layout.
        if (sunTimer != null)
            sunTimer.cancel();
        protractorView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
