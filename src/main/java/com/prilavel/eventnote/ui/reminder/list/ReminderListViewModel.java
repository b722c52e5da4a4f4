/*
 * Loads reminder events from ReminderNoteRepository and publishes them through LiveData as lists
 * grouped by string key, for the list view and the search view. Clicks become fragments posted on
 * navigator for the observer to show, and the more-menu click posts the setting menu items. Every
 * publish uses setValue, so these methods are meant for the main thread.
 */
package com.prilavel.eventnote.ui.reminder.list;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.eventnote.ui.reminder.details.ReminderDetailsFragment;
import com.prilavel.setting.ui.fragment.manageAlarm.AlarmEventFragment;

import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

import mapper.EventListMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import calendar.CalendarDate;

import datetime.DateTimeUtil;

import display.DisplayConfig;

import event.ReminderEvent;

import repository.ReminderNoteRepository;

public class ReminderListViewModel extends BaseViewModel {

    private final ReminderNoteRepository repository;

    /**
     * showList and showSearchList are kept separate so that a search result never overwrites the
     * plain list, and the reverse.
     */
    private final MutableLiveData<Map<String, List<ReminderEvent>>> showList = new MutableLiveData<>();
    private final MutableLiveData<Map<String, List<ReminderEvent>>> showSearchList = new MutableLiveData<>();
    /**
     * Holds the fragment to open next; LiveData also redelivers the last fragment set to any
     * observer that subscribes later.
     */
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<FilterItem>> settingMenuList = new MutableLiveData<>();

    public ReminderListViewModel(Application application) {
        super(application);
        repository = new ReminderNoteRepository(application);
    }

    public MutableLiveData<Map<String, List<ReminderEvent>>> getShowList() {
        return showList;
    }

    public MutableLiveData<Map<String, List<ReminderEvent>>> getShowSearchList() {
        return showSearchList;
    }

    private void setEventList(Map<String, List<ReminderEvent>> eventList) {
        showList.setValue(eventList);
    }

    private void setSearchEventList(Map<String, List<ReminderEvent>> searchEventList) {
        showSearchList.setValue(searchEventList);
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    public MutableLiveData<ArrayList<FilterItem>> showMoreMenu() {
        return settingMenuList;
    }

    private void loadMenuSettingData() {
        // Requests the setting menus with the fixed argument 0 and publishes the list to
        // showMoreMenu observers.
        setSettingMenuList(repository.getSettingMenus(0));
    }

    private void setSettingMenuList(ArrayList<FilterItem> menuList) {
        settingMenuList.setValue(menuList);
    }

    /**
     * Picks the repository query by type: "ALL" publishes the repository map as it comes, while
     * DAILY, WEEKLY and MONTHLY fetch events and group them with EventListMapper.toGroupedMap.
     * Only DAILY uses searchDate. Any other type leaves showList unchanged, and a null type throws
     * NullPointerException from the string switch.
     */
    public void requestEventList(String type, CalendarDate searchDate) {
        DateTimeUtil dateTimeUtil = new DateTimeUtil(0);
        DisplayConfig config = new DisplayConfig(8);
        // The list is requested with this fixed query, unlike requestSearchEventList, which takes
        // the caller's query.
        String query = "";
        switch (type) {
            case "ALL":
                setEventList(repository.getAllEvents(query));
                break;
            case "DAILY":
                setEventList(EventListMapper.toGroupedMap(repository.getDailyEvents(query, searchDate)));
                break;
            case "WEEKLY":
                setEventList(EventListMapper.toGroupedMap(repository.getWeeklyEvents(query)));
                break;
            case "MONTHLY":
                setEventList(EventListMapper.toGroupedMap(repository.getMonthlyEvents(query)));
                break;
        }
    }

    /**
     * Uses the same dispatch by type as requestEventList but with the caller's query, and
     * publishes to showSearchList. For example, type "WEEKLY" with query q calls
     * getWeeklyEvents(q), groups the result and posts it.
     */
    public void requestSearchEventList(String type, String query, CalendarDate searchDate) {
        DateTimeUtil dateTimeUtil = new DateTimeUtil(0);
        DisplayConfig config = new DisplayConfig(8);
        switch (type) {
            case "ALL":
                setSearchEventList(repository.getAllEvents(query));
                break;
            case "DAILY":
                setSearchEventList(EventListMapper.toGroupedMap(repository.getDailyEvents(query, searchDate)));
                break;
            case "WEEKLY":
                setSearchEventList(EventListMapper.toGroupedMap(repository.getWeeklyEvents(query)));
                break;
            case "MONTHLY":
                setSearchEventList(EventListMapper.toGroupedMap(repository.getMonthlyEvents(query)));
                break;
        }
    }

    /**
     * Posts a ReminderDetailsFragment built from the event's eventId to navigator.
     */
    public void onEventOpenClick(ReminderEvent event, String eventTab) {
        setNavigator(ReminderDetailsFragment.newInstance(event.eventId));
    }

    public void onSettingClick() {
        setNavigator(AlarmEventFragment.newInstance());
    }

    public void onMoreClick() {
        loadMenuSettingData();
    }
}
