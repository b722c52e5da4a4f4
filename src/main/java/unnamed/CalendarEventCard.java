/*
 * Builds a card for today that lists reminders, notes and, when calendar sync is on, system
 * events, plus a separate section of up to three events read from an event repository. bindView
 * inflates the layout, wires the click targets and sets up two RecyclerViews: one fed by
 * remindAdapter and one by the adapter held in sessionUtil. loadEvents rebuilds both lists from
 * scratch and is reached through refresh, onResumeCard and onEventUpdate. It must follow bindView,
 * since it uses binding, remindAdapter and sessionUtil. onClick logs an analytics click and opens
 * the matching screen.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import app.location3.AppSettings;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.myToday.ui.activity.MyTodayActivity;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CalendarEventCard extends BaseCard implements View.OnClickListener, ReminderActionListener {
    public static final Companion COMPANION = new Companion(null);
    public CalendarInfoBinding binding;
    /**
     * Replaced by a new list on every loadEvents call. It holds Notification2 items in insertion
     * order: event reminders first, then notes (type 2), then system events (type 3).
     */
    public ArrayList reminders;

    public ReminderListAdapter remindAdapter;

    public SessionUtil sessionUtil;
    /**
     * Static, so shared across cards; clearInstance sets it to null.
     */
    public static WeakReference lastInstance;

    public CalendarEventCard(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public final void bindView() {
        view = LayoutInflater.from(context).inflate(R.layout.item_calender_info3_card_event, parent, false);
        binding = CalendarInfoBinding.bind(view);

        binding.eventTitleClick.setOnClickListener(this);
        binding.moreIcon.setOnClickListener(this);

        binding.reminderTitle.setOnClickListener(this);
        binding.noteTitle.setOnClickListener(this);
        binding.showMoreRemind.setOnClickListener(this);

        binding.sessionTitle.setOnClickListener(this);
        RecyclerView reminderList = this.binding.eventList;
        reminderList.setLayoutManager(new LinearLayoutManager(reminderList.getContext()));
        reminderList.setHasFixedSize(true);
        reminderList.setNestedScrollingEnabled(false);
        // The card itself is passed to the adapter as its action listener.
        remindAdapter = new ReminderListAdapter(reminderList.getContext(), this);
        reminderList.setAdapter(remindAdapter);

        sessionUtil = new SessionUtil(Objects.requireNonNull(context), Objects.requireNonNull(view));
        // sessionUtil needs both the context and the inflated view, so it is built after
        // inflation. Its list gets an adapter whose callback is an IndexedCallback on sessionUtil
        // with index 7.
        IndexedCallback sessionCallback = new IndexedCallback(sessionUtil, 7);
        sessionUtil.sessionsAdapter = new SessionListAdapter(sessionUtil.context, sessionCallback);
        RecyclerView sessionList = sessionUtil.binding.sessionList;
        sessionList.setLayoutManager(new LinearLayoutManager(sessionList.getContext()));
        sessionList.setHasFixedSize(true);
        sessionList.setNestedScrollingEnabled(false);
        sessionList.setAdapter(sessionUtil.sessionsAdapter);
    }

    @Override
    public final void onResumeCard() {
        // Resuming is treated as an "eventCard" update, which reloads every list.
        onEventUpdate("eventCard");
    }

    @Override
    public final void clearInstance() {
        lastInstance = null;
    }

    @Override
    public final void onEventUpdate(String kind) {
        // Only "ShowRemind" and "eventCard" trigger a reload; any other kind is ignored.
        switch (kind) {
            case "ShowRemind":
            case "eventCard":
                loadEvents();
                break;

        }
    }

    @Override
    public final void refresh() {
        loadEvents();
    }

    @Override
    public final void onCardShown(String label) {

    }

    @Override
    public final void loadEvents() {
        CalendarInfoBinding binding = this.binding;

        View remindSeparator = binding.remindSeparator;
        View arrowImageView = binding.arrowLeft;
        View cardUnder = binding.noteTitle;
        binding.cardRoot.setVisibility(View.VISIBLE);
        //loadReminders
        reminders = new ArrayList<>();

        // Offset 0 gives today's date, which bounds every query below.
        CalendarDateProvider calendarDateProvider = new CalendarDateProvider(context);
        AbstractDate today = calendarDateProvider.getDate(0);

        if (reminders != null) {
            reminders.addAll(new EventReminderRepository(Objects.requireNonNull(context)).getEventsOnDate(today, ""));

            EventReminderRepository eventReminderController = new EventReminderRepository(Objects.requireNonNull(context));
            // Notes are fetched for one day. dayStart is today converted with a fixed GMT+3:30
            // clock, and the upper bound adds 86,340,000 ms, which is 23 hours 59 minutes, so the
            // window ends one minute before the next day starts.
            long dayStart = new ClockConverter("GMT+3:30").toMillis(today);
            eventReminderController.getAlarmNoteDao();
            ArrayList notes = AlarmNoteDao.findBetween(dayStart, 86340000L + dayStart);
            eventReminderController.reminderMapper.getValue();
            ArrayList noteItems = new ArrayList<>();
            if (!notes.isEmpty()) {
                for (int index = 0; index < notes.size(); index++) {
                    // Each note becomes a type-2 item; hasAlarm is false only when alarmTime
                    // equals -1.
                    long alarmTime = ((AlarmNote) notes.get(index)).alarmTime;
                    AlarmNote note = (AlarmNote) notes.get(index);
                    Notification2 item = new Notification2();
                    item.id = note.id;
                    item.title = note.title;
                    item.time = alarmTime;
                    item.hasAlarm = note.alarmTime != -1L;
                    item.type = 2;
                    noteItems.add(item);
                }
            }

            reminders.addAll(noteItems);

            // System events are added only when calendar sync is enabled in settings. Each one's
            // time comes from converting its year, month and day with a default ClockConverter,
            // and its type is 3.
            if (AppSettings.getInstance(context).isSyncCalendar()) {
                ArrayList notifications = new ArrayList<>();
                ClockConverter converter = new ClockConverter();
                Iterator iterator = BillGatewayClientCalls.getInstance(context).getAllSystemEvents(today, false).iterator();
                while (iterator.hasNext()) {
                    SystemEvent event = (SystemEvent) iterator.next();
                    notifications.add(new Notification2(event.id, event.title, -1, 0,
                            converter.toMillis(new AbstractDate.Plain(event.year, event.month, event.day, null, null, 24, null)),
                            false, false, 3));
                }
                reminders.addAll(notifications);
            }
        }

        // The note title and arrow show only when at least one item of any kind was collected.
        if (reminders != null && !reminders.isEmpty()) {
            cardUnder.setVisibility(View.VISIBLE);
            arrowImageView.setVisibility(View.VISIBLE);
        } else {
            cardUnder.setVisibility(View.GONE);
            arrowImageView.setVisibility(View.GONE);
        }

        int remindSize = reminders != null ? reminders.size() : 0;
        // The session title and separator show only when more than 10 items were collected, which
        // is also when the list below gets cut.
        if (remindSize > 10) {
            binding.sessionTitle.setVisibility(View.VISIBLE);
            remindSeparator.setVisibility(View.VISIBLE);
        } else {
            binding.sessionTitle.setVisibility(View.GONE);
            remindSeparator.setVisibility(View.GONE);
        }

        List shownReminders;
        // At most 10 items reach the adapter. With 14 items, take keeps the first 10 in insertion
        // order, so system events, added last, are the first to be dropped.
        if (reminders == null || (shownReminders = CollectionsKt.take(reminders, Math.min(reminders.size(), 10))) == null) {
            shownReminders = new ArrayList<>();
        }
        remindAdapter.items = shownReminders;

        remindAdapter.f();

        //loadSessions
        CalendarInfoBinding sessionBinding = sessionUtil.binding;
        View sessionCardUnder = sessionBinding.sessionCard;

        View sessionSeparator = sessionBinding.remindSeparator;
        View sessionCardTitle = sessionBinding.reminderTitle;
        View sessionts2 = sessionBinding.arrowLeftSession;

        sessionCardUnder.setVisibility(View.VISIBLE);

        // Sessions are cleared before refilling, so repeated loads do not accumulate entries.
        sessionUtil.sessions.clear();
        AbstractDate solarDate = new CalendarDateProvider(sessionUtil.context).getDate(0).toSolar();
        GetFilteredEventsUseCase filteredEventsUseCase = new GetFilteredEventsUseCase(sessionUtil.context);
        // Sessions are queried for today's solar date at midnight.
        long eventTime = solarDate.toMidnightMillis();
        Epoch epoch = new Epoch(eventTime);
        EventRepository eventRepository = BillCoroutines.repositoryOf(filteredEventsUseCase.context);
        FilteredEventsTask filteredEventsTask = new FilteredEventsTask(eventRepository, epoch, null);

        // The task's result is cast to List and used directly.
        List items = (List) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, filteredEventsTask);

        // Up to four sessions are kept. The fourth is never displayed, but it makes
        // sessions.size() exceed 3, which turns on the show-more link below.
        List invitations2 = items.subList(0, Math.min(items.size(), 4));
        sessionUtil.sessions.addAll(invitations2);

        if (sessionUtil.sessions.isEmpty()) {
            sessionCardTitle.setVisibility(View.GONE);
            sessionSeparator.setVisibility(View.GONE);
        } else {
            sessionCardTitle.setVisibility(View.VISIBLE);
            sessionSeparator.setVisibility(View.VISIBLE);
        }

        if (sessionUtil.sessions.size() > 3) {
            sessionBinding.showMoreRemind.setVisibility(View.VISIBLE);
        } else {
            sessionBinding.showMoreRemind.setVisibility(View.GONE);
        }

        if (sessionUtil.sessions.isEmpty()) {
            sessionCardTitle.setVisibility(View.GONE);
            sessionts2.setVisibility(View.GONE);
        } else {
            sessionCardTitle.setVisibility(View.VISIBLE);
            sessionts2.setVisibility(View.VISIBLE);
        }

        SessionUtil adapter = sessionUtil;

        // Only the first three sessions are converted and handed to the adapter; for example, four
        // fetched sessions give three rows plus the show-more link.
        List itemsToShow = adapter.sessions.subList(0, Math.min(adapter.sessions.size(), 3));

        adapter.sessionsAdapter.items = ListConverter.convert(itemsToShow);
        adapter.sessionsAdapter.f();
        sessionUtil.sessionsAdapter.f();

    }

    @Override
    public final void onClick(View view) {
        // A new presenter is built for each click, and its context launches the target activities.
        AmaleRoozPresenter presenter = new AmaleRoozPresenter(context);
        Context presenterContext = presenter.context;
        // Each branch logs a click under "Calendar" before navigating. The two show-more targets
        // share one event name but open different screens.
        if(view.getId() == R.id.viewEventCardTitleClick){
            AnalyticsLogger.logClickEvent("Calendar", "EventCard_MyToday", null);
            presenterContext.startActivity(new Intent(presenterContext, MyTodayActivity.class));
        } else if (view.getId() == R.id.tvSessionTitle) {
            AnalyticsLogger.logClickEvent("Calendar", "EventCard_Session", null);

            presenter.openEvents();
        } else if (view.getId() == R.id.tvReminderNoteTitle) {
            AnalyticsLogger.logClickEvent("Calendar", "EventCard_ReminderNote", null);

            Intent intent = new Intent(presenterContext, ReminderNoteActivity.class);
            // ReminderNoteActivity receives "main" for the title tap, and "event_list" with type
            // DAILY for the show-more tap.
            intent.putExtra("keyFragment", "main");
            presenterContext.startActivity(intent);
        } else if (view.getId() == R.id.tvShowMoreSession) {
            AnalyticsLogger.logClickEvent("Calendar", "EventCard_ShowMore", null);

            presenter.openEvents();
        } else if (view.getId() == R.id.tvShowMoreRemind) {
            AnalyticsLogger.logClickEvent("Calendar", "EventCard_ShowMore", null);

            Intent intent = new Intent(presenterContext, ReminderNoteActivity.class);
            intent.putExtra("keyFragment", "event_list");
            intent.putExtra("event_list_type", "DAILY");
            presenterContext.startActivity(intent);
        } else if (view.getId() == R.id.fiMore) {
            BaseCard.showCardMenu("eventCard");
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        // Records the long press for "eventCard" and returns false, so the long click is not
        // reported as consumed.
        trackLongClick("eventCard");
        return false;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
