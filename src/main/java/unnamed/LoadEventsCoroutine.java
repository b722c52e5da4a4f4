/*
 * Coroutine body that builds one month's rows and publishes them to the view model's UI state.
 * invoke copies the coroutine, storing its first argument in data as the event list, then runs it.
 * For each date in events it works out a holiday flag and appends a DayState, followed by that
 * date's events mapped and sorted with EventComparator. After the state is replaced, a first load
 * for today's date, or a load while settings.current is set, launches a DelayedSaveCoroutine.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractDate.SolarDate;

public final class LoadEventsCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final List events;
    public final DateInfo selectedDate;
    public final SettingsViewModel2 viewModel;
    public Object data;

    public LoadEventsCoroutine(SettingsViewModel2 settingsViewModel2, List<DateInfo> list, DateInfo dateInfo, Continuation<? super LoadEventsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingsViewModel2;
        this.events = list;
        this.selectedDate = dateInfo;
    }

    @Override
    public final Object invoke(Object events, Object continuation) {
        return ((LoadEventsCoroutine) create((List) events, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object events, Continuation continuation) {
        LoadEventsCoroutine loadEventsCoroutine = new LoadEventsCoroutine(this.viewModel, this.events, this.selectedDate, continuation);
        loadEventsCoroutine.data = events;
        return loadEventsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list = (List) this.data;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(result);
        SettingsViewModel2 settingsViewModel2 = this.viewModel;
        // Day numbers from getDays kind 1 for the first date's year and month; this one list is
        // used as the fallback check for every date.
        List holidayDates = settingsViewModel2.themeSource.getDays(1, ((DateInfo) CollectionsKt.first((List) this.events)).year, ((DateInfo) CollectionsKt.first((List) this.events)).month);
        List<DateInfo> list2 = this.events;
        AbstractDate lunar = ((DateInfo) CollectionsKt.first(list2)).toLunar();
        AbstractDate lunar2 = ((DateInfo) CollectionsKt.last(list2)).toLunar();
        // Index 15 requires at least 16 dates. The middle date can sit in a lunar month that
        // differs from both ends; for example, the first date is in month 4, the middle in 5 and
        // the last in 6.
        AbstractDate lunar3 = ((DateInfo) list2.get(15)).toLunar();
        ColumnIndexMap monthDaysBuilder = new ColumnIndexMap();
        monthDaysBuilder.put(lunar.month, settingsViewModel2.themeSource.getDays(2, lunar.year, lunar.month));
        // The middle month is added only when it differs from both ends, so no lunar month is
        // fetched twice.
        if (lunar3.month != lunar2.month && lunar3.month != lunar.month) {
            monthDaysBuilder.put(lunar3.month, settingsViewModel2.themeSource.getDays(2, lunar3.year, lunar3.month));
        }
        // The last month is added only when it differs from the first; when it equals the middle
        // month, the check above has already skipped the middle.
        if (lunar.month != lunar2.month) {
            monthDaysBuilder.put(lunar2.month, settingsViewModel2.themeSource.getDays(2, lunar2.year, lunar2.month));
        }
        ColumnIndexMap map = monthDaysBuilder.build();
        ArrayList arrayList = new ArrayList();
        for (DateInfo dateInfo : list2) {
            ArrayList dayEvents = new ArrayList();
            // Scans the full event list for each date, so the cost grows with dates times events.
            for (Object next : list) {
                if (Intrinsics.areEqual(((CoroutineScope2) next).date, dateInfo)) {
                    dayEvents.add(next);
                }
            }
            boolean hasEvents = !dayEvents.isEmpty();
            DateParts dateParts = CalendarDataProvider.getInstance(settingsViewModel2.application).getDateParts(dateInfo.year);
            boolean holiday = true;
            // A Gregorian day-of-week of 6 skips all checks and leaves holiday true.
            if (dateInfo.toGregorian().getDayOfWeek() != 6) {
                AbstractDate lunar4 = dateInfo.toLunar();
                boolean checkSolar;
                // Lunar month 2, days 29 and 30, use the year's month lengths instead of the list.
                // Day 30 is a holiday outright. Day 29 is a holiday outright only when dateParts
                // gives month 2 a length of 29; for example, with a length of 30, checkSolar
                // becomes true and the solar list decides.
                if (lunar4.month == 2 && (lunar4.day == 29 || lunar4.day == 30)) {
                    checkSolar = !(lunar4.day == 30 || (dateParts != null && dateParts.values[lunar4.month - 1] == 29));
                } else {
                    List list3 = (List) map.get(lunar4.month);
                    // Any other lunar day is a holiday if its month's list contains it; a month
                    // missing from the map, or a day missing from the list, sends the check on to
                    // the solar list.
                    checkSolar = !(list3 != null && list3.contains(Integer.valueOf(lunar4.day)));
                }
                // Solar fallback: holiday only when the month is 1 to 12 and the day number is in
                // holidayDates.
                holiday = checkSolar ? dateInfo.month >= 1 && dateInfo.month <= 12 && holidayDates.contains(Integer.valueOf(dateInfo.day)) : true;
            }
            DayState dayState = new DayState(dateInfo, holiday, dateInfo.getDayOfWeek(), hasEvents);
            ArrayList mappedEvents = new ArrayList(IterableSizes.sizeOrDefault(dayEvents, 10));
            for (Object event : dayEvents) {
                mappedEvents.add(EventMapper.map((CoroutineScope2) event));
            }
            // Each date contributes its DayState first and then its sorted events, all flattened
            // into one list in date order.
            CollectionAppender.appendAll(CollectionsKt.plus(CollectionsKt.listOf(dayState), CollectionsKt.sortedWith(mappedEvents, new EventComparator())), arrayList);
        }
        fw8 stateFlow = settingsViewModel2.uiState;
        // Read before the replacement, so the save below runs only when the state held no daily
        // events before this load.
        boolean wasEmpty = ((MonthEventListUiState) stateFlow.getValue()).dailyEvents.isEmpty();
        // Repeats until k returns true for the value just read and the new state; the new state
        // does not depend on that value.
        while (true) {
            Object value = stateFlow.getValue();
            if (stateFlow.k(value, new MonthEventListUiState(this.selectedDate, arrayList, false))) {
                break;
            }
        }
        if (wasEmpty) {
            // The save is launched for the selected date only when that date is today or
            // settings.current is non-null.
            if (Intrinsics.areEqual(selectedDate, DateInfo.SolarFactory.now()) || settingsViewModel2.settings.current != null) {
                EventRequest.Builder saveBuilder = new EventRequest.Builder(selectedDate);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), f32.a, null, new DelayedSaveCoroutine(0L, settingsViewModel2, saveBuilder, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
