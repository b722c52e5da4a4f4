/*
 * Holds reminder lists for a screen and fills them from EventReminderRepository according to a
 * period tag. Both load methods pick a repository query from the tag and pass every result except
 * the "ALL" one through DateFormatter.prepareEvents. Each method then publishes its list into its
 * own ValueHolder, which observers read. Because the unfiltered list and the search results live
 * in separate holders, a search never replaces the loaded list.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.List;

public class PeriodEventViewModel extends BaseAndroidViewModel {

    public final EventReminderRepository eventRepository;
    public final ValueHolder<List<ReminderRecord>> eventsLiveData = new ValueHolder<>();
    public final ValueHolder<List<ReminderRecord>> searchResultsLiveData = new ValueHolder<>();
    /**
     * Neither method in this class writes this holder or dailyEventsLiveData.
     */
    public final ValueHolder<List<ReminderRecord>> monthlyEventsLiveData = new ValueHolder<>();
    public final ValueHolder<List<ReminderRecord>> dailyEventsLiveData = new ValueHolder<>();

    public PeriodEventViewModel(@NonNull Application application) {
        super(application);
        eventRepository = new EventReminderRepository(application);
    }

    // Loads the events of the given period without a search query
    public final void loadEvents(AbstractDate selectedDate, String periodTag) {
        new DateFormatter();
        // An unknown tag matches no case, so the holder keeps its previous value. A null tag
        // throws NullPointerException from the string switch.
        switch (periodTag) {
            case "ALL":
                eventsLiveData.setValue(eventRepository.searchEvents(""));
                break;
            case "MONTHLY":
                eventsLiveData.setValue(DateFormatter.prepareEvents(eventRepository.getDayEvents("")));
                break;
            case "WEEKLY":
                eventsLiveData.setValue(DateFormatter.prepareEvents(eventRepository.getWeekEvents("")));
                break;
            case "DAILY":
                // Only the DAILY case uses selectedDate; the other periods ignore it.
                eventsLiveData.setValue(DateFormatter.prepareEvents(eventRepository.getEventsOnDate(selectedDate, "")));
                break;
        }
    }

    // Loads the events of the given period that match the search query
    public final void searchEvents(String periodTag, AbstractDate selectedDate, String query) {
        new DateFormatter();
        switch (periodTag) {
            case "ALL":
                searchResultsLiveData.setValue(eventRepository.searchEvents(query));
                break;
            case "MONTHLY":
                searchResultsLiveData.setValue(DateFormatter.prepareEvents(eventRepository.getDayEvents(query)));
                break;
            case "WEEKLY":
                searchResultsLiveData.setValue(DateFormatter.prepareEvents(eventRepository.getWeekEvents(query)));
                break;
            case "DAILY":
                // The search mirrors loadEvents case for case, except that the query is passed
                // through and the result goes to searchResultsLiveData.
                searchResultsLiveData.setValue(DateFormatter.prepareEvents(eventRepository.getEventsOnDate(selectedDate, query)));
                break;
        }
    }
}
