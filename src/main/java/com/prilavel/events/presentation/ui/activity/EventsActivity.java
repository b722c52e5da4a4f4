/*
 * Hosts the event-management screens in one fragment container and turns incoming URIs into them.
 * handleIntent reads the intent's URI, builds an EventRequest from the last path segment and the
 * query parameters, and stores it on the shared CalendarViewModel2. It then builds a list of
 * fragments and posts it as a NavigateTo through ActionRunner. If the user is not logged in, it
 * posts only the login-requirements fragment instead. openFragment commits single fragments into
 * R.id.container through commitFragment. A tap outside a focused EditText drops its focus and
 * hides the keyboard.
 */
package com.prilavel.events.presentation.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import unnamed.ActionRunner;
import unnamed.ActivityBase;
import unnamed.AddEventFragment;
import unnamed.AppRegistry;
import unnamed.BaseFragmentContainerBinding;
import unnamed.CalendarDay;
import unnamed.CalendarViewModel2;
import unnamed.EventDetailFragment;
import unnamed.EventEventsBackCallbackPlaceholder;
import unnamed.EventListMonthlyFragment;
import unnamed.EventLoginRequirementsFragment;
import unnamed.EventRequest;
import unnamed.EventTime;
import unnamed.EventsBackCallback;
import unnamed.FragmentNavigator;
import unnamed.LifecycleRepeatCoroutine;
import unnamed.Logger3;
import unnamed.NavigationEvent;
import unnamed.SearchFragment;
import unnamed.aa3;
import unnamed.ai7;
import androidx.viewbinding.ViewBinding;
import unnamed.j1b;
import unnamed.k5a;
import unnamed.l5a;
import unnamed.q21;
import unnamed.r21;
import unnamed.sz8;
import unnamed.vz8;
import unnamed.xp0;
import unnamed.z21;

public final class EventsActivity extends ActivityBase implements FragmentNavigator {
    public static final Launcher companion = new Launcher(null);

