/*
 * Keeps the day-counter list for a screen. Records are read from the repository and split into
 * those whose createdAt lies after the current time and those at or before it. They are then
 * written back into the shared counters list with upcoming ones first. The split marks each record
 * through isDirty, which getFutureCounters, getPastCounters and setFilter read later, so those
 * filters reflect the time of the last load rather than the current time. Observers get results
 * through listLiveData, set once with counters, and counterLiveData, set by setFilter.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CounterViewModel extends BaseAndroidViewModel{

    public final Application application;
    public final DayCounterRepository repository;

    /**
     * Filter choices keyed by the int code that setFilter receives.
     */
    public enum CounterFilter {
        ALL_COUNTER(0),
        FUTURE_COUNTER(1),
        PAST_COUNTER(2);
        public final int code;

        CounterFilter(int code) {
            this.code = code;
        }
    }

    public final ValueHolder4 counterLiveData = new ValueHolder4<>();
    public final ValueHolder4 listLiveData = new ValueHolder4<>();
    public final ValueHolder4 statusLiveData = new ValueHolder4<>();
    /**
     * Shared, reused list; updateCounters clears and refills it in place, so every holder of this
     * reference sees each reload.
     */
    public final ArrayList<RecordEntity> counters = new ArrayList<>();
    public final MutableState itemsFlow;
    public CounterFilter filter = CounterFilter.ALL_COUNTER;
    public int selectedId = -1;

    public CounterViewModel(Application application , DayCounterRepository repository) {
        super(application);
        this.application = application;
        this.repository = repository;
        itemsFlow = StateFlowFactory.create(new ArrayList<>());
        if(((Collection)itemsFlow.getValue()).isEmpty()){
            AdsRequester adsRequester = new AdsRequester(new CountdownCallback(this));
            adsRequester.requestAds(CounterType.COUNT_DOWN_TIMER.code);
        }
        // Fills counters before listLiveData is set; with a null repository the list stays empty.
        loadCounters();
        listLiveData.setValue(counters);
    }

    /**
     * Removes only the first record whose rowId matches; an id that isn't found leaves the list
     * unchanged.
     */
    public static void  removeById(int id , List<RecordEntity> counters){
        int index = -1;
        for(int i = 0 ; i < counters.size() ; i++){
            if(counters.get(i).rowId == id){
                index = i;
                break;
            }
        }
        if(index != -1 ){
            counters.remove(index);
        }
    }

    public final List<RecordEntity> loadCounters(){
        if(repository == null){
            return new ArrayList<>();
        }
        List<RecordEntity> dbCounters = repository.queryCounters();
      return updateCounters(new ArrayList<>(dbCounters),true);
    }

    public final ArrayList<RecordEntity> getFutureCounters(){
        ArrayList<RecordEntity> counter = new ArrayList<>();
        for(RecordEntity record : counters)
           if(!record.isDirty)
               counter.add(record);
    return counter;
    }

    public final ArrayList<RecordEntity> getPastCounters(){
        ArrayList<RecordEntity> counter = new ArrayList<>();
        for(RecordEntity record : counters)
            if(record.isDirty)
            counter.add(record);
        return counter;
    }

    /**
     * Code 0 chooses all and code 1 chooses future; any other value, not just 2, falls to past.
     * Only the all filter reloads from the repository; the other two filter the records from the
     * last load.
     */
    public final void setFilter(int filterAction){
        List<RecordEntity> recordEntities = null;
        if (CounterFilter.ALL_COUNTER.code == filterAction){
            recordEntities = loadCounters();
            filter = CounterFilter.ALL_COUNTER;
        }else if (CounterFilter.FUTURE_COUNTER.code == filterAction){
            recordEntities = getFutureCounters();
            filter = CounterFilter.FUTURE_COUNTER;
        }else{
            recordEntities = getPastCounters();
            filter = CounterFilter.PAST_COUNTER;
        }

        counterLiveData.setValue(recordEntities);
    }

    /**
     * Example with current time 1000 and createdAt values 1500, 500, 800 in that order: 1500 is
     * future, while 500 and 800 are past. With reverse, the past part becomes 800, 500, giving
     * 1500, 800, 500. A createdAt equal to the current time counts as past. The returned list is
     * counters itself, not a copy.
     */
    public final List<RecordEntity> updateCounters(List<RecordEntity> dbCounters , boolean reverse) {
        final ArrayList<RecordEntity> futureCounters = new ArrayList<>();
        final ArrayList<RecordEntity> pastCounters = new ArrayList<>();
        final long currentDate = Calendar.getInstance().getTimeInMillis();
        for (int i = 0, size = dbCounters.size(); i < size; i++) {
            if (dbCounters.get(i).createdAt > currentDate) {
                dbCounters.get(i).isDirty = false;
                futureCounters.add(dbCounters.get(i));
            } else {
                dbCounters.get(i).isDirty = true;
                pastCounters.add(dbCounters.get(i));
            }
        }
        if(reverse) {
            Collections.reverse(pastCounters);
        }
        counters.clear();
        counters.addAll(futureCounters);
        counters.addAll(pastCounters);
        return counters;
    }

}
