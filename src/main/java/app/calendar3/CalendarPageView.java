/*
 * Base for a month calendar shown in a ViewPager. Subclasses supply each day's value, grid
 * position, color code and today marker, and this class places and styles those days in the 42
 * cells of the selected page. The constructor wires a mode-0 CalendarPagerAdapter and a
 * CalendarPageChangeListener. The adapter tags each page "page" plus its index so populateDays can
 * find it later. Clicks go through handleDayClick: a result of 0 restyles the current cells and
 * confirms the selection, and 2 marks a view that isn't a day cell.
 */
package app.calendar3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.date.StructDate;
import app.lunar.LunarPrefs;
import app.theme.apply.ThemeResourceManager;

import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

public abstract class CalendarPageView implements View.OnClickListener, View.OnLongClickListener {
    public final Context context;
    public final boolean longClickEnabled;
    /**
     * DoubleTapListener reports double taps as handled, which is how CalendarTouchListener turns a
     * double tap into a long click.
     */
    public final GestureDetector gestureDetector = new GestureDetector(new DoubleTapListener(0));
    public final CustomViewPager pager;
    public int selectedPage;
    public final ThemeResourceManager themeHelper;
    public final LayoutInflater inflater;
    public final boolean touchEnabled;
    public View[] dayViews;
    public final CalendarPageRefresher pageRefresher;

    public abstract void onSelectionConfirmed();

    public abstract void onDayLongPressed(View v);

    public abstract void onPageChanged(int newPageIndex, int previousPageIndex);

    public abstract int getDayValue(int dayIndex);
    public abstract int[] getDayColors();
    public abstract boolean[] getDayEnabled();
    public abstract int getTodayPosition();
    public abstract String[] getDayLabels();
    public abstract int[] getDayValues();
    public abstract int getGridPosition(int dayIndex);
    public abstract StructDate getCurrentMonth();
    public abstract void onDaysBound(View[] dayViews);
    
    public CalendarPageView(Context context, CustomViewPager pager, boolean longClickEnabled, boolean touchEnabled) {
        // -1 means no page has been selected yet.
        this.selectedPage = -1;
        // 42 cells make six weeks of seven days.
        this.dayViews = new View[42];
        this.pageRefresher = new CalendarPageRefresher(this);
        this.context = context;
        this.longClickEnabled = longClickEnabled;
        this.touchEnabled = touchEnabled;
        // The string is the standard layout inflater service name.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.pager = pager;
        // Mode 0 makes the adapter build 972 month pages with this object as owner.
        pager.setAdapter(new CalendarPagerAdapter(this, 0));
        pager.setOnPageChangeListener(new CalendarPageChangeListener(this));
        this.themeHelper = ThemeResourceManager.getInstance();
    }

    // Returns 2 when the view is not a valid day cell
    public final int handleDayClick(View dayView) {
        if (dayView instanceof TextView) {
            String tagStr = (String) dayView.getTag();
            if (tagStr != null && !tagStr.equals("")) {
                // The adapter tags cells with their grid index, row times 7 plus column. A
                // non-numeric tag throws NumberFormatException.
                int dayIndex = Integer.parseInt(tagStr);
                if (dayIndex >= 0 && dayIndex < getDayValues().length) {
                    int result = getDayValue(dayIndex);
                    // A 0 result restyles the cells currently held in dayViews; any result is
                    // passed back for onClick or onLongClick to act on.
                    if (result == 0) {
                        View[] dayViews = this.dayViews;
                        applyDayStyles(dayViews);
                    }
                    return result;
                }
            }
        }
        return 2;
    }

    public final void jumpToToday() {
        int baseYear = LunarPrefs.getInstance(this.context).getBaseYear();
        StructDate currentMonth = getCurrentMonth();
        // Pages run backwards in time. With base year 1400, year 1400 and month 1 give 972 minus
        // (40 times 12 plus 1), which is page 491. A later month gets a lower index.
        int page = 972 - (((currentMonth.year - (baseYear - 40)) * 12) + currentMonth.month);
        this.selectedPage = page;
        int currentPage = this.pager.getCurrentItem();
        // When the pager is already on that page, setCurrentItem fires no selection, so the days
        // are filled directly.
        if (currentPage == this.selectedPage) {
            populateDays();
        }
        this.pager.setCurrentItem(this.selectedPage);
    }

