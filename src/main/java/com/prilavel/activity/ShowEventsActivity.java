/*
 * Shows the saved events in a searchable list. onResume reloads them through EventManager, taking
 * either the events of a day range or all events depending on the userDate extra. filterEvents
 * then copies the full array into adapter.items and narrows it to titles that match
 * adapter.searchKey. The events field holds the unfiltered list; adapter.items, adapter.itemCount
 * and adapter.searchKey hold what is shown. Any EventBus post redraws the adapter, and a deletion
 * posts two bus messages and refreshes the reminders.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.bus.EventBus;
import com.prilavel.bus.model.BusEvent;
import com.prilavel.calendar.CalendarHelper;
import com.prilavel.calendar.model.CalendarDate;
import com.prilavel.event.adapter.EventListAdapter;
import com.prilavel.event.manager.EventManager;
import com.prilavel.event.model.EventData;
import com.prilavel.general.AddEventHelper;
import com.prilavel.general.AppNavigator;
import com.prilavel.general.Fonts;
import com.prilavel.permission.helper.PermissionHelper;
import com.prilavel.permission.ui.snackbar.builder.SnackBarBuilder;
import com.prilavel.setting.Settings2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;

/**
 * صفحه : مشاهده ی نت ها
 */
public class ShowEventsActivity extends BaseActivity implements View.OnClickListener, EventListAdapter.EventActionListener {

    private RecyclerView recyclerView;
    EventListAdapter adapter;
    /**
     * Created in onCreate and disposed in onDestroy, so the bus subscription lives exactly as long
     * as the activity.
     */
    private Disposable disposable;
    /**
     * Stays false unless the intent carries no data URI and has extras with "userDate"; loadEvents
     * uses it to choose between the day-range query and all events.
     */
    private boolean userDate;

    /**
     * The full, unfiltered result of the last loadEvents, never changed by filtering. It starts
     * empty, so filtering before the first load shows no rows.
     */
    private EventData[] events = new EventData[0];
    private EditText searchBox;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout(R.layout.reminds_layout, "View_ReminderList");
        final Bundle extras = getIntent().getExtras();
        // An intent with a data URI ignores its extras, and the all-events mode is kept.
        if (getIntent().getData() == null && extras != null) {
            userDate = extras.getBoolean("userDate", false);
        }

        final TextView txtTitle = rootView.findViewById(R.id.header_title);
        txtTitle.setTypeface(Fonts.defaultTypeface);
        final String titleText = getString(R.string.showRemindList);
        txtTitle.setText(titleText);

        // The back and backup/restore icons are hidden in the layout until made visible here, and
        // both are routed to onClick.
        final int[] imgButton = {R.id.header_action_navigation_back, R.id.header_action_backup_restore};
        for (int anImgButton : imgButton) {
            final ImageView img = rootView.findViewById(anImgButton);
            img.setVisibility(View.VISIBLE);
            img.setOnClickListener(this);
        }

        final EditText searchEdt = rootView.findViewById(R.id.search_box_edit);
        searchEdt.setTypeface(Fonts.defaultTypeface);

        searchEdt.addTextChangedListener(searchWatcher);

        // The search image inside the search box is hidden, so search opens only from the header
        // search icon.
        rootView.findViewById(R.id.search_box_search_image).setVisibility(View.GONE);

        recyclerView = rootView.findViewById(R.id.items_list);
        final LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(llm);

        // The activity is passed both as the context and as the EventActionListener that receives
        // the delete and select callbacks below.
        adapter = new EventListAdapter(this, this);
        recyclerView.setAdapter(adapter);
        recyclerView.requestFocus();

        final FloatingActionButton btnAdd = rootView.findViewById(R.id.fbAdd);
        btnAdd.setOnClickListener(this);

        // The clear-search and open-search icons are routed to onClick, which handles them by view
        // id.
        final int[] imgButton1 = {R.id.ivDeleteSearch, R.id.header_action_search};
        for (int anImgButton1 : imgButton1) {
            final ImageView image = rootView.findViewById(anImgButton1);
            image.setVisibility(View.VISIBLE);
            image.setOnClickListener(this);
        }

