/*
 * Holds shared lookup tables of Android resource ids for a home-screen widget, split into two
 * families of parallel arrays. The four eight-entry arrays give the title and time views of each
 * named time row, and a single row index picks matching views from all four. The six twenty-entry
 * arrays give drawables and colors for each color variant, all in the same order, so one theme
 * index styles every part of the widget alike. The class itself draws nothing, because its update
 * callback is empty.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.prilavel.badesaba.R;

/**
 * Subclasses BlankWidgetProvider, so it is also a widget provider, but its constants are public
 * and static and can be read without an instance.
 */
public class WidgetResourceIds extends BlankWidgetProvider {

    /**
     * Row order is Fajr, Sunrise, Noon, Asr, Sunset, Maghrib, Isha, Midnight, and the other three
     * eight-entry arrays keep it. Index 0 picks llTimeFajrTitle here and ivTimeFajrTitle in
     * titleIconIds.
     */
    public static final int[] titleLayoutIds = {R.id.llTimeFajrTitle,
            R.id.llTimeSunriseTitle,
            R.id.llTimeNoonTitle,
            R.id.llTimeAsrTitle,
            R.id.llTimeSunsetTitle,
            R.id.llTimeMaghribTitle,
            R.id.llTimeIshaTitle,
            R.id.llTimeMidnightTitle};

    /**
     * Icon views beside each title layout. Entry i sits in the same row as titleLayoutIds[i], so
     * the two arrays must keep the same length and order.
     */
    public static final int[] titleIconIds = {R.id.ivTimeFajrTitle,
            R.id.ivTimeSunriseTitle,
            R.id.ivTimeNoonTitle,
            R.id.ivTimeAsrTitle,
            R.id.ivTimeSunsetTitle,
            R.id.ivTimeMaghribTitle,
            R.id.ivTimeIshaTitle,
            R.id.ivTimeMidnightTitle};

    /**
     * Layout holding the time value for each row. Index 7 gives llTimeMidnight, matching
     * llTimeMidnightTitle at index 7 of titleLayoutIds.
     */
    public static final int[] timeLayoutIds = {R.id.llTimeFajr,
            R.id.llTimeSunrise,
            R.id.llTimeNoon,
            R.id.llTimeAsr,
            R.id.llTimeSunset,
            R.id.llTimeMaghrib,
            R.id.llTimeIsha,
            R.id.llTimeMidnight};

    /**
     * Icon views in each time row, indexed like timeLayoutIds.
     */
    public static final int[] timeIconIds = {R.id.ivTimeFajr,
            R.id.ivTimeSunrise,
            R.id.ivTimeNoon,
            R.id.ivTimeAsr,
            R.id.ivTimeSunset,
            R.id.ivTimeMaghrib,
            R.id.ivTimeIsha,
            R.id.ivTimeMidnight};

    /**
     * Background drawables, one per color variant. Index 0 is the plain default with no suffix,
     * and 1 to 19 run blue1 to blue4, yellow1, green1 and green2, white1 to white3, pink1 to
     * pink4, red1 and red2, black1, orange1 and trans1. A theme index of 3 thus selects blue3 here
     * and in every later array.
     */
    public static final int[] widgetShapeIds = {R.drawable.widget_shape,
            R.drawable.widget_shape_blue1,
            R.drawable.widget_shape_blue2,
            R.drawable.widget_shape_blue3,
            R.drawable.widget_shape_blue4,
            R.drawable.widget_shape_yellow1,
            R.drawable.widget_shape_green1,
            R.drawable.widget_shape_green2,
            R.drawable.widget_shape_white1,
            R.drawable.widget_shape_white2,
            R.drawable.widget_shape_white3,
            R.drawable.widget_shape_pink1,
            R.drawable.widget_shape_pink2,
            R.drawable.widget_shape_pink3,
            R.drawable.widget_shape_pink4,
            R.drawable.widget_shape_red1,
            R.drawable.widget_shape_red2,
            R.drawable.widget_shape_black1,
            R.drawable.widget_shape_orange1,
            R.drawable.widget_shape_trans1};

    /**
     * Clock-time drawables in the same variant order as widgetShapeIds. A new variant must go at
     * the same position in all six twenty-entry arrays, or one index would mix colors or run past
     * the end of a shorter array.
     */
    public static final int[] clockTimeShapeIds = {R.drawable.clock_time_shape,
            R.drawable.clock_time_shape_blue1,
            R.drawable.clock_time_shape_blue2,
            R.drawable.clock_time_shape_blue3,
            R.drawable.clock_time_shape_blue4,
            R.drawable.clock_time_shape_yellow1,
            R.drawable.clock_time_shape_green1,
            R.drawable.clock_time_shape_green2,
            R.drawable.clock_time_shape_white1,
            R.drawable.clock_time_shape_white2,
            R.drawable.clock_time_shape_white3,
            R.drawable.clock_time_shape_pink1,
            R.drawable.clock_time_shape_pink2,
            R.drawable.clock_time_shape_pink3,
            R.drawable.clock_time_shape_pink4,
            R.drawable.clock_time_shape_red1,
            R.drawable.clock_time_shape_red2,
            R.drawable.clock_time_shape_black1,
            R.drawable.clock_time_shape_orange1,
            R.drawable.clock_time_shape_trans1};

