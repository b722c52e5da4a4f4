/*
 * Lists message categories, and the messages in each one, from the database opened through
 * DatabaseHelper, using a single RecyclerView. onCreate reads the tab URI and the fragment type
 * from the arguments. onCreateView then opens the shared database, and manageUri picks the first
 * list: categories matching three dates parsed from the URI, or all categories if the URI yields
 * none. Tapping a category (onSmsClick) switches the adapter to that category's messages and
 * clears isBack, and manageBackPress brings the category list back. The type field tracks which
 * level is shown, and showMessage switches between the list and an empty-state text.
 */
package com.prilavel.practicaltools.view;

import analytics.ScreenTracker;
import android.database.Cursor;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database2.AssetDatabase;
import app.database4.DatabaseHelper;
import app.database4.ReadableDatabaseHolder;
import unnamed.ActivityNavigator;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.practicaltools.adapter.SmsAdapter;
import com.prilavel.practicaltools.adapter.SmsActionListener;

import models.SmsDate;
import models.SmsItem;
import models.SmsSubItem;

import java.util.ArrayList;

public class SmsFragment extends BaseFragment implements SmsActionListener {

    //region Header Values about SMS .......
    public static final int SUB_SMS = 1;//subSms
    public static final int SMS = 2;//sms
    public static final int SMS_FOR_DATE = 3;
    public static final String KEY_SMS_DATE_MODEL = "sms_date_model";
    //endregion

    private String uri;
    /**
     * Read from the keyFragment argument and returned by getType.
     */
    private String fragmentType;
    //region Variables .......................
    private int type = SUB_SMS;
    /**
     * Hold the two levels of data; the loaders below replace these fields with new lists on each
     * query.
     */
    private ArrayList<SmsItem> smsList = new ArrayList<>();
    private ArrayList<SmsSubItem> smsSubList = new ArrayList<>();
    //endregion
    private SmsAdapter smsAdapter;
    private ReadableDatabaseHolder smsDB;
    /**
     * Category whose messages are shown; kept so that manageUri can reload them when type is SMS.
     */
    private int subId;
    private RecyclerView mRecycler;
    private TextView message_tv;
    /**
     * False while a category's messages are shown, so that manageBackPress steps back to the
     * categories instead of letting the caller handle back.
     */
    private boolean isBack = true;

    public static SmsFragment newInstance(String uriTab, String keyFragment) {
        SmsFragment fragment = new SmsFragment();
        Bundle args = new Bundle();
        args.putString("uri_tab", uriTab);
        args.putString("keyFragment", keyFragment);
        fragment.setArguments(args);
        return fragment;
    }

