package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app opens its own screens by badesaba://host links: the manifest routes each link the code sends to the activity
 * that reads it, and a host no screen reads opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLinksTest {
    @Test
    public void eachLinkTheCodeSendsOpensTheScreenThatReadsIt() {
        Map<String, String> links = new LinkedHashMap<>();
        links.put("badesaba://amaalrooz", "com.prilavel.islamic.view.amalrooz.HandleAmaleRoozActivity");
        links.put("badesaba://brideNo", "com.prilavel.brideno.ui.BrideNoActivity");
        links.put("badesaba://calendar?", "com.prilavel.calendar.ui.activity.CalendarActivity");
        links.put("badesaba://convertdate", "com.prilavel.convertdate.CalendarConverterActivity");
        links.put("badesaba://counter?", "com.prilavel.countdowntimer.ui.main.CountDownTimerActivity");
        links.put("badesaba://events/detail?event_id=7&date=1700000000000", "com.prilavel.events.presentation.ui.activity.EventsActivity");
        links.put("badesaba://events/list?year=1405&month=9&day=26", "com.prilavel.events.presentation.ui.activity.EventsActivity");
        links.put("badesaba://generalWebView?needToken=true&link=http://127.0.0.1/donate", "com.prilavel.webview.ui.activity.WebViewActivity");
        links.put("badesaba://info?id=42", "com.prilavel.news.ui.activity.ShowContentNewsActivity");
        links.put("badesaba://lorsaNo", "com.prilavel.lorsano.ui.activity.LorsaNoActivity");
        links.put("badesaba://mainObledex", "com.prilavel.aghsat.ui.activity.MainAghsatActivity");
        links.put("badesaba://media?tab=radio", "com.prilavel.activity.MediaActivity");
        links.put("badesaba://mytoday", "com.prilavel.myToday.ui.activity.MyTodayActivity");
        links.put("badesaba://news?&notificationId=5012", "com.prilavel.activity.ShowNewsActivity");
        links.put("badesaba://opinionList?tab=1&type=rakatShomarType", "com.prilavel.support.ui.SupportActivity");
        links.put("badesaba://paymentService?tab=charge", "com.prilavel.payment.activity.PaymentServiceActivity");
        links.put("badesaba://practicaltools?tab=sms@type=0,month=9,day=26", "com.prilavel.practicaltools.view.activity.PracticalToolsActivity");
        links.put("badesaba://qibla", "com.prilavel.qibla.ui.activity.QiblaFinderActivity");
        links.put("badesaba://rakatShomar", "com.prilavel.rakatshomar.ui.RakatShomarActivity");
        links.put("badesaba://SearchEvent?tab=1", "com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity");
        links.put("badesaba://setting?tab=10", "com.prilavel.setting.ui.activity.SettingActivity");
        links.put("badesaba://shiftWork", "com.prilavel.shifts.ui.ShiftActivity");
        links.put("badesaba://showPrayTime?", "com.prilavel.praytimeshow.ui.PrayTimeActivity");
        links.put("badesaba://showremind?tab=event_list&event_list_type=ALL", "com.prilavel.reminderNote.ui.activity.ReminderNoteActivity");
        links.put("badesaba://theme", "com.prilavel.theme.ui.main.ThemeActivity");
        links.put("badesaba://weeklyCalendar", "com.prilavel.practicaltools.view.activity.WeeklyCalendarActivity");
        links.put("badesaba://WeeklySchedule", "com.prilavel.practicaltools.view.activity.WeeklyScheduleActivity");
        links.put("badesaba://Weather", "com.prilavel.weather.ui.main.WeatherActivity");
        links.put("badesaba://auth", "com.prilavel.auth.ui.AuthActivity");
        links.put("badesaba://openuri?", "com.prilavel.base.util.manageuri.UriCatcherActivity");
        Map<String, String> opened = new LinkedHashMap<>();
        for (String link : links.keySet()) {
            ResolveInfo info = resolve(link);
            opened.put(link, info == null ? null : info.activityInfo.name);
        }
        assertEquals(links, opened);
        assertNull(resolve("badesaba://nowhere?tab=1"));
    }

    private static ResolveInfo resolve(String link) {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        return packages.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), PackageManager.MATCH_DEFAULT_ONLY);
    }
}
