/*
 * Builds the month-picker state for an event list. The state is a flat list of year headers, each
 * followed by its twelve months, plus the month to preselect, taken from the navigation arguments
 * or else from the current solar date. The state lives in a MutableState that the constructor
 * fills and selectMonth later updates. Both writes use compare-and-set retry loops, so a
 * concurrent change is re-read rather than overwritten. The constructor also records whether
 * feature flags exist for the search feature and whether they are enabled.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

import android.app.Application;

import com.prilavel.account.data.model.profile.EventFeatureFlags;

import java.util.Iterator;

public final class CalendarViewModel3 extends BaseAndroidViewModel {
    public final EventFeatureFlagResolver flagProvider;
    public final EventRequest.EventList navArgs;
    public final MutableState _s;

    public CalendarViewModel3(Application application, ArgsProvider argsProvider, EventFeatureFlagResolver eventFeatureFlagResolver) {
        super(application);
        // These getClass calls throw NullPointerException at once when any dependency is null.
        application.getClass();
        argsProvider.getClass();
        eventFeatureFlagResolver.getClass();
        this.flagProvider = eventFeatureFlagResolver;
        EventRequest.EventList eventList = (EventRequest.EventList) argsProvider.getArgs();
        // With no navigation arguments, an EventList built from null values stands in, so the
        // year, month and day reads below fall back to today or to null.
        this.navArgs = eventList == null ? new EventRequest.EventList(null, null, null, 7, null) : eventList;
        PrayerTimes.Companion.getClass();
        Integer day = this.navArgs.day;
        AbstractDate.SolarDate.companion.getClass();
        int currentYear = AbstractDate.SolarDate.SolarFactory.now().year;
        // yearCount equals the number of years the loop makes, 1400 through currentYear + 4. For
        // example, currentYear 1403 gives 8 years, monthCount 96 and a list capacity of 8 + 96 =
        // 104.
        int yearCount = currentYear - 1395;
        int monthCount = yearCount * 12;
        List defaultList = CollectionsKt.createListBuilder(yearCount + monthCount);
        int endYear = currentYear + 5;
        int count = 0;
        // one year entry followed by its twelve month entries, from 1400 up to four years ahead
        for (int year = 1400; year < endYear; year++) {
            // count tracks each item's position in the list. Year 1400 sits at 0 and its months at
            // 1 to 12, so year 1401 gets 13.
            int next = count + 1;
            defaultList.add(new PrayerTimes.YearItem(year, count));
            int month = 0;
            while (true) {
                count = next;
                if (month >= 12) {
                    break;
                }
                // reverseIndex counts months back from the newest. With monthCount 96, month 0 of
                // 1400 gets 95 and month 11 of 1407 gets 0.
                int reverseIndex = monthCount - 1 - ((year - 1400) * 12 + month);
                next = count + 1;
                Integer argMonth;
                Integer argYear;
                Integer num;
                // The navigation day is attached only to the month whose 1-based month and year
                // both match the arguments; every other month gets null.
                if (day != null && (argMonth = this.navArgs.month) != null && argMonth.intValue() == month + 1
                        && (argYear = this.navArgs.year) != null && argYear.intValue() == year) {
                    num = day;
                } else {
                    num = null;
                }
                defaultList.add(new PrayerTimes.PrayerTime(year, count, month, reverseIndex, num));
                month++;
            }
        }
        List monthList = CollectionsKt.build(defaultList);
        this._s = StateFlowFactory.create(new EventListUiState(false, false, monthList, null, null, false, false, 123, null));
        EventFeatureFlags findFeatureFlags = this.flagProvider.findFeatureFlags(EventFeature.SEARCH.key);
        Object value;
        EventListUiState state;
        PrayerTimes.PrayerTime selected;
        // Each pass recomputes the selection from a fresh read and retries until compareAndSet
        // succeeds against the value read at the start of that pass.
        do {
            value = this._s.getValue();
            state = (EventListUiState) value;
            EventListUiState current = (EventListUiState) this._s.getValue();
            EventRequest.EventList args = this.navArgs;
            Integer argYear = args.year;
            int selectedYear;
            if (argYear != null) {
                selectedYear = argYear;
            } else {
                AbstractDate.SolarDate.companion.getClass();
                selectedYear = AbstractDate.SolarDate.SolarFactory.now().year;
            }
            Integer argMonth = args.month;
            int selectedMonth;
            if (argMonth != null) {
                selectedMonth = argMonth;
            } else {
                AbstractDate.SolarDate.companion.getClass();
                selectedMonth = AbstractDate.SolarDate.SolarFactory.now().month;
            }
            // Items store 0-based months, hence the comparison with selectedMonth - 1. Year
            // headers are skipped because they are not PrayerTime. A year outside the generated
            // range matches nothing and leaves the selection null.
            Iterator iterator = current.monthList.iterator();
            Object found;
            PrayerTimes.PrayerTime item;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                item = found instanceof PrayerTimes.PrayerTime ? (PrayerTimes.PrayerTime) found : null;
            } while (item == null || item.year != selectedYear || item.month != selectedMonth - 1);
            selected = found instanceof PrayerTimes.PrayerTime ? (PrayerTimes.PrayerTime) found : null;
        } while (!this._s.compareAndSet(value, EventListUiState.copy(state, findFeatureFlags != null, findFeatureFlags != null ? findFeatureFlags.isEnabled() : false, selected, 108)));
    }

    public final void selectMonth(PrayerTimes.PrayerTime prayerTime) {
        prayerTime.getClass();
        MutableState mutableState = this._s;
        // This is an identity comparison: passing the item already selected leaves the state
        // untouched, and any other item replaces the selection through a compare-and-set retry.
        if (prayerTime != ((EventListUiState) mutableState.getValue()).selectedItem) {
            Object value;
            while (!mutableState.compareAndSet(value = mutableState.getValue(), EventListUiState.copy((EventListUiState) value, false, false, prayerTime, 111))) {
            }
        }
    }
}
