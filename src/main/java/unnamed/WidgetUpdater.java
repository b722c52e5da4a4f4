/*
 * Redraws every placed home-screen widget of each kind by building a fresh RemoteViews for each
 * widget id and pushing it through one shared AppWidgetManager. Each update method asks the
 * manager for the ids registered to one provider class, creates a provider instance to hold
 * settings, theme values and helpers, and fills it from the static UpdateServiceTime.configHolder,
 * which supplies the minutes of each time slot, their display texts, date texts and the current
 * time. Texts, colours and visibility come from that data and per-widget SharedPreferences, and
 * click targets are chains of pending intents. From Android O the layout's own clock view is used
 * and a minute alarm may be scheduled; older releases get a hand-built clock string.
 */
package unnamed;

import account.work.AccountRepository2;
import app.di4.AppContextProvider;
import app.reminder3.BirthdayEventUpdater;
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey;
import app.location3.AppSettings;

import app.date.TimeOfDay;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.prilavel.badesaba.R;
import com.prilavel.activity.MyCityActivity;
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity;
import com.prilavel.praytimeshow.ui.PrayTimeActivity;
import com.prilavel.receiver.MyReceiver;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.shifts.ui.ShiftActivity;
import com.prilavel.splash.ui.SplashActivity;
import com.prilavel.widget.WidgetDashClock;
import com.prilavel.widget.WidgetProvider;
import com.prilavel.widget.countdown.WidgetCountDownProvider;
import com.prilavel.widget.widgetRamadan.WidgetRamadanProvider;
import com.prilavel.widget.widgetShift.WidgetShiftProvider;
import com.prilavel.widget.widgetShift.WidgetShiftSettingActivity;
import com.prilavel.widget.widget_religious_times.ui.religious_widget.ReligiousTimesWidget;
import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsActivity;
import com.prilavel.widget.widgetdates.WidgetDatesProvider;
import com.prilavel.widget.widgetdates.WidgetDatesSettingActivity;
import com.prilavel.widget.widgetmain.WidgetMainSettingActivity;
import com.prilavel.widget.widgetmainsimple.WidgetMainSimple;
import com.prilavel.widget.widgetmainsimple.WidgetMainSimpleSettingActivity;
import com.prilavel.widget.widgetremind.WidgetRemindProvider;
import com.prilavel.widget.widgetremind.WidgetRemindService;
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity;
import com.prilavel.widget.widgettabstatus.WidgetTabStatusProvider;
import com.prilavel.widget.widgettabstatus.WidgetTabStatusService;
import com.prilavel.widget.widgettabstatus.WidgetTabStatusSettingActivity;

import app.notification4.NotificationHelper;
import app.notification4.RemainingTimeFormatter;
import app.theme3.ThemeResourceIds;
import model.RemainingTimeText;

import app.calendar2.CalendarUtils;
import app.report.ReportDao;
import app.report.ReportWriter;
import app.report.tracker.WidgetAlarmSetMetaType;
import app.report.tracker.WidgetLastTimeUpdateMetaType;
import app.report.tracker.WidgetReceivedAlarmsCountMetaType;
import app.report.tracker.WidgetRemainTimeReporter;
import com.prilavel.report.data.model.request.widget.WidgetAlarmSetEventMeta;
import com.prilavel.report.data.model.request.widget.WidgetDelayedTimeInfoEventMeta;
import com.prilavel.report.data.model.request.widget.WidgetLastTimeUpdateEventMeta;
import com.prilavel.report.data.model.request.widget.WidgetReceivedAlarmsCountEventMeta;
import playback.EventReportsModel;

import app.countdown.CountDownTimerModel;
import app.countdown.CounterDisplayModel;
import app.timing.TimeRangeMapper;
import kotlin.jvm.functions.Function1;
import timespan.TimeSpans;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import kotlin.Pair;

/**
 * Keeps one context and one AppWidgetManager for every update pass. The update methods do not call
 * each other, so callers may run any subset in any order, and each one does nothing when no widget
 * of its kind is placed because the id array is then empty.
 */
public class WidgetUpdater
{
    /**
     * Context kept from construction; several methods build their pending intents from this field
     * while they inflate layouts and read resources from the context passed in as an argument.
     */
    public final Context context;
    /**
     * Tab number taken from the last tab-status widget processed; with several such widgets the
     * last id in the loop decides it. As used below, 2 is the prayer-time tab and 1 and 3 are list
     * tabs.
     */
    public int selectedTab;

    /**
     * Looked up once in the constructor and shared by every method, both to find placed widget ids
     * and to push the finished views.
     */
    public final AppWidgetManager appWidgetManager;

    /**
     * The manager is obtained from the stored context, so a valid context is needed at
     * construction; nothing else is computed until an update method runs.
     */
    public WidgetUpdater(Context context)
    {
        this.context = context;
        this.appWidgetManager = AppWidgetManager.getInstance(this.context);
    }

    /**
     * True when at least one countdown widget is placed, so callers can skip countdown work
     * otherwise; the argument context only builds the component name.
     */
    public final boolean hasCountDownWidgets(Context context) {
        ComponentName countDownWidget = new ComponentName(context, WidgetCountDownProvider.class);
        return appWidgetManager.getAppWidgetIds(countDownWidget).length > 0;
    }