    //region Init views methods ..............
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to empty, so initUri gets no dates when there are no arguments; fragmentType
        // stays null in that case.
        uri = "";
        if (getArguments() != null) {
            uri = getArguments().getString("uri_tab", "");
            fragmentType = getArguments().getString("keyFragment", "");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after setupRecyclerView has run, which needs a non-empty first
        // query or search; until then there is nothing to scroll.
        if (smsAdapter != null) {
            mRecycler.scrollToPosition(smsAdapter.getLastPosition());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built once per fragment instance. The order matters because manageUri queries smsDB and
        // writes to the views that setupViews looks up.
        if (!isCurrentViewInitialized()) {
            setLayoutView(R.layout.new_fragment_sms, inflater, container);
            ScreenTracker.trackScreen(27);
            setupViews();
            setupDB();
            manageUri();
        }
        return getCurrView();
    }

    private void setupDB() {
        smsDB = new ReadableDatabaseHolder();
        AssetDatabase database;
        // Locks on the helper class so two callers cannot both create the shared instance; later
        // fragments reuse the first helper with its asset name and version.
        synchronized (DatabaseHelper.class) {
            if (DatabaseHelper.instance == null) {
                DatabaseHelper helper = new DatabaseHelper(mContext);
                helper.assetName = "mth.ss";
                helper.version = 2;
                DatabaseHelper.instance = helper;
            }
            database = DatabaseHelper.instance;
        }
        // Opens the database before its handle is copied into the holder that every query in this
        // class reads.
        database.openDatabase();
        smsDB.database = database.database;
    }

    private void setupViews() {
        mRecycler = getCurrView().findViewById(R.id.our_rec);
        message_tv = getCurrView().findViewById(R.id.message_tv);
    }

    private void setupRecyclerView(int type) {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // SMS gets an adapter with no listener; other types pass this fragment as the
        // SmsActionListener, so category taps reach onSmsClick.
        if (type == SMS)
            //here sms list
            smsAdapter = new SmsAdapter(mContext, smsList, type);
        else
            //here subSms list
            smsAdapter = new SmsAdapter(mContext, smsSubList, type, this);

        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        mRecycler.setAdapter(smsAdapter);
    }
    //endregion

    //region SMS and SubSms Actions .....................
    @Override
    public void onSmsClick(int subId) {
        // Switches to message level before loading; the existing adapter is told to change its
        // item type rather than being replaced.
        this.subId = subId;
        isBack = false;
        type = SMS;
        smsList = getSmsList(subId);

        // When the category has no messages, only the empty text shows while the adapter still
        // holds the categories; back still works because isBack is already false.
        if (smsList.isEmpty()) {
            //here message for not exist sms
            showMessage(true);
        } else {
            //here exist sms
            showMessage(false);
            smsAdapter.changeItemType(smsSubList, smsList, type);
        }
    }

    @Override
    public void onCopyItem(String text) {
        // Replaces the clipboard content with the given text, then confirms with a long toast.
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
        Toast.makeText(mContext, mContext.getString(R.string.copy_to_clipboard), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onShare(String text) {
        ActivityNavigator.share(mContext, text);
    }

    private boolean deleteItem(int id) {
        if (type == SUB_SMS) {
            String query = " DELETE FROM TABLE_NAME_SUB_SMS WHERE sub_id IN ( SELECT sub_id FROM TABLE_NAME_SMS WHEREsub_id="
                    + id;
            Cursor cursor = smsDB.database.rawQuery(query, null);
            cursor.getCount();
            return cursor.getCount() > 0;
        }
        return type == SMS && smsDB.database.delete("TABLE_NAME_SMS", "id = " + id, null) > -1;
    }

    // region get sms and subSms List and data manager methods ............
    private void manageUri() {

        // Starts empty, so a failed parse leaves no dates and the code falls through to the full
        // category list.
        ArrayList<SmsDate> dateSMS_List = new ArrayList<>();
        try {
            // A malformed URI, such as one with fewer than three &-separated groups or a
            // non-numeric value, throws here and is only printed.
            dateSMS_List = initUri(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Parsed dates take priority: the categories shown are those matching any one of the three
        // dates.
        if (!dateSMS_List.isEmpty()) {
            type = SUB_SMS;
            smsSubList = getSubSmsInDate(dateSMS_List);
            if (smsSubList.isEmpty()) {
                showMessage(true);
            } else {
                showMessage(false);
                setupRecyclerView(type);
            }
        } else if (type == SUB_SMS) {
            smsSubList = getSubSmsList();
            if (smsSubList.isEmpty()) {
                showMessage(true);
            } else {
                showMessage(false);
                setupRecyclerView(type);
            }
        } else if (type == SMS) {
            type = SMS;
            smsList = getSmsList(subId);
            if (smsList.isEmpty()) {
                showMessage(true);
            } else {
                showMessage(false);
                setupRecyclerView(type);
            }
        }
    }

    private ArrayList<SmsSubItem> getSubSmsList() {
        ArrayList<SmsSubItem> tmp = new ArrayList<>();
        Cursor cursor = smsDB.database.rawQuery("SELECT * from TABLE_NAME_SUB_SMS", null);
        // moveToFirst followed by exactly getCount steps visits each row once; an empty table
        // skips the loop and yields an empty list.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            String sub = cursor.getString(cursor.getColumnIndex("sub"));
            int subId = cursor.getInt(cursor.getColumnIndex("sub_id"));
            tmp.add(new SmsSubItem(sub, subId));
            cursor.moveToNext();
        }
        cursor.close();
        // Also stores the result in the field, so a caller that assigns the return value to
        // smsSubList gets the same object.
        smsSubList = tmp;
        return smsSubList;
    }

    private ArrayList<SmsSubItem> getSubSmsInDate(ArrayList<SmsDate> dateSMS_List) {
        ArrayList<SmsSubItem> tmp = new ArrayList<>();
        // Reads exactly the first three entries, as initUri produces them, and matches a row whose
        // type, month and day equal any one of the three triples.
        String query = "SELECT *  FROM TABLE_NAME_SUB_SMS WHERE (type = " + dateSMS_List.get(0).type
                + " AND month = " + dateSMS_List.get(0).month + " AND day = " + dateSMS_List.get(0).day
                + ") OR (type = " + dateSMS_List.get(1).type + " AND month = " + dateSMS_List.get(1).month
                + " AND day = " + dateSMS_List.get(1).day + ") OR (type = " + dateSMS_List.get(2).type
                + " AND month = " + dateSMS_List.get(2).month + " AND day = " + dateSMS_List.get(2).day + ")";
        Cursor cursor = smsDB.database.rawQuery(query, null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            String sub = cursor.getString(cursor.getColumnIndex("sub"));
            int subId = cursor.getInt(cursor.getColumnIndex("sub_id"));
            tmp.add(new SmsSubItem(sub, subId));
            cursor.moveToNext();
        }
        cursor.close();
        smsSubList = tmp;
        return smsSubList;
    }

    private ArrayList<SmsItem> getSmsList(int subId) {
        ArrayList<SmsItem> tmp = new ArrayList<>();
        Cursor cursor = smsDB.database.rawQuery(" SELECT * from  TABLE_NAME_SMS WHERE sub_id=" + subId, null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            // Only the text column is read, so each SmsItem carries just the message body.
            String text = cursor.getString(cursor.getColumnIndex("text"));
            SmsItem item = new SmsItem();
            item.text = text;
            tmp.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        smsList = tmp;
        return smsList;
    }

    /**
     * Splits the URI into three &-separated groups of three comma-separated key=value pairs and
     * keeps only the value after each = by its position, so key names are ignored. For example,
     * "t=1,m=2,d=3&t=1,m=2,d=4&t=1,m=2,d=5" gives (1,2,3), (1,2,4) and (1,2,5). A null or empty
     * uri returns an empty list, and anything past the third group or third pair is ignored.
     */
    private ArrayList<SmsDate> initUri(String uri) {
        ArrayList<SmsDate> tmp = new ArrayList<>();
        if (uri != null && !uri.isEmpty()) {
            String[] arrUri = uri.split("&");
            String[] primaryDate = arrUri[0].split(",");
            String[] plustime1 = arrUri[1].split(",");
            String[] plustime2 = arrUri[2].split(",");

            int type = Integer.parseInt(primaryDate[0].split("=")[1]);
            int month = Integer.parseInt(primaryDate[1].split("=")[1]);
            int day = Integer.parseInt(primaryDate[2].split("=")[1]);

            int type1 = Integer.parseInt(plustime1[0].split("=")[1]);
            int month1 = Integer.parseInt(plustime1[1].split("=")[1]);
            int day1 = Integer.parseInt(plustime1[2].split("=")[1]);

            int type2 = Integer.parseInt(plustime2[0].split("=")[1]);
            int month2 = Integer.parseInt(plustime2[1].split("=")[1]);
            int day2 = Integer.parseInt(plustime2[2].split("=")[1]);

            tmp.add(new SmsDate(type, month, day));
            tmp.add(new SmsDate(type1, month1, day1));
            tmp.add(new SmsDate(type2, month2, day2));
        }
        return tmp;
    }
    //endregion

    //region message for view smsList or SubSmsList .........
    private void showMessage(boolean is_visible) {
        // Shows exactly one of the two views: the empty-state text or the list.
        if (is_visible) {
            message_tv.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        } else {
            message_tv.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
    }

    //endregion

    //region sms search methods ................
    public void searchSubSms(String key) {
        ArrayList<SmsSubItem> tmp = new ArrayList<>();
        // The key is passed as a bound argument wrapped in %, so it matches anywhere in the
        // category name; any % or _ the user types still act as LIKE wildcards.
        Cursor cursor = smsDB.database.rawQuery("select * from TABLE_NAME_SUB_SMS where sub LIKE ?",
                new String[]{"%" + key + "%"});
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            String sub = cursor.getString(cursor.getColumnIndex("sub"));
            int subId = cursor.getInt(cursor.getColumnIndex("sub_id"));
            tmp.add(new SmsSubItem(sub, subId));
            cursor.moveToNext();
        }
        cursor.close();
        // Before any adapter exists, a search with results creates one at category level, while an
        // empty result leaves the screen unchanged.
        if (smsAdapter == null) {
            if (!tmp.isEmpty()) {
                smsSubList = tmp;
                showMessage(false);
                setupRecyclerView(SUB_SMS);
            }
            return;
        }
        // Once an adapter exists, every result, including an empty one, goes to refreshSubList
        // without changing type.
        smsAdapter.refreshSubList(tmp);
    }
    //endregion

    public String getType() {
        return fragmentType;
    }

    public boolean manageBackPress() {
        // Consumes the back press only while messages are shown: it reloads all categories,
        // switches the adapter back, scrolls to getLastItemForBack and returns true. At category
        // level it returns false so the caller handles back.
        if (!isBack) {
            smsSubList = getSubSmsList();
            if (smsSubList.isEmpty()) {
                showMessage(true);
            } else {
                showMessage(false);
                smsAdapter.changeItemType(smsSubList, null, SUB_SMS);
            }
            mRecycler.scrollToPosition(smsAdapter.getLastItemForBack());
            isBack = true;
            return true;
        }
        return false;
    }
}
