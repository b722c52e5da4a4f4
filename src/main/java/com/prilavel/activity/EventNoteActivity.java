/*
 * Hosts the event and note screens as fragments in one container. onCreate first seeds six default
 * occasion rows when occasion_table is empty. initBundle then reads launch parameters, either from
 * a data URI (tab, title, date, list type) or from intent extras (fragment key, event id, list
 * type, title, serialized date, note id). initShowFragment uses them to choose the fragment for
 * the requested tab. Fragments are swapped in switchFragment, which child fragments also reach
 * through onSwitch. onBackPressed lets the visible fragment take the back press while it is in an
 * add, search or editing state.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.R;
import com.prilavel.eventnote.ui.event.add.AddEventFragment;
import com.prilavel.eventnote.ui.event.add.RecurrenceCustomFragment;
import com.prilavel.eventnote.ui.event.details.EventDetailsFragment;
import com.prilavel.eventnote.ui.event.list.EventListFragment;
import com.prilavel.eventnote.ui.main.EventNoteFragment;
import com.prilavel.eventnote.ui.note.details.NoteFragment;
import com.prilavel.eventnote.ui.note.list.NoteListFragment;

import calendar.BirthDate;

import common.UriParamReader;

import java.util.ArrayList;

import header.HeaderBuilder;

import date.DateCalculator;

import database.OccasionDao;

import util.FragmentSwitcher;

import model.NoteItem;
import model.OccasionItem;

public class EventNoteActivity extends BaseActivity implements FragmentSwitcher
{
    /**
     * Intent extra keys that initBundle reads when the intent has no data URI.
     */
    public static final String KEY_FRAGMENT = "keyFragment";
    public static final String EVENT_ID_KEY = "event_id";
    public static final String EVENT_DATE_KEY = "event_date_key";
    public static final String EVENT_LIST_TYPE = "event_list_type";
    public static final String EVENT_TITLE_KEY = "event_title";
    public static final String KEY_NOTE_ID = "note_Id";

    /**
     * Values of the KEY_FRAGMENT extra or the "tab" URI parameter that select a fragment in
     * initShowFragment; any unknown value shows EventNoteFragment.
     */
    public static final String EVENT_NOTE_FRAGMENT = "main";
    public static final String ADD_EVENT_FRAGMENT = "add_event";
    public static final String EVENT_LIST_FRAGMENT = "event_list";
    public static final String NOTE_LIST_FRAGMENT = "note_list";
    public static final String EVENT_DETAILS_FRAGMENT = "event_details";
    public static final String RECURRENCE_CUSTOM_FRAGMENT = "recurrence_custom";
    public static final String NOTE_DETAILS_FRAGMENT = "note_details";

    /**
     * A data URI containing either prefix is handed whole to AddEventFragment instead of being
     * parsed for parameters.
     */
    public static final String SERVER_EVENT_ID = "http://reminder.example/";
    public static final String BROWSER_EVENT_ID = "badesaba://showremind/";
    public static final String SEPARATOR_URI_TAG = "&";

    /**
     * Query parameter names that initBundle reads from a data URI.
     */
    public static final String TAB = "tab";
    public static final String DATE = "date";
    public static final String TITLE = "title";
    private boolean allowBack = true;
    private String tab;
    private String eventTitle;
    private String eventDate;
    private String eventType;
    /**
     * Comes only from the serializable extra; a URI launch leaves it null.
     */
    private BirthDate christDate;
    private long eventId;
    /**
     * -1 means no note was chosen, which makes the note screen create a new one.
     */
    private long noteId = -1;
    private NoteItem noteModel;

    public static final java.lang.String SHOW_USER_DATE_ITEMS = "userDate";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        int layoutId = 2131558461;
        String s = "View_EventActivity";
        setLayoutView(layoutId, s);

        addDefaultTableItem();
        initBundle();
    }


    public void onResume() {
        super.onResume();
    }

    /**
     * Builds six default occasions whose titles come by index 0 to 5 from a string array, so the
     * array needs at least six entries. Each object's fields (id, title, frequency, alarm, color)
     * are copied into ContentValues. Rows are inserted only when the table has zero rows, so a
     * partly filled table is left unchanged. This runs on every create.
     */
    private void addDefaultTableItem() {
        String[] titleDefaultOccasion = getResources().getStringArray(2130903147);
        OccasionDao occasionDao = new OccasionDao(2);

        ArrayList<OccasionItem> occasionItems = new ArrayList<>();
        occasionItems.add(new OccasionItem(1, titleDefaultOccasion[0], "YEARLY", "1440", 0));
        occasionItems.add(new OccasionItem(2, titleDefaultOccasion[1], "MONTHLY", "1440", 1));
        occasionItems.add(new OccasionItem(3, titleDefaultOccasion[2], "YEARLY", "1440", 2));
        occasionItems.add(new OccasionItem(4, titleDefaultOccasion[3], "WEEKLY", "120", 3));
        occasionItems.add(new OccasionItem(5, titleDefaultOccasion[4], "YEARLY", "10080", 0));
        occasionItems.add(new OccasionItem(6, titleDefaultOccasion[5], "DAILY", "10", 0));

        long count = DatabaseUtils.queryNumEntries(occasionDao.getDatabase(), "occasion_table");
        if (count == 0) {
            for (OccasionItem item : occasionItems) {
                ContentValues values = new ContentValues();
                values.put("item_id", item.id);
                values.put("title", item.title);
                values.put("item_id", item.id);
                values.put("freq", item.freq);
                values.put("alarm", item.alarm);
                values.put("color", item.color);

                occasionDao.getDatabase().insert("occasion_table", null, values);
            }
        }
    }

    /**
     * Returns the fragment tagged with the empty string, the tag used whenever a first fragment is
     * committed here; after recreation the fragment manager restores that fragment, so a non-null
     * result means one already exists.
     */
    private Fragment manageFragmentOrientation() {

        FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentByTag("");
    }

    private void initShowFragment()
    {
        Fragment fragment;

        // An existing fragment is shown again and the launch parameters are ignored.
        if (manageFragmentOrientation() != null) {
            fragment = manageFragmentOrientation();
            switchFragment(fragment, false, null, true);
            return;
        }

        // Every path of initBundle that reaches this method assigns tab first; the server and
        // browser URI branch returns before calling it.
        switch (tab) {
            case EVENT_LIST_FRAGMENT:

                // Type names are compared ignoring case. DAILY uses christDate from extras (flag
                // true) when present, and otherwise DateCalculator.calculate(0) (flag false). Any
                // other type, including the empty default from a URI, shows "ALL".
                if ("DAILY".equalsIgnoreCase(eventType)) {


                    if (christDate != null) {
                        fragment = EventListFragment.newInstance("DAILY", christDate, true);
                    } else {
                        DateCalculator dateCalculator = new DateCalculator(this, 1);
                        fragment = EventListFragment.newInstance("DAILY", dateCalculator.calculate(0), false);
                    }
                } else if ("WEEKLY".equalsIgnoreCase(eventType)) {
                    fragment = EventListFragment.newInstance("WEEKLY");
                } else if ("YEARLY".equalsIgnoreCase(eventType)) {
                    fragment = EventListFragment.newInstance("YEARLY");
                } else {
                    fragment = EventListFragment.newInstance("ALL");
                }

                break;
            case NOTE_LIST_FRAGMENT:
                fragment = NoteListFragment.newInstance();
                break;
            case NOTE_DETAILS_FRAGMENT:
                // Extras give -1 when no note id is sent. A URI launch never reads extras, so
                // noteId stays at its field default of -1.
                if (noteId == -1) {
                    //create note
                    fragment = NoteFragment.newInstance(1);
                } else {
                    fragment = NoteFragment.newInstance(noteId);


                }


                break;
            case ADD_EVENT_FRAGMENT:
                // The order of these checks matters: a serialized date beats the string date. A
                // title with no date opens an existing event when eventId is above 0 (extras give
                // -1 and a URI launch leaves 0 when none is sent). Extras default eventTitle to
                // "DAILY", so the title is rarely empty on that path.
                if (!TextUtils.isEmpty(eventTitle) && christDate!=null) {
                    fragment = AddEventFragment.newInstance(eventTitle,christDate);
                } else if (!TextUtils.isEmpty(eventTitle) && TextUtils.isEmpty(eventDate)) {
                    if(eventId > 0){
                        fragment = AddEventFragment.newInstance(eventId);
                    } else {
                        fragment = AddEventFragment.newInstance(eventTitle, "");
                    }
                } else if (!TextUtils.isEmpty(eventTitle) && !TextUtils.isEmpty(eventDate)) {
                    fragment = AddEventFragment.newInstance(eventTitle, eventDate);
                } else {
                    fragment = AddEventFragment.newInstance();
                }
                break;
            case EVENT_DETAILS_FRAGMENT:
                fragment = EventDetailsFragment.newInstance(eventId);
                break;
            case RECURRENCE_CUSTOM_FRAGMENT:
                fragment = RecurrenceCustomFragment.newInstance();
                break;
            case EVENT_NOTE_FRAGMENT:
            default:
                fragment = EventNoteFragment.newInstance();
                break;
        }
        // The empty tag lets manageFragmentOrientation find this fragment after recreation; it has
        // no back stack entry and no animation.
        switchFragment(fragment, false, "", false);
    }

    private void initBundle()
    {
        // A data URI wins over extras; extras are read only when there is no URI.
        Uri sentData = getIntent().getData();
        if (sentData != null) {

            String uriString = sentData.toString();
            if (uriString.contains(SERVER_EVENT_ID) || uriString.contains(BROWSER_EVENT_ID)) {
                // When a fragment was restored, it is kept instead of being replaced by a new add
                // screen.
                if (manageFragmentOrientation() == null) {
                    switchFragment(AddEventFragment.newInstance(getIntent()), false, "", true);
                }
                return;
            }

            UriParamReader uriParamReader = new UriParamReader(sentData);
            // A missing tab parameter opens the main screen; title, date and type default to
            // empty.
            tab = uriParamReader.getParameter(TAB, EVENT_NOTE_FRAGMENT);

            eventTitle = uriParamReader.getParameter(TITLE, "");
            eventDate = uriParamReader.getParameter(DATE, "");
            eventType = uriParamReader.getParameter(EVENT_LIST_TYPE, "");
        } else {
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                // From extras, the list type and title both default to "DAILY", and the event and
                // note ids default to -1.
                tab = bundle.getString(KEY_FRAGMENT, EVENT_NOTE_FRAGMENT);
                eventId = bundle.getLong(EVENT_ID_KEY, -1);
                eventType = bundle.getString(EVENT_LIST_TYPE, "DAILY");
                eventTitle = bundle.getString(EVENT_TITLE_KEY, "DAILY");
                christDate = (BirthDate) getIntent().getSerializableExtra(EVENT_DATE_KEY);
                noteId = bundle.getLong(KEY_NOTE_ID, -1);
            } else {
                // With neither a URI nor extras, the main screen is shown with every other field
                // left at its default.
                tab = EVENT_NOTE_FRAGMENT;
            }
        }


        initShowFragment();
    }

    @Override
    public void onBackPressed() {

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);

        // Branch order matters: a NoteFragment whose isBack is true gets default back handling
        // before the general NoteFragment branch. Every fragment cast here must implement
        // HeaderClickListener, or the cast throws.
        if (currentFragment instanceof EventNoteFragment && (((EventNoteFragment) currentFragment).isVisibleAdd() || ((EventNoteFragment) currentFragment).isSearchMode())) {
            HeaderBuilder.HeaderClickListener pasCurrent =  (HeaderBuilder.HeaderClickListener) currentFragment;
            pasCurrent.onBackClick();
        } else if (currentFragment instanceof EventListFragment && ((EventListFragment) currentFragment).isSearchMode()) {
            HeaderBuilder.HeaderClickListener pasCurrent =  (HeaderBuilder.HeaderClickListener) currentFragment;
            pasCurrent.onBackClick();
        } else if (currentFragment instanceof NoteFragment && (((NoteFragment) currentFragment).isBack())) {
            super.onBackPressed();
        } else if (currentFragment instanceof NoteFragment ) {
            HeaderBuilder.HeaderClickListener pasCurrent =  (HeaderBuilder.HeaderClickListener) currentFragment;
            pasCurrent.onBackClick();
        } else if(currentFragment instanceof NoteListFragment && ((NoteListFragment) currentFragment).isSearchMode()){
            HeaderBuilder.HeaderClickListener pasCurrent =  (HeaderBuilder.HeaderClickListener) currentFragment;
            pasCurrent.onBackClick();
        }else {
            super.onBackPressed();
        }


    }


    @Override
    public void onSwitch(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        switchFragment(fragment, addToBackStack, tag, animate);
    }

    /**
     * Replaces whatever fills the container; with addToBackStack, the tag also names the back
     * stack entry. The four animation resources are, in order, enter, exit, pop enter and pop
     * exit, and commit runs asynchronously.
     */
    public void switchFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (animate) {
            fragmentTransaction.setCustomAnimations(2130772032, 2130772037, 2130772033, 2130772036);
        }

        fragmentTransaction.replace(R.id.container, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();

    }

}
