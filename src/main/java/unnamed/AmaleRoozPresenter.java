package unnamed;

import app.download.DownloadCheckListener;
import app.download.UriManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prilavel.events.presentation.ui.activity.EventsActivity;
import com.prilavel.islamic.view.amalrooz.HandleAmaleRoozActivity;
import com.prilavel.islamic.view.amalrooz.LunarDateActivity;

// The link check's outcome listener (UriManager.callback): a finished download finishes the host.
public class AmaleRoozPresenter implements DownloadCheckListener {


    public final Context context;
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
        uriManager.checkLink("badesaba://paymentService?tab=".concat(userTabType));

    }

    public final void openEvents() {
        CalendarDateProvider calendarDateProvider = new CalendarDateProvider(context);
        AbstractDate today = calendarDateProvider.getDate(1);
        int year = today.year;
        int month = today.month;
        Integer day = today.day;
        String dayParam = "day=" + day;
        Uri uri = Uri.parse(HttpParamBuilder.buildInterleaved(year, month, "list?year=", "&month=", "&").append(dayParam).toString());
        Intent intent = new Intent(context, EventsActivity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }


    public static final int[] NO_INTS = {};

    /*
     * Builds the Quran chapter url for the current day.
     * */
    public final String buildQuranUrl() {
        CalendarDateProvider appCalendar = new CalendarDateProvider(context);
        int dayOfMonth = appCalendar.getDate(2).day;

        int index = (dayOfMonth - 1) * 2;
        int surah = NO_INTS[index];
        int ayah = NO_INTS[index + 1];
        String url = ParamFormatter.buildHtml(surah, ayah, "hablolmatin://quran?sure=", "");
        return url;
    }


    /*
     * Builds the amaal-rooz url with month, day, day index and month length.
     * */

    public final String buildAmaleRoozUrl() {
        CalendarDateProvider appCalendar = new CalendarDateProvider(context);
        AbstractDate dateAmrHigh = appCalendar.getDate(1);
        AbstractDate dateDefaultHigh = appCalendar.getDate(2);
        int[] hijriMount = AdCacheManager.getInstance(appCalendar.context).getHijriMonths();
        AbstractDate todayDate = AdCacheManager.getInstance(context).getToday();
        int monthTmp = dateDefaultHigh.month;
        int dayTmp = dateDefaultHigh.day;
        int firstMonth = dateAmrHigh.month;
        int todayMonth = todayDate.month;
        int countDayOfMonth = LunarDateActivity.findMonthLength(firstMonth, todayMonth, monthTmp, hijriMount);
        int todayPos = appCalendar.getDayIndex();
        String baseUri = HttpParamBuilder.buildInterleaved(monthTmp, dayTmp, "babonnaeim://amaalrooz?month=", "&day=", "") +
                (todayPos + 1) + "&countDayOfMonth=" +
                countDayOfMonth;
        return baseUri;
    }


}
