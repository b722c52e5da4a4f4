/*
 * Backs the add and edit event screen. Each UI signal is a MutableLiveData that the request and
 * action methods fill, and the screen observes it through the matching getter. Local work (loading
 * an event, occasions and reminders, inserting and updating) runs synchronously against database
 * helpers and the AlarmSettings repository, then posts its result. A shared event is fetched over
 * the network with this object as the response listener, so the reply arrives in onSuccess or
 * onError by its request tag. Those handlers end the loading state and post either the event or a
 * dialog message.
 */
package com.prilavel.eventnote.ui.event.add;

import com.prilavel.badesaba.R;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.eventnote.data.remote.EventApiHandler;
import com.prilavel.eventnote.ui.event.list.EventListFragment;

import ck.ApiUrlKey;
import ig.DialogAction;
import ih.PlaceInfo;
import f4.DatabaseHelper;
import jb.EventConstants;
import p0.RemindDbHelper;
import pb.ErrorEvent;
import s4.ArrayUtils;
import sb.ApiResponseCallback;
import sb.ResponseListener;
import t.EventDao;
import u8.DialogMessage;
import ub.RetrofitFactory;
import wb.ErrorMessageFactory;
import wo.OccasionDao;
import xa.AlarmSettings;
import ya.EventModel;
import ya.EventResponse;
import ya.OccasionItem;
import ya.RemindItem;
import yg.ErrorItem;

import java.util.ArrayList;
import java.util.List;

public class AddEventViewModel extends BaseViewModel<AlarmSettings> implements ResponseListener {
    /**
     * Tag given to the API callback and matched in onSuccess to tell which request answered.
     */
    private static final String GET_SHARED_EVENT_WEB_SERVICE = "get_shared_event";
    /**
     * Each field below is a one-way signal to the screen, set only through the setters in this
     * class and handed out unchanged by the getters.
     */
    private final MutableLiveData<EventModel> event;
    private final MutableLiveData<Long> isAddSuccessfully;
    private final MutableLiveData<Long> isEditSuccessfully;
    private final MutableLiveData<List<OccasionItem>> occasionList;
    private final MutableLiveData<Boolean> isRemindSet;
    private final MutableLiveData<Boolean> isDeleteRemind;
    private final MutableLiveData<List<RemindItem>> remindsList;
    private final MutableLiveData<Fragment> navigator;
    private final MutableLiveData<DialogMessage<DialogAction>> showMessage;
    private final MutableLiveData<ErrorEvent> showInternetError;
    private final MutableLiveData<Boolean> isLoading;

    public AddEventViewModel(Application application) {
        super(application);
        event = new MutableLiveData<>();
        isAddSuccessfully = new MutableLiveData<>();
        isEditSuccessfully = new MutableLiveData<>();
        occasionList = new MutableLiveData<>();
        isRemindSet = new MutableLiveData<>();
        isDeleteRemind = new MutableLiveData<>();
        remindsList = new MutableLiveData<>();
        navigator = new MutableLiveData<>();
        showMessage = new MutableLiveData<>();
        showInternetError = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        // The repository answers event lookups and reminder reads and deletes through
        // getRepository.
        setRepository(new AlarmSettings(application));
    }

    /**
     * An action of true means the device is offline and the error view should show;
     * requestSharedEvent passes false to hide it before a request starts.
     */
    public void setShowInternetError(boolean action, @NonNull String errorMessage) {
        showInternetError.setValue(new ErrorEvent(action, errorMessage));
    }

    private void setOccasionList(List<OccasionItem> list) {
        occasionList.setValue(list);
    }

    private void setRemindList(List<RemindItem> list) {
        remindsList.setValue(list);
    }

    private void setEventDetails(EventModel eventModel) {
        event.setValue(eventModel);
    }

    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    private void setIsAddSuccessfully(long id) {
        isAddSuccessfully.setValue(id);
    }

    private void setIsEditSuccessfully(long id) {
        isEditSuccessfully.setValue(id);
    }

    /**
     * Only posts the signal that reminders were stored; resetAlarm calls it after alarms have been
     * rescheduled.
     */
    private void insertRemind() {
        isRemindSet.setValue(true);
    }

    /**
     * Only posts the deletion signal; requestDeleteRemind removes the rows before calling this.
     */
    private void deleteRemind() {
        isDeleteRemind.setValue(true);
    }

    public void showLoading(boolean show) {
        isLoading.setValue(show);
    }

    public MutableLiveData<EventModel> showEvent() {
        return event;
    }

    public MutableLiveData<Long> getIsAddSuccessfully() {
        return isAddSuccessfully;
    }

    public MutableLiveData<Long> getIsEditSuccessfully() {
        return isEditSuccessfully;
    }

