/*
 * Shows one week as seven day cards, each with solar, lunar and Gregorian dates, a background
 * color for normal, holiday or today, event text, reminder titles and an optional work-shift
 * badge. onCreate reads a start time and a day offset from the arguments. onCreateView inflates
 * the layout, binds the seven card views, builds the DayItem array in fillData, then draws headers
 * and shift badges from it. Tapping a card fills the host activity's shared prayer-time panel for
 * that day and slides it in, or slides it out when the same card is tapped again. dayItems and
 * dayViews are parallel arrays indexed 0 to 6.
 */
package unnamed;

import app.sound2.PrayerUtil;
import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;

import calendar.occasion.HolidayRepository;

import app.date.CalendarDate;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.practicaltools.view.activity.WeeklyCalendarActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import unnamed.CalendarDate.GregorianDate;
import unnamed.CalendarDate.LunarDate;
import unnamed.CalendarDate.SolarDate;

public class WeeklyCalendarFragment extends BaseFragment7 implements View.OnClickListener {

    /**
     * Indexed by shift type minus one, so any shift type ShiftSchedule reports for a shown shift
     * must be 1 to 4.
     */
    public static final int[] shiftNameIds = {R.string.DayShift, R.string.EveningShift, R.string.NightShift, R.string.BreakeShift};
    /**
     * This order fixes what a day index means everywhere: 0 is the Saturday card and 6 the Friday
     * card, the same position used for dayNames[i] in setHeaderDays and for the Friday rule in
     * fillData.
     */
    public static final int[] dayViewIds = {
            R.id.calendarwekly_cv_saturday,
            R.id.calendarwekly_cv_sunday,
            R.id.calendarwekly_cv_monday,
            R.id.calendarwekly_cv_tuesday,
            R.id.calendarwekly_cv_wednesday,
            R.id.calendarwekly_cv_thursday,
            R.id.calendarwekly_cv_friday
    };
    public final View[] dayViews = new View[7];
    public ThemeResourceManager colorHelper;
    public String[] solarMonthNames;
    public String[] christMonthShortNames;
    public String[] lunarMonthNames;
    public String[] dayNames;
    public DayItem[] dayItems;
    public int offset;
    /**
     * Start instant in milliseconds; fillData turns it into a solar date and then moves it by
     * offset days.
     */
    public long timeMillisBeginDaySolar;
    /**
     * Index of the last tapped card; -1 means none, so the first tap always takes the
     * refill-and-show path in onClick.
     */
    public int selectedDayIndex = -1;
    /**
     * Font for the Gregorian date line, loaded from assets at most once per fragment instance.
     */
    public Typeface typeface = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must be set before creation or this throws; a missing key reads as
        // 0.
        Bundle bundle = this.mArguments;
        offset = bundle.getInt("OFFSET_ARGUMENT");
        timeMillisBeginDaySolar = bundle.getLong("TIME_MILI_BEGIN_DAY_SOLAR_ARGUMENT");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must run first, because every later step finds its views through getLayoutView.
        inflateLayout(R.layout.weekly_calendar_fr, inflater, container);

        colorHelper = ThemeResourceManager.getInstance();
        Context context = mContext;
        Resources resources = context.getResources();
        solarMonthNames = resources.getStringArray(R.array.solarMonthName);
        lunarMonthNames = resources.getStringArray(R.array.lunarMonthName);
        christMonthShortNames = resources.getStringArray(R.array.christMonthShortName);
        dayNames = resources.getStringArray(R.array.DaysName);

