/*
 * Keeps CalendarPageView's selected page in step with the pager. On each selection it reports the
 * new and old indexes, records the new one, then fills that page's days.
 */
package app.calendar3;

import androidx.viewpager.widget.ViewPager;

public final class CalendarPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final CalendarPageView calendar;

    public CalendarPageChangeListener(CalendarPageView calendarPageView) {
        this.calendar = calendarPageView;
    }

    @Override
    public final void onPageSelected(int position) {
        CalendarPageView calendarPageView = this.calendar;
        int previousPage = calendarPageView.selectedPage;
        // selectedPage starts at -1, so the first selection records the page without calling
        // onPageChanged.
        if (previousPage >= 0) {
            calendarPageView.onPageChanged(position, previousPage);
        }
        calendarPageView.selectedPage = position;
        calendarPageView.populateDays();
    }
}