    /**
     * Builds the simple prayer-time widget for each placed id: theme shapes, the eight time slots,
     * a remaining-time label for the next slot, city, today's events or reminders, the chosen date
     * and a clock. loadPreferences runs first, and the later steps read themeIndex, textSize,
     * showAsr, eventsIndex and dateIndex from the holder after it.
     */
    public final void updateMainSimpleWidgets(Context context) {
        ComponentName mainWidget = new ComponentName(context, WidgetMainSimple.class);
        int[] ids = appWidgetManager.getAppWidgetIds(mainWidget);
        for (int id : ids) {
            // A new RemoteViews per id, so every property this layout needs is set explicitly
            // below rather than carried over from a previous widget.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_main_simple);
            WidgetMainSimple widgetMainSimple = new WidgetMainSimple();
            // The holder refers to the shared static configHolder itself; this method only reads
            // from it, so every widget in the loop sees the same values.
            widgetMainSimple.prayTimes = UpdateServiceTime.configHolder;
            widgetMainSimple.remoteViews = remoteViews;
            widgetMainSimple.loadPreferences(context);

            // themeIndex selects the same position in each parallel resource array of
            // WidgetResourceIds, so each of those arrays needs an entry for every theme index that
            // loadPreferences can produce.
            remoteViews.setInt(R.id.llMain, "setBackgroundResource", WidgetResourceIds.widgetShapeIds[widgetMainSimple.themeIndex]);
            remoteViews.setInt(R.id.llClock, "setBackgroundResource", WidgetResourceIds.clockTimeShapeIds[widgetMainSimple.themeIndex]);

            // Eight slots, one per entry of the time-layout and title-layout arrays; both rows get
            // the same corner shape for the current theme.
            for (int index = 0; index < 8; index++) {
                remoteViews.setInt(WidgetResourceIds.timeLayoutIds[index], "setBackgroundResource", WidgetResourceIds.cornerIds[widgetMainSimple.themeIndex]);
                remoteViews.setInt(WidgetResourceIds.titleLayoutIds[index], "setBackgroundResource", WidgetResourceIds.cornerIds[widgetMainSimple.themeIndex]);
            }

            // The Asr and Isha values and their titles are hidden or shown as a group; the label
            // logic below also skips those two slots when they are hidden.
            if (!widgetMainSimple.showAsr) {
                remoteViews.setViewVisibility(R.id.llTimeAsr, View.GONE);
                widgetMainSimple.remoteViews.setViewVisibility(R.id.llTimeIsha, View.GONE);
                widgetMainSimple.remoteViews.setViewVisibility(R.id.llTimeAsrTitle, View.GONE);
                widgetMainSimple.remoteViews.setViewVisibility(R.id.llTimeIshaTitle, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.llTimeAsr, View.VISIBLE);
                widgetMainSimple.remoteViews.setViewVisibility(R.id.llTimeIsha, View.VISIBLE);
                widgetMainSimple.remoteViews.setViewVisibility(R.id.llTimeAsrTitle, View.VISIBLE);
                widgetMainSimple.remoteViews.setViewVisibility(R.id.llTimeIshaTitle, View.VISIBLE);
            }

            // The title array is indexed by slot, including 7 as the fallback label when there is
            // no next slot, so it needs at least eight entries.
            String[] tmpTitleLable = context.getResources().getStringArray(R.array.prayTimeLable);
            String Ta = context.getString(R.string.Ta) + " ";

            // width is the upcoming slot, or -1 when there is none, and height the minutes left
            // until it. The local named typeface holds that slot index, and the holder field
            // position receives it, possibly shifted below.
            int typeface = widgetMainSimple.prayTimes.width;
            int t = widgetMainSimple.prayTimes.height;
            widgetMainSimple.position = typeface;

            // without asr and isha the next shown time is skipped forward
            if (!widgetMainSimple.showAsr) {
                // Slot 3 is hidden, so the countdown moves on to slot 4 and the gap between the
                // two is added: with 20 minutes left and slots 3 and 4 at minute 930 and 1080, t
                // becomes 20 + 150 = 170.
                if (typeface == 3) {
                    widgetMainSimple.position = 4;
                    t += widgetMainSimple.prayTimes.colors[4] - widgetMainSimple.prayTimes.colors[3];
                } else if (typeface == 6) {
                    widgetMainSimple.position = 7;
                    if (widgetMainSimple.prayTimes.colors[7] > widgetMainSimple.prayTimes.colors[6])
                        t += widgetMainSimple.prayTimes.colors[7] - widgetMainSimple.prayTimes.colors[6];
                    else
                        t += (24 * 60) - widgetMainSimple.prayTimes.colors[6] + widgetMainSimple.prayTimes.colors[7];
                }
            }

            // With no next slot the label is title entry 7 alone. When t is 0 only the slot title
            // is shown; otherwise the first line is the formatted time left followed by the Ta
            // word and the second line the slot title.
            if (widgetMainSimple.position != -1) {
                if (t == 0) {
                    widgetMainSimple.labels = new String[1];
                    widgetMainSimple.labels[0] = tmpTitleLable[widgetMainSimple.position];
                } else {
                    widgetMainSimple.labels = new String[2];
                    new WidgetAlarmUtils();
                    // formatMinutes turns the minute count into display text, localizeDigits
                    // converts its digits according to the digits setting, and appendAndBuild
                    // joins it with a space and the Ta text in that order.
                    widgetMainSimple.labels[0] = StringUtils.appendAndBuild(new StringBuilder(),
                            WidgetAlarmUtils.localizeDigits(NotificationHelper.formatTime(t), widgetMainSimple.prayTimes.names), " ", Ta);
                    widgetMainSimple.labels[1] = tmpTitleLable[widgetMainSimple.position];
                }
            } else {
                widgetMainSimple.labels = new String[1];
                widgetMainSimple.labels[0] = tmpTitleLable[7];
            }

            String showItem;
            // Two labels are joined with a newline so the remaining time sits above the slot's
            // name; one label is used as it is.
            if (widgetMainSimple.labels.length > 1)
                showItem = widgetMainSimple.labels[0] + '\n' + widgetMainSimple.labels[1];
            else
                showItem = widgetMainSimple.labels[0];

            widgetMainSimple.remoteViews.setTextViewText(R.id.tvRemainTime, showItem);
            widgetMainSimple.remoteViews.setTextColor(R.id.tvRemainTime, context.getResources().getColor(WidgetResourceIds.clockTimeColorIds[widgetMainSimple.themeIndex]));
            widgetMainSimple.remoteViews.setFloat(R.id.tvRemainTime, "setTextSize", widgetMainSimple.textSize);

            // The refresh box starts hidden and the remaining-time text visible; the Android O
            // branch further down flips both when the minute alarm is already initialized.
            widgetMainSimple.remoteViews.setViewVisibility(R.id.refresh_box, View.GONE);
            widgetMainSimple.remoteViews.setViewVisibility(R.id.tvRemainTime, View.VISIBLE);

            AppSettings mPreferences = AppSettings.getInstance(context);

            // The city follows the ofoghStr label and a colon with a space, read from
            // AppSettings on each pass so a changed city shows on the next update.
            String title = context.getString(R.string.ofoghStr) + ": " + mPreferences.getCity();
            widgetMainSimple.remoteViews.setTextViewText(R.id.tvCityName, title);
            widgetMainSimple.remoteViews.setTextColor(R.id.tvCityName, context.getResources().getColor(WidgetResourceIds.clockTimeColorIds[widgetMainSimple.themeIndex]));
            widgetMainSimple.remoteViews.setFloat(R.id.tvCityName, "setTextSize", widgetMainSimple.textSize);

            int[] listId = WidgetResourceIds.timeIconIds;
            String[] calendar = context.getResources().getStringArray(R.array.prayTimeCalendar);
            int textColor = context.getResources().getColor(WidgetResourceIds.clockTimeColorIds[widgetMainSimple.themeIndex]);

            // The loop bound is the length of the calendar title array, so titleIconIds,
            // timeIconIds and prayTimeTexts must each be at least that long. Titles are drawn two
            // units smaller than the times.
            for (int index = 0; index < calendar.length; index++) {
                widgetMainSimple.remoteViews.setTextViewText(WidgetResourceIds.titleIconIds[index], calendar[index]);
                widgetMainSimple.remoteViews.setTextColor(WidgetResourceIds.titleIconIds[index], textColor);
                widgetMainSimple.remoteViews.setFloat(WidgetResourceIds.titleIconIds[index], "setTextSize", widgetMainSimple.textSize - 2);

                widgetMainSimple.remoteViews.setTextViewText(listId[index], widgetMainSimple.prayTimes.values[index]);
                widgetMainSimple.remoteViews.setTextColor(listId[index], textColor);
                widgetMainSimple.remoteViews.setFloat(listId[index], "setTextSize", widgetMainSimple.textSize);
            }

            // After all slots get the theme text colour, only the next slot is recoloured with the
            // current-slot colour; it uses the index after the Asr/Isha shift, and -1 leaves every
            // slot plain.
            if (widgetMainSimple.position != -1)
                widgetMainSimple.remoteViews.setTextColor(listId[widgetMainSimple.position], context.getResources().getColor(WidgetResourceIds.prayTimeCurrColorIds[widgetMainSimple.themeIndex]));
            String showEvent;

            // eventsIndex 0 shows today's events, 1 today's reminders and any other value an empty
            // string; the text is parsed as HTML so its markup appears as styled text.
            switch (widgetMainSimple.eventsIndex) {
                case 0:
                    showEvent = widgetMainSimple.prayTimes.prefix;
                    break;
                case 1:
                    showEvent = widgetMainSimple.prayTimes.suffix;
                    break;
                default:
                    showEvent = "";
            }

            widgetMainSimple.remoteViews.setTextViewText(R.id.tvEvents, Html.fromHtml(showEvent));
            widgetMainSimple.remoteViews.setTextColor(R.id.tvEvents, context.getResources().getColor(WidgetResourceIds.currentDateColorIds[widgetMainSimple.themeIndex]));
            widgetMainSimple.remoteViews.setFloat(R.id.tvEvents, "setTextSize", widgetMainSimple.textSize);

            // dateIndex 0, 1 and 2 choose the solar, lunar or Christian date text after the day
            // name; other values leave the line empty. showEvent is reused to hold this text.
            switch (widgetMainSimple.dateIndex) {
                case 0:
                    showEvent = widgetMainSimple.prayTimes.label + " " + widgetMainSimple.prayTimes.title;
                    break;
                case 1:
                    showEvent = widgetMainSimple.prayTimes.label + " " + widgetMainSimple.prayTimes.subtitle;
                    break;
                case 2:
                    showEvent = widgetMainSimple.prayTimes.label + " " + widgetMainSimple.prayTimes.hint;
                    break;
                default:
                    showEvent = "";
            }

            widgetMainSimple.remoteViews.setTextViewText(R.id.tvCurrentDateSolar, showEvent);
            widgetMainSimple.remoteViews.setTextColor(R.id.tvCurrentDateSolar, context.getResources().getColor(WidgetResourceIds.currentDateColorIds[widgetMainSimple.themeIndex]));
            widgetMainSimple.remoteViews.setFloat(R.id.tvCurrentDateSolar, "setTextSize", widgetMainSimple.textSize);

            // Only indexes 0 and 1 change the toggle icon; other values keep whatever icon the
            // layout defines.
            switch (widgetMainSimple.eventsIndex) {
                case 0:
                    widgetMainSimple.remoteViews.setImageViewResource(R.id.ivChangeEvents, R.drawable.ic_event);
                    break;
                case 1:
                    widgetMainSimple.remoteViews.setImageViewResource(R.id.ivChangeEvents, R.drawable.ic_note2);
                    break;
            }

            // From Android O the layout's clock view shows the time, so the manual refresh icon is
            // hidden and only size and colour are set. When WidgetAlarmUtils.initialized is false
            // a minute alarm is scheduled, creating the helper if needed; when it is true the
            // refresh box with the update text replaces the remaining-time label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                widgetMainSimple.remoteViews.setViewVisibility(R.id.refresh_iv, View.GONE);
                // Size in SP is DisplayConfig.scale times the base text size; updateShiftWidgets
                // assigns that shared scale from the display's scaledDensity.
                widgetMainSimple.remoteViews.setTextViewTextSize(R.id.textClock, TypedValue.COMPLEX_UNIT_SP, DisplayConfig.scale * widgetMainSimple.textSize);
                widgetMainSimple.remoteViews.setTextColor(R.id.textClock, context.getResources().getColor(WidgetResourceIds.clockTimeColorIds[widgetMainSimple.themeIndex]));

                if (!WidgetAlarmUtils.initialized) {
                    if (widgetMainSimple.widgetHelper == null)
                        widgetMainSimple.widgetHelper = new WidgetAlarmUtils();
                    widgetMainSimple.widgetHelper.scheduleMinuteAlarm(context);
                } else {
                    widgetMainSimple.remoteViews.setViewVisibility(R.id.refresh_box, View.VISIBLE);
                    widgetMainSimple.remoteViews.setTextColor(R.id.updateWidget_tv, context.getResources().getColor(WidgetResourceIds.clockTimeColorIds[widgetMainSimple.themeIndex]));
                    widgetMainSimple.remoteViews.setViewVisibility(R.id.tvRemainTime, View.GONE);
                }
            } else {
                // Before Android O the clock is plain text built from currentTime, which only
                // changes when this method runs again; the refresh icon is wired to the
                // updateAction broadcast further down.
                widgetMainSimple.remoteViews.setViewVisibility(R.id.refresh_iv, View.VISIBLE);
                String showText;
                String tmpTime;
                // The local named second holds the minute. Values above 9 are turned into text as
                // they are and smaller ones go through padWith with a zero, then the hour and a
                // colon go in front and the digits are localized.
                int second = widgetMainSimple.prayTimes.layout.minute;
                if (second > 9)
                    tmpTime = StringUtils.intToString(second, "");
                else
                    tmpTime = StringUtils.padWith("0", second);
                showText = (widgetMainSimple.prayTimes.layout.hour + ":").concat(tmpTime);
                new WidgetAlarmUtils();
                showText = WidgetAlarmUtils.localizeDigits(showText, widgetMainSimple.prayTimes.names);
                widgetMainSimple.remoteViews.setTextViewText(R.id.tvClock, showText);
                widgetMainSimple.remoteViews.setTextColor(R.id.tvClock, context.getResources().getColor(WidgetResourceIds.clockTimeColorIds[widgetMainSimple.themeIndex]));
                // The hand-built clock is drawn at four times the base text size.
                widgetMainSimple.remoteViews.setFloat(R.id.tvClock, "setTextSize", widgetMainSimple.textSize * 4);
            }

            // Tapping the clock area fires the home pending intent from CoroutineLauncher.
            PendingIntent specificPendingIntent = CoroutineLauncher.getHomePendingIntent(this.context);
            remoteViews.setOnClickPendingIntent(R.id.llClock, specificPendingIntent);

            // Click wiring runs as a chain: each intent becomes a pending intent, then
            // setClickIntent receives a view id with that pending intent and returns the intent
            // for the next step. The date text gets the currDateAction broadcast to this provider,
            // the setting icon the settings activity, the events area the EventsAction broadcast,
            // and both refresh views the updateAction broadcast to MyReceiver.
            Intent currDate = new Intent(context, WidgetMainSimple.class);
            currDate.setAction("currDateAction");
            // Every pending intent here uses request code 0 with FLAG_UPDATE_CURRENT; they stay
            // separate only because their target component or action differs, since the system
            // ignores extras when matching pending intents.
            PendingIntent currDatepending = CoroutineLauncher.getBroadcastPendingIntent(this.context, 0, currDate, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent setting = StringUtils.setClickIntent(remoteViews, R.id.tvCurrentDateSolar, currDatepending, context, WidgetMainSimpleSettingActivity.class);
            PendingIntent settingPendingIntent = CoroutineLauncher.getActivityPendingIntent(this.context, 0, setting, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent Event = StringUtils.setClickIntent(remoteViews, R.id.ivSetting, settingPendingIntent, context, WidgetMainSimple.class);
            Event.setAction("EventsAction");
            PendingIntent Eventpending = CoroutineLauncher.getBroadcastPendingIntent(this.context, 0, Event, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intentRefresh = StringUtils.setClickIntent(remoteViews, R.id.llEvents, Eventpending, context, MyReceiver.class);

            intentRefresh.setAction("updateAction");
            PendingIntent pendingIntentForRefresh = CoroutineLauncher.getBroadcastPendingIntent(this.context, 0, intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT);

            remoteViews.setOnClickPendingIntent(R.id.refresh_box, pendingIntentForRefresh);
            remoteViews.setOnClickPendingIntent(R.id.refresh_iv, pendingIntentForRefresh);

            // Pushes the finished views for this id, replacing what the host showed before.
            this.appWidgetManager.updateAppWidget(id, remoteViews);
        }
    }

    /**
     * Builds the main widget for each id: tinted background, a remaining-time label from
     * RemainingTimeFormatter, the chosen date, a clock, eight time slots with the next one highlighted,
     * and today's events or reminders. Colours come from ThemeResourceIds arrays indexed by
     * themeIndex, which is read after loadPreferences runs.
     */
    public final void updateDefaultWidgets(Context context) {
        ComponentName defaultWidget = new ComponentName(context, WidgetProvider.class);
        int[] ids = appWidgetManager.getAppWidgetIds(defaultWidget);
        for (int id : ids) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            WidgetProvider widgetProvider = new WidgetProvider();
            widgetProvider.prayTimes = UpdateServiceTime.configHolder;
            widgetProvider.views = remoteViews;
            widgetProvider.context = context;
            widgetProvider.loadPreferences(context);
            // A fresh helper per widget supplies localizeDigits, the initialized flag and the
            // minute alarm used further down.
            widgetProvider.helper = new WidgetAlarmUtils();

            if (!widgetProvider.showAsr) {
                widgetProvider.views.setViewVisibility(R.id.defaultWidgetAsrLL, View.GONE);
                widgetProvider.views.setViewVisibility(R.id.defaultWidgetIshaLL, View.GONE);
            } else {
                widgetProvider.views.setViewVisibility(R.id.defaultWidgetAsrLL, View.VISIBLE);
                widgetProvider.views.setViewVisibility(R.id.defaultWidgetIshaLL, View.VISIBLE);
            }

            // The Asr flag for RemainingTimeFormatter comes straight from the widget preferences file
            // and defaults to false, while the visibility just above follows the holder's showAsr.
            SharedPreferences sharedPreferences = widgetProvider.context.getSharedPreferences("widget", Context.MODE_PRIVATE);
            RemainingTimeFormatter alarmHelper = new RemainingTimeFormatter(context, widgetProvider.prayTimes, sharedPreferences.getBoolean("pref_widgetMain_show_asr", false));
            // The returned info supplies the label text; the helper's mode, read after this
            // call, is the slot to highlight, or -1 when none is.
            RemainingTimeText info = alarmHelper.buildResult();

            widgetProvider.label = info.text;
            // accentColor holds a slot index here, not a colour; -1 means no slot is highlighted
            // further down.
            widgetProvider.accentColor = alarmHelper.mode;

            int primaryColor = ThemeResourceIds.lightThemeIds[widgetProvider.themeIndex];
            // The background is tinted with the user's transparency, while the small icon
            // backgrounds below use fixed fractions of 0.1 or 0.05.
            widgetProvider.applyTint(widgetProvider.transparency, R.id.defaultWidgetBackgroundIv, primaryColor);

            widgetProvider.setStyledText(R.id.defaultWidgetUpdateRemainTimeTv, widgetProvider.label, ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex], widgetProvider.textSize);
            widgetProvider.applyTint(0.1f, R.id.defaultWidgetUpdateRemainTimeIv, ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex]);

            // The refresh icon starts hidden; only the Android O branch with an initialized helper
            // shows it again.
            widgetProvider.views.setViewVisibility(R.id.defaultWidgetRefreshIm, View.GONE);

            widgetProvider.applyTint(0.1f, R.id.defaultWidgetDateIv, ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex]);

            // value stays empty when dateIndex is outside 0 to 2, so only the day name fills the
            // widget_date format.
            String value = "";
            switch (widgetProvider.dateIndex) {
                case 0:
                    value = widgetProvider.prayTimes.title;
                    break;
                case 1:
                    value = widgetProvider.prayTimes.subtitle;
                    break;
                case 2:
                    value = widgetProvider.prayTimes.hint;
                    break;
            }