    /**
     * Color resources for the current date, indexed by the same theme index as widgetShapeIds.
     */
    public static final int[] currentDateColorIds = {R.color.CurrentDate_color,
            R.color.CurrentDate_color_blue1,
            R.color.CurrentDate_color_blue2,
            R.color.CurrentDate_color_blue3,
            R.color.CurrentDate_color_blue4,
            R.color.CurrentDate_color_yellow1,
            R.color.CurrentDate_color_green1,
            R.color.CurrentDate_color_green2,
            R.color.CurrentDate_color_white1,
            R.color.CurrentDate_color_white2,
            R.color.CurrentDate_color_white3,
            R.color.CurrentDate_color_pink1,
            R.color.CurrentDate_color_pink2,
            R.color.CurrentDate_color_pink3,
            R.color.CurrentDate_color_pink4,
            R.color.CurrentDate_color_red1,
            R.color.CurrentDate_color_red2,
            R.color.CurrentDate_color_black1,
            R.color.CurrentDate_color_orange1,
            R.color.CurrentDate_color_trans1};

    /**
     * Color resources for the clock time text, indexed by the same theme index. Index 19 is
     * ClockTime_color_trans1.
     */
    public static final int[] clockTimeColorIds = {R.color.ClockTime_color,
            R.color.ClockTime_color_blue1,
            R.color.ClockTime_color_blue2,
            R.color.ClockTime_color_blue3,
            R.color.ClockTime_color_blue4,
            R.color.ClockTime_color_yellow1,
            R.color.ClockTime_color_green1,
            R.color.ClockTime_color_green2,
            R.color.ClockTime_color_white1,
            R.color.ClockTime_color_white2,
            R.color.ClockTime_color_white3,
            R.color.ClockTime_color_pink1,
            R.color.ClockTime_color_pink2,
            R.color.ClockTime_color_pink3,
            R.color.ClockTime_color_pink4,
            R.color.ClockTime_color_red1,
            R.color.ClockTime_color_red2,
            R.color.ClockTime_color_black1,
            R.color.ClockTime_color_orange1,
            R.color.ClockTime_color_trans1};

    /**
     * Corner drawables for each variant, indexed by the same theme index as the other variant
     * arrays.
     */
    public static final int[] cornerIds = {R.drawable.corner,
            R.drawable.corner_blue1,
            R.drawable.corner_blue2,
            R.drawable.corner_blue3,
            R.drawable.corner_blue4,
            R.drawable.corner_yellow1,
            R.drawable.corner_green1,
            R.drawable.corner_green2,
            R.drawable.corner_white1,
            R.drawable.corner_white2,
            R.drawable.corner_white3,
            R.drawable.corner_pink1,
            R.drawable.corner_pink2,
            R.drawable.corner_pink3,
            R.drawable.corner_pink4,
            R.drawable.corner_red1,
            R.drawable.corner_red2,
            R.drawable.corner_black1,
            R.drawable.corner_orange1,
            R.drawable.corner_trans1};

    /**
     * Color resources used for the current prayer time, last of the six variant arrays. Its length
     * of 20 must match the others.
     */
    public static final int[] prayTimeCurrColorIds = {R.color.PrayTimeCurr_color,
            R.color.PrayTimeCurr_color_blue1,
            R.color.PrayTimeCurr_color_blue2,
            R.color.PrayTimeCurr_color_blue3,
            R.color.PrayTimeCurr_color_blue4,
            R.color.PrayTimeCurr_color_yellow1,
            R.color.PrayTimeCurr_color_green1,
            R.color.PrayTimeCurr_color_green2,
            R.color.PrayTimeCurr_color_white1,
            R.color.PrayTimeCurr_color_white2,
            R.color.PrayTimeCurr_color_white3,
            R.color.PrayTimeCurr_color_pink1,
            R.color.PrayTimeCurr_color_pink2,
            R.color.PrayTimeCurr_color_pink3,
            R.color.PrayTimeCurr_color_pink4,
            R.color.PrayTimeCurr_color_red1,
            R.color.PrayTimeCurr_color_red2,
            R.color.PrayTimeCurr_color_black1,
            R.color.PrayTimeCurr_color_orange1,
            R.color.PrayTimeCurr_color_trans1};

    /**
     * Overrides onUpdate with an empty body, so an update broadcast sent to this provider changes
     * no widget views and does not run the superclass version.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {}
}
