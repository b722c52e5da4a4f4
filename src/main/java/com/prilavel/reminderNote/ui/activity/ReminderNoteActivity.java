/*
 * Single entry activity for notes and reminders that decides, when created, which screen to show
 * from the launching intent. It first seeds the occasion table. handleIntentUri then strips
 * trailing slashes from the intent's data uri and copies its query values into the fields through
 * readUriParams; without a data uri, the same fields come from the intent extras instead. From
 * those fields it forwards event links to EventsActivity and finishes, opens the add-reminder
 * screen for shared reminder links, or builds a fragment chosen by keyFragment. All fragment swaps
 * go through replaceFragment6, which showFragment also forwards to.
 */
package com.prilavel.reminderNote.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.events.presentation.ui.activity.EventsActivity;
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import unnamed.AbstractDate;
import unnamed.AddReminderFragment;
import unnamed.CalendarDateProvider;
import unnamed.EventNoteFragment;
import unnamed.FragmentNavigator;
import unnamed.ReminderNoteInjectableActivity;
import unnamed.NoteEditFragment;
import unnamed.NoteListFragment;
import unnamed.OccasionItem;
import unnamed.OccasionTable;
import unnamed.ReminderDetailsFragment;
import unnamed.ReminderListFragment;
import unnamed.ReminderNoteBackCallback;
import unnamed.UrlParams;
import unnamed.aa3;
import unnamed.ck6;
import unnamed.tz8;
import unnamed.vz8;

/**
 * {@link ReminderNoteActivity} single activity for handling all note,reminder activity of
 * application's feature ( note,reminder )
 */
public final class ReminderNoteActivity extends ReminderNoteInjectableActivity implements FragmentNavigator {
    /**
     * Selects the screen in handleIntentUri and defaults to "main" from both the uri and the
     * extras; a null value also falls through to EventNoteFragment.
     */
    public String keyFragment;
    /**
     * -1 means no reminder. In an add_event request that has a title and no uri date, any other
     * value opens AddReminderFragment with that remind_id and eventListType instead of a
     * title-only prefill.
     */
    public long remindId = -1;
    public long noteId = -1;
    public AbstractDate eventDate;
    public String eventTitle;
    public String eventListType;
    /**
     * Millisecond timestamp as text, taken from the uri's date parameter. When it is non-empty and
     * a title is present, it is parsed with Long.parseLong into a Gregorian date in the default
     * time zone, so a non-numeric value throws.
     */
    public String date = "";