        if (typeface == null)
            typeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/iransans_mobile.ttf");
        // Order matters: the cards are bound before fillData builds dayItems, and setHeaderDays
        // and updateShiftViews both read dayItems and dayViews.
        initDaysView();
        fillData(timeMillisBeginDaySolar);
        setHeaderDays();
        updateShiftViews();
        updateShiftViews();
        getLayoutView().setRotationY(180);
        return getLayoutView();
    }

    /**
     * Tags each card with its index as a string; onClick parses that tag back to pick the matching
     * DayItem.
     */
    private void initDaysView() {
        View rootView = getLayoutView();
        for (int i = 0; i < 7; i++) {
            View dayView = rootView.findViewById(dayViewIds[i]);
            dayView.setTag("" + i);
            dayView.setOnClickListener(this);
            dayViews[i] = dayView;
        }
    }

    /**
     * Builds seven DayItems in passes: solar dates, lunar and Gregorian conversions, a starting
     * day type, lunar and solar holiday upgrades, event text and reminder text. Each pass reads
     * what earlier passes stored, so their order must be kept.
     */
    private void fillData(long timeMilBegSolar) {
        HijriCalendarHelper hcs = new HijriCalendarHelper(mContext);
        TimeZoneHolder timeZoneHolder = new TimeZoneHolder();
        EpochTime epochTime = new EpochTime(timeMilBegSolar);
        TimeZone timeZone = timeZoneHolder.timeZone;
        // Example: with offset 7 the first card holds the solar date one week after the day
        // containing timeMilBegSolar in the held time zone.
        hcs.startDate = SolarDate.Companion.fromMillis(epochTime.value, timeZone).plus(DayPeriod.ofDays(offset));

        hcs.days = new DayItem[7];
        CalendarDate startDate = hcs.startDate;
        // Copies the start date so the loop can step its own SolarDate forward with nextDay.
        SolarDate solarDate = new SolarDate(startDate.year, startDate.month, startDate.day);
        for (int i = 0; i < 7; i++) {
            hcs.days[i] = new DayItem();
            DayItem item = hcs.days[i];
            item.solarDate = solarDate;
            item.index = i;
            solarDate = hcs.nextDay(solarDate);
        }

        hcs.lunarStartDates = new CalendarDate[7];
        for (int i = 0; i < 7; i++) {
            // Looked up per day because a week can cross two solar years; the LunarDate built from
            // this info goes into lunarStartDates and is read again by the lunar holiday pass.
            LunarYearInfo yearInfo = hcs.getLunarYearInfo(hcs.days[i].solarDate.year);
            hcs.lunarStartDates[i] = new LunarDate(yearInfo.year, yearInfo.month, yearInfo.day);
            DayItem item = hcs.days[i];
            item.lunarDate = hcs.toLunarDate(item.solarDate, yearInfo);
        }

        for (int i = 0; i < 7; i++) {
            DayItem item = hcs.days[i];
            item.gregorianDate = item.solarDate.toGregorian();
        }

        // Day type: 0 normal, 1 holiday, 2 today, 3 today and holiday (Friday counts as holiday)
        GregorianDate.Companion companion = GregorianDate.Companion;
        CalendarDate today = GregorianDate.Companion.today(companion);
        for (int i = 0; i < 7; i++) {
            DayItem item = hcs.days[i];
            CalendarDate gregorianDate = item.gregorianDate;
            // Only the last card, the Friday one, starts out as a holiday, and this value doubles
            // as the day type for a day that is not today.
            int isFriday = i == 6 ? 1 : 0;
            int dayType;
            // Compares with today's Gregorian date field by field, so the time of day plays no
            // part.
            if (gregorianDate.day == today.day && gregorianDate.month == today.month && gregorianDate.year == today.year) {
                dayType = isFriday != 0 ? 3 : 2;
            } else {
                dayType = isFriday;
            }
            item.dayType = dayType;
        }

        Context context = hcs.context;
        HolidayRepository holidayRepository = hcs.holidayRepository;

        // Lunar holidays
        for (int i = 0; i < 7; i++) {
            DayItem item = hcs.days[i];
            CalendarDate lunarDate = item.lunarDate;
            CalendarDate solar = item.solarDate;
            int dayType = item.dayType;
            // Type 2 asks for the lunar holidays of this lunar month; the loop below stops at the
            // first entry that matches.
            List list = holidayRepository.getHolidayDays(2, lunarDate.year, lunarDate.month);
            for (int j = 0; j < list.size(); j++) {
                int month = lunarDate.month;
                matched:
                {
                    // For the second lunar month, day 30 matches at once and day 29 matches only
                    // when the month turns out not to have 30 days, that is when day 29 is its
                    // last day. For these two days the list entry itself is not compared.
                    if (month == 2) {
                        int day = lunarDate.day;
                        // In the second lunar month only the month's last day matches
                        if (day == 29 || day == 30) {
                            if (day == 30) {
                                break matched;
                            }
                            int solarYear = solar.year;
                            CalendarDate monthStart = hcs.lunarStartDates[i];
                            int lunarYear = lunarDate.year;
                            LunarYearInfo yearInfo = LunarYearRepository.getInstance(context).getYearInfo(solarYear);
                            int[] monthLengths = yearInfo.monthLengths;
                            // When the repository's year differs from this day's solar year, its
                            // month and day are replaced by the start kept in lunarStartDates.
                            if (solarYear != yearInfo.solarYear) {
                                yearInfo.month = monthStart.month;
                                yearInfo.day = monthStart.day;
                            }
                            int currentMonth = yearInfo.month;
                            int index;
                            // index counts months from yearInfo.month; when the day's lunar year
                            // differs from monthStart's, it jumps to month 1 of the next year.
                            // Example: start month 10, same year: months 10, 11, 12, 1, 2 reach
                            // index 4. Next year: index 13 - 10 = 3 at month 1, then 4 at month 2.
                            if (lunarYear != monthStart.year) {
                                index = 13 - currentMonth;
                                currentMonth = 1;
                            } else {
                                index = 0;
                            }
                            int monthLength;
                            while (true) {
                                // Falls back to 30 when the length table runs out, which makes day
                                // 29 not match.
                                if (index >= monthLengths.length) {
                                    monthLength = 30;
                                    break;
                                }
                                if (currentMonth == month) {
                                    monthLength = monthLengths[index];
                                    break;
                                }
                                if (++currentMonth > 12) {
                                    currentMonth = 1;
                                }
                                index++;
                            }
                            if (monthLength != 30) {
                                break matched;
                            }
                            // A 30-day month means day 29 is not its last day, so this entry is
                            // skipped.
                            continue;
                        }
                    }
                    if (((Integer) list.get(j)).intValue() != lunarDate.day) {
                        continue;
                    }
                }
                // On a match, normal becomes holiday (1) and today becomes today-and-holiday (3),
                // while types 1 and 3 stay as they are. Only the first match for a day is applied.
                if (dayType != 0) {
                    if (dayType != 2) {
                        break;
                    }
                    dayType = 3;
                    break;
                }
                dayType = 1;
                break;
            }
            hcs.days[i].dayType = dayType;
        }

        // Solar holidays
        for (int i = 0; i < 7; i++) {
            DayItem item = hcs.days[i];
            CalendarDate solar = item.solarDate;
            int dayType = item.dayType;
            int month = solar.month;
            // Type 1 asks for the solar holidays of this solar month; every entry is checked, but
            // repeating an upgrade changes nothing.
            List list = holidayRepository.getHolidayDays(1, solar.year, month);
            for (int j = 0; j < list.size(); j++) {
                int holidayDay = (Integer) list.get(j);
                if (solar.day == holidayDay) {
                    if (dayType != 0) {
                        if (dayType == 2) {
                            dayType = 3;
                        }
                    } else {
                        dayType = 1;
                    }
                }
            }
            hcs.days[i].dayType = dayType;
        }

        new EventTextBuilder();
        for (int i = 0; i < 7; i++) {
            DayItem item = hcs.days[i];
            String events = EventTextBuilder.build(hcs.context, item.solarDate, item.lunarDate, item.gregorianDate, item.index, false);
            hcs.days[i].eventsText = events;
        }

        for (int i = 0; i < 7; i++) {
            StringBuilder builder = new StringBuilder();
            SolarDate solar = hcs.days[i].solarDate;
            // Titles are joined with <br> because setHeaderDays renders them through
            // Html.fromHtml; a day with no reminders gets an empty string.
            ArrayList list = new ReminderRepository(context).getReminders(solar.toGregorian(), "");
            for (int j = 0; j < list.size(); j++) {
                builder.append(((Reminder) list.get(j)).title);
                if (j < list.size() - 1) {
                    builder.append("<br>");
                }
            }
            hcs.days[i].remindText = builder.toString();
        }
        // The array is stored in the field only after every pass has filled it.
        dayItems = hcs.days;
    }

    private void setHeaderDays() {
        for (int i = 0; i < dayViews.length; i++) {
            dayViews[i].setOnClickListener(this);
            DayItem dItem = dayItems[i];

            SolarDate sDate = dItem.solarDate;
            LunarDate lDate = dItem.lunarDate;
            GregorianDate mDate = dItem.gregorianDate;

            // The month arrays are indexed by month - 1, so months are 1-based. dayNames is
            // indexed by card position, not by the date.
            String solarDay = dayNames[i] + " " + sDate.day + " " + solarMonthNames[sDate.month - 1] + " " + sDate.year;
            String lunarDay = lDate.day + " " + lunarMonthNames[lDate.month - 1] + " " + lDate.year;
            String christDay = mDate.day + " " + christMonthShortNames[mDate.month - 1] + " " + mDate.year;
            int dayType = dayItems[i].dayType;

            View weekly_item_rl_header = dayViews[i].findViewById(R.id.calendarweekly_item_rl_header);
            int color;
            // Type 3 takes the holiday color, so in the header a holiday wins over today.
            switch (dayType) {
                case 1: {
                    color = colorHelper.getThemeColor(R.color.weeklyCalendarHolidayBGItem);
                    break;
                }
                case 2: {
                    color = colorHelper.getThemeColor(R.color.weeklyCalendarCurrentDayBGItem);
                    break;
                }
                case 3:
                    color = colorHelper.getThemeColor(R.color.weeklyCalendarHolidayBGItem);
                    break;
                case 0: {
                    color = colorHelper.getThemeColor(R.color.weeklyCalendarNormalDayBGItem);
                    break;
                }
                default: {
                    color = dayType;
                }
            }

            weekly_item_rl_header.setBackgroundColor(color);
            TextView solar_date_text_view = dayViews[i].findViewById(R.id.calendarweekly_item_tv_solar_date);
            TextView lunar_date_text_view = dayViews[i].findViewById(R.id.calendarweekly_item_tv_lunar_date);
            TextView christ_date_text_view = dayViews[i].findViewById(R.id.calendarweekly_item_tv_christ_date);

            solar_date_text_view.setText(solarDay);
            // The solar line uses the app's default font; only the Gregorian line uses the cached
            // asset font.
            solar_date_text_view.setTypeface(FontProvider.getDefaultTypeface());
            lunar_date_text_view.setText(lunarDay);
            christ_date_text_view.setText(christDay);
            christ_date_text_view.setTypeface(typeface);

            TextView items_text_view = dayViews[i].findViewById(R.id.calendarweekly_item_tv_events);
            // Event and reminder strings carry HTML such as <br>, so both are parsed instead of
            // set as plain text.
            items_text_view.setText(Html.fromHtml(dayItems[i].eventsText));
            String remind_text = dayItems[i].remindText;
            TextView tv_remind = dayViews[i].findViewById(R.id.calendarweekly_item_tv_remind);
            tv_remind.setText(Html.fromHtml(remind_text));
        }
    }

    /**
     * Redraws the shift badge on every card from the week starting at dayItems[0], so fillData
     * must have run first. When shift work is off, every badge is cleared.
     */
    public final void updateShiftViews() {
        if (ShiftSchedule.isShiftActive(mContext)) {
            ShiftSchedule shiftWorkSchedule = new ShiftSchedule(mContext);
            // One entry per card index; -1 marks a day with no shift.
            int[] list = shiftWorkSchedule.getWeekShiftTypes(dayItems[0].solarDate);

            for (int i = 0; i < dayViews.length; i++) {
                TextView shiftTextView = dayViews[i].findViewById(R.id.calendarweekly_item_tv_shift);
                // Cleared first so that a card which showed a shift before shows nothing when its
                // entry is -1.
                shiftTextView.setBackgroundDrawable(null);
                shiftTextView.setText("");
                if (list[i] != -1) {
                    String shiftText = mContext.getString(shiftNameIds[list[i] - 1]);
                    shiftTextView.setTypeface(FontProvider.getDefaultTypeface());
                    shiftTextView.setText(shiftText);
                    shiftTextView.setBackgroundDrawable(colorHelper.getThemeDrawable(R.drawable.calender_weekly_bg_circle_shift));

                    // Measures with no size limits, then sets the smaller side to the larger one
                    // so the circle background gets a square box. Example: 40 high and 60 wide
                    // gives setHeight(60).
                    shiftTextView.measure(0, 0);
                    int mMeasuredHeight = shiftTextView.getMeasuredHeight();
                    int mMeasuredWidth = shiftTextView.getMeasuredWidth();
                    if (mMeasuredHeight > mMeasuredWidth) {
                        shiftTextView.setWidth(mMeasuredHeight);
                    } else {
                        shiftTextView.setHeight(mMeasuredWidth);
                    }
                }
            }
        } else {
            for (View dayView : dayViews) {
                TextView shiftTextView = dayView.findViewById(R.id.calendarweekly_item_tv_shift);
                shiftTextView.setBackgroundDrawable(null);
                shiftTextView.setText("");
            }
        }
    }

    /**
     * prayerTimes must hold at least eight strings in the order of prayerViewIds; the location
     * comes from the saved longitude and latitude.
     */
    public final void fillPrayerTimes(GregorianDate matterMonthDate, View prayerView) {
        int[] prayerViewIds = {
                R.id.tvTimeFajr,
                R.id.tvTimeSunrise,
                R.id.tvTimeZohr,
                R.id.tvTimeAsr,
                R.id.tvTimeSunset,
                R.id.tvTimeMaghrib,
                R.id.tvTimeIsha,
                R.id.tvTimeMidnight
        };
        AppSettings appPreferences = AppSettings.getInstance(mContext);
        new PrayerUtil();
        String[] prayerTimes = PrayerUtil.getPrayTimes(mContext, matterMonthDate, appPreferences.getLongitude(), appPreferences.getLatitude());
        for (int i = 0; i < prayerViewIds.length; i++) {
            ((TextView) prayerView.findViewById(prayerViewIds[i])).setText(prayerTimes[i]);
        }
    }

    @Override
    public final void onClick(View v) {
        Object tag = v.getTag();
        if (tag == null)
            return;
        String stringTag = (String) tag;
        if (stringTag.isEmpty())
            return;
        // Tags are set only in initDaysView, so a tagged card parses to 0 through 6.
        int index = Integer.parseInt((String) tag);
        if (index < 0)
            return;
        DayItem dItem = dayItems[index];
        SolarDate sMobileDate = dItem.solarDate;
        GregorianDate mDate = dItem.gregorianDate;
        // Equals index, because fillData sets each item's index to its position.
        int index2 = dItem.index;

        // Assumes the host is WeeklyCalendarActivity; the prayer panel lives in its content view
        // and is shared by all seven cards.
        WeeklyCalendarActivity eventCalendarActivity = (WeeklyCalendarActivity) I0();
        View prayer_llayout = eventCalendarActivity.contentView.findViewById(R.id.weekly_calendar_ll_pray_times);
        if (prayer_llayout == null)
            return;

        // The same card again only toggles the panel. Another card refills it, shows it if it was
        // hidden and becomes the new selection.
        if (selectedDayIndex == index2) {
            if (prayer_llayout.getVisibility() == View.GONE) {
                fillPrayerTimes(mDate, prayer_llayout);
                Animation slideInBottomAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom);
                prayer_llayout.setVisibility(View.VISIBLE);
                prayer_llayout.startAnimation(slideInBottomAnimation);
            } else {
                Animation slideOutBottomAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_bottom);
                prayer_llayout.setVisibility(View.GONE);
                prayer_llayout.startAnimation(slideOutBottomAnimation);
            }
        } else {
            fillPrayerTimes(mDate, prayer_llayout);
            if (prayer_llayout.getVisibility() == View.GONE) {
                Animation slideInBottomAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom);
                prayer_llayout.setVisibility(View.VISIBLE);
                prayer_llayout.startAnimation(slideInBottomAnimation);
            }
            selectedDayIndex = index2;
        }
    }
}
