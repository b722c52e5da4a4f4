/*
 * Builds pages for two pagers. Mode 0 makes 972 month pages for a CalendarPageView; any other mode
 * makes week pages for a WeeklyDayPagerView, with the count from getWeekCount. Each page is
 * inflated, tagged "page" plus its index so the owner can find it, and has every cell labelled,
 * tagged with its grid index, hidden and wired to the owner's listeners. When the page being
 * created is the owner's selected page, it is filled at once, since an earlier fill found no page
 * and did nothing.
 */
package app.calendar3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.theme.apply.ThemeResourceManager;

import calendar.weekly.WeeklyCalendarBase;
import calendar.weekly.WeeklyDayClickListener;
import calendar.weekly.WeeklyDayPagerView;

public final class CalendarPagerAdapter extends PagerAdapter {
    public final int mode;
    public final Object owner;

    public CalendarPagerAdapter(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        switch (this.mode) {
            case 0:
                // Page roots must be LinearLayouts in both modes, or this cast throws.
                viewGroup.removeView((LinearLayout) object);
                return;
            default:
                viewGroup.removeView((LinearLayout) object);
                return;
        }
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return 972;
            default:
                // The owner must be a WeeklyCalendarBase in this mode.
                return ((WeeklyCalendarBase) this.owner).getWeekCount();
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        switch (this.mode) {
            case 0:
                // instantiateItem returns the page view itself as the key, so identity is enough
                // here.
                return view == object;
            default:
                return view == object;
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int page) {
        switch (this.mode) {
            case 0:
                CalendarPageView calendarPageView = (CalendarPageView) this.owner;
                View pageView = calendarPageView.inflater.inflate(2131558519, viewGroup, false);
                pageView.setTag("page" + page);
                TableLayout tableLayout = (TableLayout) pageView.findViewById(2131365628);
                int tl = 0;
                while (tl < tableLayout.getChildCount()) {
                    TableRow tableRow = (TableRow) tableLayout.getChildAt(tl);
                    // Cells are filled right to left
                    int ti = 6;
                    int li = 0;
                    while (ti >= 0) {
                        // li counts children from the left while ti counts columns from 6 down.
                        TextView dayText = (TextView) tableRow.getChildAt(li).findViewById(2131365774);
                        li++;
                        // Children read 1 to 7 from the left until populateDays writes real day
                        // values into cells that have one.
                        dayText.setText("" + li);
                        // For example, in row 1 the leftmost child gets tag 13 and the rightmost
                        // gets 7. This equals the grid position populateDays uses for the same
                        // child, because it reads child 6 minus position mod 7.
                        dayText.setTag("" + (tl *7 + ti));
                        // INVISIBLE, so the cell keeps its space in the grid.
                        dayText.setVisibility(View.INVISIBLE);
                        // The page view itself handles clicks; long clicks and double-tap touches
                        // are added only when enabled.
                        dayText.setOnClickListener(calendarPageView);
                        if (calendarPageView.longClickEnabled) {
                            dayText.setOnLongClickListener(calendarPageView);
                        }
                        if (calendarPageView.touchEnabled) {
                            dayText.setOnTouchListener(new CalendarTouchListener(calendarPageView, 0));
                        }
                        ti--;
                    }
                    tl++;
                }
                // Index 0 puts the page first among the container's children.
                viewGroup.addView(pageView, 0);
                if (page == calendarPageView.selectedPage) {
                    calendarPageView.populateDays();
                }
                return pageView;
            default:
                WeeklyCalendarBase weeklyCalendarBase = (WeeklyCalendarBase) this.owner;
                View weekPageView = weeklyCalendarBase.getInflater().inflate(weeklyCalendarBase.getLayoutId(), viewGroup, false);
                weekPageView.setTag("page" + page);
                WeeklyDayPagerView weeklyDayPagerView = (WeeklyDayPagerView) weeklyCalendarBase;
                // The weekly owner's theme manager styles the page as "calendar_week" and each
                // cell as "day".
                ThemeResourceManager themeResourceManager = weeklyDayPagerView.calendarSettings;
                themeResourceManager.applyThemeByName(weekPageView, "calendar_week");
                ViewGroup weekTable = (TableLayout) weekPageView.findViewById(2131362497);
                int row = 0;
                while (row < weekTable.getChildCount()) {
                    ViewGroup weekRow = (TableRow) weekTable.getChildAt(row);
                    int column = 6;
                    int li = 0;
                    while (column >= 0) {
                        View dayCell = weekRow.getChildAt(li);
                        li += 1;
                        themeResourceManager.applyThemeByName(dayCell, "day");
                        TextView dayText = (TextView) dayCell.findViewById(2131365774);
                        dayText.setText("" + li);
                        dayText.setTag("" + (row *7 + column));
                        dayText.setVisibility(View.INVISIBLE);
                        dayText.setOnClickListener(weeklyDayPagerView);
                        // getClickEnabled gates the long-click listener, and getLongClickEnabled
                        // gates the mode-1 touch listener.
                        if (weeklyDayPagerView.getClickEnabled()) {
                            dayText.setOnLongClickListener(weeklyDayPagerView);
                        }
                        if (weeklyDayPagerView.getLongClickEnabled()) {
                            dayText.setOnTouchListener(new CalendarTouchListener(weeklyDayPagerView, 1));
                        }
                        column--;
                    }
                    row += 1;
                }
                viewGroup.addView(weekPageView, 0);
                // For the selected week the days are refreshed at once, and the controller's
                // day-click listener, if one is set, is notified.
                if (page == weeklyCalendarBase.getSelectedPage()) {
                    weeklyCalendarBase.refreshDays();
                    WeeklyDayClickListener dayClickListener = weeklyDayPagerView.controller.getListener();
                    if (dayClickListener != null) {
                        dayClickListener.onDayClickWeekly();
                    }
                }
                return weekPageView;
        }
    }
}
