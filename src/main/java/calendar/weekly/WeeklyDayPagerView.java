/*
 * Weekly calendar page view built on WeeklyCalendarBase, which receives the context, pager and
 * layout id. Each instance keeps the controller given to it, the shared ThemeResourceManager
 * instance and an array with room for seven day views. Static tables map an index to string and
 * drawable resources. Two parallel four-entry tables hold day names and day icons, and two
 * parallel seven-entry tables hold shift labels and shift backgrounds.
 */
package calendar.weekly;

import com.prilavel.badesaba.R;
import android.content.Context;
import android.view.View;

import app.theme.apply.ThemeResourceManager;

import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

public final class WeeklyDayPagerView extends WeeklyCalendarBase {
    public final WeeklyCalendarController controller;
    public final ThemeResourceManager calendarSettings;
    public final Context viewContext;
    public final View[] dayViews;
    public final ThemeResourceManager themeHelper;

    public static final int[] dayNameIds = new int[]{
            R.string.thursday_text,//panjshanbe
            R.string.wednesday_text,//chaharshanbe
            R.string.monday_text,//doshanbe
            R.string.tuesday_text//seshanbe
    };

    /**
     * Parallel to dayNameIds: index i gives the icon for the day name at the same index.
     */
    public static final int[] dayIconIds = new int[]{
            R.drawable.ic_thursday_fest,
            R.drawable.ic_wednesday_fest,
            R.drawable.ic_monday_fest,
            R.drawable.ic_tuesday_fest
    };

    /**
     * A day's shift label and background by shift code minus one (ShiftCalendar.getWeekShifts:
     * 1 D, 2 E, 3 N, 4 B, 5 DE, 6 DN, 7 EN); the combined codes share the plain weekly circle.
     */
    public static final int[] SHIFT_NAMES = new int[]{
            R.string.shift_duty,
            R.string.shift_night,
            R.string.shift_off,
            R.string.shift_after,
            R.string.shift_de,
            R.string.shift_dn,
            R.string.shift_en
    };

    /**
     * Read with the same index as SHIFT_NAMES. For example, shift code 3 gives index 2, the
     * night-shift circle, and codes 5 to 7 all give the same weekly circle.
     */
    public static final int[] SHIFT_BACKGROUNDS = new int[]{
            R.drawable.calender_bg_circle_dayshift,
            R.drawable.calender_bg_circle_eveningshift,
            R.drawable.calender_bg_circle_nightshift,
            R.drawable.calender_bg_circle_breakshift,
            R.drawable.calender_weekly_bg_circle_shift,
            R.drawable.calender_weekly_bg_circle_shift,
            R.drawable.calender_weekly_bg_circle_shift
    };

    public WeeklyDayPagerView(Context context, CustomViewPager viewPager, WeeklyCalendarController listener, int layoutId) {
        super(context, viewPager, layoutId);
        // One slot per weekday, and every slot starts out null.
        dayViews = new View[7];
        viewContext = context;
        // calendarSettings and themeHelper are both taken from
        // ThemeResourceManager.getInstance().
        calendarSettings = ThemeResourceManager.getInstance();
        this.controller = listener;
        themeHelper = ThemeResourceManager.getInstance();
    }
}
