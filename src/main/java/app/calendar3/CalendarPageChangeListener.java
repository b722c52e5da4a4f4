package app.calendar3;

import androidx.viewpager.widget.ViewPager;

public final class CalendarPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final CalendarPageView calendar;

    public CalendarPageChangeListener(CalendarPageView calendarPageView) {
        this.calendar = calendarPageView;
    }

    @Override
    public final void onPageSelected(int i) {
        CalendarPageView calendarPageView = this.calendar;
        int previousPage = calendarPageView.selectedPage;
        // selectedPage starts at -1, so the first selection fires no onPageChanged.
        if (previousPage >= 0) {
            calendarPageView.onPageChanged(i, previousPage);
        }
        calendarPageView.selectedPage = i;
        // Runs after selectedPage is updated, because populateDays finds the page by that index.
        calendarPageView.populateDays();
    }
}