            // widget_date is a format string taking the day name and the chosen date text; the
            // result is drawn one unit larger than the base text size.
            String centralPart = context.getString(R.string.widget_date, widgetProvider.prayTimes.label, value);
            widgetProvider.setStyledText(R.id.defaultWidgetDateTv, centralPart, ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex], widgetProvider.textSize + 1.0f);

            String time;
            // Before Android O the clock is assembled here: a minute under 10 gets a leading "0",
            // so minute 5 becomes "05", appendIntAndString places the hour and a colon in front, and
            // the digits are then localized.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                int second = widgetProvider.prayTimes.layout.minute;
                if (second > 9)
                    time = CommonUtils.appendIntAndString(new StringBuilder(), second, "");
                else
                    time = String.valueOf(0) + second;
                time = CommonUtils.appendIntAndString(new StringBuilder(""), widgetProvider.prayTimes.layout.hour, ":").concat(time);
                time = widgetProvider.helper.localizeDigits(time, widgetProvider.prayTimes.names);
                widgetProvider.setStyledText(R.id.defaultWidgetTimeTv, time, ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex], widgetProvider.textSize * DisplayConfig.scale);
            } else {
                // On Android O and later only the colour and size of the clock view are set; its
                // text is not written here.
                widgetProvider.views.setTextColor(R.id.defaultWidgetTimeTv, context.getColor(ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex]));
                widgetProvider.views.setFloat(R.id.defaultWidgetTimeTv, "setTextSize", widgetProvider.textSize * DisplayConfig.scale);

                int color;
                // An initialized helper replaces the remaining-time label with the update_widget
                // text naming the city and shows the refresh icon, both in the theme text colour;
                // otherwise the minute alarm is scheduled and the computed label stays.
                if (widgetProvider.helper.initialized) {

                    time = widgetProvider.context.getString(R.string.update_widget, AppSettings.getInstance(widgetProvider.context).getCity());
                    color = ThemeResourceIds.defaultThemeIds[widgetProvider.themeIndex];
                    widgetProvider.setStyledText(R.id.defaultWidgetUpdateRemainTimeTv, time, color, widgetProvider.textSize);
                    widgetProvider.applyTint(0.1f, R.id.defaultWidgetUpdateRemainTimeIv, ThemeResourceIds.defaultThemeIds[widgetProvider.themeIndex]);
                    widgetProvider.views.setViewVisibility(R.id.defaultWidgetRefreshIm, View.VISIBLE);
                    widgetProvider.views.setInt(R.id.defaultWidgetRefreshIm, "setColorFilter", context.getColor(ThemeResourceIds.defaultThemeIds[widgetProvider.themeIndex]));
                } else {
                    widgetProvider.helper.scheduleMinuteAlarm(widgetProvider.context);
                }
            }

            // The setting and note buttons use the secondary colour for both their tinted
            // backgrounds and their icon colour filters.
            widgetProvider.applyTint(0.1f, R.id.defaultWidgetSettingBackgroundIv, ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex]);
            widgetProvider.views.setInt(R.id.defaultWidgetSettingIm, "setColorFilter", context.getColor(ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex]));

            widgetProvider.applyTint(0.1f, R.id.defaultWidgetNoteBackgroundIv, ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex]);
            widgetProvider.views.setInt(R.id.defaultWidgetNoteIm, "setColorFilter", context.getColor(ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex]));

            // Slot titles use the secondary colour at 0.9 alpha through withAlpha and are two SP
            // smaller than the base size.
            String[] calendar = widgetProvider.context.getResources().getStringArray(R.array.prayTimeCalendar);
            ActivityNavigator activityNavigator = new ActivityNavigator();
            int color = activityNavigator.withAlpha(0.9f, widgetProvider.context.getColor(ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex]));

            // Each slot gets a title, a time text and two tints: dayIconIds carry the titles,
            // dayBackgroundIds the time texts, and dayTextIds and dayBorderIds the tinted shapes,
            // as used here. All these arrays must be at least as long as the calendar array.
            for (int index = 0; index < calendar.length; index++) {
                widgetProvider.views.setTextViewText(ThemeResourceIds.navItemIds[index], calendar[index]);
                widgetProvider.views.setTextColor(ThemeResourceIds.navItemIds[index], color);
                widgetProvider.views.setTextViewTextSize(ThemeResourceIds.navItemIds[index], TypedValue.COMPLEX_UNIT_SP, widgetProvider.textSize - 2);

                widgetProvider.setStyledText(ThemeResourceIds.navBadgeIds[index], widgetProvider.prayTimes.values[index], ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex], widgetProvider.textSize);

                widgetProvider.applyTint(0.1f, ThemeResourceIds.navLabelIds[index], ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex]);
                widgetProvider.applyTint(0.05f, ThemeResourceIds.navContainerIds[index], ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex]);
            }

            // The next slot's title and time switch to the theme text colour and its two shapes to
            // a 0.1 tint of it; this runs after the loop so it overrides the plain colours just
            // set.
            if (widgetProvider.accentColor != -1) {
                widgetProvider.views.setTextColor(ThemeResourceIds.navItemIds[widgetProvider.accentColor], widgetProvider.context.getResources().getColor(ThemeResourceIds.defaultThemeIds[widgetProvider.themeIndex]));
                widgetProvider.views.setTextColor(ThemeResourceIds.navBadgeIds[widgetProvider.accentColor], widgetProvider.context.getResources().getColor(ThemeResourceIds.defaultThemeIds[widgetProvider.themeIndex]));

                widgetProvider.applyTint(0.1f, ThemeResourceIds.navLabelIds[widgetProvider.accentColor], ThemeResourceIds.defaultThemeIds[widgetProvider.themeIndex]);
                widgetProvider.applyTint(0.1f, ThemeResourceIds.navContainerIds[widgetProvider.accentColor], ThemeResourceIds.defaultThemeIds[widgetProvider.themeIndex]);
            }

            String todayListTxt;
            // eventsIndex 1 means reminders and any other value events; each falls back to its own
            // empty-list message when TextUtils reports null or empty text.
            if (widgetProvider.eventsIndex == 1) {
                if (!TextUtils.isEmpty(widgetProvider.prayTimes.suffix))
                    todayListTxt = widgetProvider.prayTimes.suffix;
                else
                    todayListTxt = context.getString(R.string.today_remind_empty);
            } else if (!TextUtils.isEmpty(widgetProvider.prayTimes.prefix))
                todayListTxt = widgetProvider.prayTimes.prefix;
            else
                todayListTxt = context.getString(R.string.today_events_empty);

            // Html.fromHtml followed by toString drops the markup, so this widget shows plain
            // text, unlike the simple widget, which keeps the styled spans.
            todayListTxt = Html.fromHtml(todayListTxt).toString();
            widgetProvider.setStyledText(R.id.defaultWidgetTodayEventsListTv, todayListTxt, ThemeResourceIds.darkThemeIds[widgetProvider.themeIndex], widgetProvider.textSize - 2);

            // The note icon mirrors the list shown: a note icon for reminders, an event icon
            // otherwise.
            if (widgetProvider.eventsIndex == 1)
                widgetProvider.views.setImageViewResource(R.id.defaultWidgetNoteIm, R.drawable.ic_note_widget);
            else
                widgetProvider.views.setImageViewResource(R.id.defaultWidgetNoteIm, R.drawable.ic_event_widget);


            // Tapping the root layout fires the home pending intent.
            PendingIntent specificPendingIntent = CoroutineLauncher.getHomePendingIntent(context);
            remoteViews.setOnClickPendingIntent(R.id.defaultWidgetRootRl, specificPendingIntent);

            // Same chaining as the simple widget: the date icon gets currDateAction to
            // WidgetProvider, the settings background the main settings activity, the note
            // background the EventsAction broadcast, and the remaining-time area the updateAction
            // broadcast to MyReceiver.
            Intent currDate = new Intent(context, WidgetProvider.class);
            currDate.setAction("currDateAction");
            PendingIntent currDatepending = CoroutineLauncher.getBroadcastPendingIntent(context, 0, currDate, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent setting = StringUtils.setClickIntent(remoteViews, R.id.defaultWidgetDateIv, currDatepending, context, WidgetMainSettingActivity.class);
            PendingIntent settingPendingIntent = CoroutineLauncher.getActivityPendingIntent(context, 0, setting, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent Event = StringUtils.setClickIntent(remoteViews, R.id.defaultWidgetSettingBackgroundIv, settingPendingIntent, context, WidgetProvider.class);
            Event.setAction("EventsAction");
            PendingIntent Eventpending = CoroutineLauncher.getBroadcastPendingIntent(context, 0, Event, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intentRefresh = StringUtils.setClickIntent(remoteViews, R.id.defaultWidgetNoteBackgroundIv, Eventpending, context, MyReceiver.class);

            intentRefresh.setAction("updateAction");
            PendingIntent pendingIntentForRefresh = CoroutineLauncher.getBroadcastPendingIntent(context, 0, intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT);

            remoteViews.setOnClickPendingIntent(R.id.defaultWidgetUpdateRemainTimeLL, pendingIntentForRefresh);
            this.appWidgetManager.updateAppWidget(id, remoteViews);
        }
    }

    /**
     * Fills each religious-times widget from a ReligiousTimesWidgetState built from preferences
     * and configHolder: location, date, a clock before Android O, colours, opacity, the time
     * texts, and a progress bar across the interval that ends at the next time. After the loop, if
     * at least one widget exists, the pass is logged once: a late-alarm record, the last update
     * time and a running count.
     */
    public final void updateReligiousTimesWidgets(Context context) {
        boolean isThereAtLeastOneWidget = false;
        ComponentName drfWidget = new ComponentName(context, ReligiousTimesWidget.class);
        int[] ids = this.appWidgetManager.getAppWidgetIds(drfWidget);
        for (int id : ids) {
            isThereAtLeastOneWidget = true;
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_religious_times);
            ReligiousTimesWidget widget = new ReligiousTimesWidget();
            widget.context = context;
            widget.remoteViews = remoteViews;

            AppSettings prefs = AppSettings.getInstance(context);
            widget.preferences2 = prefs;
            // The widget form (the one with a widget id) is built for this widget, both here and in
            // the logging section.
            widget.widgetUpdater = new RemainingTimeFormatter(context, UpdateServiceTime.configHolder,
                    prefs.isShowAsrIshaReligiousTime(), 0);
            RemainingTimeText remainInfo = widget.widgetUpdater.buildResult();

            // minutes between the previous religious time and the next one
            boolean showAsrAndIsha = widget.preferences2.isShowAsrIshaReligiousTime();
            NotificationHelper.getInstance();
            int prayIndex = widget.widgetUpdater.mode;
            PrefsConfig prayerInfo = UpdateServiceTime.configHolder;
            int remainTime;
            // remainTime becomes the length in minutes of the whole interval ending at the next
            // slot and serves as the progress bar maximum; with no next slot it is 0.
            if (prayIndex == -1) {
                remainTime = 0;
            } else {
                int previousTime;
                // Slot 0 is preceded by slot 7 of the day before. With Asr and Isha hidden, slots
                // 4 and 7 look back two slots to step over the hidden slots 3 and 6; all other
                // slots look back one.
                if (prayIndex == 0) {
                    previousTime = prayerInfo.colors[7];
                } else if (prayIndex == 7 && !showAsrAndIsha || prayIndex == 4 && !showAsrAndIsha) {
                    previousTime = prayerInfo.colors[prayIndex - 2];
                } else {
                    previousTime = prayerInfo.colors[prayIndex - 1];
                }
                // For slot 0 once the current hour is past the midnight slot's hour, the interval
                // is counted from 00:00, so it equals slot 0's minute of day: slot 0 at 300 gives
                // 300.
                if (prayIndex == 0 && prayerInfo.layout.hour > prayerInfo.endLayout.hour) {
                    remainTime = prayerInfo.colors[prayIndex];
                } else if (prayIndex != 5) {
                    remainTime = prayerInfo.colors[prayIndex] - previousTime;
                } else {
                    // Slot 5 measures up to slot 7's minute. The subtraction inside the condition
                    // only runs when the current hour is before the midnight hour, and a
                    // non-negative result is kept: previous 1100 and slot 7 at 1420 give 320.
                    // Otherwise the day length is added when now is before the midnight hour, or
                    // the plain difference is used when it is not.
                    int nowHour = prayerInfo.layout.hour;
                    int midnightHour = prayerInfo.endLayout.hour;
                    if (nowHour >= midnightHour || (remainTime = prayerInfo.colors[7] - previousTime) < 0) {
                        int midnight = prayerInfo.colors[7];
                        remainTime = nowHour < midnightHour ? 1440 - previousTime + midnight : midnight - previousTime;
                    }
                }
            }

            // The date type comes from the shared widget preferences file, default 0: 0 solar, 1
            // lunar, 2 Christian, anything else an empty date after the day name.
            String city = widget.preferences2.getCity();
            SharedPreferences sharedPreferences = widget.context.getSharedPreferences("widget", Context.MODE_PRIVATE);
            int dateType = sharedPreferences.getInt("date", 0);
            widget.setDateIndex(dateType);
            PrefsConfig dateInfo = UpdateServiceTime.configHolder;
            String clock = "";
            String dateValue;
            if (dateType != 0) {
                dateValue = dateType != 1 ? dateType != 2 ? "" : dateInfo.hint : dateInfo.subtitle;
            } else {
                dateValue = dateInfo.title;
            }
            String date = widget.context.getString(R.string.widget_date, dateInfo.label, dateValue);
            // The clock string is built only before Android O; on later releases it stays empty
            // and is never written to the clock view.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                int minute = UpdateServiceTime.configHolder.layout.minute;
                String minuteText = minute > 9 ? "" + minute : StringUtils.padWith("0", minute);
                String hourText = StringUtils.intToString(UpdateServiceTime.configHolder.layout.hour, ":");
                // The digit converter converts the joined hour and minute text.
                clock = WidgetAlarmUtils.localizeDigits(hourText.concat(minuteText), UpdateServiceTime.configHolder.names);
            }

            // The background stays WITHE unless the stored name is exactly BLACK; a missing key
            // yields the default name, and Objects.equals copes with a null stored value.
            BackgroundColor backgroundColor = BackgroundColor.WITHE;
            String backgroundName = widget.preferences2.prefs.getString("BackgroundColor", backgroundColor.name());
            if (!Objects.equals(backgroundName, "WITHE") && Objects.equals(backgroundName, "BLACK")) {
                backgroundColor = BackgroundColor.BLACK;
            }

            // Font colour works the other way: only an exact BLACK keeps black, while WITHE, any
            // other name or null all turn it WITHE.
            ThemeColor fontColor = ThemeColor.BLACK;
            String fontName = widget.preferences2.prefs.getString("FontColor", fontColor.name());
            if (Objects.equals(fontName, "WITHE")) {
                fontColor = ThemeColor.WITHE;
            } else if (!Objects.equals(fontName, "BLACK")) {
                fontColor = ThemeColor.WITHE;
            }

            boolean showAsr = widget.preferences2.isShowAsrIshaReligiousTime();
            String remainText = remainInfo.text;
            int targetIndex = widget.widgetUpdater.mode;
            // total is the interval length and elapsed is total minus the time still left: with a
            // 330-minute interval and 1 hour 20 left, elapsed is 330 - 80 = 250. remainHours and
            // remainMinutes are parsed with Integer.parseInt, which throws NumberFormatException
            // for non-numeric text.
            Integer totalMinutes = remainTime;
            int remainHoursInMinutes = Integer.parseInt(widget.widgetUpdater.buildResult().hours) * 60;
            Integer elapsedMinutes = remainTime - (Integer.parseInt(widget.widgetUpdater.buildResult().minutes) + remainHoursInMinutes);
            Pair<Integer, Integer> progressValues = new Pair<>(totalMinutes, elapsedMinutes);
            // Stored opacity defaults to 1.0, meaning fully opaque.
            float opacity = widget.preferences2.prefs.getFloat("OpacityPercentage", 1.0F);
            String[] calendar = context.getResources().getStringArray(R.array.prayTimeCalendar);
            ArrayList<String> religiousTimes = new ArrayList<>();
            // Copies as many time texts as there are calendar titles, in slot order, so
            // prayTimeTexts must be at least that long.
            for (int i = 0; i < calendar.length; i++) {
                religiousTimes.add(UpdateServiceTime.configHolder.values[i]);
            }

            // The state gathers everything drawn below, so the view code reads only from it and
            // not from preferences again.
            ReligiousTimesWidgetState state = new ReligiousTimesWidgetState(city, date, clock, showAsr, opacity,
                    backgroundColor, fontColor, remainText, targetIndex, religiousTimes, progressValues);

            remoteViews.setTextViewText(R.id.tvCityLocationNameReligiousTimesWidget, state.userLocation);
            remoteViews.setTextViewText(R.id.tvDateReligiousTimesWidget, state.date);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                remoteViews.setTextViewText(R.id.tvClockReligiousTimesWidget, state.clock);
            }

            remoteViews.setTextViewText(R.id.tvUntilToNextReligiousTimeReligiousTimesWidget, state.untilTimeToTheNextReligious);

            // The enum is compared by name: a black background gets setThemeColor with 0.2 and
            // black_widget, anything else 0.8 and white.
            if (state.backgroundColor.name().equals("BLACK")) {
                widget.setAlphaFilter(0.2f, R.color.black_widget);
            } else {
                widget.setAlphaFilter(0.8f, R.color.white);
            }

            // The opacity fraction becomes a 0 to 255 alpha by truncation: 0.5 gives 127 and the
            // default 1.0 gives 255; the same alpha goes to the root and toolbar images.
            int widgetTransparencyAlpha = (int) (state.backgroundOpacity * 255);
            remoteViews.setInt(R.id.cvRootReligiousTimes, "setImageAlpha", widgetTransparencyAlpha);
            remoteViews.setInt(R.id.llToolbarReligiousTimes, "setImageAlpha", widgetTransparencyAlpha);

            // All titles and times start in the deactive colour; the font-colour step after the
            // loop then recolours the widget and passes the next slot's index to
            // setTimeTextColors.
            String[] titleList = context.getResources().getStringArray(R.array.prayTimeCalendar);
            int[] textTitleIds = widget.getTitleTextViewIds();
            // The loop follows the length of textTitleIds and uses the same i for textViewIds,
            // titleList and religiousTimes, so each must be at least that long.
            for (int i = 0; i < textTitleIds.length; i++) {

                int textTitleId = textTitleIds[i];
                remoteViews.setTextViewText(textTitleId, titleList[i]);
                remoteViews.setTextColor(textTitleId, context.getColor(R.color.deactive_text_color));

                int textViewId = widget.getTimeTextViewIds()[i];
                remoteViews.setTextViewText(textViewId, (CharSequence) state.religiousTimes.get(i));
                remoteViews.setTextColor(textViewId, context.getColor(R.color.deactive_text_color));
            }

            if (state.widgetFontColors.name().equals("BLACK")) {
                widget.setTextColors(widget.context.getColor(R.color.gray_dark));
                widget.setItemTextColor(state.targetTimeToTheNextReligious,
                        widget.context.getColor(R.color.gray_dark));
            } else {
                widget.setTextColors(widget.context.getColor(R.color.white));
                widget.setItemTextColor(state.targetTimeToTheNextReligious,
                        widget.context.getColor(R.color.white));
            }

            // total minus elapsed is the time still left; when it is 0 the bar is made INVISIBLE,
            // keeping its space in the layout, otherwise it shows elapsed out of total.
            Pair<Integer, Integer> progress = state.progressBarProgress;
            int total = ((Number) progress.getFirst()).intValue();
            Number elapsed = (Number) progress.getSecond();
            if (total - elapsed.intValue() == 0) {
                remoteViews.setViewVisibility(R.id.progressBarUntilToNextReligiousTimeReligiousTimesWidget, View.INVISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.progressBarUntilToNextReligiousTimeReligiousTimesWidget, View.VISIBLE);
                remoteViews.setProgressBar(R.id.progressBarUntilToNextReligiousTimeReligiousTimesWidget, total, elapsed.intValue(), false);
            }

            // Asr and Isha rows follow the preference captured in the state.
            if (state.isShowAsrAndIsha) {
                remoteViews.setViewVisibility(R.id.llAsrTime, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.llIshaTime, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.llAsrTime, View.GONE);
                remoteViews.setViewVisibility(R.id.llIshaTime, View.GONE);
            }

            // Click chain: the root opens the home pending intent, the date text sends
            // currDateAction to this provider, the refresh icon sends updateAction to
            // ReligiousTimesWidget, the settings icon opens the settings activity and the city
            // name opens MyCityActivity.
            PendingIntent specificPendingIntent = CoroutineLauncher.getHomePendingIntent(this.context);
            remoteViews.setOnClickPendingIntent(R.id.rlRootReligiousTimesWidget, specificPendingIntent);

            Intent currDate = new Intent(context, ReligiousTimesWidget.class);
            currDate.setAction("currDateAction");
            PendingIntent currDatepending = CoroutineLauncher.getBroadcastPendingIntent(this.context, 0, currDate, PendingIntent.FLAG_UPDATE_CURRENT);
            currDate = StringUtils.setClickIntent(remoteViews, R.id.tvDateReligiousTimesWidget, currDatepending, context, ReligiousTimesWidget.class);
            currDate.setAction("updateAction");
            PendingIntent currDateRefreshingpending = CoroutineLauncher.getBroadcastPendingIntent(this.context, 0, currDate, PendingIntent.FLAG_UPDATE_CURRENT);

            currDate = StringUtils.setClickIntent(remoteViews, R.id.iv_refresh_religious_widget, currDateRefreshingpending, context, ReligiousTimesWidgetSettingsActivity.class);
            PendingIntent settingPendingIntent = CoroutineLauncher.getActivityPendingIntent(this.context, 0, currDate, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent setting = StringUtils.setClickIntent(remoteViews, R.id.icSettingReligiousTimesWidget, settingPendingIntent, context, MyCityActivity.class);
            PendingIntent Eventpending = CoroutineLauncher.getActivityPendingIntent(this.context, 0, setting, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.tvCityLocationNameReligiousTimesWidget, Eventpending);

            this.appWidgetManager.updateAppWidget(id, remoteViews);
        }
        // Runs once per pass rather than per widget, and only when the id array was non-empty.
        if (isThereAtLeastOneWidget) {
            // records when the widget alarm was received and how often
            ReportDao eventReader = new ReportDao();
            ReportWriter eventStore = new ReportWriter(eventReader);
            AppSettings preferences = AppSettings.getInstance(context);
            WidgetRemainTimeReporter report = new WidgetRemainTimeReporter(context, eventStore, eventReader, preferences, new CalendarUtils());
            // now is captured before the stored records are read, so the delay runs from the
            // previously stored time to the start of this report.
            long now = Calendar.getInstance().getTimeInMillis();
            // Every record below is read and written under the feature report id the reporter holds
            // after checkAndScheduleAlarm.
            report.checkAndScheduleAlarm();
            long recordId = report.getFeatureReportId();
            ReportDao reader = eventReader;
            EventReportsModel lastUpdateEvent = reader.findLatestEventReport(recordId, "receivedAlarmLastUpdate");
            long lastAlarmTime;
            // The last alarm time comes from the last-update record, then the alarm-set record,
            // then the current time when neither exists; in that last case the delay is near zero
            // and no late-alarm event is written.
            if (lastUpdateEvent != null) {
                lastAlarmTime = ((WidgetLastTimeUpdateEventMeta) new Gson().fromJson(lastUpdateEvent.getEventMeta(), new WidgetLastTimeUpdateMetaType().getType())).getLastTimeUpdate();
            } else {
                EventReportsModel alarmSetEvent = reader.findLatestEventReport(recordId, "alarmSet");
                lastAlarmTime = alarmSetEvent != null
                        ? ((WidgetAlarmSetEventMeta) new Gson().fromJson(alarmSetEvent.getEventMeta(), new WidgetAlarmSetMetaType().getType())).getTime()
                        : Calendar.getInstance().getTimeInMillis();
            }
            // This helper is built only so its mode (the next slot) can be stored with a late-alarm event.
            RemainingTimeFormatter alarmHelper = new RemainingTimeFormatter(context, UpdateServiceTime.configHolder,
                    preferences.isShowAsrIshaReligiousTime(), 0);
            alarmHelper.buildResult();
            boolean enabled = report.isReportEnabled();
            ReportWriter store = eventStore;
            if (enabled) {
                // A gap over 120000 ms, two minutes, counts as late and is appended under
                // receivedAlarmsEvents with the next slot index; shorter gaps, or a null
                // configHolder, add nothing.
                long delay = now - lastAlarmTime;
                if (delay > 120000L && UpdateServiceTime.configHolder != null) {
                    WidgetDelayedTimeInfoEventMeta alarmEvent = new WidgetDelayedTimeInfoEventMeta(alarmHelper.mode, delay);
                    store.insertEvent("receivedAlarmsEvents", alarmEvent, recordId);
                }
            }
            // The last-update record is overwritten with now on each enabled pass, so the next
            // pass measures its delay from here.
            if (enabled) {
                WidgetLastTimeUpdateEventMeta lastUpdateRecord = new WidgetLastTimeUpdateEventMeta(now);
                store.logEvent("receivedAlarmLastUpdate", lastUpdateRecord, recordId);
            }
            // The counter is read, incremented and written back; with no stored record it starts
            // at 0, so the first enabled pass stores 1. When disabled nothing is stored and the
            // count does not advance.
            EventReportsModel countEvent = reader.findLatestEventReport(recordId, "receivedAlarmsCount");
            int count;
            if (countEvent != null) {
                count = ((WidgetReceivedAlarmsCountEventMeta) new Gson().fromJson(countEvent.getEventMeta(), new WidgetReceivedAlarmsCountMetaType().getType())).getCount();
            } else {
                count = 0;
            }
            count++;
            if (enabled) {
                WidgetReceivedAlarmsCountEventMeta countRecord = new WidgetReceivedAlarmsCountEventMeta(count);
                store.logEvent("receivedAlarmsCount", countRecord, recordId);
            }
        }
    }

    /**
     * Shows one countdown item per widget, chosen by a saved row id, with day, hour and minute
     * counters, a progress bar, past styling and previous and next arrows. When the saved id no
     * longer matches a listed item, the first item is chosen and its id saved.
     */
    public final void updateCountDownWidgets(Context context) {
        ComponentName countDownWidget = new ComponentName(context, WidgetCountDownProvider.class);
        int[] ids = this.appWidgetManager.getAppWidgetIds(countDownWidget);
        for (int id : ids) {

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_count_down);

            WidgetCountDownProvider widget = new WidgetCountDownProvider();

            SharedPreferences sharedPreferences = context.getSharedPreferences("WidgetCountDownSettings", Context.MODE_PRIVATE);
            // -1 is the stored default and means no item has been chosen yet.
            widget.itemIndex = sharedPreferences.getInt("pref_widgetCountDown_item_index", -1);

            CounterDao counterDao = CounterDao.getInstance();
            widget.items = counterDao.getWidgetCounters();

            int currentPosDefaultValue = 0;
            // Linear search for the saved row id; when nothing matches the position stays 0. With
            // saved id 42 and rows 7 and 9, the position is 0.
            for (int i = 0; i < widget.items.size(); i++) {
                if (((CountDownTimerModel) widget.items.get(i)).id == widget.itemIndex) {
                    currentPosDefaultValue = i;
                    break;
                }
            }

            widget.currentPosition = currentPosDefaultValue;

            // With no items the saved id is reset to -1 and persisted, and only the empty-list
            // panel is shown further down.
            if (widget.items.isEmpty()) {
                widget.itemIndex = -1;
                WidgetCountDownProvider.saveItemIndex(context, -1);
            } else {
                // Continuing the example, row 7 differs from 42, so 7 becomes the saved id and the
                // next pass finds it directly.
                if (((CountDownTimerModel) widget.items.get(widget.currentPosition)).id != widget.itemIndex) {
                    widget.itemIndex = ((CountDownTimerModel) widget.items.get(widget.currentPosition)).id;
                    WidgetCountDownProvider.saveItemIndex(context, widget.itemIndex);
                }

                TimeSpans timeDiffUtils = new TimeSpans();
                TimeRangeMapper countDownCalculator = new TimeRangeMapper(timeDiffUtils);
                // mapToRange returns the counters as strings together with the title, the progress,
                // the past flag and the item id.
                CounterDisplayModel countDownInfo = countDownCalculator.mapToRange((CountDownTimerModel) widget.items.get(widget.currentPosition));

                String countDownMin = countDownInfo.minutes;
                String countDownHour = countDownInfo.hours;
                String countDownDay = countDownInfo.days;
                String title = countDownInfo.title;

                // When the default birthday counter has reached zero in days, hours and minutes,
                // the birthday updater is handed the account's birth date. Any exception, including
                // NumberFormatException from non-numeric counter text, is printed and the widget
                // update carries on.
                if (Objects.equals(title, context.getString(R.string.default_counterBirthday))) {
                    try {
                        if (Integer.parseInt(countDownDay) <= 0 && Integer.parseInt(countDownHour) <= 0
                                && Integer.parseInt(countDownMin) <= 0) {
                            new BirthdayEventUpdater(AppContextProvider.getAppContext()).invoke(new AccountRepository2().loadAccount().getBirthDate());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                remoteViews.setTextViewText(R.id.title_countDown_tv, title);

                // Counters at or past zero may come back negative; any text containing a minus
                // sign, such as "-3", is shown as "0".
                if (countDownDay.contains("-")) {
                    countDownDay = "0";
                }
                remoteViews.setTextViewText(R.id.dayCounter_tv, countDownDay);

                if (countDownHour.contains("-")) {
                    countDownHour = "0";
                }
                remoteViews.setTextViewText(R.id.hourCounter_tv, countDownHour);

                if (countDownMin.contains("-")) {
                    countDownMin = "0";
                }
                remoteViews.setTextViewText(R.id.minCounter_tv, countDownMin);
                // Progress is on a 0 to 100 scale with a determinate bar.
                remoteViews.setProgressBar(R.id.countDown_pb, 100, countDownInfo.progress, false);

                // Past items get the past circle background on all three counters, others the
                // normal circle.
                if (countDownInfo.isExpired) {
                    remoteViews.setInt(R.id.dayCounter_tv, "setBackgroundResource", R.drawable.bg_past_counter_circle);
                    remoteViews.setInt(R.id.hourCounter_tv, "setBackgroundResource", R.drawable.bg_past_counter_circle);
                    remoteViews.setInt(R.id.minCounter_tv, "setBackgroundResource", R.drawable.bg_past_counter_circle);
                } else {
                    remoteViews.setInt(R.id.dayCounter_tv, "setBackgroundResource", R.drawable.bg_counter_circle);
                    remoteViews.setInt(R.id.hourCounter_tv, "setBackgroundResource", R.drawable.bg_counter_circle);
                    remoteViews.setInt(R.id.minCounter_tv, "setBackgroundResource", R.drawable.bg_counter_circle);
                }

                int itemId = countDownInfo.id;

                // The action includes the current time in milliseconds so each build yields a
                // distinct pending intent; otherwise widgets would share one, since action
                // matching ignores extras, and FLAG_UPDATE_CURRENT would overwrite its item id.
                Intent clickIntent = new Intent(context, CountDownTimerActivity.class);
                clickIntent.putExtra(CountDownTimerExtraKey.ID.getKey(), itemId);
                clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                clickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                clickIntent.setAction("counterAction" + System.currentTimeMillis());

                PendingIntent clickPendingIntent = CoroutineLauncher.getActivityPendingIntent(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // Chain: the whole card opens the countdown activity, the previous arrow sends
                // PREV_ITEM and the next arrow NEXT_ITEM, both as broadcasts to the provider.
                Intent nextCounterIntent = StringUtils.setClickIntent(remoteViews, R.id.widget_count_down_rl_parent, clickPendingIntent, context, WidgetCountDownProvider.class);

                nextCounterIntent.setAction("com.prilavel.widget.countdown.PREV_ITEM");
                PendingIntent nextCounterPendingIntent = CoroutineLauncher.getBroadcastPendingIntent(context, 0, nextCounterIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                Intent prevCounterIntent = StringUtils.setClickIntent(remoteViews, R.id.widget_count_down_iv_prev, nextCounterPendingIntent, context, WidgetCountDownProvider.class);

                prevCounterIntent.setAction("com.prilavel.widget.countdown.NEXT_ITEM");
                PendingIntent prevCounterPendingIntent = CoroutineLauncher.getBroadcastPendingIntent(context, 0, prevCounterIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                remoteViews.setOnClickPendingIntent(R.id.widget_count_down_iv_next, prevCounterPendingIntent);
            }

            if (widget.items.isEmpty()) {
                remoteViews.setViewVisibility(R.id.widget_count_down_rl_empty_list, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.widget_count_down_rl_not_empty_list, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.widget_count_down_rl_empty_list, View.GONE);
                remoteViews.setViewVisibility(R.id.widget_count_down_rl_not_empty_list, View.VISIBLE);

                remoteViews.setViewVisibility(R.id.widget_count_down_iv_next, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.widget_count_down_iv_prev, View.VISIBLE);

                // One item greys both arrows. Otherwise position 0 greys only the previous arrow,
                // the last position only the next arrow, and middle positions keep both active;
                // with three items, position 1 shows both active.
                if (widget.items.size() == 1) {
                    remoteViews.setImageViewResource(R.id.widget_count_down_iv_next, R.drawable.count_down_widget_left_arrow_deactive);
                    remoteViews.setImageViewResource(R.id.widget_count_down_iv_prev, R.drawable.count_down_widget_right_arrow_deactive);
                } else {
                    if (widget.currentPosition == 0) {
                        remoteViews.setImageViewResource(R.id.widget_count_down_iv_next, R.drawable.count_down_widget_left_arrow);
                        remoteViews.setImageViewResource(R.id.widget_count_down_iv_prev, R.drawable.count_down_widget_right_arrow_deactive);
                    } else if (widget.currentPosition < widget.items.size() - 1) {
                        remoteViews.setImageViewResource(R.id.widget_count_down_iv_next, R.drawable.count_down_widget_left_arrow);
                        remoteViews.setImageViewResource(R.id.widget_count_down_iv_prev, R.drawable.count_down_widget_right_arrow);
                    } else {
                        remoteViews.setImageViewResource(R.id.widget_count_down_iv_next, R.drawable.count_down_widget_left_arrow_deactive);
                        remoteViews.setImageViewResource(R.id.widget_count_down_iv_prev, R.drawable.count_down_widget_right_arrow);
                    }
                }
            }

            this.appWidgetManager.updateAppWidget(id, remoteViews);
        }
    }

    /**
     * Draws a seven-day shift strip per widget. The week is rebuilt around today's solar date,
     * every text is rendered into bitmaps with a Paint carrying the chosen font, size and colours,
     * and when a shift schedule is active each day gets its shift name. Click targets also depend
     * on whether a shift is active.
     */
    public final void updateShiftWidgets(Context context) {
        ComponentName shiftWidget = new ComponentName(context, WidgetShiftProvider.class);
        int[] ids = this.appWidgetManager.getAppWidgetIds(shiftWidget);
        for (int id : ids) {
            // Checked once before drawing to choose the click targets; the drawing branch further
            // down asks isShiftActive again.
            boolean haveShift = ShiftSchedule.isShiftActive(context);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_shift);
            WidgetShiftProvider widgetShiftProvider = new WidgetShiftProvider();
            widgetShiftProvider.prayerInfo = UpdateServiceTime.configHolder;
            widgetShiftProvider.remoteViews = remoteViews;
            widgetShiftProvider.context = context;

            // As read here, titleTop holds the body background colour, dateTop the header colour,
            // rowIndex the header text colour, columnIndex the separator colour, shiftTop the item
            // text colour and textSize the base size, each with a resource default.
            SharedPreferences settings = context.getSharedPreferences("WidgetShiftSettings", Context.MODE_PRIVATE);
            widgetShiftProvider.titleTop = settings.getInt("pref_widgetShift_color",
                    widgetShiftProvider.context.getResources().getColor(R.color.widget_bg_color));
            widgetShiftProvider.dateTop = settings.getInt("pref_widgetShift_header_color",
                    widgetShiftProvider.context.getResources().getColor(R.color.widget_header_bg));
            widgetShiftProvider.rowIndex = settings.getInt("pref_widgetShift_headerText_color",
                    widgetShiftProvider.context.getResources().getColor(R.color.widget_header_text));
            widgetShiftProvider.columnIndex = settings.getInt("pref_widgetShift_sep_color",
                    widgetShiftProvider.context.getResources().getColor(R.color.widget_list_seperator));
            widgetShiftProvider.transparency = settings.getFloat("pref_widgetShift_transparent", 1f);
            widgetShiftProvider.shiftTop = settings.getInt("pref_widgetShift_text_color",
                    widgetShiftProvider.context.getResources().getColor(R.color.widget_item_text));
            widgetShiftProvider.textSize = settings.getInt("pref_widgetShift_text_size",
                    widgetShiftProvider.context.getResources().getInteger(R.integer.widgetTextSizeLabel));

            // Persian calendar month lengths; the last month is set per leap year
            int[] dayOfMonth = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
            // dayViews has one entry per weekday column; today's solar date goes into the dayOfWeek
            // slot, and the two loops fill later and earlier columns by stepping one day at a
            // time.
            widgetShiftProvider.dayViews = new AbstractDate[7];
            int pos = widgetShiftProvider.prayerInfo.mode;
            widgetShiftProvider.dayViews[pos] = new AbstractDate.SolarDate();
            widgetShiftProvider.dayViews[widgetShiftProvider.prayerInfo.mode] = widgetShiftProvider.prayerInfo.primary;
            int year = widgetShiftProvider.prayerInfo.primary.year;
            int month = widgetShiftProvider.prayerInfo.primary.month;
            int day = widgetShiftProvider.prayerInfo.primary.day;

            // Stepping forward, month 12 takes 30 days when isPersianLeapYear reports a leap year
            // and 29 otherwise. Example: today is month 12 day 29 in column 5 of a non-leap year;
            // column 6 gets day 30, which exceeds 29, so it rolls to month 1 day 1 of the next
            // year.
            for (int index = widgetShiftProvider.prayerInfo.mode + 1; index < 7; index++) {
                day++;
                if (month == 12) {
                    if (CalendarConverter.getInstance().isPersianLeapYear(year)) {
                        dayOfMonth[month - 1] = 30;
                    } else {
                        dayOfMonth[month - 1] = 29;
                    }
                }

                // Past the month's length the day resets to 1 and the month advances; moving past
                // month 12 also advances the year.
                if (day > dayOfMonth[month - 1]) {
                    day = 1;
                    month++;
                    if (month > 12) {
                        month = 1;
                        year++;
                    }
                }
                widgetShiftProvider.dayViews[index] = new AbstractDate.SolarDate();
                widgetShiftProvider.dayViews[index].year = year;
                widgetShiftProvider.dayViews[index].month = month;
                widgetShiftProvider.dayViews[index].day = day;
            }

            // Year, month and day start again from today for the backward walk.
            year = widgetShiftProvider.prayerInfo.primary.year;
            month = widgetShiftProvider.prayerInfo.primary.month;
            day = widgetShiftProvider.prayerInfo.primary.day;

            // Stepping back past day 1 moves to the last day of the previous month; from month 1
            // it goes to month 12 of the year before, whose length is set from that earlier year.
            // Example: today month 1 day 1 in column 1 puts month 12 day 29 or 30 of the previous
            // year in column 0.
            for (int index = widgetShiftProvider.prayerInfo.mode - 1; index >= 0; index--) {
                day--;
                if (day < 1) {
                    if (month == 1) {
                        year--;
                        if (CalendarConverter.getInstance().isPersianLeapYear(year)) {
                            dayOfMonth[11] = 30;
                        } else {
                            dayOfMonth[11] = 29;
                        }
                        month = 12;
                    } else {
                        month--;
                    }

                    day = dayOfMonth[month - 1];
                }

                widgetShiftProvider.dayViews[index] = new AbstractDate.SolarDate();
                widgetShiftProvider.dayViews[index].year = year;
                widgetShiftProvider.dayViews[index].month = month;
                widgetShiftProvider.dayViews[index].day = day;
            }

            SharedPreferences sharedPreferences = widgetShiftProvider.context.getSharedPreferences("WidgetShiftSettings", Context.MODE_PRIVATE);
            String[] fontarr = widgetShiftProvider.context.getResources().getStringArray(R.array.fonts_value);
            // The index picks a file name under fonts/ in the assets; a failed load or an
            // out-of-range index is caught and leaves typeF null, and a null typeface on the Paint
            // means the default one.
            int fontIndex = sharedPreferences.getInt("pref_widgetShift_typeface", 0);

            Typeface typeF;
            try {
                typeF = Typeface.createFromAsset(widgetShiftProvider.context.getAssets(), "fonts/" + fontarr[fontIndex]);
            } catch (Exception e) {
                typeF = null;
                e.printStackTrace();
            }

            ActivityNavigator activityNavigator = new ActivityNavigator();
            // scaledDensity goes into the shared DisplayConfig.scale, which the other update methods
            // multiply their clock text sizes by.
            DisplayConfig.scale = widgetShiftProvider.context.getResources().getDisplayMetrics().scaledDensity;
            // The provider's single Paint draws every bitmap below; each block sets size and
            // colour before drawing, so those setters must stay ahead of the render calls. Text is
            // right-aligned.
            Paint bitmapTxt = widgetShiftProvider.paint;
            bitmapTxt.setAntiAlias(true);
            bitmapTxt.setSubpixelText(true);
            bitmapTxt.setTypeface(typeF);
            bitmapTxt.setTextAlign(Paint.Align.RIGHT);

            int mColor;

            // The four body sections share one background colour with the user's transparency
            // applied through withAlpha.
            int[] resourceId = {R.id.widget_shift_ll_title_week_day, R.id.widget_shift_ll_date_shift, R.id.widget_shift_ll_label_shift, R.id.widget_shift_ll_define_shift};
            activityNavigator = new ActivityNavigator();
            mColor = activityNavigator.withAlpha(widgetShiftProvider.transparency, widgetShiftProvider.titleTop);
            for (int i = 0; i < 4; i++) {
                remoteViews.setInt(resourceId[i], "setBackgroundColor", mColor);
            }

            activityNavigator = new ActivityNavigator();
            mColor = activityNavigator.withAlpha(widgetShiftProvider.transparency, widgetShiftProvider.dateTop);
            remoteViews.setInt(R.id.widget_actionbar_ll, "setBackgroundColor", mColor);

            activityNavigator = new ActivityNavigator();
            mColor = activityNavigator.withAlpha(widgetShiftProvider.transparency, widgetShiftProvider.columnIndex);
            remoteViews.setInt(R.id.widget_shift_tv_horizontal_separator1, "setBackgroundColor", mColor);
            remoteViews.setInt(R.id.widget_shift_tv_horizontal_separator2, "setBackgroundColor", mColor);

            // The header date, day name plus solar date, is rendered as a bitmap in the header
            // text colour at full size.
            BitmapTextRenderer utils = new BitmapTextRenderer();
            bitmapTxt.setColor(widgetShiftProvider.rowIndex);
            bitmapTxt.setTextSize(widgetShiftProvider.textSize * DisplayConfig.scale);
            String date = widgetShiftProvider.prayerInfo.label + " " + widgetShiftProvider.prayerInfo.title;
            Bitmap bitmap = BitmapTextRenderer.renderLabelWithFlags(utils, bitmapTxt, date, 28);
            remoteViews.setImageViewBitmap(R.id.widget_shift_iv_solarDate, bitmap);

            utils = new BitmapTextRenderer();
            // Day names use two thirds of the text size in the item text colour; the DaysName
            // array needs seven entries.
            String[] dayName = widgetShiftProvider.context.getResources().getStringArray(R.array.DaysName);
            bitmapTxt.setTextSize(widgetShiftProvider.textSize * 2 / 3 * DisplayConfig.scale);
            bitmapTxt.setColor(widgetShiftProvider.shiftTop);
            for (int i = 0; i < 7; i++) {
                bitmap = utils.renderLabel(bitmapTxt, dayName[i]);
                remoteViews.setImageViewBitmap(WidgetShiftProvider.dayTitleIds[i], bitmap);
            }

            // Day numbers return to full size and read from dayViews, so all seven columns must
            // have been filled by the walks above.
            utils = new BitmapTextRenderer();
            bitmapTxt.setTextSize(widgetShiftProvider.textSize * DisplayConfig.scale);
            bitmapTxt.setColor(widgetShiftProvider.shiftTop);
            for (int i = 0; i < 7; i++) {
                bitmap = BitmapTextRenderer.renderLabelWithFlags(utils, bitmapTxt, "" + widgetShiftProvider.dayViews[i].day, 28);
                remoteViews.setImageViewBitmap(WidgetShiftProvider.dayDateIds[i], bitmap);
            }

            // With an active schedule the label row replaces the define-shift prompt.
            // getWeekShiftTypes receives the first column's date and returns one type per column,
            // -1 meaning none; types start at 1, so type 1 names the first entry of shiftLabelIds.
            // Today's column is drawn in the header colour, and empty days still get a blank
            // bitmap.
            if (ShiftSchedule.isShiftActive(widgetShiftProvider.context)) {
                remoteViews.setViewVisibility(R.id.widget_shift_ll_label_shift, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.widget_shift_ll_define_shift, View.GONE);
                ShiftSchedule shiftSchedule = new ShiftSchedule(widgetShiftProvider.context);
                int[] shiftTypes = shiftSchedule.getWeekShiftTypes(widgetShiftProvider.dayViews[0]);
                bitmapTxt.setTextSize(widgetShiftProvider.textSize * DisplayConfig.scale);
                for (int i = 0; i < 7; i++) {
                    String text = "";
                    if (shiftTypes[i] != -1) {
                        if (i == widgetShiftProvider.prayerInfo.mode) {
                            bitmapTxt.setColor(widgetShiftProvider.dateTop);
                        } else {
                            bitmapTxt.setColor(widgetShiftProvider.shiftTop);
                        }
                        text = widgetShiftProvider.context.getString(WidgetShiftProvider.shiftLabelIds[(shiftTypes[i] - 1)]);
                    }
                    Bitmap labelBitmap = BitmapTextRenderer.renderVerticalLabels(bitmapTxt, new String[]{text});
                    remoteViews.setImageViewBitmap(WidgetShiftProvider.dayShiftIds[i], labelBitmap);
                }
            } else {
                // Without a schedule only the define-shift prompt shows, in the item text colour
                // and base size.
                remoteViews.setViewVisibility(R.id.widget_shift_ll_label_shift, View.GONE);
                remoteViews.setViewVisibility(R.id.widget_shift_ll_define_shift, View.VISIBLE);
                remoteViews.setTextColor(R.id.widget_shift_tv_define_shift, widgetShiftProvider.shiftTop);
                remoteViews.setFloat(R.id.widget_shift_tv_define_shift, "setTextSize", widgetShiftProvider.textSize);
            }

            Intent activityIntent;
            // With a shift active the body opens SplashActivity and the setting icon the shift
            // widget settings; without one both open ShiftActivity.
            if (haveShift) {
                activityIntent = new Intent(context, SplashActivity.class);
            } else {
                activityIntent = new Intent(context, ShiftActivity.class);
            }

            PendingIntent shiftPendingIntent = CoroutineLauncher.getActivityPendingIntent(this.context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.widget_shift_ll_main, shiftPendingIntent);

            Intent settingIntent;
            if (haveShift) {
                settingIntent = new Intent(context, WidgetShiftSettingActivity.class);
            } else {
                settingIntent = new Intent(context, ShiftActivity.class);
            }

            PendingIntent settingPendingIntent = CoroutineLauncher.getActivityPendingIntent(this.context, 0, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.widget_shift_iv_setting, settingPendingIntent);

            this.appWidgetManager.updateAppWidget(id, remoteViews);
        }
    }

    /**
     * Shows the solar, lunar and Christian dates with a clock and a remaining-time label, coloured
     * from the dates widget preferences.
     */
    public final void updateDatesWidgets(Context context) {
        ComponentName datesWidget = new ComponentName(context, WidgetDatesProvider.class);
        int[] ids = this.appWidgetManager.getAppWidgetIds(datesWidget);
        for (int id : ids) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_dates);
            WidgetDatesProvider widgetDatesProvider = new WidgetDatesProvider();
            PrefsConfig prefsConfig = UpdateServiceTime.configHolder;
            widgetDatesProvider.calendarData = prefsConfig;
            widgetDatesProvider.remoteViews = remoteViews;

            SharedPreferences sharedPreferences = context.getSharedPreferences("WidgetDatesSettings", Context.MODE_PRIVATE);
            // As read here, dayCount holds the body colour, hourCount the header colour, prayIndex
            // the header text colour used for the solar date, timeLeft the separator colour and
            // textColor the item text colour.
            widgetDatesProvider.dayCount = sharedPreferences.getInt("pref_widgetDates_color", context.getResources().getColor(R.color.widget_bg_color));
            widgetDatesProvider.hourCount = sharedPreferences.getInt("pref_widgetDates_header_color", context.getResources().getColor(R.color.widget_header_bg));
            widgetDatesProvider.prayIndex = sharedPreferences.getInt("pref_widgetDates_headerText_color", context.getResources().getColor(R.color.widget_header_text));
            widgetDatesProvider.timeLeft = sharedPreferences.getInt("pref_widgetDates_sep_color", context.getResources().getColor(R.color.widget_list_seperator));
            widgetDatesProvider.transparency = sharedPreferences.getFloat("pref_widgetDates_transparent", 1f);
            widgetDatesProvider.textColor = sharedPreferences.getInt("pref_widgetDates_text_color", context.getResources().getColor(R.color.widget_item_text));
            widgetDatesProvider.textSize = sharedPreferences.getInt("pref_widgetDates_text_size", context.getResources().getInteger(R.integer.widgetTextSizeLabel));

            ActivityNavigator activityNavigator = new ActivityNavigator();

            // Body, header and both separators get their colours with the user's transparency
            // applied through withAlpha.
            int mColor = activityNavigator.withAlpha(widgetDatesProvider.transparency, widgetDatesProvider.dayCount);
            widgetDatesProvider.remoteViews.setInt(R.id.llContent, "setBackgroundColor", mColor);

            activityNavigator = new ActivityNavigator();
            mColor = activityNavigator.withAlpha(widgetDatesProvider.transparency, widgetDatesProvider.hourCount);
            widgetDatesProvider.remoteViews.setInt(R.id.widget_actionbar_ll, "setBackgroundColor", mColor);

            activityNavigator = new ActivityNavigator();
            mColor = activityNavigator.withAlpha(widgetDatesProvider.transparency, widgetDatesProvider.timeLeft);
            widgetDatesProvider.remoteViews.setInt(R.id.viewHorizontalSeparator, "setBackgroundColor", mColor);
            widgetDatesProvider.remoteViews.setInt(R.id.viewVerticalSeparator, "setBackgroundColor", mColor);

            String solarDateStr = widgetDatesProvider.calendarData.label + " " + widgetDatesProvider.calendarData.title;
            widgetDatesProvider.remoteViews.setTextViewText(R.id.tvSolarDate, solarDateStr);
            widgetDatesProvider.remoteViews.setTextColor(R.id.tvSolarDate, widgetDatesProvider.prayIndex);
            widgetDatesProvider.remoteViews.setFloat(R.id.tvSolarDate, "setTextSize", widgetDatesProvider.textSize);

            String lunarDateStr = widgetDatesProvider.calendarData.subtitle;
            widgetDatesProvider.remoteViews.setTextViewText(R.id.tvLunarDate, lunarDateStr);
            widgetDatesProvider.remoteViews.setTextColor(R.id.tvLunarDate, widgetDatesProvider.textColor);
            widgetDatesProvider.remoteViews.setFloat(R.id.tvLunarDate, "setTextSize", widgetDatesProvider.textSize);

            String christDateStr = widgetDatesProvider.calendarData.hint;
            widgetDatesProvider.remoteViews.setTextViewText(R.id.tvChristDate, christDateStr);
            widgetDatesProvider.remoteViews.setTextColor(R.id.tvChristDate, widgetDatesProvider.textColor);
            widgetDatesProvider.remoteViews.setFloat(R.id.tvChristDate, "setTextSize", widgetDatesProvider.textSize);

            TimeOfDay prayTime = widgetDatesProvider.calendarData.layout;

            // From Android O the clock view is coloured and sized only. An uninitialized alarm
            // helper leads to updateRemainLabel, updateRemoteViews and scheduling the minute
            // alarm; an initialized one shows the refresh box in place of the remaining-time
            // label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                widgetDatesProvider.remoteViews.setViewVisibility(R.id.refresh_iv, View.GONE);
                widgetDatesProvider.remoteViews.setTextColor(R.id.textClock, widgetDatesProvider.textColor);
                widgetDatesProvider.remoteViews.setTextViewTextSize(R.id.textClock, TypedValue.COMPLEX_UNIT_SP, DisplayConfig.scale * widgetDatesProvider.textSize);

                if (!WidgetAlarmUtils.initialized) {
                    widgetDatesProvider.updateRemainLabel(context, prayTime);
                    widgetDatesProvider.updateRemoteViews();

                    if (widgetDatesProvider.dateHelper == null)
                        widgetDatesProvider.dateHelper = new WidgetAlarmUtils();
                    widgetDatesProvider.dateHelper.scheduleMinuteAlarm(context);
                } else {
                    widgetDatesProvider.remoteViews.setViewVisibility(R.id.refresh_box, View.VISIBLE);
                    widgetDatesProvider.remoteViews.setTextColor(R.id.updateWidget_tv, widgetDatesProvider.textColor);
                    widgetDatesProvider.remoteViews.setViewVisibility(R.id.tvRemainTime, View.GONE);
                }
            } else {
                // Before Android O the refresh icon and remaining-time label are visible and
                // tvClock shows the holder's clockText, read after updateRemainLabel and
                // updateRemoteViews have run, at twice the base size.
                widgetDatesProvider.remoteViews.setViewVisibility(R.id.refresh_iv, View.VISIBLE);
                widgetDatesProvider.remoteViews.setViewVisibility(R.id.tvRemainTime, View.VISIBLE);
                widgetDatesProvider.remoteViews.setViewVisibility(R.id.refresh_box, View.GONE);

                widgetDatesProvider.updateRemainLabel(context, widgetDatesProvider.calendarData.layout);
                widgetDatesProvider.updateRemoteViews();

                widgetDatesProvider.remoteViews.setTextViewText(R.id.tvClock, widgetDatesProvider.clockText);
                widgetDatesProvider.remoteViews.setTextColor(R.id.tvClock, widgetDatesProvider.textColor);
                widgetDatesProvider.remoteViews.setFloat(R.id.tvClock, "setTextSize", widgetDatesProvider.textSize * 2);
            }

            PendingIntent specificPendingIntent = CoroutineLauncher.getHomePendingIntent(this.context);
            remoteViews.setOnClickPendingIntent(R.id.llDates, specificPendingIntent);

            // Chain: the setting icon opens the dates settings activity, and both refresh views
            // send updateAction to MyReceiver.
            Intent setting = new Intent(context, WidgetDatesSettingActivity.class);
            PendingIntent settingPendingIntent = CoroutineLauncher.getActivityPendingIntent(this.context, 0, setting, PendingIntent.FLAG_UPDATE_CURRENT);
            setting = StringUtils.setClickIntent(remoteViews, R.id.ivSetting, settingPendingIntent, context, MyReceiver.class);

            setting.setAction("updateAction");
            PendingIntent pendingIntentForRefresh = CoroutineLauncher.getBroadcastPendingIntent(this.context, 0, setting, PendingIntent.FLAG_UPDATE_CURRENT);

            remoteViews.setOnClickPendingIntent(R.id.refresh_box, pendingIntentForRefresh);
            remoteViews.setOnClickPendingIntent(R.id.refresh_iv, pendingIntentForRefresh);

            this.appWidgetManager.updateAppWidget(id, remoteViews);
        }
    }

    /**
     * Shows the three dates, the city and a clock with remaining time; no colours or sizes are set
     * here, so the layout's own values apply.
     */
    public final void updateDashClockWidgets(Context context) {
        ComponentName dashWidget = new ComponentName(context, WidgetDashClock.class);
        int[] ids = this.appWidgetManager.getAppWidgetIds(dashWidget);
        for (int id : ids) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_dashclock);
            WidgetDashClock widgetDashClock = new WidgetDashClock();
            widgetDashClock.prayTimes = UpdateServiceTime.configHolder;
            widgetDashClock.views = remoteViews;
            String currentDateString = widgetDashClock.prayTimes.label + " " + widgetDashClock.prayTimes.title;
            widgetDashClock.views.setTextViewText(R.id.tvCurrentDateSolar, currentDateString);

            currentDateString = widgetDashClock.prayTimes.subtitle;
            widgetDashClock.views.setTextViewText(R.id.tvCurrentDateLunar, currentDateString);

            currentDateString = widgetDashClock.prayTimes.hint;
            widgetDashClock.views.setTextViewText(R.id.tvCurrentDateChrist, currentDateString);

            AppSettings mPreferences = AppSettings.getInstance(context);

            // Same label as the simple widget but with no space after the colon.
            String title = context.getString(R.string.ofoghStr) + ":" + mPreferences.getCity();
            widgetDashClock.views.setTextViewText(R.id.tvCityName, title);

            // From Android O the refresh icon is hidden; an uninitialized helper refreshes the
            // remaining time and schedules the minute alarm, an initialized one shows the refresh
            // box instead of that label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                widgetDashClock.views.setViewVisibility(R.id.refresh_iv, View.GONE);
                if (!WidgetAlarmUtils.initialized) {
                    widgetDashClock.refreshRemainingTime(context);
                    if (widgetDashClock.helper == null)
                        widgetDashClock.helper = new WidgetAlarmUtils();
                    widgetDashClock.helper.scheduleMinuteAlarm(context);
                } else {
                    widgetDashClock.views.setViewVisibility(R.id.refresh_box, View.VISIBLE);
                    widgetDashClock.views.setViewVisibility(R.id.tvRemainTime, View.GONE);
                }
            } else {
                // Before Android O the remaining time is refreshed and the clock text is built
                // from currentTime: a minute above 9 is used as it is, smaller ones go through
                // padWith with a zero, then the digits are localized.
                widgetDashClock.views.setViewVisibility(R.id.refresh_iv, View.VISIBLE);
                widgetDashClock.refreshRemainingTime(context);
                String showText;
                String tmpTime;
                int second = widgetDashClock.prayTimes.layout.minute;
                if (second > 9)
                    tmpTime = StringUtils.intToString(second, "");
                else
                    tmpTime = StringUtils.padWith("0", second);
                showText = (widgetDashClock.prayTimes.layout.hour + ":").concat(tmpTime);
                new WidgetAlarmUtils();
                showText = WidgetAlarmUtils.localizeDigits(showText, widgetDashClock.prayTimes.names);
                widgetDashClock.views.setTextViewText(R.id.tvClock, showText);
            }

            PendingIntent specificPendingIntent = CoroutineLauncher.getHomePendingIntent(this.context);
            remoteViews.setOnClickPendingIntent(R.id.llDashClock, specificPendingIntent);

            // Both refresh views send updateAction to MyReceiver; this widget builds the intent
            // directly instead of through a click chain.
            Intent intentDashClock = new Intent(context, MyReceiver.class);
            intentDashClock.setAction("updateAction");
            PendingIntent pendingIntentDashClock = CoroutineLauncher.getBroadcastPendingIntent(this.context, 0, intentDashClock, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.refresh_box, pendingIntentDashClock);
            remoteViews.setOnClickPendingIntent(R.id.refresh_iv, pendingIntentDashClock);

            this.appWidgetManager.updateAppWidget(id, remoteViews);
        }
    }

    /**
     * Shows one of three tabs per widget: tab 2 lists the eight times with the city, tabs 1 and 3
     * show a list fed by WidgetTabStatusService. The selected tab's icon gets the body colour and
     * the others the transparent colour.
     */
    public final void updateTabStatusWidgets(Context context) {
        ComponentName tabStatusWidget = new ComponentName(context, WidgetTabStatusProvider.class);
        int[] ids = this.appWidgetManager.getAppWidgetIds(tabStatusWidget);
        for (int id : ids) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_tabstatus);
            WidgetTabStatusProvider tabStatusProvider = new WidgetTabStatusProvider();
            tabStatusProvider.newsManager = UpdateServiceTime.configHolder;

            SharedPreferences sharedPreferences = context.getSharedPreferences("WidgetTabStatusSettings", Context.MODE_PRIVATE);
            // As read here, widgetId holds the body colour, tabCount the header colour, tabTypeB
            // the text colour, itemCount the text size, tabTypeA the transparent colour and
            // lastAction the city name.
            tabStatusProvider.widgetId = sharedPreferences.getInt("pref_widgetTabStatus_color", context.getResources().getColor(R.color.widget_bg_color));
            tabStatusProvider.tabCount = sharedPreferences.getInt("pref_widgetTabStatus_header_color", context.getResources().getColor(R.color.widget_header_bg));
            tabStatusProvider.transparency = sharedPreferences.getFloat("pref_widgetTabStatus_transparent", 1f);
            tabStatusProvider.tabTypeB = sharedPreferences.getInt("pref_widgetTabStatus_text_color", context.getResources().getColor(R.color.widget_item_text));
            // Default tab is 1; one is subtracted from it to index the three tab icons, so it must
            // be 1, 2 or 3.
            tabStatusProvider.selectedTab = sharedPreferences.getInt("pref_widgetTabStatus_tab_select", 1);
            tabStatusProvider.itemCount = sharedPreferences.getInt("pref_widgetTabStatus_text_size", context.getResources().getInteger(R.integer.widgetTextSizeLabel));
            tabStatusProvider.tabTypeA = context.getResources().getColor(R.color.transparent);
            tabStatusProvider.lastAction = AppSettings.getInstance(context).getCity();

            if (tabStatusProvider.selectedTab != 2) {
                remoteViews.setViewVisibility(R.id.llWidgetCity, View.GONE);
                remoteViews.setViewVisibility(R.id.inPrayTimes, View.GONE);
                remoteViews.setViewVisibility(R.id.lvNewsEvent, View.VISIBLE);

                // The data URI is the intent's own URI form, which includes the widget id extra;
                // since intent matching ignores extras, this gives each widget its own remote
                // adapter binding.
                Intent serviceIntent = new Intent(context, WidgetTabStatusService.class);
                serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
                serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
                remoteViews.setRemoteAdapter(R.id.lvNewsEvent, serviceIntent);

                Intent clickIntent = new Intent(context, WidgetTabStatusProvider.class);
                clickIntent.setAction("com.prilavel.widget.widgettabstatus.CLICK_ITEM");
                clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
                clickIntent.setData(Uri.parse(clickIntent.toUri(Intent.URI_INTENT_SCHEME)));

                // Rows fill in this template; FLAG_MUTABLE lets their fill-in intents add extras,
                // and the widget id extra tells the provider which widget was tapped.
                PendingIntent clickPending = PendingIntent
                        .getBroadcast(context, 0, clickIntent,
                                PendingIntent.FLAG_ONE_SHOT | PendingIntent
                                        .FLAG_MUTABLE);

                remoteViews.setPendingIntentTemplate(R.id.lvNewsEvent, clickPending);
            } else {
                remoteViews.setViewVisibility(R.id.lvNewsEvent, View.GONE);
                remoteViews.setViewVisibility(R.id.inPrayTimes, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.llWidgetCity, View.VISIBLE);
                remoteViews.setTextViewText(R.id.tvCityName, tabStatusProvider.lastAction);

                // Both arrays list the eight slots in prayTimeTexts order, Fajr through Midnight,
                // so index i pairs a time view with its title view.
                int[] imPrayIds = {R.id.tvTimeFajr, R.id.tvTimeSunrise, R.id.tvTimeNoon, R.id.tvTimeAsr,
                        R.id.tvTimeSunset, R.id.tvTimeMaghrib, R.id.tvTimeIsha, R.id.tvTimeMidnight};

                int[] tvPrayIds = {R.id.tvTimeFajrTitle, R.id.tvTimeSunriseTitle, R.id.tvTimeNoonTitle, R.id.tvTimeAsrTitle,
                        R.id.tvTimeSunsetTitle, R.id.tvTimeMaghribTitle, R.id.tvTimeIshaTitle, R.id.tvTimeMidnightTitle};

                String[] timeIm = new String[8];
                timeIm[0] = tabStatusProvider.newsManager.values[0];
                timeIm[1] = tabStatusProvider.newsManager.values[1];
                timeIm[2] = tabStatusProvider.newsManager.values[2];
                timeIm[3] = tabStatusProvider.newsManager.values[3];
                timeIm[4] = tabStatusProvider.newsManager.values[4];
                timeIm[5] = tabStatusProvider.newsManager.values[5];
                timeIm[6] = tabStatusProvider.newsManager.values[6];
                timeIm[7] = tabStatusProvider.newsManager.values[7];

                for (int i = 0; i < 8; i++) {
                    remoteViews.setTextViewText(imPrayIds[i], timeIm[i]);
                    remoteViews.setFloat(imPrayIds[i], "setTextSize", tabStatusProvider.itemCount);
                    remoteViews.setFloat(tvPrayIds[i], "setTextSize", tabStatusProvider.itemCount);
                    remoteViews.setTextColor(imPrayIds[i], tabStatusProvider.tabTypeB);
                    remoteViews.setTextColor(tvPrayIds[i], tabStatusProvider.tabTypeB);

                }
            }

            int[] ivIds = {R.id.ivNews, R.id.ivPrayTime, R.id.ivEvents};

            for (int i = 0; i < 3; i++)
                remoteViews.setInt(ivIds[i], "setBackgroundColor", tabStatusProvider.tabTypeA);

            // The selected icon, ivNews for 1, ivPrayTime for 2 or ivEvents for 3, is drawn in the
            // body colour over the transparent default.
            remoteViews.setInt(ivIds[tabStatusProvider.selectedTab - 1], "setBackgroundColor", tabStatusProvider.widgetId);

            ActivityNavigator activityNavigator = new ActivityNavigator();
            int mColor = activityNavigator.withAlpha(tabStatusProvider.transparency, tabStatusProvider.widgetId);
            remoteViews.setInt(R.id.flContent, "setBackgroundColor", mColor);

            activityNavigator = new ActivityNavigator();
            mColor = activityNavigator.withAlpha(tabStatusProvider.transparency, tabStatusProvider.tabCount);
            remoteViews.setInt(R.id.widget_actionbar_ll, "setBackgroundColor", mColor);


            // Stored on the updater so the data-changed check below can read it.
            selectedTab = tabStatusProvider.selectedTab;
            // Chain: the news, prayer-time and events icons send NEWS_TAB, PRAYTIME_TAB and
            // EVENT_TAB broadcasts to the provider, the setting icon opens the tab-status settings
            // and the city setting icon opens MyCityActivity.
            Intent clickNewsIntent = new Intent(context, WidgetTabStatusProvider.class);
            clickNewsIntent.setAction("com.prilavel.widget.widgettabstatus.NEWS_TAB");
            PendingIntent pendingIntentClickNewsIntent = CoroutineLauncher.getBroadcastPendingIntent(context, 0, clickNewsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            clickNewsIntent = StringUtils.setClickIntent(remoteViews, R.id.ivNews, pendingIntentClickNewsIntent, context, WidgetTabStatusProvider.class);

            clickNewsIntent.setAction("com.prilavel.widget.widgettabstatus.PRAYTIME_TAB");
            pendingIntentClickNewsIntent = CoroutineLauncher.getBroadcastPendingIntent(context, 0, clickNewsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            clickNewsIntent = StringUtils.setClickIntent(remoteViews, R.id.ivPrayTime, pendingIntentClickNewsIntent, context, WidgetTabStatusProvider.class);

            clickNewsIntent.setAction("com.prilavel.widget.widgettabstatus.EVENT_TAB");
            pendingIntentClickNewsIntent = CoroutineLauncher.getBroadcastPendingIntent(context, 0, clickNewsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent settingIntent = StringUtils.setClickIntent(remoteViews, R.id.ivEvents, pendingIntentClickNewsIntent, context, WidgetTabStatusSettingActivity.class);

            PendingIntent settingPendingIntent = CoroutineLauncher.getActivityPendingIntent(context, 0, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent cityIntent = StringUtils.setClickIntent(remoteViews, R.id.ivSetting, settingPendingIntent, context, MyCityActivity.class);

            PendingIntent cityPendingIntent = CoroutineLauncher.getActivityPendingIntent(context, 0, cityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.ivCitySetting, cityPendingIntent);

            // List tabs ask the host to reload the adapter's data before the new views are pushed;
            // the prayer-time tab has no list to reload.
            if (selectedTab != 2)
                appWidgetManager.notifyAppWidgetViewDataChanged(id, R.id.lvNewsEvent);
            this.appWidgetManager.updateAppWidget(id, remoteViews);
        }
    }

    /**
     * Shows reminders for one day in a list fed by WidgetRemindService, with that day's date and
     * buttons to go a day back or forward, add a reminder, open the list and open settings.
     * transparency, widgetColor, headerColor and changeDay are read from the holder after
     * loadSettings.
     */
    public final void updateRemindWidgets(Context context) {
        ComponentName remindWidget = new ComponentName(context, WidgetRemindProvider.class);
        int[] ids = this.appWidgetManager.getAppWidgetIds(remindWidget);
        for (int id : ids) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_remind);
            WidgetRemindProvider widgetRemindProvider = new WidgetRemindProvider();
            PrefsConfig prefsConfig = UpdateServiceTime.configHolder;
            widgetRemindProvider.loadSettings(context);

            // As with the tab-status list, the intent's own URI becomes its data so each widget id
            // gets a separate adapter binding.
            Intent adapter = new Intent(context, WidgetRemindService.class);
            adapter.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
            adapter.setData(Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME)));
            remoteViews.setRemoteAdapter(R.id.list_event, adapter);

            Intent clickIntent = new Intent(context, WidgetRemindProvider.class);
            clickIntent.setAction("com.prilavel.widget.widgetremind.CLICK_ITEM");
            clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);

            clickIntent.setData(Uri.parse(clickIntent.toUri(Intent.URI_INTENT_SCHEME)));

            PendingIntent clickPending1 = PendingIntent
                    .getBroadcast(context, 0, clickIntent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
            remoteViews.setPendingIntentTemplate(R.id.list_event, clickPending1);

            Intent changeIsDone = new Intent(context, WidgetRemindProvider.class);
            changeIsDone.setAction("com.prilavel.widget.widgetremind.CHANGE_ISDONE");
            changeIsDone.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);

            adapter.setData(Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME)));

            PendingIntent clickPending2 = PendingIntent
                    .getBroadcast(context, 0, clickIntent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
            remoteViews.setPendingIntentTemplate(R.id.list_event, clickPending2);

            ActivityNavigator activityNavigator = new ActivityNavigator();
            // List and header backgrounds get the user's transparency through withAlpha.
            int mColor = activityNavigator.withAlpha(widgetRemindProvider.transparency, widgetRemindProvider.widgetColor);
            remoteViews.setInt(R.id.list_event, "setBackgroundColor", mColor);

            activityNavigator = new ActivityNavigator();
            mColor = activityNavigator.withAlpha(widgetRemindProvider.transparency, widgetRemindProvider.headerColor);
            remoteViews.setInt(R.id.widget_actionbar_ll, "setBackgroundColor", mColor);

            // buildDates takes the saved day offset and its second element is the date shown; year,
            // month and day are joined with slashes without padding, so month 1 day 5 shows as 1
            // and 5, and the digits are then localized.
            AbstractDate record = RemindWidgetFactory.buildDates(widgetRemindProvider.changeDay)[1];
            String date = record.year + "/" + record.month + "/" + record.day;
            new WidgetAlarmUtils();
            date = WidgetAlarmUtils.localizeDigits(date, prefsConfig.names);
            remoteViews.setTextViewText(R.id.date_tv, date);

            // Chain: the arrows send PREV_DAY and NEXT_DAY, the add icon ADD_REMIND and the open
            // icon GET_LIST, all as broadcasts to the provider; the setting icon opens the remind
            // settings activity.
            Intent intentDay = new Intent(context, WidgetRemindProvider.class);
            intentDay.setAction("com.prilavel.widget.widgetremind.PREV_DAY");
            PendingIntent pendingIntentDay = CoroutineLauncher.getBroadcastPendingIntent(context, 0, intentDay, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intentNext = StringUtils.setClickIntent(remoteViews, R.id.prev_day_iv, pendingIntentDay, context, WidgetRemindProvider.class);

            intentNext.setAction("com.prilavel.widget.widgetremind.NEXT_DAY");
            PendingIntent pendingIntentNext = CoroutineLauncher.getBroadcastPendingIntent(context, 0, intentNext, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intentAdd = StringUtils.setClickIntent(remoteViews, R.id.next_day_iv, pendingIntentNext, context, WidgetRemindProvider.class);

            intentAdd.setAction("com.prilavel.widget.widgetremind.ADD_REMIND");
            PendingIntent pendingIntentAdd = CoroutineLauncher.getBroadcastPendingIntent(context, 0, intentAdd, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intentList = StringUtils.setClickIntent(remoteViews, R.id.widget_add_iv, pendingIntentAdd, context, WidgetRemindProvider.class);

            intentList.setAction("com.prilavel.widget.widgetremind.GET_LIST");
            PendingIntent pendingIntentList = CoroutineLauncher.getBroadcastPendingIntent(context, 0, intentList, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent settingIntent = StringUtils.setClickIntent(remoteViews, R.id.widget_open_iv, pendingIntentList, context, WidgetRemindSettingActivity.class);

            PendingIntent settingPendingIntent = CoroutineLauncher.getActivityPendingIntent(context, 0, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.widget_setting_iv, settingPendingIntent);

            // The list is told to reload before the new views are pushed, so the reminders match
            // the displayed date.
            this.appWidgetManager.notifyAppWidgetViewDataChanged(id, R.id.list_event);
            this.appWidgetManager.updateAppWidget(id, remoteViews);
        }
    }

    /**
     * Shows the lunar date with a weekday icon, the remaining time and shortcut icons that open
     * prayer times or send named broadcasts to the provider.
     */
    public final void updateRamadanWidgets(Context context) {
        ComponentName ramadanWidget = new ComponentName(context, WidgetRamadanProvider.class);
        int[] ids = this.appWidgetManager.getAppWidgetIds(ramadanWidget);
        for (int id : ids) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ramadan);
            WidgetRamadanProvider widgetRamadanProvider = new WidgetRamadanProvider();
            widgetRamadanProvider.prayerInfo = UpdateServiceTime.configHolder;
            widgetRamadanProvider.context = context;
            widgetRamadanProvider.remoteViews = views;

            // dayIcons is indexed by dayOfWeek, so it needs one icon for every weekday value
            // configHolder can hold.
            views.setImageViewResource(R.id.widget_ramadan_iv_arabic_zekr, WidgetRamadanProvider.dayIcons[widgetRamadanProvider.prayerInfo.mode]);
            String currentDateString = widgetRamadanProvider.prayerInfo.label + " " + widgetRamadanProvider.prayerInfo.subtitle;
            widgetRamadanProvider.remoteViews.setTextViewText(R.id.widget_ramadan_tv_lunar_day, currentDateString);

            // From Android O an uninitialized helper updates the remaining text and schedules the
            // minute alarm, while an initialized one shows the refresh box; before Android O the
            // refresh icon and remaining text are always shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                widgetRamadanProvider.remoteViews.setViewVisibility(R.id.refresh_iv, View.GONE);
                if (!WidgetAlarmUtils.initialized) {
                    widgetRamadanProvider.updateRemainText();
                    if (widgetRamadanProvider.widgetHelper == null)
                        widgetRamadanProvider.widgetHelper = new WidgetAlarmUtils();
                    widgetRamadanProvider.widgetHelper.scheduleMinuteAlarm(context);
                } else {
                    widgetRamadanProvider.remoteViews.setViewVisibility(R.id.refresh_box, View.VISIBLE);
                    widgetRamadanProvider.remoteViews.setViewVisibility(R.id.tvRemainTime, View.GONE);
                }
            } else {
                widgetRamadanProvider.remoteViews.setViewVisibility(R.id.refresh_iv, View.VISIBLE);
                widgetRamadanProvider.remoteViews.setViewVisibility(R.id.tvRemainTime, View.VISIBLE);
                widgetRamadanProvider.remoteViews.setViewVisibility(R.id.refresh_box, View.GONE);
                widgetRamadanProvider.updateRemainText();
            }

            PendingIntent specificPendingIntent = CoroutineLauncher.getHomePendingIntent(this.context);
            views.setOnClickPendingIntent(R.id.widget_ramadan_ll_main, specificPendingIntent);

            // Chain: the prayer-times icon opens PrayTimeActivity, the zikr, tasks, khatm-day and
            // personal-khatm icons send ZekrShomarAction, AmaalDayAction, KhatmDayAction and
            // KhatmPersonalAction to the provider, and both refresh views send updateAction to
            // MyReceiver.
            Intent intentNext = new Intent(context, PrayTimeActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a widget,
            // outside any existing activity task.
            intentNext.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntentNext = CoroutineLauncher.getActivityPendingIntent(this.context, 0, intentNext, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intentZikr = StringUtils.setClickIntent(views, R.id.widget_ramadan_iv_prayer_times, pendingIntentNext, context, WidgetRamadanProvider.class);

            intentZikr.setAction("ZekrShomarAction");
            PendingIntent pendingIntentZikr = CoroutineLauncher.getBroadcastPendingIntent(this.context, 0, intentZikr, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intentDay = StringUtils.setClickIntent(views, R.id.widget_ramadan_iv_zikr, pendingIntentZikr, context, WidgetRamadanProvider.class);

            intentDay.setAction("AmaalDayAction");
            PendingIntent pendingIntentDay = CoroutineLauncher.getBroadcastPendingIntent(this.context, 0, intentDay, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intentKhatmDay = StringUtils.setClickIntent(views, R.id.widget_ramadan_iv_tasks, pendingIntentDay, context, WidgetRamadanProvider.class);

            intentKhatmDay.setAction("KhatmDayAction");
            PendingIntent pendingIntentKhatmDay = CoroutineLauncher.getBroadcastPendingIntent(this.context, 0, intentKhatmDay, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intentKhatmPersonal = StringUtils.setClickIntent(views, R.id.widget_ramadan_iv_khatm_day, pendingIntentKhatmDay, context, WidgetRamadanProvider.class);

            intentKhatmPersonal.setAction("KhatmPersonalAction");
            PendingIntent pendingIntentKhatmPersonal = CoroutineLauncher.getBroadcastPendingIntent(this.context, 0, intentKhatmPersonal, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intentRefresh = StringUtils.setClickIntent(views, R.id.widget_ramadan_iv_personal_khatm, pendingIntentKhatmPersonal, context, MyReceiver.class);

            intentRefresh.setAction("updateAction");
            PendingIntent pendingIntentForRefresh = CoroutineLauncher.getBroadcastPendingIntent(this.context, 0, intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT);

            views.setOnClickPendingIntent(R.id.refresh_box, pendingIntentForRefresh);
            views.setOnClickPendingIntent(R.id.refresh_iv, pendingIntentForRefresh);
            this.appWidgetManager.updateAppWidget(id, views);
        }
    }

}