    /**
     * Every method reads the same CalendarViewModel2 through getValue. Its eventRequest field is
     * what handleIntent checks to decide whether a launch intent was already handled.
     */
    public final l5a viewModelLazy;

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * The URI becomes the intent data, which handleIntent reads back in the new activity. A
         * null launchUri throws NullPointerException at getClass before any intent is built.
         */
        public static void launch(ReminderNoteActivity activity, Uri launchUri) {
            launchUri.getClass();
            Intent intent = new Intent(activity, EventsActivity.class);
            intent.setData(launchUri);
            activity.startActivity(intent);
        }
    }

    public EventsActivity() {
        // StoreProvider, FactoryProvider and ExtrasProvider are read by l5a when the view model is
        // first needed. ExtrasProvider gets a null producer, so its value always comes from the
        // activity itself.
        FactoryProvider factoryProvider = new FactoryProvider(this);
        this.viewModelLazy = new l5a(ai7.a(CalendarViewModel2.class), new StoreProvider(this), factoryProvider, new ExtrasProvider(null, this));
    }

    @Override
    public final ViewBinding inflateBinding() {
        return BaseFragmentContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_fragment_container;
    }

    @Override
    public final String getScreenName() {
        return "View_Event_Management";
    }

    @Override
    public final void setupObservers() {
        // The launch intent is handled with isNewIntent false. If the view model already holds a
        // request, it keeps it and no navigation is posted a second time.
        handleIntent(getIntent(), false);
        a().a(this, new EventsBackCallback(this));
        xp0 navigationEvents = ((CalendarViewModel2) this.viewModelLazy.getValue()).navigationEvents;
        EventEventsBackCallbackPlaceholder placeholder = new EventEventsBackCallbackPlaceholder(this, null);
        navigationEvents.getClass();
        j1b.L(j1b.w(this), null, null, new LifecycleRepeatCoroutine(this, navigationEvents, placeholder, null), 3);
    }

    /**
     * Works in three stages: trim the URI and read its last path segment, build an EventRequest
     * for that segment, then store it and post navigation. A null intent or a URI-less intent
     * yields an EventList with no year, month or day. The whole method does nothing when a request
     * is already stored and isNewIntent is false.
     */
    public final void handleIntent(Intent intent, boolean isNewIntent) {
        Uri uri;
        EventRequest eventRequest;
        CalendarViewModel2 viewModel = (CalendarViewModel2) this.viewModelLazy.getValue();
        if (intent != null) {
            uri = intent.getData();
        } else {
            uri = null;
        }
        if (viewModel.eventRequest == null || isNewIntent) {
            if (uri != null) {
                EventRequest.Companion.getClass();
                String uriString = uri.toString();
                uriString.getClass();
                // Drop trailing slashes before reading the path
                int length = uriString.length() - 1;
                while (-1 < length && uriString.charAt(length) == '/') {
                    length--;
                }
                String trimmedUriString = uriString.substring(0, length + 1);
                Uri trimmedUri = Uri.parse(trimmedUriString);
                String path = trimmedUri.getPath();
                // The last path segment selects the requested screen
                String action = "";
                if (path != null) {
                    // Scans back from the end for the last '/'. For the path /list it stops at
                    // index 0, so segmentStart is 1 and action becomes list. A path with no slash
                    // starts the segment at 0.
                    int lastSlash = path.length() - 1;
                    while (true) {
                        if (lastSlash >= 0) {
                            int previous = lastSlash - 1;
                            if (path.charAt(lastSlash) == '/') {
                                break;
                            }
                            lastSlash = previous;
                        } else {
                            lastSlash = -1;
                            break;
                        }
                    }
                    int segmentStart;
                    if (lastSlash == -1) {
                        segmentStart = 0;
                    } else {
                        segmentStart = lastSlash + 1;
                    }
                    // segmentEnd is searched from the start of the path, not from segmentStart. A
                    // '?' before the last slash makes segmentStart larger than segmentEnd, which
                    // leaves action empty and sends the URI to the default branch.
                    int segmentEnd = vz8.r(path, '?', 0, 6);
                    if (segmentEnd == -1) {
                        segmentEnd = path.length();
                    }
                    if (segmentStart <= segmentEnd) {
                        action = path.substring(segmentStart, segmentEnd);
                    }
                }
                // An empty or unknown action goes to default, which still opens a detail if an id
                // is present.
                switch (action) {
                    case "detail": {
                        EventRequest.EventDetail.Companion.getClass();
                        // event_id is tried first and id second. A value for which sz8.f returns
                        // null counts as absent. With neither, the request falls back to an empty
                        // EventList.
                        String eventIdParam = trimmedUri.getQueryParameter("event_id");
                        Long eventId;
                        if (eventIdParam == null || (eventId = sz8.f(eventIdParam)) == null) {
                            String idParam = trimmedUri.getQueryParameter("id");
                            if (idParam != null) {
                                eventId = sz8.f(idParam);
                            } else {
                                eventId = null;
                            }
                            if (eventId == null) {
                                Logger3.warn("eventId is required");
                                eventRequest = null;
                                break;
                            }
                        }
                        long eventIdValue = eventId;
                        // A date that sz8.f reads as a number goes to fromMillis with the device's
                        // default time zone. Any other text goes to SolarFactory.parse, and a
                        // missing date leaves date null.
                        String dateParam = trimmedUri.getQueryParameter("date");
                        CalendarDay.DateInfo date;
                        if (dateParam != null) {
                            Number dateMillis = sz8.f(dateParam);
                            if (dateMillis != null) {
                                long millis = dateMillis.longValue();
                                CalendarDay.DateInfo.SolarFactory solarFactory = CalendarDay.DateInfo.companion;
                                TimeZone timeZone = TimeZone.getDefault();
                                timeZone.getClass();
                                solarFactory.getClass();
                                date = CalendarDay.DateInfo.SolarFactory.fromMillis(millis, timeZone);
                            } else {
                                CalendarDay.DateInfo.companion.getClass();
                                date = CalendarDay.DateInfo.SolarFactory.parse(dateParam);
                            }
                        } else {
                            date = null;
                        }
                        eventRequest = new EventRequest.EventDetail(eventIdValue, date);
                        break;
                    }
                    case "search": {
                        EventRequest.Search.Companion.getClass();
                        // A missing query parameter only leaves the search term null; the request
                        // is still built.
                        eventRequest = new EventRequest.Search(trimmedUri.getQueryParameter("query"));
                        break;
                    }
                    case "add": {
                        EventRequest.AddEvent.Companion.getClass();
                        // A numeric date parameter fills both the start date and the start time
                        // from the same value. Only when date is absent or unreadable are
                        // startDate and startTime read instead.
                        String dateParam = trimmedUri.getQueryParameter("date");
                        Number dateMillis;
                        CalendarDay.DateInfo startDate;
                        if (dateParam != null && (dateMillis = sz8.f(dateParam)) != null) {
                            startDate = AppRegistry.toJalali(new AppRegistry(dateMillis.longValue()));
                        } else {
                            String startDateParam = trimmedUri.getQueryParameter("startDate");
                            if (startDateParam != null) {
                                CalendarDay.DateInfo.companion.getClass();
                                startDate = CalendarDay.DateInfo.SolarFactory.parse(startDateParam);
                            } else {
                                startDate = null;
                            }
                        }
                        String timeDateParam = trimmedUri.getQueryParameter("date");
                        Number timeMillis;
                        EventTime startTime;
                        if (timeDateParam != null && (timeMillis = sz8.f(timeDateParam)) != null) {
                            startTime = AppRegistry.toClockTime(new AppRegistry(timeMillis.longValue()));
                        } else {
                            String startTimeParam = trimmedUri.getQueryParameter("startTime");
                            if (startTimeParam != null) {
                                EventTime.PrayTimeFactory prayTimeFactory = EventTime.companion;
                                prayTimeFactory.getClass();
                                // Expected as hour:minute with optional seconds
                                List timeParts = vz8.E(startTimeParam, new String[]{":"}, 0, 6);
                                // For 09:30 the parts are 09 and 30, giving hour 9, minute 30 and
                                // second 0. A third part that sz8.e cannot read also gives second
                                // 0. A non-numeric hour or minute falls back to defaultTime, as
                                // does a value with no colon.
                                if (timeParts.size() >= 2) {
                                    int hour;
                                    int minute;
                                    try {
                                        hour = Integer.parseInt((String) timeParts.get(0));
                                        minute = Integer.parseInt((String) timeParts.get(1));
                                    } catch (NumberFormatException e) {
                                        hour = -1;
                                        minute = -1;
                                    }
                                    String secondPart = (String) z21.v(2, timeParts);
                                    Integer parsedSecond;
                                    int second;
                                    if (secondPart != null && (parsedSecond = sz8.e(secondPart)) != null) {
                                        second = parsedSecond;
                                    } else {
                                        second = 0;
                                    }
                                    if (hour == -1) {
                                        startTime = EventTime.PrayTimeFactory.defaultTime(prayTimeFactory);
                                    } else {
                                        startTime = new EventTime(hour, minute, second, (String) null, 8, (DefaultConstructorMarker) null);
                                    }
                                } else {
                                    startTime = EventTime.PrayTimeFactory.defaultTime(prayTimeFactory);
                                }
                            } else {
                                startTime = null;
                            }
                        }
                        String idParam = trimmedUri.getQueryParameter("id");
                        // An id that sz8.f cannot read becomes null rather than stopping the
                        // request.
                        Long id = idParam != null ? sz8.f(idParam) : null;
                        String title = trimmedUri.getQueryParameter("event_title");
                        String duration = trimmedUri.getQueryParameter("duration");
                        String alarmParam = trimmedUri.getQueryParameter("alarm");
                        ArrayList<String> alarms;
                        if (alarmParam != null) {
                            // Alarm values are comma-separated, and each piece goes through vz8.H
                            // before it is stored. A missing alarm parameter leaves the list null
                            // rather than empty.
                            Iterable alarmParts = vz8.E(alarmParam, new String[]{","}, 0, 6);
                            alarms = new ArrayList<>(r21.i(alarmParts, 10));
                            for (String alarmPart : (Iterable<String>) alarmParts) {
                                alarms.add(vz8.H(alarmPart).toString());
                            }
                        } else {
                            alarms = null;
                        }
                        String smsParam = trimmedUri.getQueryParameter("sms");
                        Boolean sms = null;
                        // Only the exact strings true and false are recognised. Any other value,
                        // such as True or 1, leaves sms null.
                        if (smsParam != null) {
                            if (smsParam.equals("true")) {
                                sms = Boolean.TRUE;
                            } else if (smsParam.equals("false")) {
                                sms = Boolean.FALSE;
                            }
                        }
                        String colorParam = trimmedUri.getQueryParameter("color");
                        // A colour that sz8.e cannot read is null. The remaining text fields are
                        // passed on as given and are null when absent.
                        Integer color = colorParam != null ? sz8.e(colorParam) : null;
                        String rrule = trimmedUri.getQueryParameter("rrule");
                        String location = trimmedUri.getQueryParameter("location");
                        String link = trimmedUri.getQueryParameter("link");
                        String description = trimmedUri.getQueryParameter("desc");
                        eventRequest = new EventRequest.AddEvent(id, title, startDate, startTime, duration, alarms, sms, color, rrule, location, link, description);
                        break;
                    }
                    case "list": {
                        EventRequest.EventList.Companion.getClass();
                        // A numeric date sets year, month and day together. Without it, each comes
                        // from its own parameter and is null when missing or unreadable, so a
                        // request may carry only some of the three.
                        String dateParam = trimmedUri.getQueryParameter("date");
                        Number dateMillis;
                        CalendarDay calendarDay;
                        if (dateParam != null && (dateMillis = sz8.f(dateParam)) != null) {
                            calendarDay = AppRegistry.toJalali(new AppRegistry(dateMillis.longValue()));
                        } else {
                            calendarDay = null;
                        }
                        Integer year;
                        if (calendarDay != null) {
                            year = calendarDay.year;
                        } else {
                            String yearParam = trimmedUri.getQueryParameter("year");
                            year = yearParam != null ? sz8.e(yearParam) : null;
                        }
                        Integer month;
                        if (calendarDay != null) {
                            month = calendarDay.month;
                        } else {
                            String monthParam = trimmedUri.getQueryParameter("month");
                            month = monthParam != null ? sz8.e(monthParam) : null;
                        }
                        Integer day;
                        if (calendarDay != null) {
                            day = calendarDay.day;
                        } else {
                            String dayParam = trimmedUri.getQueryParameter("day");
                            day = dayParam != null ? sz8.e(dayParam) : null;
                        }
                        eventRequest = new EventRequest.EventList(year, month, day);
                        break;
                    }
                    default: {
                        // Any other path opens an event detail when an id is given
                        String idParam = trimmedUri.getQueryParameter("id");
                        Long eventId;
                        if (idParam == null || (eventId = sz8.f(idParam)) == null) {
                            String eventIdParam = trimmedUri.getQueryParameter("event_id");
                            if (eventIdParam != null) {
                                eventId = sz8.f(eventIdParam);
                            } else {
                                eventId = null;
                            }
                        }
                        if (eventId != null) {
                            eventRequest = new EventRequest.EventDetail(eventId.longValue(), (CalendarDay.DateInfo) null);
                        } else {
                            eventRequest = null;
                        }
                        break;
                    }
                }
                // Any parsed URI that yields no request ends as an EventList with all fields null,
                // the same as an intent without a URI.
                if (eventRequest == null) {
                    eventRequest = new EventRequest.EventList((Integer) null, (Integer) null, (Integer) null, 7, (DefaultConstructorMarker) null);
                }
            } else {
                eventRequest = new EventRequest.EventList((Integer) null, (Integer) null, (Integer) null, 7, (DefaultConstructorMarker) null);
            }
            // The request is stored before the login check, so it stays on the view model even
            // when only the login screen is shown.
            viewModel.eventRequest = eventRequest;
            if (!viewModel.userSession.isLoggedIn()) {
                EventLoginRequirementsFragment.Companion.getClass();
                // Only the login-requirements fragment is posted, and the method returns before
                // the request's own fragments are built.
                ArrayList loginFragments = q21.d(new Fragment[]{new EventLoginRequirementsFragment()});
                NavigationEvent.NavigateTo loginNavigation = new NavigationEvent.NavigateTo(loginFragments);
                j1b.L(k5a.a(viewModel), null, null, new ActionRunner(viewModel, loginNavigation, null), 3);
                return;
            }
            EventRequest request = viewModel.eventRequest;
            // Fragments keep insertion order and are posted together as a single NavigateTo.
            ArrayList<Fragment> fragments = new ArrayList<>();
            // Add and detail requests put a monthly list for the request's date ahead of their own
            // fragment. A null date gives that list null year, month and day.
            if (request instanceof EventRequest.AddEvent) {
                EventRequest.AddEvent addEvent = (EventRequest.AddEvent) request;
                CalendarDay startDate = addEvent.startDate;
                Integer year = startDate != null ? Integer.valueOf(startDate.year) : null;
                Integer month = startDate != null ? Integer.valueOf(startDate.month) : null;
                Integer day = startDate != null ? Integer.valueOf(startDate.day) : null;
                EventRequest.EventList eventList = new EventRequest.EventList(year, month, day);
                fragments.add(EventListMonthlyFragment.Companion.newInstance(eventList));
                fragments.add(AddEventFragment.Companion.newInstance(addEvent));
            } else if (request instanceof EventRequest.EventDetail) {
                EventRequest.EventDetail eventDetail = (EventRequest.EventDetail) request;
                CalendarDay date = eventDetail.date;
                Integer year = date != null ? Integer.valueOf(date.year) : null;
                Integer month = date != null ? Integer.valueOf(date.month) : null;
                Integer day = date != null ? Integer.valueOf(date.day) : null;
                EventRequest.EventList eventList = new EventRequest.EventList(year, month, day);
                fragments.add(EventListMonthlyFragment.Companion.newInstance(eventList));
                fragments.add(EventDetailFragment.Companion.newInstance(eventDetail));
            } else if (request instanceof EventRequest.EventList) {
                fragments.add(EventListMonthlyFragment.Companion.newInstance((EventRequest.EventList) request));
            } else if (request instanceof EventRequest.Search) {
                EventRequest.Search search = (EventRequest.Search) request;
                // The search request travels in the fragment arguments under the key eventArgs.
                // putSerializable requires EventRequest.Search to be Serializable.
                Fragment searchFragment = new SearchFragment();
                Bundle arguments = new Bundle();
                arguments.putSerializable("eventArgs", search);
                searchFragment.x1(arguments);
                fragments.add(searchFragment);
            } else {
                fragments.add(EventListMonthlyFragment.Companion.newInstance((EventRequest.EventList) request));
            }
            NavigationEvent.NavigateTo navigateTo = new NavigationEvent.NavigateTo(fragments);
            j1b.L(k5a.a(viewModel), null, null, new ActionRunner(viewModel, navigateTo, null), 3);
        }
    }

    /**
     * tag is passed with the fragment for R.id.container, and it is also passed to c only when
     * addToBackStack is true. The four slide animations are set only when animate is true.
     */
    public final void commitFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
        }
        fragment.getClass();
        transaction.replace(R.id.container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Acts only on a press (action 0, MotionEvent.ACTION_DOWN) while an EditText has focus. If the
     * raw touch point lies outside the field's global visible rectangle, the field loses focus and
     * the keyboard is hidden. The event is always forwarded to super afterwards, so the touched
     * view still receives it.
     */
    @Override // android.app.Activity
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getClass();
        if (ev.getAction() == 0) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                Rect rect = new Rect();
                EditText editText = (EditText) currentFocus;
                editText.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    editText.clearFocus();
                    Object systemService = getSystemService("input_method");
                    InputMethodManager inputMethodManager = null;
                    // The cast is guarded, so a missing or different service only skips hiding the
                    // keyboard.
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    }
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Rejects a null fragment or tag with NullPointerException through getClass, then passes all
     * four arguments unchanged to commitFragment.
     */
    @Override
    public final void openFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        fragment.getClass();
        tag.getClass();
        commitFragment(fragment, addToBackStack, tag, animate);
    }

    /**
     * isNewIntent true forces the new URI to be parsed even when a request is already stored. The
     * new request replaces the old one, and fresh navigation is posted, subject to the same login
     * check.
     */
    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        handleIntent(intent, true);
    }
}
