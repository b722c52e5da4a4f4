/*
 * Lists reminders loaded from AlarmRepository in a RecyclerView, with a slide-in search header
 * that filters them by title. onCreate wires the header icons, search box, list and add button,
 * and decides from the "userDate" extra whether to show reminders for a calendar date or those
 * after the current time. onResume reloads the reminders field. Both the reload and the search
 * watcher pass through filterReminders, which rebuilds the adapter's item array from that field
 * and the adapter's searchText. Toggling or deleting a reminder in the list calls back here to
 * update the repository and notify other parts of the app.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.AlarmUtils;
import unnamed.FontProvider;
import com.prilavel.badesaba.ManageEventsHelper;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.CalendarHelper;
import com.prilavel.calendar.ui.card.ManageShortcutCard;
import com.prilavel.model.AlarmItem;
import com.prilavel.model.DateInfo;
import com.prilavel.remind.adapter.RemindListAdapter;
import com.prilavel.remind.db.AlarmRepository;

public class ViewPagerShowEvents extends BaseActivity implements View.OnClickListener, RemindListAdapter.OnRemindListener {

    /**
     * Unfiltered result of the last load; it starts empty so filterReminders can run before the
     * first load.
     */
    private AlarmItem[]       reminders      = new AlarmItem[0];
    /**
     * True only when the launching intent had no URI and its "userDate" extra was true; it selects
     * date-based loading in refreshReminders.
     */
    private boolean           userDateMode;
    private RemindListAdapter remindAdapter;
    private RecyclerView      remindList;
    private EditText          searchBox;
    private TextWatcher       searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // The trimmed text has the y2 and k2 resources replaced by y1 and k1 and becomes the
            // adapter's searchText. The list is then refiltered from the full reminder set, so
            // deleting characters widens the result again.
            String sText = editable.toString().trim();

            sText = sText.replace(getString(R.string.y2), getString(R.string.y1)).replace(getString(R.string.k2),
                    getString(R.string.k1));
            remindAdapter.searchText = sText;
            filterReminders();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initLayout(R.layout.reminds_layout, "View_ReminderList");

        //handling params.
        Bundle bundleParams = getIntent().getExtras();
        Uri uriData = getIntent().getData();

        // userDate is read only when no URI came with the intent; otherwise the list shows
        // reminders after the current time.
        if ((uriData == null) && bundleParams != null)
            userDateMode = bundleParams.getBoolean("userDate", false);


        TextView headerTxt = layoutView.findViewById(R.id.header_title);
        headerTxt.setTypeface(FontProvider.getTypeface());
        headerTxt.setText(getString(R.string.showRemindList));

        int[] imageHeaderId = new int[]{
                R.id.header_action_navigation_back,
                R.id.header_action_backup_restore
        };

        for (int i = 0; i <= imageHeaderId.length - 1; i++) {
            ImageView iv = layoutView.findViewById(imageHeaderId[i]);
            iv.setVisibility(View.VISIBLE);
            iv.setOnClickListener(this);
        }

        EditText mSearchInputText = layoutView.findViewById(R.id.search_box_edit);
        mSearchInputText.setTypeface(FontProvider.getTypeface());
        mSearchInputText.addTextChangedListener(searchWatcher);

        // The image inside the search box is hidden; search is opened from the header icon.
        ImageView searchImg = layoutView.findViewById(R.id.search_box_search_image);
        searchImg.setVisibility(View.GONE);

        remindList = layoutView.findViewById(R.id.items_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        remindList.setHasFixedSize(true);
        remindList.setLayoutManager(mLayoutManager);

        // The adapter must exist before any text change, since the watcher writes to remindAdapter
        // without a null check.
        remindAdapter = new RemindListAdapter(this, this);
        remindList.setAdapter(remindAdapter);
        remindList.requestFocus();

        FloatingActionButton addBtn = layoutView.findViewById(R.id.fbAdd);
        addBtn.setOnClickListener(this);

        int[] ids = new int[]{
                R.id.ivDeleteSearch,
                R.id.header_action_search
        };

        for (int i = 0; i < ids.length; i++) {
            ImageView imageView = layoutView.findViewById(ids[i]);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(this);
        }

        searchBox = layoutView.findViewById(R.id.search_box_edit);
        searchBox.setTypeface(FontProvider.getTypeface());
        searchBox.addTextChangedListener(searchWatcher);
        // Closes the search panel if the layout starts with it visible.
        hideSearchHeader();
    }

    private void hideSearchHeader() {
        View view = layoutView.findViewById(R.id.inSearchHeader);
        if (view.getVisibility() == View.VISIBLE) {
            // Clearing the text before hiding fires the watcher with empty text, which resets the
            // list to all reminders.
            searchBox.setText("");
            view.setVisibility(View.GONE);

            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_out);
            view.startAnimation(anim);

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        // Reminders are reloaded on every resume, so changes made in the add or settings screens
        // appear on return.
        refreshReminders();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back releases AlarmUtils and then updates it with this context before finishing; the
        // navigation-back icon finishes without these calls.
        AlarmUtils.release();
        AlarmUtils.update(this);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                finish();
                break;
            case R.id.header_action_backup_restore:
                // setting fragment
                Intent settingIntent = new Intent(this, SettingActivity.class);
                // The keyFragment extra is passed to SettingActivity as the value 8.
                settingIntent.putExtra("keyFragment", 8);
                startActivity(settingIntent);
                break;
            case R.id.fbAdd:
                // The add-event intent from ManageEventsHelper is started through the helper's
                // context field.
                ManageEventsHelper manageEvents = new ManageEventsHelper(this);
                Intent intent = ManageEventsHelper.getAddEventIntent();
                manageEvents.context.startActivity(intent);
                break;
            case R.id.header_action_search:

                View searchPnl = layoutView.findViewById(R.id.inSearchHeader);
                // Opens only when hidden: focus and keyboard go to the search box, and the panel
                // slides in with left_in. No earlier text is restored, since hideSearchHeader
                // cleared it.
                if (searchPnl.getVisibility() != View.VISIBLE) {
                    searchPnl.setVisibility(View.VISIBLE);

                    searchBox.requestFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT);

                    Animation anim = AnimationUtils.loadAnimation(this, R.anim.left_in);
                    searchPnl.startAnimation(anim);
                }
                break;
            case R.id.ivDeleteSearch:
                hideSearchHeader();
                break;
        }
    }

    private void refreshReminders() {
        // runOnUiThread runs the body at once when already on the UI thread, as it is from
        // onResume, so the repository queries run on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stays empty when AlarmRepository.getInstance returns null.
                AlarmItem[] reminds = new AlarmItem[0];
                final AlarmRepository remindDB = AlarmRepository.getInstance(ViewPagerShowEvents.this);

                if (userDateMode) {
                    CalendarHelper helper = new CalendarHelper(ViewPagerShowEvents.this);
                    // Date mode asks the repository for reminders matching helper.getDate(1) and
                    // helper.getDayInMonth(); the other mode takes those after getCurrentTime().
                    final DateInfo dateInfo = helper.getDate(1);
                    final int dayInMonth = helper.getDayInMonth();

                    if (remindDB != null)
                        reminds = AlarmRepository.getRemindsForDate(dateInfo, dayInMonth);

                } else {
                    if (remindDB != null) {
                        long nowTime = AlarmRepository.getCurrentTime();
                        reminds = AlarmRepository.getRemindsAfter(nowTime);
                    }
                }
                // The full set is replaced first and then refiltered with the current search text.
                reminders = reminds;
                filterReminders();
            }
        });
    }

    /**
     * Copies the loaded reminders into the adapter, keeping only those whose
     * title matches the current search text, then refreshes the list.
     */
    private void filterReminders() {
        // Copying leaves the loaded array untouched, so a later search change refilters from all
        // reminders.
        AlarmItem[] items = new AlarmItem[reminders.length];
        System.arraycopy(reminders, 0, items, 0, reminders.length);
        RemindListAdapter adapter = remindAdapter;
        adapter.items = items;
        // Two passes over the items. The first marks each item whose title the searcher finds the
        // pattern in, where getResult()[0] is -1 on no match; the second copies the marked items
        // in order. With 5 reminders where titles 1 and 4 match, filtered holds those 2 and
        // itemCount is 2.
        if (adapter.searchText != null && adapter.searchText.length() > 0) {
            boolean[] matched = new boolean[adapter.items.length];
            adapter.searcher.setPattern(adapter.searchText);
            int matchCount = 0;
            for (int i = 0; i < adapter.items.length; i++) {
                adapter.searcher.setText(adapter.items[i].title, adapter.items[i].title.length());
                adapter.searcher.search();
                if (adapter.searcher.getResult()[0] != -1) {
                    matched[i] = true;
                    matchCount++;
                } else {
                    matched[i] = false;
                }
            }
            AlarmItem[] filtered = new AlarmItem[matchCount];
            int index = 0;
            for (int i = 0; i < adapter.items.length; i++) {
                if (matched[i]) {
                    filtered[index] = adapter.items[i];
                    index++;
                }
            }
            adapter.items = null;
            adapter.items = filtered;
            adapter.itemCount = adapter.items.length;
        } else {
            // With null or empty search text every reminder is shown, and itemCount equals
            // reminders.length.
            adapter.itemCount = adapter.items.length;
        }
        remindAdapter.notifyDataSetChanged();
        remindList.invalidate();
    }

    @Override
    public final void onRemindActiveChanged(AlarmItem alarmItem) {
        // The toggled enabled flag is persisted by id only when the repository instance exists;
        // the row is redrawn either way.
        AlarmRepository alarmRepository = AlarmRepository.getInstance(this);
        if (alarmRepository != null) {
            AlarmRepository.updateActiveState(alarmItem.id, alarmItem.enabled);
        }
        remindAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onRemindDelete(AlarmItem alarmItem) {
        // Nothing happens when the repository instance is null. Otherwise the reminder is deleted
        // by id and the list reloaded, followed by a "delete_remind" local broadcast, a
        // "receiver_remind" broadcast through ManageShortcutCard, and RemindActivity.updateAlarms.
        if (AlarmRepository.getInstance(this) != null) {
            AlarmRepository.deleteRemind(alarmItem.id);
            refreshReminders();
            Intent intent = new Intent("delete_remind");
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.sendBroadcast(intent);

            ManageShortcutCard.sendBroadcast(this, "receiver_remind");

            RemindActivity.updateAlarms(this);
        }
    }
}