        // searchBox is the field that hideSearchHeader clears and the search icon focuses.
        searchBox = rootView.findViewById(R.id.search_box_edit);
        searchBox.setTypeface(Fonts.defaultTypeface);
        searchBox.addTextChangedListener(searchWatcher);

        // Collapses the search header at start-up if the layout shows it; it does nothing when the
        // header is already hidden.
        hideSearchHeader();

        // Any bus object, whatever its payload, only redraws the current adapter.items. It does
        // not reload from EventManager; reloading happens in onResume and after a delete.
        disposable = EventBus.getInstance().subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object object) throws Exception {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Clearing the text first fires searchWatcher with an empty key, so filterEvents restores the
     * full list before the header slides out and the keyboard is hidden. A header that is already
     * hidden is left alone.
     */
    private void hideSearchHeader() {
        final View searchHead = rootView.findViewById(R.id.inSearchHeader);
        if (searchHead.getVisibility() == View.VISIBLE) {
            searchBox.setText("");
            searchHead.setVisibility(View.GONE);
            final Animation anim = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.left_out);
            searchHead.startAnimation(anim);
            ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        // The snackbar shows only when all three hold: the warning setting is on, runtime
        // permissions apply, and external-storage write is not granted.
        if (Settings2.getInstance(this).isShowPermissionWarning())
            if (PermissionHelper.isRuntimePermissionRequired())
                if (PermissionHelper.needsPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    final SnackBarBuilder snackBarBuilder = new SnackBarBuilder();
                    snackBarBuilder.context = ShowEventsActivity.this;
                    snackBarBuilder.type = 1;
                    snackBarBuilder.message = getString(R.string.snack_bar_permission_warning);
                    snackBarBuilder.view = rootView;
                    snackBarBuilder.show();
                }
        // Reloading on every resume makes events added or changed in other screens appear when the
        // user returns.
        reloadEvents();
        super.onResume();
    }

    private TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // The key is trimmed, then every occurrence of string resource y2 is replaced by y1
            // and k2 by k1 before it is compared with titles.
            String searchKey = s.toString().trim();
            searchKey = searchKey.replace(getString(R.string.y2), getString(R.string.y1));
            searchKey = searchKey.replace(getString(R.string.k2), getString(R.string.k1));
            // The key must be stored on the adapter before filterEvents, which reads it from
            // there.
            adapter.searchKey = searchKey;
            filterEvents();
        }
    };

    @Override
    public void onBackPressed() {
        // System back goes to the main screen, while the header back icon only finishes this
        // activity.
        AppNavigator.getInstance().backToMain(this);
        finish();
    }

    @Override
    public void onClick(final View v) {
        final int vId = v.getId();

        switch (vId) {
            case R.id.header_action_navigation_back:
                finish();
                break;
            case R.id.ivDeleteSearch:
                hideSearchHeader();
                break;
            case R.id.header_action_search: {
                final View searchHead = rootView.findViewById(R.id.inSearchHeader);
                // Tapping search while the header is already open does nothing, so the typed key
                // is kept.
                if (searchHead.getVisibility() != View.VISIBLE) {
                    searchHead.setVisibility(View.VISIBLE);
                    searchBox.requestFocus();
                    ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT);
                    final Animation anim = AnimationUtils.loadAnimation(
                            ShowEventsActivity.this, R.anim.left_in);
                    searchHead.startAnimation(anim);
                }
                break;
            }
            case R.id.header_action_backup_restore:
                // Opens the settings screen and passes keyFragment 8 to it.
                final Intent intent = new Intent(this, SettingActivity.class);
                intent.putExtra("keyFragment", 8);
                startActivity(intent);
                break;
            case R.id.fbAdd: {
                // The add intent comes from the static AddEventHelper.getAddEventIntent and is
                // started through the helper's context, which is this activity.
                final AddEventHelper addEventHelper = new AddEventHelper(this);
                final Intent addIntent = AddEventHelper.getAddEventIntent();
                addEventHelper.context.startActivity(addIntent);
                break;
            }
        }
    }

    private void reloadEvents() {
        // Activity.runOnUiThread runs the block at once when it is called on the UI thread.
        // Loading must come before filtering because filterEvents reads the fresh events array.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                loadEvents();
                filterEvents();
            }
        });
    }

    @Override
    public final void onEventDeleted(final EventData eventData) {
        // Nothing happens when no EventManager instance is available. Otherwise the event is
        // deleted by id and the list is reloaded, and each of the two posts also reaches this
        // activity's own subscriber, which redraws again.
        final EventManager manager = EventManager.getInstance(this);
        if (manager != null) {
            EventManager.deleteEvent(eventData.id);
            reloadEvents();
            //ارسال پیام بروز رسانی اطلاعات تقویم
            EventBus.getInstance().post(new BusEvent("updateCalendarInfo", "update"));
            //ارسال پیام بروز رسانی یادآوری
            EventBus.getInstance().post(new BusEvent("ShowRemind", "update"));
            RemindActivity.updateReminders(ShowEventsActivity.this);
        }
    }

    @Override
    public final void onEventSelected(final EventData eventData) {
        final EventManager manager = EventManager.getInstance(this);
        if (manager != null) {
            // The adapter has already toggled eventData.status, and this only stores it. The
            // adapter redraws even when no manager is available.
            EventManager.updateStatus(eventData.id, eventData.status);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Two passes keep the result in original order and sized exactly. With titles "Meeting",
     * "Call", "Team meeting" and key "eet", listStatus becomes true, false, true, numFind is 2,
     * and newFiltered holds the first and third events.
     */
    private void filterEvents() {
        final EventData[] filteredList = Arrays.copyOf(events, events.length);
        adapter.items = filteredList;
        // A null or empty key leaves the whole copy in place, so itemCount equals events.length.
        if (adapter.searchKey != null && adapter.searchKey.length() > 0) {
            final boolean[] listStatus = new boolean[adapter.items.length];
            int numFind = 0;
            adapter.textSearch.setPattern(adapter.searchKey);
            for (int i = 0; i < adapter.items.length; ++i) {
                adapter.textSearch.setText(adapter.items[i].title,
                        adapter.items[i].title.length());
                adapter.textSearch.search();
                // The first value of getResult() is -1 when the pattern does not occur in the
                // title; any other value counts as a match.
                if (adapter.textSearch.getResult()[0] != -1) {
                    listStatus[i] = true;
                    ++numFind;
                } else
                    listStatus[i] = false;
            }
            final EventData[] newFiltered = new EventData[numFind];
            for (int i = 0, c = 0; i < adapter.items.length; ++i) {
                if (listStatus[i]) {
                    newFiltered[c] = adapter.items[i];
                    ++c;
                }
            }
            adapter.items = null;
            adapter.items = newFiltered;
            adapter.itemCount = adapter.items.length;
        } else
            adapter.itemCount = adapter.items.length;
        adapter.notifyDataSetChanged();
        recyclerView.invalidate();
    }

    private void loadEvents() {
        // If EventManager.getInstance returns null, events becomes empty and the list shows
        // nothing.
        EventData[] filteredList = new EventData[0];
        final EventManager manager = EventManager.getInstance(this);
        if (userDate) {
            final CalendarHelper calendar = new CalendarHelper(this);
            // The day range comes from CalendarHelper: a start date from getDate(1) and a count
            // from getDayNumber, both passed to getEventsOfDays.
            final CalendarDate calDate = calendar.getDate(1);
            final int dayNum = calendar.getDayNumber();
            if (manager != null) {
                filteredList = EventManager.getEventsOfDays(calDate, dayNum);
            }
        } else {
            if (manager != null) {
                filteredList = EventManager.toEventArray(EventManager.queryAllEvents());
            }
        }
        events = filteredList;
    }
}