    /**
     * -1 means no occasion. A value of 0 from a uri forwards to EventsActivity's add path; any
     * other value is handed to AddReminderFragment as event_occasion_index.
     */
    public int occasionIndex = -1;
    public ReminderNoteBackCallback backCallback;
    /**
     * Stays -1 unless the uri carries notification_id; onCreate cancels whichever id it holds.
     */
    public int notificationId = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.base_fragment_container, "View_EventActivity");
        // Runs on every creation, but only writes when the table holds fewer rows than the
        // built-in list.
        saveOccasion();

        handleIntentUri();

        // Must come after handleIntentUri, because that call is what sets notificationId from the
        // uri; without a notification_id this cancels id -1.
        Object serviceObject = getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager notificationManager = (NotificationManager) serviceObject;
        notificationManager.cancel(notificationId);
        backCallback = new ReminderNoteBackCallback(this);
        a().a(this, backCallback);
    }

    /**
     * Satisfies FragmentNavigator by forwarding unchanged to replaceFragment6.
     */
    @Override
    public final void showFragment(Fragment fragment, boolean addToBackStack, String tag,
                             boolean anim) {
        replaceFragment6(fragment, addToBackStack, tag, anim);
    }

    private void handleIntentUri() {
        Uri uri = null;
        if (getIntent().getData() != null) {
            String uriString = getIntent().getData().toString();

            if (uriString != null) {
                // strip trailing slashes; a uri made only of slashes becomes empty
                String trimmedString = "";
                int endIndex = uriString.length() - 1;
                for (int i = endIndex; i > -1; --i) {
                    if (uriString.charAt(i) != '/') {
                        trimmedString = uriString.substring(0, i + 1);
                        break;
                    }
                }
                uri = Uri.parse(trimmedString);
            }
        }

        // First pass: event links are handed to EventsActivity with the query rewritten into its
        // detail, add or list form. The activity then finishes and shows nothing itself.
        boolean isHandled = false;
        if (uri != null) {
            readUriParams(uri);
            String uriString = uri.toString();
            if ((vz8.n(uriString, "reminder.badesaba.ir/", false) && vz8.n(uriString, "event_id", false))) {
                uriString = tz8.k(uriString, "?", "/detail?");
                EventsActivity.Companion.launch(this, Uri.parse(uriString));
                isHandled = true;
            } else if ((vz8.n(uriString, "reminder.badesaba.ir/event?id=", false))) {
                uriString = tz8.k(uriString, "/event?", "/detail?");
                EventsActivity.Companion.launch(this, Uri.parse(uriString));
                isHandled = true;
            } else {
                // occasionIndex and keyFragment were set by the readUriParams call just above, so
                // this branch depends on that call running first.
                if (occasionIndex == 0) {
                    uriString = tz8.k(uriString, "?", "/add?");
                    EventsActivity.Companion.launch(this, Uri.parse(uriString));
                    isHandled = true;
                } else if (keyFragment != null) {
                    switch (keyFragment) {
                        case "session_details": {
                            uriString = tz8.k(uriString, "?", "/detail?");
                            EventsActivity.Companion.launch(this, Uri.parse(uriString));
                            isHandled = true;
                            break;
                        }
                        case "add_event_session": {

                            uriString = tz8.k(uriString, "?", "/add?");
                            EventsActivity.Companion.launch(this, Uri.parse(uriString));
                            isHandled = true;
                            break;
                        }
                        case "session_List": {
                            uriString = tz8.k(uriString, "?", "/list?");
                            EventsActivity.Companion.launch(this, Uri.parse(uriString));
                            isHandled = true;
                            break;
                        }
                    }
                }

            }

            if (isHandled) {
                finish();
                return;
            }
        }

        // Second pass, reached only by uris the first pass did not forward. A shared reminder link
        // opens AddReminderFragment with its id and returns before any other screen is built.
        // Otherwise readUriParams runs again on the same uri and sets the same values.
        if (uri != null) {
            String uriString = uri.toString();
            if (vz8.n(uriString, "reminder.badesaba.ir/", false) || vz8.n(uriString, "badesaba://showremind/", false)) {
                // the shared remind id is the last path segment of the trimmed uri
                Uri data = uri;
                String sharedRemindId = "";
                if (data != null) {
                    List<?> segments = vz8.E(data.toString(), new String[]{"/"}, 0, 6);
                    if (!segments.isEmpty()) {
                        sharedRemindId = (String) segments.get(segments.size() - 1);
                    }
                }
                Fragment addReminderFragment = new AddReminderFragment();
                Bundle arguments = new Bundle();
                arguments.putString("shared_remind_id", sharedRemindId);
                addReminderFragment.x1(arguments);
                replaceFragment6(addReminderFragment, false, "", true);
                return;
            } else {
                readUriParams(uri);
            }
        } else {
            // Extras are read only when the intent has no data uri, so uri values and extras never
            // mix. Missing keys fall back to -1, "DAILY" and an empty title.
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                keyFragment = bundle.getString("keyFragment", "main");
                remindId = bundle.getLong("remind_id", -1);
                long eventId = bundle.getLong("event_id", -1);
                eventListType = bundle.getString("event_list_type", "DAILY");
                eventTitle = ck6.a(bundle.getString("event_title", ""), "").a0();
                eventDate = (AbstractDate) getIntent().getSerializableExtra("event_date_key");
                noteId = bundle.getLong("note_Id", -1);
            } else {
                keyFragment = "main";
            }
        }

        // When B().E("") returns a fragment, that fragment is put back into the container with
        // animation instead of a new screen being built from keyFragment.
        Fragment container;
        if (B().E("") != null) {
            container = B().E("");
            replaceFragment6(container, false, null, true);
        } else {
            Fragment fragment;
            switch (keyFragment != null ? keyFragment : "main") {
                case "note_list":
                    fragment = new NoteListFragment();
                    break;
                case "note_details":
                    if (noteId == -1L) {
                        fragment = NoteEditFragment.newInstanceForType(1);
                    } else {
                        fragment = NoteEditFragment.newInstanceForId(noteId);
                    }

                    break;
                case "event_list":
                    // Daily lists start at eventDate when the extras supplied one, otherwise at
                    // CalendarDateProvider's getDate(0); the two calls also pass different boolean
                    // flags.
                    if ("DAILY".equalsIgnoreCase(eventListType)) {
                        if (eventDate != null)
                            fragment = ReminderListFragment.factory.newInstance(eventDate, true);
                        else
                            fragment = ReminderListFragment.factory.newInstance(new CalendarDateProvider(this).getDate(0), false);
                    } else if ("WEEKLY".equalsIgnoreCase(eventListType)) {
                        fragment = ReminderListFragment.factory.newInstance("WEEKLY");
                    } else if ("YEARLY".equalsIgnoreCase(eventListType)) {
                        fragment = ReminderListFragment.factory.newInstance("YEARLY");
                    } else {
                        fragment = ReminderListFragment.factory.newInstance("ALL");
                    }
                    break;
                case "event_details":
                    fragment = ReminderDetailsFragment.newInstance(remindId);
                    break;
                // Cases are tried in order. A title with an extras date prefills both. A title
                // with no uri date either edits remindId or prefills only the title. A title with
                // a uri date prefills the parsed date. Then comes an occasion index, and otherwise
                // a blank form. Example: title "Call", empty date and remindId 5 give a fragment
                // with remind_id 5 and type eventListType.
                case "add_event":
                    if (!TextUtils.isEmpty(eventTitle) && eventDate != null) {
                        fragment = AddReminderFragment.factory.newInstance(new RemindPreFilledModel(eventTitle, eventDate, null));
                    } else if (!TextUtils.isEmpty(eventTitle) && TextUtils.isEmpty(date)) {
                        if (remindId != -1) {
                            fragment = new AddReminderFragment();
                            Bundle arguments = new Bundle();
                            arguments.putLong("remind_id", remindId);
                            arguments.putString("type", eventListType);
                            fragment.x1(arguments);
                        } else {
                            fragment = AddReminderFragment.factory.newInstance(new RemindPreFilledModel(eventTitle, null, null));
                        }
                    } else if (!TextUtils.isEmpty(eventTitle) && !TextUtils.isEmpty(date)) {
                        fragment = AddReminderFragment.factory.newInstance(new RemindPreFilledModel(eventTitle, AbstractDate.GregorianDate.factory.fromMillis(Long.parseLong(date), TimeZone.getDefault()), null));
                    } else if (occasionIndex != -1) {
                        fragment = new AddReminderFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt("event_occasion_index", occasionIndex);
                        fragment.x1(arguments);
                    } else
                        fragment = new AddReminderFragment();
                    break;
                case "main":
                default:
                    fragment = new EventNoteFragment();
                    break;
            }
            // Newly built screens replace the container under the empty tag, without back stack or
            // animation.
            replaceFragment6(fragment, false, "", false);
        }
    }

    /**
     * Copies the uri's query values into the fields, each with a default when absent: tab "main",
     * occasion -1, empty title, date and list type, and notification -1. Integer.parseInt throws
     * NumberFormatException for a non-numeric occasion or notification_id, and Long.parseLong
     * likewise for event_id.
     */
    public final void readUriParams(Uri uri) {
        UrlParams urlParams = new UrlParams(uri);
        keyFragment = urlParams.lookup("tab", "main");
        occasionIndex = Integer.parseInt(urlParams.lookup("occasion", "-1"));
        eventTitle = urlParams.lookup("title", "");
        date = urlParams.lookup("date", "");
        eventListType = urlParams.lookup("event_list_type", "");
        notificationId = Integer.parseInt(urlParams.lookup("notification_id", "-1"));
        long eventId = Long.parseLong(urlParams.lookup("event_id", "0"));
    }

    /**
     * Rebuilds occasion_table from seven fixed items whenever it holds fewer rows than that. For
     * example, with 5 rows it deletes them all and inserts the 7, while 7 or more rows leave it
     * untouched. Titles come from occasion_dialog_items indexes 1 to 7, so that array needs at
     * least eight entries; the last item pairs item id 8 with index 7.
     */
    private void saveOccasion() {
        final String[] occasionTitleArray = getResources().getStringArray(R.array.occasion_dialog_items);
        OccasionTable occasionTableClass = new OccasionTable();
        List<OccasionItem> occasionItemList = new ArrayList<>();
        OccasionItem occasionItemClass;
        occasionItemClass = new OccasionItem(-1L, 1, occasionTitleArray[1], "YEARLY", "1440", 0);
        occasionItemList.add(occasionItemClass);
        occasionItemClass = new OccasionItem(-1L, 2, occasionTitleArray[2], "MONTHLY", "1440", 1);
        occasionItemList.add(occasionItemClass);
        occasionItemClass = new OccasionItem(-1L, 3, occasionTitleArray[3], "YEARLY", "1440", 2);
        occasionItemList.add(occasionItemClass);
        occasionItemClass = new OccasionItem(-1L, 4, occasionTitleArray[4], "WEEKLY", "120", 3);
        occasionItemList.add(occasionItemClass);
        occasionItemClass = new OccasionItem(-1L, 5, occasionTitleArray[5], "YEARLY", "10080", 0);
        occasionItemList.add(occasionItemClass);
        occasionItemClass = new OccasionItem(-1L, 6, occasionTitleArray[6], "DAILY", "10", 0);
        occasionItemList.add(occasionItemClass);
        occasionItemClass = new OccasionItem(-1L, 8, occasionTitleArray[7], "", "0", 0);
        occasionItemList.add(occasionItemClass);

        // Only the row count is compared, so existing rows with different contents are kept as
        // long as there are at least seven.
        long occasionCount = DatabaseUtils.queryNumEntries(occasionTableClass.getDatabase(), "occasion_table");
        if (occasionCount < occasionItemList.size()) {
            occasionTableClass.getDatabase().execSQL("delete from occasion_table");
            for (OccasionItem item : occasionItemList) {
                ContentValues values = new ContentValues();
                values.put("item_id", item.itemId);
                values.put("title", item.title);
                values.put("item_id", item.itemId);
                values.put("freq", item.freq);
                values.put("alarm", item.alarm);
                values.put("color", item.color);
                occasionTableClass.getDatabase().insert("occasion_table", null, values);
            }
        }
    }

    /**
     * change fragment in container
     */
    public final void replaceFragment6(Fragment fragmentClass,
                                  boolean isAddToBackStack, String fragmentTag, boolean changeAnim) {
        // Builds a fresh transaction on each call from the manager returned by B(). The slide
        // animations are applied only when changeAnim is true. fragmentTag is passed with the
        // fragment and, when isAddToBackStack is true, again in the back-stack call.
        FragmentManager simpleFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = simpleFragmentManager.beginTransaction();
        if (changeAnim)
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);

        transaction.replace(R.id.container, fragmentClass, fragmentTag);
        if (isAddToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        transaction.commit();
    }

    public static final class Companion {

    }
}
