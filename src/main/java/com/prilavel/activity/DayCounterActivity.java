/*
 * Shows all stored day countdowns in a RecyclerView, with active counters first and expired ones
 * after them. A long press or the more button opens an edit/remove option dialog. Edit launches
 * AddDayCounterActivity with the counter id, and remove asks for confirmation first. The adapter's
 * toggle callback writes the notify and widget flags to the database, the in-memory list, the
 * notifications and the widgets. Local "add_Counter"/"update_Counter"/"delete_Counter" broadcasts
 * reach addCounter, updateCounter or deleteCounter through CounterUpdateReceiver, and a system
 * time tick redraws the list every minute. currentPosition is shared state: a dialog or callback
 * sets it before the later action reads it.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.HeaderBar;
import com.prilavel.countdowntimer.adapter.CounterAdapter;
import com.prilavel.countdowntimer.utils.receiver.CounterAlarmReceiver;

import analytics.AppAnalytics;
import common.ItemTouchListener;
import countdownmanager.CountDownManager;
import counterdb.CountDownDatabase;
import countermodel.CountDownTimerModel;
import counterreceiver.CounterUpdateReceiver;
import countertouch.CounterItemTouchCallback;
import unnamed.ConfirmDialog;
import dialog.OptionDialog;
import uihelper.FontUtils;
import widgetupdate.WidgetUpdater;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class DayCounterActivity extends BaseActivity implements
        View.OnClickListener, CounterAdapter.ItemActionListener, OptionDialog.OptionDialogListener,
        CounterUpdateReceiver.CounterUpdateListener, HeaderBar.HeaderBarListener {

    private RecyclerView recyclerView;
    /**
     * Index of the row that the pending dialog, toggle or edit acts on. showEditDialog and
     * onAddWidgetAndNotify set it, and later callbacks read it.
     */
    private int currentPosition;
    /**
     * The same list object is given to the adapter through getDataList, so clearing and refilling
     * it changes the adapter's data in place.
     */
    private List<CountDownTimerModel> list;
    private CountDownDatabase database;
    private CountDownManager manageCountDown;
    private static final int NOTIFY_ID = 0;
    /**
     * These values match the order of the options array built in showEditDialog: index 0 is edit
     * and index 1 is remove.
     */
    private static final int EDIT_COUNTER = 0;
    private static final int REMOVE_COUNTER = 1;
    private static final int WIDGET_ID = 1;

    private CounterAdapter adapter;
    private TimeTickReceiver receiver;
    private CounterUpdateReceiver counterReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_counter, "View_CounterDay");

        AppAnalytics.track(19);

        init();
        setupView();

        // The per-minute receiver registered here is unregistered in onDestroy.
        registerReceiverMinute();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_counter_fb:
                // An id of -1 opens AddDayCounterActivity in create mode.
                startAddCounterActivity(-1);
                break;
            case R.id.header_action_backup_restore:
                manageBackupRestore();
                break;
        }
    }

    @Override
    public void onLongClicked(int position) {
        // from counter adapter
        showEditDialog(position);
    }

    private void showEditDialog(int position) {
        /*
        edit or remove
         */
        String[] options = new String[]{getString(R.string.edit), getString(R.string.remove)};
        OptionDialog optionDialog = new OptionDialog(this);
        optionDialog.setup(this, options, 0);
        optionDialog.title = list.get(position).title;
        optionDialog.show();
        // The dialog's answer arrives later through selectOptionConfirmPressed, which reads this
        // index.
        currentPosition = position;
    }

    @Override
    public void onMoreClicked(int position) {
        showEditDialog(position);
    }

    @Override
    public void onAddWidgetAndNotify(boolean[] result, int currentPosition) {
        // from counter adapter
        this.currentPosition = currentPosition;
        manageAddNotifyAndWidget(result);
        // The alarm is rescheduled after each flag toggle.
        CounterAlarmReceiver.scheduleAlarm(this);
    }

    @Override
    public void selectOptionConfirmPressed(int position) {

        switch (position) {
            case EDIT_COUNTER:
                startAddCounterActivity(list.get(currentPosition).id);
                break;
            case REMOVE_COUNTER:
                showRemoveDialog(getString(R.string.remove), getString(R.string.removeCounterItem));
                break;
        }

    }

    @Override
    public void selectOptionBackPressed() {

    }

    public void onBackParentPressed() {

    }

    @Override
    public void deleteCounter() {

    }

    @Override
    public void updateCounter() {
        // Assumes currentPosition still points at the row whose edit was started from the option
        // dialog; that row is reloaded from the database.
        updateDataPosition(currentPosition);
        // refresh adapter
        adapter.notifyDataSetChanged();
        checkEmpty();
    }

    @Override
    public void addCounter() {

        // Reloads and re-sorts the whole list, because where a new counter goes depends on its end
        // time.
        getDataList();
        adapter.notifyDataSetChanged();
        checkEmpty();
    }

    // region manage
    private void manageAddNotifyAndWidget(boolean[] addAndRemove) {

        // The database is written first, then the list item's flags are updated, so
        // updateNotification reads the new flags before the widgets and the row are refreshed.
        updateDataBase(addAndRemove);

        // refresh list
        updateList(addAndRemove);

        // update notification
        updateNotification(addAndRemove);

        // update widget
        updateWidget();

        // update adapter
        adapter.notifyItemChanged(currentPosition);
    }

    private void manageRemoveCounter() {

        // The manager removes the counter while the list still holds it at currentPosition; only
        // then is the row dropped.
        manageCountDown.remove(list.get(currentPosition), list.get(currentPosition).id);
        list.remove(currentPosition);
        adapter.notifyDataSetChanged();
        checkEmpty();
    }

    private void manageBackupRestore() {
        Intent intent = new Intent(this, SettingActivity.class);
        intent.putExtra("keyFragment", 8);
        startActivity(intent);
    }
    // endregion

    //region initialize

    private void init() {
        manageCountDown = new CountDownManager(this);
        database = CountDownDatabase.getInstance(this);

        // The actions match the broadcasts that AddDayCounterActivity sends after a save.
        counterReceiver = new CounterUpdateReceiver(this, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("add_Counter");
        filter.addAction("update_Counter");
        filter.addAction("delete_Counter");
        // Registered with the receiver's own context, which onDestroy uses again to unregister.
        LocalBroadcastManager.getInstance(counterReceiver.context).registerReceiver(counterReceiver.receiver, filter);
    }

    private void refreshListAfterMinute() {
        // Redraws every row each minute, but only when there is at least one counter.
        if (list.size() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    private void setupView() {
        // The list must exist before setupRecyclerView fills it through getDataList and before
        // checkEmpty reads its size.
        list = new ArrayList<>();

        recyclerView = findViewById(R.id.counter_rv);

        final FloatingActionButton addCounterFl = findViewById(R.id.add_counter_fb);
        addCounterFl.setOnClickListener(this);

        setHeaderTitleAndBackIcon();
        setHeaderRestoreIcon();

        setupRecyclerView();

        checkEmpty();
    }

    private void setupRecyclerView() {
        CounterItemTouchCallback callback =
                new CounterItemTouchCallback(new ItemTouchListener(4));

        adapter = new CounterAdapter(this, getDataList(), callback, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);
    }

    private void checkEmpty() {
        // The empty message is shown only when the list has no counters; otherwise it is hidden.
        TextView message_empty = getCurrView().findViewById(R.id.fragment_aghsat_message_empty_tv);
        message_empty.setText(Html.fromHtml(
                getResources()
                        .getString(R.string.counter_empty_message)));
        if (list.size() > 0)
            message_empty.setVisibility(View.GONE);
        else {
            message_empty.setVisibility(View.VISIBLE);
            message_empty.setTypeface(FontUtils.getDefaultTypeface());
        }

    }

    private void setHeaderTitleAndBackIcon() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(getCurrView());
        headerBar.title = getString(R.string.day_counter);
        headerBar.listener = this;
        headerBar.build();
    }

    private void setHeaderRestoreIcon() {
        int[] widgets = {R.id.header_action_backup_restore};
        for (int value : widgets) {
            View view = getCurrView().findViewById(value);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(this);
        }
    }

    //endregion

    // region utils
    private List<CountDownTimerModel> getDataList() {

        // Counters whose endTime is after now count as active and keep the database order. The
        // rest are reversed and appended. For example, database order A (expired), B (active), C
        // (expired) becomes B, C, A.
        List<CountDownTimerModel> all = database.getCounters();
        List<CountDownTimerModel> actives = new ArrayList<>();
        List<CountDownTimerModel> expired = new ArrayList<>();

        long currentTime = Calendar.getInstance()
                .getTimeInMillis();

        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).endTime > currentTime)
                actives.add(all.get(i));
            else expired.add(all.get(i));
        }

        Collections.reverse(expired);

        list.clear();
        list.addAll(actives);
        list.addAll(expired);

        // Returns the list field itself rather than a copy.
        return list;
    }

    private void startAddCounterActivity(int id) {
        Intent intent = new Intent(DayCounterActivity.this, AddDayCounterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(AddDayCounterActivity.ID_NO, id);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showRemoveDialog(String selectOption, String subject) {
        ConfirmDialog.DialogListener listener = new ConfirmDialog.DialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int position) {
                manageRemoveCounter();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean result) {

            }
        };

        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitleAndMessage(selectOption, subject);
        confirmDialog.listener = listener;
        confirmDialog.type = 0;

        confirmDialog.show();

    }

    private void updateDataBase(boolean[] addAndRemove) {

        int id = list.get(currentPosition).id;
        // save to database
        String where = "id=" + id;
        ContentValues values = new ContentValues();
        // The flags are stored as 1 for true and -1 for false on the counter_table row that
        // matches the id.
        values.put("hasNotify", Integer.valueOf(addAndRemove[0] ? 1 : -1));
        values.put("hasWidget", Integer.valueOf(addAndRemove[1] ? 1 : -1));
        database.getDatabase().update("counter_table", values, where, null);
    }

    private void updateDataPosition(int currentPosition) {
        int id = list.get(currentPosition).id;
        list.remove(currentPosition);
        // Replaces the row at the same index with a fresh copy read from the database.
        list.add(currentPosition, database.getCounter(id));
    }

    private void updateList(boolean[] addAndRemove) {
        list.get(currentPosition).hasNotify = addAndRemove[0];
        list.get(currentPosition).hasWidget = addAndRemove[1];
    }

    private void updateNotification(boolean[] addAndRemove) {

        if (addAndRemove[0])
            manageCountDown.addNotification(list.get(currentPosition));
        else
            manageCountDown.removeNotification(list.get(currentPosition));
    }

    private void updateWidget() {
        WidgetUpdater.getInstance().updateCountDownWidgets();
    }

    private void registerReceiverMinute() {
        // ACTION_TIME_TICK is sent once a minute and reaches only receivers registered in code, as
        // this one is.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        receiver = new TimeTickReceiver();
        registerReceiver(receiver, intentFilter);
    }

    private void unRegisterReceiverMinute() {
        unregisterReceiver(receiver);
    }
    //endregion

    // region inner class
    public class TimeTickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            refreshListAfterMinute();
        }
    }
    // endregion

    @Override
    public void onDestroy() {
        // Both receivers are unregistered before super.onDestroy runs.
        LocalBroadcastManager.getInstance(counterReceiver.context).unregisterReceiver(counterReceiver.receiver);

        unRegisterReceiverMinute();
        super.onDestroy();
    }
}
