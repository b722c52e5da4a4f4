/*
 * Shows the user's personal calendars as a sortable list that combines calendars already saved in
 * the local database with ones offered by a web service, and lets the user download, update, hide,
 * show or delete them. A fetch sends the local calendar ids and their updatedAt values to the
 * service. The reply, or the local list alone when offline or on error, goes through initList.
 * Downloading saves a calendar.db file, attaches it to the shared SQLite database and copies its
 * rows under the chosen calendar's id. Long-press, confirm and retry dialogs all report back
 * through this one fragment, which keeps the position being acted on, and which dialog is open, in
 * fields that the later callbacks read.
 */
package com.prilavel.mycalendar.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.base.HeaderBar;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import app.task.TaskType;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.mycalendar.adapter.MyCalendarListAdapter;

import holder.TypeHolder;

import network.ResponseCallback;

import unnamed.ConfirmDialog;
import dialog.OptionDialog;
import dialog.ProgressMyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import analytics.EventLogger;

import apiclient.RetrofitClient;


import download.FileDownloader;

import mycalendardb.MyCalendarDatabase;

import mycalendarmodel.MyCalendarItem;

import mycalendarapi.CalendarListCallback;
import mycalendarapi.CalendarListRequest;

import occasion.OccasionCardProvider;

import sqlite.SqliteManager;

import utils.FileUtils;
import utils.NetworkUtils;

import eventdb.EventCalendarDb;

/**
 * Pull-to-refresh first empties the list through initList and then fetches again, so an old list
 * is never shown while the new one loads.
 */