    public MutableLiveData<List<OccasionItem>> showOccasionList() {
        return occasionList;
    }

    public MutableLiveData<Boolean> showRemindsAdd() {
        return isRemindSet;
    }

    public MutableLiveData<Boolean> showDeleteRemind() {
        return isDeleteRemind;
    }

    public MutableLiveData<List<RemindItem>> showRemindsList() {
        return remindsList;
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    public MutableLiveData<DialogMessage<DialogAction>> showDialogMessage() {
        return showMessage;
    }

    public MutableLiveData<ErrorEvent> internetError() {
        return showInternetError;
    }

    public MutableLiveData<Boolean> loading() {
        return isLoading;
    }

    /**
     * Synchronous lookup: whatever the repository returns for the id is posted to showEvent
     * observers.
     */
    public void requestEvent(long eventId) {
        setEventDetails(getRepository().getEvent(eventId));
    }

    /**
     * Reads every occasion row in id order, then fills each item's remindChecks flags and joined
     * remindTitles from its stored minute list before posting the whole list.
     */
    public void requestOccasionList() {
        OccasionDao occasionDao = new OccasionDao(2);
        ArrayList<OccasionItem> occasionList = new ArrayList<>();
        Cursor cursor = occasionDao.getDatabase().rawQuery("Select * from occasion_table order by id ASC ", null);
        // The rows are walked by count after moving to the first row, so zero rows means the loop
        // body never runs and an empty list is posted.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            occasionList.add(occasionDao.readOccasion(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        for (OccasionItem selectedItem : occasionList) {
            // remindMinutes holds comma-separated minute values. Each value's index in
            // REMIND_MINUTES is both the checkbox to tick and the index of its label in the
            // occasionItems array.
            String[] items = selectedItem.remindMinutes.split(",");
            StringBuilder date = new StringBuilder();
            boolean[] selectedPosition = new boolean[EventConstants.REMIND_COUNT];
            int listSize = items.length;
            for (int i = 0; i < listSize; i++) {
                int position = ArrayUtils.indexOf(EventConstants.REMIND_MINUTES, Integer.parseInt(items[i]));
                selectedPosition[position] = true;
                date.append(getApplication().getBaseContext().getResources().getStringArray(R.array.occasionItems)[position]).append("، ");
            }
            // With two stored minutes the builder holds "A، B، ", and cutting the last two
            // characters (separator and space) leaves "A، B"; an empty builder is left as it is.
            int lastIndex = date.length();
            if (lastIndex > 0) {
                // drop the trailing separator
                date.delete(lastIndex - 2, lastIndex);
            }
            selectedItem.remindChecks = selectedPosition;
            selectedItem.remindTitles = date.toString();
        }
        setOccasionList(occasionList);
    }

    public void requestGetRemindsList(long eventId) {
        List<RemindItem> remindList = getRepository().getReminds(eventId);
        setRemindList(remindList);
    }

    /**
     * selectedIndexes lines up with REMIND_MINUTES, so a true at index i stores one remind_table
     * row with that minute value for the event. The rows are inserted before resetAlarm runs so
     * the rescheduling reads them.
     */
    public void requestInsertRemind(boolean[] selectedIndexes, long eventId) {
        for (int i = 0; i < selectedIndexes.length; i++)
            if (selectedIndexes[i]) {
                int minute = EventConstants.REMIND_MINUTES[i];
                RemindDbHelper remindDbHelper = new RemindDbHelper(5);
                ContentValues values = new ContentValues();
                values.put("event_id", eventId);
                values.put("minute", minute);
                remindDbHelper.getDatabase().insert("remind_table", null, values);
            }
        // Runs once after all inserts, even when no index was selected.
        resetAlarm();
    }

    public void requestDeleteRemind(long eventId) {
        getRepository().deleteReminds(eventId);
        deleteRemind();
    }

    public void addEvent(@NonNull EventModel event) {
        long id = new EventDao(6).insertEvent(event);
        setIsAddSuccessfully(id);
    }

    /**
     * Updates the event row by its own id, then sets is_edited = 1 on any share_event_table row
     * for this event; if there is no such row, that update changes nothing. The posted value is
     * whatever updateEvent returns.
     */
    public void editEvent(@NonNull EventModel event) {
        long id = new EventDao(6).updateEvent(event, event.id);
        DatabaseHelper databaseHelper = new DatabaseHelper(5);
        ContentValues values = new ContentValues();
        values.put("is_edited", 1);
        databaseHelper.getDatabase().update("share_event_table", values, "event_id=" + event.id, null);
        setIsEditSuccessfully(id);
    }

