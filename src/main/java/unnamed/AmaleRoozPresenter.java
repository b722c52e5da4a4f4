/*
 * Presenter for a day-deeds screen: it opens the payment service and the events list, and it
 * builds deep links for the day's Quran passage and amaal-rooz page. Each call makes a new
 * CalendarDateProvider from the stored context and reads its dates from it. As the UriManager
 * download-check listener, it reacts only to a finished dialog, which closes the attached
 * activity; errors and cancels do nothing.
 */
package unnamed;

import app.download.DownloadCheckListener;
import app.download.UriManager;
import app.lunar.LunarPrefs;
import android.app.Activity;
import app.date.StructIslamicDate;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prilavel.base.util.manageuri.CalendarUriHandler;
import com.prilavel.events.presentation.ui.activity.EventsActivity;
import com.prilavel.islamic.view.amalrooz.HandleAmaleRoozActivity;
import com.prilavel.islamic.view.amalrooz.LunarDateActivity;

// The link check's outcome listener (UriManager.callback): a finished download finishes the host.
public class AmaleRoozPresenter implements DownloadCheckListener {


    public final Context context;
    /**
     * Assigned from outside after construction; while it is null, a finished link check closes
     * nothing.
     */
    public HandleAmaleRoozActivity activity;

    public AmaleRoozPresenter(Context context) {
        this.context = context;
    }

    @Override
    public final void onFinishedDialogCheckUri() {
        Activity activity = this.activity;
        if (activity != null)
            activity.finish();
    }

    @Override
    public final void onDownloadErrorCheckUri() {

    }

    @Override
    public final void onCancelDownloadCheckUri() {

    }

    public final void openPaymentService(String userTabType) {
        UriManager uriManager = new UriManager(context);
        // The tab type is appended unescaped to the query string, and the link is handed to
        // UriManager.checkLink. The dialog and download callbacks above are the outcome of that
        // check.
        uriManager.checkLink("badesaba://paymentService?tab=".concat(userTabType));

    }

    public final void openEvents() {
        CalendarDateProvider calendarDateProvider = new CalendarDateProvider(context);
        // Only year, month and day of this date are used; the day is boxed and then written into
        // the query through string concatenation.
        AbstractDate today = calendarDateProvider.getDate(1);
        int year = today.year;
        int month = today.month;
        Integer day = today.day;
        String dayParam = "day=" + day;
        // The year and month are passed with the prefix, the separator and a trailing '&', and the
        // day parameter is appended afterwards. The result is parsed into the data Uri of the
        // EventsActivity intent.
        Uri uri = Uri.parse(CommonUtils.buildInterleaved(year, month, "list?year=", "&month=", "&").append(dayParam).toString());
        Intent intent = new Intent(context, EventsActivity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }


    /*
     * Builds the Quran chapter url for the current day.
     * */
    public final String buildQuranUrl() {
        CalendarDateProvider appCalendar = new CalendarDateProvider(context);
        // This reads getDate(2), unlike openEvents, which uses getDate(1).
        int dayOfMonth = appCalendar.getDate(2).day;

        // The table holds two ints per day, surah then ayah. Day 1 reads indices 0 and 1, and day
        // 15 reads 28 and 29. A day below 1 or beyond the table's length throws
        // ArrayIndexOutOfBoundsException.
        int index = (dayOfMonth - 1) * 2;
        int surah = CalendarUriHandler.lunarTable[index];
        int ayah = CalendarUriHandler.lunarTable[index + 1];
        String url = CommonUtils.buildInterleaved(surah, ayah, "hablolmatin://quran?sure=", "&aye=", "").toString();
        return url;
    }


    /*
     * Builds the amaal-rooz url with month, day, day index and month length.
     * */

    public final String buildAmaleRoozUrl() {
        CalendarDateProvider appCalendar = new CalendarDateProvider(context);
        AbstractDate dateAmrHigh = appCalendar.getDate(1);
        AbstractDate dateDefaultHigh = appCalendar.getDate(2);
        int[] hijriMount = LunarPrefs.getInstance(appCalendar.context).loadCurrentDays();
        StructIslamicDate todayDate = LunarPrefs.getInstance(context).loadLunarDate();
        int monthTmp = dateDefaultHigh.month;
        int dayTmp = dateDefaultHigh.day;
        int firstMonth = dateAmrHigh.month;
        int todayMonth = todayDate.month;
        // The month length is derived from the getDate(1) month, the stored lunar month, the
        // getDate(2) month and the stored current-days array.
        int countDayOfMonth = LunarDateActivity.findMonthLength(firstMonth, todayMonth, monthTmp, hijriMount);
        int todayPos = appCalendar.getDayIndex();
        // The day index is shifted by one before it is written as dayOfWeek, so index 0 becomes 1.
        String baseUri = CommonUtils.buildInterleaved(monthTmp, dayTmp, "babonnaeim://amaalrooz?month=", "&day=", "&dayOfWeek=").toString() +
                (todayPos + 1) + "&countDayOfMonth=" +
                countDayOfMonth;
        return baseUri;
    }


}