    public final void populateDays() {
        // If the page hasn't been created yet nothing happens; instantiateItem fills it when it is
        // created as the selected page.
        View pageView = this.pager.findViewWithTag("page" + this.selectedPage);
        if (pageView == null) {
            return;
        }
        View[] dayViews = new View[42];
        int[] dayValues = getDayValues();
        ViewGroup weekContainer = (TableLayout) pageView.findViewById(2131365628);
        int i = 0;
        while (i < dayValues.length - 1) {
            // A zero day value leaves its cell hidden and its dayViews slot null.
            if (dayValues[i] != 0) {
                int gridPos = getGridPosition(i);
                // Columns run right to left
                int dayColumn = 6 - (gridPos % 7);
                // For example, grid position 9 lands in row 1 at child 6 minus 2, which is child
                // 4.
                TableRow rowView = (TableRow) weekContainer.getChildAt(gridPos / 7);
                View dayView = rowView.getChildAt(dayColumn);
                dayViews[i] = dayView;
                TextView dayTextView = (TextView) dayView.findViewById(2131365774);
                String dayText = String.valueOf(dayValues[i]);
                dayTextView.setVisibility(View.VISIBLE);
                dayTextView.setText(dayText);
                // measure(0, 0) measures with no size limit. The larger side is then applied to
                // the other dimension, so text 30 wide and 40 high becomes 40 by 40.
                dayTextView.measure(0, 0);
                int height = dayTextView.getMeasuredHeight();
                int width = dayTextView.getMeasuredWidth();
                if (width > height) {
                    dayTextView.setHeight(width);
                } else {
                    dayTextView.setWidth(height);
                }
            }
            i++;
        }
        applyDayStyles(dayViews);
        // Replacing dayViews points later clicks and restyles at this page's cells.
        this.dayViews = dayViews;
        // A new Handler binds to the calling thread's Looper, so this must run on a thread that
        // has one; pageRefresher runs 200 ms later.
        new Handler().postDelayed(this.pageRefresher, 200);
    }

    @Override
    public final void onClick(View view) {
        int result = handleDayClick(view);
        if (result == 0) {
            onSelectionConfirmed();
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        int result = handleDayClick(view);
        // Returning false for a non-day view leaves the long press unconsumed; any other result
        // counts as handled.
        if (result == 2) {
            return false;
        }
        onDayLongPressed(view);
        return true;
    }
    
    public final void applyDayStyles(View[] dayViews) {
        // dayColors is indexed like dayViews, so it must be at least as long.
        int[] dayColors = getDayColors();
        int todayPosition = getTodayPosition();
        for (int i = 0; i < dayViews.length - 1; i++) {
            if (dayViews[i] != null) {
                TextView dayTextView = (TextView) dayViews[i].findViewById(2131365774);
                if (dayTextView != null) {
                    int color;
                    int colorIdx = dayColors[i];
                    // Today's cell gets a highlight background. Color codes 2 and 3 replace it
                    // with their own backgrounds, while codes 0, 1 and raw colors keep it.
                    Drawable background = todayPosition == i ? themeHelper.getThemeDrawable(2131231102) : null;
                    switch (colorIdx) {
                        case 0: {
                            color = themeHelper.getThemeColor(2131099943);
                            break;
                        }
                        case 1: {
                            color = themeHelper.getThemeColor(2131100078);
                            break;
                        }
                        case 2: {
                            background = themeHelper.getThemeDrawable(2131231100);
                            color = themeHelper.getThemeColor(2131099938);
                            break;
                        }
                        case 3: {
                            background = themeHelper.getThemeDrawable(2131231101);
                            color = themeHelper.getThemeColor(2131100076);
                            break;
                        }
                        default: {
                            // Any other value is used as the text color itself
                            color = colorIdx;
                            break;
                        }
                    }
                    dayTextView.setBackground(background);
                    dayTextView.setTextColor(color);
                }
            }
        }
    }
}
