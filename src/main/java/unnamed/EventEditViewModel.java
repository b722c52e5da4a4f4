/*
 * Backs a day-counter event form. It keeps the entered title, date text, time text and flags, and
 * saveEvent checks them in a fixed order, stopping at the first failure and passing its message to
 * errorMessage. When all checks pass, saveEvent copies the input into the shared RecordEntity. It
 * then either updates an existing row and its alarm, notifications and widgets in place, or hands
 * a new event to DayCounterRepository. setDateTimeText and setDateText rebuild the reminderText
 * summary from dayName, dateText and timeText.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import app.calendar2.CalendarUtils;
import app.date.TimeOfDay;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.TimeZone;

public class EventEditViewModel extends BaseAndroidViewModel {
    public final CalendarUtils repository;
    /**
     * Starts as a placeholder with id -1 and is reused by every save, so a field set by one save
     * keeps its value until a later save overwrites it.
     */
    public RecordEntity event;
    public final MutableLiveData reminderText = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData titleError = new MutableLiveData();
    public final MutableLiveData saveSucceeded = new MutableLiveData();
    public final MutableLiveData dateError = new MutableLiveData();
    public final MutableLiveData timeError = new MutableLiveData();
    /**
     * The constructor never sets this, and saveEvent dereferences it on both branches, so it must
     * be assigned before saveEvent is called.
     */
    public DayCounterRepository dayCounterRepository;
    public String title = "";
    public String dateText = "";
    public String timeText = "";
    public String dayName = "";
    public boolean showOnWidget = false;
    public boolean sendNotification = false;
    /**
     * -1 selects the insert path through saveDayCounter; any other value is the row id that
     * saveEvent updates and whose alarm it cancels and reschedules.
     */
    public int editingEventId = -1;
    public boolean isSaving = false;
    public TimeOfDay startDateTime;
    /**
     * Supplies both the date half of the saved epoch time and the weekday used for dayName.
     */
    public AbstractDate.SolarDate currentCalendarDate;

    public EventEditViewModel(Application application, CalendarUtils repository) {
        super(application);
        new MutableLiveData();
        this.repository = repository;
        event = new RecordEntity(-1, "", -1L, -1L, -1L, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, "", "-1",
                Boolean.TRUE);
        startDateTime = TimeOfDay.now();
        currentCalendarDate = AbstractDate.SolarDate.SolarFactory.now();
    }

    public final void saveEvent() {
        long currentTimeMillis = Epoch.Companion.now().millis;
        // Computed before any validation by combining the calendar date with startDateTime in the
        // device's default time zone.
        long selectedTimeMillis = currentCalendarDate.toEpochMillis(
                startDateTime, TimeZone.getDefault(), false
        );

        if (title.isEmpty()) {
            errorMessage.setValue(getStringById(R.string.SubjectIsEmpty));
            return;
        }

        // Rejects the form only when both texts are empty; filling in either one lets validation
        // continue.
        if (dateText.isEmpty() && timeText.isEmpty()) {
            errorMessage.setValue(getStringById(R.string.DateIsEmpty));
            return;
        }

        // A selected time equal to the current millisecond is also rejected, so only strictly
        // future times pass; a time one minute in the past fails here.
        if (selectedTimeMillis <= currentTimeMillis) {
            errorMessage.setValue(getStringById(R.string.selected_time_error));
            return;
        }

        // Without a countdown widget this only sets a warning and does not return, so the save
        // still goes ahead and saveSucceeded still becomes TRUE.
        if (showOnWidget) {
            boolean hasCountDownWidget = new WidgetUpdater(application).hasCountDownWidget(application);
            if (!hasCountDownWidget) {
                errorMessage.setValue(getStringById(R.string.Disable_widget_warning));
            }
        }

        event.name = title;
        // The update branch below reads event.pinned as the notification choice and event.hidden
        // as the widget choice, so these two assignments carry the form's switches.
        event.pinned = sendNotification;
        event.hidden = showOnWidget;
        event.updatedAt = currentTimeMillis;
        // createdAt receives the chosen future time, while updatedAt receives the moment of
        // saving.
        event.createdAt = selectedTimeMillis;
        event.isLocked = true;
        event.title = "";
        event.archived = true;

        if (editingEventId != -1) {
            DayCounterManager manager = dayCounterRepository.manager;
            Context context = manager.context;
            if (event.hidden) {
                DayCounterManager.prepareWidget(context);
            }
            manager.getDao();
            DayCounterDao.update(event, editingEventId);
            // Walks every stored record, not only the edited one (read after the update above,
            // with its new values), showing each notification that the mapper does not mark as
            // disabled and cancelling the rest.
            if (event.pinned) {
                DayCounterDao dao = manager.getDao();
                ArrayList records = dao.getAll();
                int size = records.size();
                for (int index = 0; index < size; index++) {
                    RecordEntity record = (RecordEntity) records.get(index);
                    DayCounterNotifier notifier = (DayCounterNotifier) manager.notifier.getValue();
                    DayCounterNotification notification = notifier.mapper.map(record);
                    if (!notification.disabled) {
                        notifier.showNotification(notification, record.id);
                        continue;
                    }
                    NotificationManager notificationManager =
                            (NotificationManager) notifier.notificationManager.getValue();
                    // day counter notification ids are offset by 1500
                    notificationManager.cancel(record.id + 1500);
                }
            }
            manager.alarmHelper.getValue();
            // The old alarm for editingEventId is cancelled before setAlarm schedules the one
            // built from the updated event.
            DayCounterAlarmHelper.cancelAlarm(editingEventId);
            manager.setAlarm(manager.createAlarm(event));
            manager.updateNotification(event);
            ((DayCounterUpdater) manager.updater.getValue()).update(event);
            AppEventBus.getInstance().post(new AppEvent("dayCounterCard", "update"));
            WidgetRefresher.refresh(context);
        } else {
            // New events skip the inline alarm, notification and widget steps above; those are
            // left to saveDayCounter.
            dayCounterRepository.saveDayCounter(event);
        }

        saveSucceeded.setValue(Boolean.TRUE);
    }

    /**
     * The month is 1-based, so month 1 reads index 0 of solarMonthName. setDateText emits
     * reminderText with the old timeText first, and the second emission at the end replaces it
     * with the new time.
     */
    public final void setDateTimeText(AbstractDate date, TimeOfDay time) {
        Context context = application;
        setDateText(context.getString(R.string.reminder_detail_date_format1, date.day,
                context.getResources().getStringArray(R.array.solarMonthName)[date.month - 1],
                date.year
        ));
        timeText = context.getString(R.string.add_event_time_format, time.hour, time.minute);

        reminderText.setValue(context.getString(R.string.dateSpace, dayName, dateText, timeText));
    }

    public final void setDateText(String str) {
        dateText = str;
        Context context = application;
        // The weekday comes from currentCalendarDate, not from the text passed in, so callers must
        // update currentCalendarDate before calling this; getDayOfWeek must fall inside the
        // DaysName array.
        dayName = context.getResources().getStringArray(R.array.DaysName)[currentCalendarDate.getDayOfWeek()];
        reminderText.setValue(context.getString(R.string.dateSpace, dayName, str, timeText));
    }
}