public class MyCalendarFragment extends BaseFragment implements OptionDialog.OptionDialogListener,
        ConfirmDialog.DialogListener, ResponseCallback, FileDownloader.FileDownloadListener,
        InternetDialogListener, MyCalendarListAdapter.MyCalendarItemListener,
        DialogInterface.OnCancelListener, SwipeRefreshLayout.OnRefreshListener, HeaderBar.HeaderBackListener {

    /**
     * Values of typeRetry, telling the internet dialog's retry which action to repeat; the field
     * starts at 0, so the default retry is a list fetch.
     */
    private static final int TYPE_LIST_NEW_CALENDAR = 0;
    private static final int TYPE_DOWNLOAD_CALENDAR = 1;

    /**
     * The downloaded file is always saved as calendar.db in app folder 2, and
     * readCalendarDataDownloaded rebuilds the same path to attach and then delete it.
     */
    private static final String FILE_DOWNLOAD_PREV = "calendar";
    private static final String FILE_DOWNLOAD_EXTENSION = "db";

    private MyCalendarDatabase myCalendarDB;
    private Snackbar mSnackBar;
    private ProgressMyDialog progressMyDialog;

    private SwipeRefreshLayout swipeRefresh;
    private List<MyCalendarItem> dataList;
    private MyCalendarListAdapter adapter;

    //for long press
    private MyCalendarItem longPressItem;
    private int longPressPosition;

    //dialog item click position
    private int dialogType;
    private int typeRetry;
    /**
     * Kept so that the download callback and a retry after a lost connection both act on the same
     * list row.
     */
    private int downloadPosition;
    private static final int DIALOG_TYPE_LONG_PRESS = 5;
    private static final int DIALOG_ITEM_POSITION_DELETE = 0;
    private static final int DIALOG_ITEM_POSITION_MOVE = 1;
    private static final int DIALOG_ITEM_LIST_SERVER_EMPTY = 0;
    private static final int DIALOG_ITEM_LIST_SERVER_ERROR = 1;
    private static final int DIALOG_ITEM_DOWNLOAD_SUCCESS = 2;
    private static final int DIALOG_ITEM_UPDATE_SUCCESS = 3;
    private static final int DIALOG_ITEM_LIST_DELETED = 4;

    public static Fragment newInstance() {
        return new MyCalendarFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout, header and first fetch run only while currView is still null, so a view that
        // is created again reuses the built list and does not fetch a second time.
        if (currView == null) {
            setLayoutView(R.layout.mycalendar_list_fragment, inflater, container);
            //view header
            setHeader();
            //init database and refresh layout
            initVar();
            //get calendar list
            manageGetNewListFromServer();
        }
        return currView;
    }

    /**
     * Needs currView to be inflated already, which is why onCreateView calls setLayoutView before
     * it.
     */
    private void initVar() {
        //get calendar database
        myCalendarDB = MyCalendarDatabase.getInstance(mContext);

        swipeRefresh = currView.findViewById(R.id.mycalendar_list_update_sr);

        //set listener
        swipeRefresh.setOnRefreshListener(this);
    }

    private void setHeader() {
        HeaderBar headerApp = new HeaderBar();
        headerApp.bindView(currView);
        headerApp.title = getString(R.string.myCalendar);
        headerApp.backListener = this;
        headerApp.setup();
    }

    @Override
    public void onDestroyView() {
        // Logs the current occasion card data each time the view is destroyed; the indefinite
        // snackbar is dismissed here so it does not outlive the list.
        EventLogger.log("occasionCard", "update", OccasionCardProvider.getData());
        closeSnackBar();
        super.onDestroyView();
    }

    //////////////////////////////////////////////////// Start Manage List Items ////////////////////////////////////////////////////
    private void initList(List<MyCalendarItem> myCalendarItems) {
        //set data into list
        dataList = myCalendarItems;
        //sort list
        manageSortList(dataList);
        //create adapter
        adapter = new MyCalendarListAdapter(mContext, dataList);
        // A new adapter and layout manager are bound on every call, so callers replace the whole
        // list rather than changing dataList in place; the list is sorted first, by
        // manageSortList.
        adapter.setListener(this);

        //view list
        RecyclerView list_rv = currView.findViewById(R.id.mycalendar_list_items_rv);
        list_rv.setLayoutManager(new LinearLayoutManager(mContext));
        list_rv.setAdapter(adapter);
    }

    //call when swipe pull to refresh
    @Override
    public void onRefresh() {
        //remove and clean all data
        initList(new ArrayList<>());
        //create new list
        manageGetNewListFromServer();
    }

    /**
     * On a failed request the spinner and progress dialog are stopped, and the locally saved
     * calendars are still shown while the fragment is active.
     */
    @Override
    public void onError(List List, int requestCode, String tag) {
        swipeRefresh.setRefreshing(false);
        dismissMyDialog();
        if (isActive)
            showDownloadedCalendar();
    }

    @Override
    public void onSuccess(Object response, int requestCode, String tag) {
        dismissMyDialog();
        swipeRefresh.setRefreshing(false);
        if (isActive) {
            // The tag must match the one given to CalendarListRequest in
            // manageGetNewListFromServer; other tags are ignored, and the response is cast to a
            // calendar list without a check.
            if (tag.equalsIgnoreCase("myCalendar_list_webservice")) {
                List<MyCalendarItem> webListMyCalendar = (List<MyCalendarItem>) response;
                manageMyCalendarListResponse(webListMyCalendar);
            }
        }
    }

    /**
     * An empty server reply shows only the local calendars, which can also raise the offline
     * snackbar; otherwise the local and server entries are joined and initList sorts them
     * together.
     */
    private void manageMyCalendarListResponse(List<MyCalendarItem> webListMyCalendar) {
        if (webListMyCalendar.isEmpty()) {
            showDownloadedCalendar();
        } else {
            ArrayList<MyCalendarItem> mergeList = new ArrayList<>();
            mergeList.addAll(getDownloadedCalendar());
            mergeList.addAll(webListMyCalendar);
            initList(mergeList);
        }
    }

    /**
     * Ids are compared as strings, so the order is lexicographic: "-1", "10" and "2" stay in that
     * order because '-' sorts before the digits and "10" before "2".
     */
    private void manageSortList(List<MyCalendarItem> myCalendarItems) {
        Collections.sort(myCalendarItems, new Comparator<MyCalendarItem>() {
            @Override
            public int compare(MyCalendarItem item1, MyCalendarItem item2) {
                return item1.getId().compareTo(item2.getId());
            }
        });
    }

    ///////////////////////////////////////////////// Start Manage Calendar Action ///////////////////////////////////////////////
    private List<MyCalendarItem> getDownloadedCalendar() {
        // Expects at least one stored calendar: the first entry receives the event count of the
        // full event database, and every entry is marked downloaded so the adapter can tell them
        // from server entries.
        List<MyCalendarItem> downloadedCalendar = myCalendarDB.getCalendars();
        //get count of records
        downloadedCalendar.get(0).setCount(getCountOfItemInDefaultCalendar());
        //mark as downloaded
        for (MyCalendarItem item : downloadedCalendar) {
            item.downloaded = true;
        }
        return downloadedCalendar;
    }

    /**
     * The snackbar is shown only when the device is offline and the local list holds exactly one
     * calendar, meaning nothing was downloaded beyond the one entry.
     */
    private void showDownloadedCalendar() {
        //get downloaded calendar
        List<MyCalendarItem> myCalendarItems = getDownloadedCalendar();
        //show downloaded calendar
        initList(myCalendarItems);
        //check come from internet error
        if (!NetworkUtils.isConnected(mContext) && myCalendarItems.size() == 1) {
            showSnackWarning();
        }
    }

    /**
     * When online, the local calendars go to the service; when offline, the local list is shown
     * right away.
     */
    private void manageGetNewListFromServer() {
        if (NetworkUtils.isConnected(mContext)) {
            closeSnackBar();
            showMyDialog(mContext);
            // Entries with id "-1" are left out of the request; the other entries report their id
            // and updatedAt, so the service can judge which ones need an update.
            List<MyCalendarItem> listMyCalendarItems = myCalendarDB.getCalendars();

            APIInterface apiService = RetrofitClient.getClient("general_retrofit_client")
                    .create(APIInterface.class);

            JsonArray listOfMyCalendar = new JsonArray();
            for (MyCalendarItem item : listMyCalendarItems) {
                if (!item.getId().equalsIgnoreCase("-1")) {
                    JsonObject itemMyCalendar = new JsonObject();
                    itemMyCalendar.addProperty("id", item.getId());
                    itemMyCalendar.addProperty("updatedAt", item.getUpdatedAt());
                    listOfMyCalendar.add(itemMyCalendar);
                }
            }

            JsonObject requestBody = new JsonObject();
            requestBody.add("downloadedList", listOfMyCalendar);

            // The reply comes back through onSuccess or onError with the tag
            // "myCalendar_list_webservice".
            CalendarListCallback callback = new CalendarListCallback(this);

            apiService.callMyCalendarListWebService(requestBody)
                    .i(ai.a_2.b)
                    .f(fh.a_2.a())
                    .d(new CalendarListRequest(callback, callback.listener, null, "myCalendar_list_webservice"));
        } else {
            showDownloadedCalendar();
        }
        // Runs right after the request is queued, not when it completes; the progress dialog
        // covers the wait.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onDownloadClick(MyCalendarItem itemMyCalendar, int position) {
        manageDownloadNewCalendar(position);
    }

    /**
     * The new value is written to the database at once and only that row is redrawn.
     */
    @Override
    public void onChangeShowCalendar(int position) {
        //set new status
        dataList.get(position).showInCalendar = !dataList.get(position).showInCalendar;
        //update item in database
        myCalendarDB.updateShowCalendar(dataList.get(position).getId(), dataList.get(position).showInCalendar);
        //notify data change
        adapter.notifyItemChanged(position);
    }
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////// Start Manage Download And Move Position Calendar Events ////////////////////////////
    private void manageDownloadNewCalendar(int position) {
        // The position is saved before the connection check, so the retry in
        // onRetryClickInDialogSelectInternet can download the same row.
        this.downloadPosition = position;
        if (NetworkUtils.isConnected(mContext)) {
            String pathFolderDownload = FileUtils.getAppFolder(mContext, 2).getAbsolutePath();

            String md5File = dataList.get(downloadPosition).getMd5File();
            int fileVersion = dataList.get(downloadPosition).getFileVersion();
            FileDownloader fileDownLoad = new FileDownloader(mContext,
                    this,
                    pathFolderDownload,
                    FILE_DOWNLOAD_PREV,
                    FILE_DOWNLOAD_EXTENSION,
                    false);
            // The md5 and version of the chosen item go to the downloader before start().
            fileDownLoad.md5File = md5File;
            fileDownLoad.fileVersion = fileVersion;
            fileDownLoad.start();
        } else {
            //retry later
            typeRetry = TYPE_DOWNLOAD_CALENDAR;
            showAlertErrorCon();
        }
    }

    /**
     * Only state 2 starts the import; every other state is ignored here.
     */
    @Override
    public void notifyDataDownload(int stateDownload, String pathFileServer, int fileDownloaded) {
        //2: download finished successfully
        if (stateDownload == 2) {
            //read data from calendar & detect show dialog
            readCalendarDataDownloaded();
        }
    }

    /**
     * Copies the downloaded calendar's events into myCalendar_Items of the shared database, each
     * tagged with the row's id through the bound ? parameter. resultOperation becomes true only if
     * the transaction commits, and that value alone picks the success or failure branch below.
     */
    private void readCalendarDataDownloaded() {
        // For an update, old events for this calID are deleted in the same transaction as the
        // import, so the INSERT below does not duplicate rows; the new updatedAt is stored after.
        //get db
        SQLiteDatabase dbDownload;
        new TypeHolder(6);
        SqliteManager sqliteUtil = SqliteManager.getInstance();
        dbDownload = sqliteUtil.getDatabase();
        boolean resultOperation = false;
        String file_path = FileUtils.getAppFolder(mContext, 2).getAbsolutePath() + File.separator;
        String dbFullNameDownload = file_path + FILE_DOWNLOAD_PREV + "." + FILE_DOWNLOAD_EXTENSION;
        String newCalendarID = dataList.get(downloadPosition).getId();
        try {
            // The downloaded file is reached as schema hDB, so a single insert-select can copy its
            // rows; the month, day, subject and description columns must exist in its
            // myCalendar_Items.
            dbDownload.execSQL("ATTACH DATABASE '" + dbFullNameDownload + "' As 'hDB';");
            String sql = "insert into myCalendar_Items (month,day,subject,description,calID) " +
                    "select month,day,subject,description,? As calID from hDB.myCalendar_Items";
            dbDownload.beginTransaction();
            try {
                if (dataList.get(downloadPosition).isUpdate()) {
                    //remove old events
                    dbDownload.delete("myCalendar_Items", "calID = ?", new String[]{newCalendarID});
                }
                dbDownload.execSQL(sql, new Object[]{newCalendarID});
                dbDownload.setTransactionSuccessful();
                resultOperation = true;
            } finally {
                dbDownload.endTransaction();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Detach runs whether the import worked or not, so the next download can attach hDB
            // again.
            try {
                dbDownload.execSQL("Detach  DATABASE 'hDB';");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        //delete file
        File fDownload = new File(dbFullNameDownload);
        if (fDownload.exists())
            fDownload.delete();
        if (resultOperation) {
            //show dialog
            if (dataList.get(downloadPosition).isUpdate()) {
                //save new update time
                ContentValues values = new ContentValues();
                values.put("updatedAt", dataList.get(downloadPosition).getUpdatedAt());
                // The update is written to myCalendar_Subject through myCalendarDB's database,
                // using a like match on the calendar id.
                myCalendarDB.getDatabase().update("myCalendar_Subject", values, "calID like ?", new String[]{newCalendarID});
                //update calendar
                String messageDialog = String.format(getString(R.string.myCalendarUpdateSuccess), dataList.get(downloadPosition).getTitle());
                showCustomBehaviorDialog(DIALOG_ITEM_UPDATE_SUCCESS, messageDialog);
                dataList.remove(downloadPosition);
                adapter.notifyItemRemoved(downloadPosition);
            } else {
                //download new calendar
                MyCalendarItem item = dataList.get(downloadPosition);
                // The calendar is inserted hidden, then activeShowCalendar sets it visible in both
                // the database and memory before the row is redrawn.
                item.showInCalendar = false;
                myCalendarDB.insertCalendar(item);
                dataList.get(downloadPosition).downloaded = true;
                //active show calendar
                activeShowCalendar();
                //show success dialog message
                showDialogOfVisibleNewMyCalendarInCalendar();
                adapter.notifyItemChanged(downloadPosition);
            }
        } else {
            String messageDialog = String.format(getString(R.string.myCalendarAddedError), dataList.get(downloadPosition).getTitle());
            Toast.makeText(mContext, messageDialog, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses downloadPosition, so it must run while that row is still in dataList.
     */
    private void activeShowCalendar() {
        //set show calendar
        myCalendarDB.updateShowCalendar(dataList.get(downloadPosition).getId(), true);
        dataList.get(downloadPosition).showInCalendar = true;
    }

    private void showDialogOfVisibleNewMyCalendarInCalendar() {
        String messageDialog = getString(R.string.myCalendarAddedSuccess);
        showCustomBehaviorDialog(DIALOG_ITEM_DOWNLOAD_SUCCESS, messageDialog);
    }
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////// Start Delete Events ///////////////////////////////////////////
    @Override
    public void onLongPressMyCalendarSubjectAdapter(MyCalendarItem itemMyCalendar, int pos) {
        // Item and position are kept so the delete dialog and the delete itself act on the row
        // that was long pressed.
        longPressItem = itemMyCalendar;
        longPressPosition = pos;
        showLongPressDialog();
    }

    /**
     * Setting dialogType to the long-press kind sends the option dialog's answer to
     * selectOptionConfirmPressed.
     */
    private void showLongPressDialog() {
        dialogType = DIALOG_TYPE_LONG_PRESS;
        String[] arrayMessage = getResources().getStringArray(R.array.myCalendarLongPress);
        OptionDialog longPressDialog = new OptionDialog(mContext);
        longPressDialog.init(this, arrayMessage, DIALOG_ITEM_POSITION_DELETE);
        longPressDialog.title = longPressItem.getTitle();
        longPressDialog.show();
    }

    /**
     * Goes through showCustomBehaviorDialog, which sets dialogType to DIALOG_ITEM_LIST_DELETED, so
     * confirming leads to manageDeleteCalendar.
     */
    private void showMessageConfirmDelete() {
        //title dialog
        String messageDialog = String.format(getString(R.string.deleteCalendarConfirm), longPressItem.getTitle());
        //show dialog
        showCustomBehaviorDialog(DIALOG_ITEM_LIST_DELETED, messageDialog);
    }

    /**
     * Id "-1" is refused with a toast; for any other id, its events are deleted first, then its
     * myCalendar_Subject entry, and the list is cleared and fetched again, which falls back to
     * local data when offline.
     */
    private void manageDeleteCalendar() {
        if (dataList.get(longPressPosition).getId().equalsIgnoreCase("-1")) {
            //default calendar
            Toast.makeText(mContext, getString(R.string.defaultCalendarNotDeleted), Toast.LENGTH_LONG).show();
        } else {
            //delete from db
            String calendarID = longPressItem.getId();
            myCalendarDB.getDatabase().delete("myCalendar_Items", "calID = ?", new String[]{calendarID});
            myCalendarDB.getDatabase().delete("myCalendar_Subject", "calID = ?", new String[]{calendarID});
            //delete from list
            initList(new ArrayList<>());
            //get new list
            manageGetNewListFromServer();
        }
    }
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////// Start Manage Retry ////////////////////////////////////////
    @Override
    public void onRetryClickInDialogSelectInternet() {
        // TYPE_LIST_NEW_CALENDAR refetches the list and TYPE_DOWNLOAD_CALENDAR downloads the saved
        // row again; any other value does nothing.
        if (typeRetry == TYPE_LIST_NEW_CALENDAR) {
            //get new list again
            manageGetNewListFromServer();
        } else if (typeRetry == TYPE_DOWNLOAD_CALENDAR) {
            //download calendar again with position
            manageDownloadNewCalendar(downloadPosition);
        }
    }

    private void closeSnackBar() {
        if (mSnackBar != null)
            mSnackBar.dismiss();
    }

    /**
     * The snackbar is fixed to the activity's container view with an empty text, and a custom
     * layout is added into it; it stays until dismissed, and its button dismisses it and fetches
     * again.
     */
    private void showSnackWarning() {
        Activity mActivity = getActivity();
        if (mActivity != null) {
            mSnackBar = Snackbar.make(mActivity.findViewById(R.id.container), "", Snackbar.LENGTH_INDEFINITE);
            FrameLayout layoutSnak = (Snackbar.SnackbarLayout) mSnackBar.getView();
            View snackView = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_layout, null);
            TextView tvSnakMessage = snackView.findViewById(R.id.snack_message_tv);
            TextView tvSnakButton = snackView.findViewById(R.id.snack_Button_tv);
            tvSnakMessage.setText(getString(R.string.myCalendarInternetError));
            tvSnakButton.setText(mContext.getString(R.string.try_again));
            layoutSnak.addView(snackView);
            tvSnakButton.setOnClickListener(view -> {
                mSnackBar.dismiss();
                manageGetNewListFromServer();
            });

            mSnackBar.show();
        }
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    // Start Manage Dialog ////////////////////////////////////
    private void showCustomBehaviorDialog(int dialogType, String message) {
        // Stores the kind in the shared dialogType field, which behaviorDialogConfirmPressed reads
        // once the user answers.
        this.dialogType = dialogType;
        String titleDialog = getString(R.string.information_str);
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        boolean onlyOkButton = false;
        // Download success, update success and empty list get one OK button; the delete confirm
        // and server error get two, and the error also changes the title and button texts to retry
        // and cancel.
        switch (dialogType) {
            case DIALOG_ITEM_DOWNLOAD_SUCCESS: {
                onlyOkButton = true;
            }
            break;
            case DIALOG_ITEM_UPDATE_SUCCESS: {
                onlyOkButton = true;
            }
            break;
            case DIALOG_ITEM_LIST_DELETED: {
                onlyOkButton = false;
            }
            break;
            case DIALOG_ITEM_LIST_SERVER_EMPTY: {
                onlyOkButton = true;
            }
            break;
            case DIALOG_ITEM_LIST_SERVER_ERROR: {
                titleDialog = getString(R.string.error_str);
                confirmDialog.builder.positiveText = getString(R.string.retry_str);
                confirmDialog.builder.negativeText = getString(R.string.CancelDownload);
                onlyOkButton = false;
            }
            break;
        }
        confirmDialog.listener = this;
        confirmDialog.builder.oneButton = onlyOkButton;
        confirmDialog.setTitleAndMessage(titleDialog, message);
        confirmDialog.show();
    }

    /**
     * Clearing the field lets showMyDialog always start from no dialog, so two progress dialogs
     * never stack.
     */
    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
        }
        progressMyDialog = null;
    }

    private void showMyDialog(Context context) {
        dismissMyDialog();
        progressMyDialog = new ProgressMyDialog(context, R.drawable.anim_loading_progress);
        progressMyDialog.show();
        // Cancelling the progress dialog calls onCancel, which clears the field; the listener is
        // set only if the inner dialog exists.
        if (progressMyDialog.progressDialog != null)
            progressMyDialog.progressDialog.setOnCancelListener(this);
    }

    private void showAlertErrorCon() {
        SelectInternetDialog errorDialog = SelectInternetDialog.newInstance();
        errorDialog.setListener(this);
        // The internet dialog is prepared for a download task and is reported through
        // onRetryClickInDialogSelectInternet.
        errorDialog.prepare(TaskType.DOWNLOAD);
        errorDialog.show(getChildFragmentManager(), getTag());
    }

    @Override
    public void onCancel(DialogInterface d) {
        dismissMyDialog();
    }

    @Override
    public void onCloseDialog() {
    }

    @Override
    public void selectOptionConfirmPressed(int position) {
        // Only the long-press dialog is handled, and only its delete option, at position 0, leads
        // to a confirmation.
        switch (dialogType) {
            case DIALOG_TYPE_LONG_PRESS: {
                if (position == DIALOG_ITEM_POSITION_DELETE) {
                    showMessageConfirmDelete();
                }
            }
            break;
        }
    }

    @Override
    public void selectOptionBackPressed() {

    }

    @Override
    public void behaviorDialogConfirmPressed(int dialogType) {
        // Switches on the dialogType field, not the parameter, so the action follows the dialog
        // this fragment opened last.
        switch (this.dialogType) {
            case DIALOG_ITEM_DOWNLOAD_SUCCESS:
                break;
            case DIALOG_ITEM_UPDATE_SUCCESS:
                break;
            case DIALOG_ITEM_LIST_DELETED: {
                manageDeleteCalendar();
            }
            break;
            case DIALOG_ITEM_LIST_SERVER_EMPTY:
                break;
            case DIALOG_ITEM_LIST_SERVER_ERROR: {
                manageGetNewListFromServer();
            }
            break;
            // For the long-press kind, confirming closes the screen through the activity's back
            // handling.
            case DIALOG_TYPE_LONG_PRESS: {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
            break;
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean neutral) {

    }

    /**
     * The snackbar is closed before leaving, as it is attached to the activity and not to this
     * fragment's view.
     */
    @Override
    public void onBackClick() {
        closeSnackBar();
        manageBackPress();
    }

    public void onBackParentPressed() {

    }

    private void manageBackPress() {
        //back main
        getActivity().onBackPressed();
    }
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private int getCountOfItemInDefaultCalendar() {
        // Counts the rows of calEventTBL in the full event database; if that database cannot be
        // opened, the count stays 0.
        int countOfRecords = 0;
        EventCalendarDb fullCalendarDb = new EventCalendarDb(mContext);
        if (fullCalendarDb.open()) {
            Cursor cursor = fullCalendarDb.database.rawQuery("Select count(id) from calEventTBL", null);
            cursor.moveToFirst();
            countOfRecords = cursor.getInt(0);
            cursor.close();
        }
        return countOfRecords;
    }
}