    @Override
    public void onSuccess(Object data, int code, @NonNull String tag) {
        switch (tag) {
            case GET_SHARED_EVENT_WEB_SERVICE:
                showLoading(false);
                if (data != null) {
                    EventResponse response = (EventResponse) data;
                    EventModel event = convertToEventModel(response);
                    setEventDetails(event);
                }
                break;
        }
    }

    /**
     * The fragment is built for the owner and posted to navigator observers; it is not shown here.
     */
    public void onEventListOpenClick(@NonNull String owner) {
        EventListFragment eventListFragment = EventListFragment.newInstance(owner);
        setNavigator(eventListFragment);
    }

    @Override
    public void onError(List errorList, int code, @NonNull String message) {
        showLoading(false);
        if (code < 599 && code != -1) {
            String error = "";
            for (ErrorItem item : (List<ErrorItem>) errorList) {
                error = item.getMessage();
            }
            if (error.length() > 0) {
                setDialogMessage(getString(R.string.share_event), buildErrorMessage(error, code), true);
                // a placeholder shared event is shown after the server error
                EventResponse fakeSharedEvent = makeFakeResponse();
                EventModel event = convertToEventModel(fakeSharedEvent);
                setEventDetails(event);
            } else
                setDialogMessage(getString(R.string.share_event), buildErrorMessage(getString(R.string.error_occurred_try_again), code), true);
        } else
            setDialogMessage(getString(R.string.share_event),
                    buildErrorMessage(getString(R.string.error_occurred_try_again), code), true);
    }

    /**
     * Hides any offline error and shows loading before the call; onSuccess or onError clears the
     * loading flag again. When offline, only the error view is shown and no request is made.
     */
    public void requestSharedEvent(@NonNull String eventIdEncoded) {
        if (isNetworkConnected()) {
            setShowInternetError(false, getApplication().getString(R.string.EventNoteText));
            showLoading(true);
            getSharedEventFromServer(eventIdEncoded);
        } else {
            setShowInternetError(true, getApplication().getString(R.string.EventNoteText));
        }
    }

    private void getSharedEventFromServer(String shareEvent) {
        // Passing this object as listener, together with the shared-event tag, routes the reply to
        // onSuccess or onError. The subscription is handed to addDisposable so the view model
        // keeps track of it.
        ApiResponseCallback apiResponseCallback = new ApiResponseCallback(this, null, GET_SHARED_EVENT_WEB_SERVICE) {
            @Override
            public final void b(gn.b_2 disposable) {
                AddEventViewModel.this.addDisposable(disposable);
                this.disposable = disposable;
            }
        };
        // The encoded id is appended to the event/get/ path unchanged.
        RetrofitFactory.getInstance(ApiUrlKey.GENERAL_URL_KEY.key).create(EventApiHandler.class)
                .getSharedEventDetail("event/get/" + shareEvent)
                .h(ao.a_2.b).e(fn.a_2.a()).c(apiResponseCallback);
    }

    /**
     * Every field is fixed; the check array has seven flags, and only the first and sixth are set.
     */
    private EventResponse makeFakeResponse() {
        boolean[] remindsCheck = {true, false, false, false, false, true, false};
        return new EventResponse("kddfjfnvjf", "share", true, remindsCheck,
                "", -1, 3,
                1591518180000L, 1591518180000L, "", "this is a shared event", "", "");
    }

    /**
     * A field-by-field copy whose argument order must match the EventModel constructor, so
     * swapping two same-typed values such as start and end time would still compile.
     */
    private EventModel convertToEventModel(EventResponse response) {
        return new EventModel(response.getTitle(), response.getDescription(), response.getLocation(), response.getOwner(),
                response.getShareId(), response.getCategory(), response.getColor(), response.getOccasionId(), response.getStartTime(),
                response.getEndTime(), response.hasRemind(), response.getRemindChecks());
    }

    /**
     * Reschedules alarms from the current database for the add-event place, then signals that
     * reminders were set.
     */
    private void resetAlarm() {
        new DatabaseHelper(6, null).resetAlarms(getApplication().getBaseContext(), PlaceInfo.ADD_EVENT_NOTE);
        insertRemind();
    }

    /**
     * Every call in this class passes showTryAgain as true, so each dialog offers a retry.
     */
    private void setDialogMessage(String title, @NonNull String message, boolean showTryAgain) {
        DialogAction dialogAction = new DialogAction();
        dialogAction.showTryAgain = showTryAgain;
        showMessage.setValue(new DialogMessage<>(title, message, dialogAction));
    }

    /**
     * The text comes from ErrorMessageFactory, which receives both the raw message and the code.
     */
    private String buildErrorMessage(String message, int code) {
        return ErrorMessageFactory.getInstance(getApplication()).getErrorMessage(message, code);
    }
}
