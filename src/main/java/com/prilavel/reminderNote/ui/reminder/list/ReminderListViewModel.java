/*
 * Holds the state of the reminder list screen as four LiveData streams: the grouped event list,
 * grouped search results, the next fragment to open and the more-menu items. Click and request
 * methods query EventRepository on the calling thread, then publish with setValue, so they must
 * run on the main thread. Observers such as ReminderListChangeObserver then see each update in
 * order. List and search requests share the type keys DAILY, ALL, WEEKLY and MONTHLY. All but ALL
 * pass the repository result through splitFutureAndPast before publishing.
 */
package com.prilavel.reminderNote.ui.reminder.list;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.reminderNote.ui.reminder.details.ReminderDetailsFragment;
import com.prilavel.setting.ui.fragment.manageAlarm.AlarmEventFragment;

import app.model2.Event;
import app.task.TransferTask;
import app.events3.EventRepository;
import app.notification7.EventRecurrenceUtils;
import app.date.StructDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReminderListViewModel extends BaseViewModel {

    /**
     * Created once per view model from the Application, so it does not hold an Activity context.
     */
    private final EventRepository repository;

    private final MutableLiveData<Map<String, List<Event>>> showList = new MutableLiveData<>();
    private final MutableLiveData<Map<String, List<Event>>> showSearchList = new MutableLiveData<>();
    /**
     * Carries a ready fragment instance to show, not a key. Each click publishes a new instance.
     */
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<TransferTask>> settingMenuList = new MutableLiveData<>();

    public ReminderListViewModel(Application application) {
        super(application);
        repository = new EventRepository(application);
    }

    private void loadMenuSettingData() {

        // Items are fetched afresh on every more-menu click, always with the argument 0.
        ArrayList<TransferTask> allItems = repository.getOptionItems(0);
        setSettingMenuList(allItems);
    }

    private void setEventList(Map<String, List<Event>> groupedEvents) {
        showList.setValue(groupedEvents);
    }

    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    private void setSearchEventList(Map<String, List<Event>> groupedEvents) {
        showSearchList.setValue(groupedEvents);
    }

    private void setSettingMenuList(ArrayList<TransferTask> settingItems) {
        settingMenuList.setValue(settingItems);
    }

    public MutableLiveData<Map<String, List<Event>>> getShowList() {
        return showList;
    }

    public MutableLiveData<Map<String, List<Event>>> getShowSearchList() {
        return showSearchList;
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    public void onEventOpenClick(Event event, String type) {
        // Only the event id reaches the details fragment; the type argument is not read.
        setNavigator(ReminderDetailsFragment.newInstance(event.id));
    }

    public void onMoreClick() {
        loadMenuSettingData();
    }

    public void onSettingClick() {
        setNavigator(AlarmEventFragment.newInstance());
    }

    public void requestEventList(String type, StructDate userSelectedStructDate) {

        // Switching on a null type throws NullPointerException. An unrecognised type publishes
        // nothing, so showList keeps its last value.
        switch (type) {
            case "DAILY":
                // The plain list passes an empty search text to the same repository calls that
                // requestSearchEventList feeds with the user's text. The raw Map cast passes the
                // splitter's result on unchecked.
                setEventList((Map) EventRecurrenceUtils.Companion.splitFutureAndPast(repository.searchByDate("", userSelectedStructDate)));
                break;
            case "ALL":
                // ALL results skip splitFutureAndPast and are published as the repository returns
                // them.
                setEventList(repository.searchAllEvents(""));
                break;
            case "WEEKLY":
                setEventList((Map) EventRecurrenceUtils.Companion.splitFutureAndPast(repository.searchThisWeekEvents("")));
                break;
            case "MONTHLY":
                setEventList((Map) EventRecurrenceUtils.Companion.splitFutureAndPast(repository.searchThisMonthEvents("")));
                break;
            default:
                break;
        }
    }

    public void requestSearchEventList(String type, String text, StructDate userSelectedStructDate) {

        // Mirrors requestEventList case by case but publishes to showSearchList, so a search never
        // overwrites the main list.
        switch (type) {
            case "DAILY":
                setSearchEventList((Map) EventRecurrenceUtils.Companion.splitFutureAndPast(repository.searchByDate(text, userSelectedStructDate)));
                break;
            case "ALL":
                setSearchEventList(repository.searchAllEvents(text));
                break;
            case "WEEKLY":
                setSearchEventList((Map) EventRecurrenceUtils.Companion.splitFutureAndPast(repository.searchThisWeekEvents(text)));
                break;
            case "MONTHLY":
                setSearchEventList((Map) EventRecurrenceUtils.Companion.splitFutureAndPast(repository.searchThisMonthEvents(text)));
                break;
            default:
                break;
        }
    }

    public MutableLiveData<ArrayList<TransferTask>> showMoreMenu() {
        return settingMenuList;
    }
}
