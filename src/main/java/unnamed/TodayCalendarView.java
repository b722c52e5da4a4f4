/*
 * Fills a current-day card with three dates: the current date, a Christ date and a lunar date.
 * Clicking the Christ or lunar line switches it between numeric and month-name form and redraws
 * the card. Tapping the day block opens MyTodayActivity. Weekdays, month names and the typeface
 * come from lazy loaders set up in the constructor. bindClickListeners must run before any click
 * arrives, and refreshDates chooses the date source by mode.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.myToday.ui.activity.MyTodayActivity;

public final class TodayCalendarView implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;

    static {
        new Companion(null);
    }

    public final Context context;
    public final CalendarListener listener;

    public final Mode mode;
    public final InCurrentDayBinding binding;
    /**
     * When false, the date shows as day, month name and year. When true, it shows as year / month
     * / day in numbers. isLunarDate works the same way for the lunar line.
     */
    public boolean isChristDate;
    public boolean isLunarDate;

    public final Lazy weekdays$delegate;

    public final Lazy lunarMonthNames$delegate;
    public final Lazy lunarMonths$delegate;
    public final Lazy christMonths$delegate;
    public final Lazy calendarLabels$delegate;

    public final Lazy typeface$delegate;

    public TodayCalendarView(Context context, View view, CalendarListener listener, Mode mode) {
        this.context = context;
        this.listener = listener;
        this.mode = mode;
        this.binding = InCurrentDayBinding.bind(view);
        // Each lazy field gets a CalendarValueLoader with its own index from 0 to 5, and that
        // index decides which value the loader builds.
        this.weekdays$delegate = LazyFactory.create(new CalendarValueLoader(this, 0));
        this.lunarMonthNames$delegate = LazyFactory.create(new CalendarValueLoader(this, 1));
        this.lunarMonths$delegate = LazyFactory.create(new CalendarValueLoader(this, 2));
        this.christMonths$delegate = LazyFactory.create(new CalendarValueLoader(this, 3));
        this.calendarLabels$delegate = LazyFactory.create(new CalendarValueLoader(this, 4));
        this.typeface$delegate = LazyFactory.create(new CalendarValueLoader(this, 5));
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.CurrentDateChrist:
                this.isChristDate = !this.isChristDate;
                AnalyticsLogger.logClickEvent("Calendar", "ChristDate", null);
                refreshDates();
                return;
            case R.id.CurrentDateLunar:
                this.isLunarDate = !this.isLunarDate;
                AnalyticsLogger.logClickEvent("Calendar", "LunarDate", null);
                refreshDates();
                return;
            case R.id.rlDayOfMonth:
                AnalyticsLogger.logClickEvent("Calendar", "day", null);
                CalendarListener calendarListener = this.listener;
                if (calendarListener != null) {
                    // The listener is cast to the hosting fragment, so any other CalendarListener
                    // implementation throws ClassCastException here. A null listener only skips
                    // opening the activity.
                    BaseFragment7 fragment = (BaseFragment7) calendarListener;
                    Intent intent = new Intent(fragment.context, MyTodayActivity.class);
                    fragment.context.startActivity(intent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void bindClickListeners() {
        for (int id : new int[]{R.id.CurrentDateChrist, R.id.CurrentDateLunar}) {
            ((TextView) binding.root.findViewById(id)).setOnClickListener(this);
        }
        binding.rlDayOfMonth.setOnClickListener(this);
    }

    public final void refreshDates() {
        // MY_TODAY uses CalendarDateProvider index 0, and every other mode uses index 1.
        if (mode == Mode.MY_TODAY) {
            updateDisplay(new CalendarDateProvider(this, 0));
        } else {
            updateDisplay(new CalendarDateProvider(this, 1));
        }
    }

    public final void updateDisplay(Mapper mapper) {
        // The mapper keys are fixed: 0 gives the Christ date, 1 the current date and 2 the lunar
        // date.
        AbstractDate christDate = (AbstractDate) mapper.apply(0);
        AbstractDate currentDate = (AbstractDate) mapper.apply(1);
        AbstractDate lunarDate = (AbstractDate) mapper.apply(2);
        // dayOfWeek indexes weekdays directly, so it must lie within that array's bounds.
        int dayOfWeek = currentDate.getDayOfWeek();
        // Months start at 1 but arrays start at 0, so month 3 reads index 2, and month 0 or a
        // month past the array's end throws. Example with day 5, month 3, year 1403: if
        // isLunarDate is false, the text is "5 " + lunarMonths[2] + " 1403"; if true, it is "1403
        // / 3 / 5".
        String lunarText = this.isLunarDate
                ? lunarDate.year + " / " + lunarDate.month + " / " + lunarDate.day
                : lunarDate.day + " " + ((String[]) lunarMonths$delegate.getValue())[lunarDate.month - 1] + " " + lunarDate.year;
        String christText = this.isChristDate
                ? christDate.year + " / " + christDate.month + " / " + christDate.day
                : christDate.day + " " + ((String[]) christMonths$delegate.getValue())[christDate.month - 1] + " " + christDate.year;
        // The heading takes its month name from lunarMonthNames, indexed by the current date's
        // month, not from lunarMonths.
        String monthName = ((String[]) lunarMonthNames$delegate.getValue())[currentDate.month - 1] + " " + currentDate.year;
        String currentDay = String.valueOf(currentDate.day);
        binding.dayOfMonthText.setText(currentDay);
        binding.weekdayText.setText(((String[]) weekdays$delegate.getValue())[dayOfWeek]);
        binding.monthYearText.setText(monthName);
        ((TextView) binding.currentDateLunar).setText(lunarText);
        ((TextView) binding.currentDateChrist).setTypeface((Typeface) typeface$delegate.getValue());
        ((TextView) binding.currentDateChrist).setText(christText);
    }

    public static final class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public enum Mode {
        MY_TODAY,
        CALENDARS
    }
}
