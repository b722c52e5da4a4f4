/*
 * Shows either a list of SMS subscription topics or the messages of one topic, read from an
 * asset-backed SQLite database. onCreate stores the "uri_tab" and "keyFragment" arguments.
 * onCreateView builds the view once and opens the database. If uriTab parses into three date
 * filters, it lists the topics matching any of them; otherwise it loads all topics (mode 1) or the
 * messages for subId (mode 2). setupList builds the adapter for the chosen mode, and
 * showEmptyState swaps the list with the empty message. searchSubscriptions changes the existing
 * adapter's topics, so it needs setupList to have run first.
 */
package unnamed;

import analytics.ScreenTracker;
import models.SmsItem;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class SmsListFragment extends BaseFragment7 implements SmsFragmentCallback {

    public RecyclerView recyclerView;
    public SmsListAdapter adapter;

    public DatabaseHolder2 database;

    /**
     * Starts at 1, so onCreateView takes the mode-2 branch only when another caller has set mode,
     * and subId, before the view is created.
     */
    public int mode = 1;
    public int subId;

    public TextView emptyView;

    public String uriTab;

    public String keyFragment;

    public ArrayList smsList = new ArrayList<>();

    public ArrayList subscriptionList = new ArrayList<>();

    public boolean autoLoad = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated and filled only on first creation; later calls return the same root
        // view without querying again.
        if (!hasView()) {
            inflateView(R.layout.fragment_sms, inflater, container);
            ScreenTracker.trackScreen(27);
            recyclerView = getRootView().findViewById(R.id.items_list);
            emptyView = getRootView().findViewById(R.id.message_sms_tv);

            database = new DatabaseHolder2();
            AssetDatabaseHelper appSettingsDatabaseHelper = AssetDatabaseHelper.getInstance(hostActivity);
            appSettingsDatabaseHelper.openDatabase();
            // Every query in this fragment runs on this handle, so it must be set before any load
            // or search method is called.
            database.sqliteDatabase = appSettingsDatabaseHelper.database;


            ArrayList dateList = new ArrayList<>();
            // A malformed uriTab is only logged. dateList then stays empty and the code falls back
            // to the mode branches below.
            try {
                dateList = parseFilters(uriTab);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // parseFilters adds either all three filters or none, so a non-empty list always has
            // indexes 0 to 2.
            if (!dateList.isEmpty()) {
                mode = 1;
                DateFilter firstFilter = (DateFilter) dateList.get(0);
                DateFilter secondFilter = (DateFilter) dateList.get(1);
                DateFilter thirdFilter = (DateFilter) dateList.get(2);
                ArrayList<SubscriptionItem> uniqueSubscriptionList = new ArrayList<>();
                // A row is selected when its type, month and day all equal the values of at least
                // one of the three filters, so it can match several filters and still appears
                // once.
                String query = "SELECT *  FROM TABLE_NAME_SUB_SMS WHERE (type = " + firstFilter.type +
                        " AND month = " + firstFilter.month +
                        " AND day = " + firstFilter.day +
                        ") OR (type = " + secondFilter.type +
                        " AND month = " + secondFilter.month +
                        " AND day = " + secondFilter.day +
                        ") OR (type = " + thirdFilter.type +
                        " AND month = " + thirdFilter.month +
                        " AND day = " + thirdFilter.day + ")";

                Cursor cursor = database.sqliteDatabase.rawQuery(query, null);
                cursor.moveToFirst();
                cursor.moveToFirst();
                // Walks every row by count; moveToNext at the end of each pass advances the cursor
                // the single row that the loop index assumes.
                for (int i = 0; i < cursor.getCount(); i++) {

                    // sub_id is read twice, and the value goes in as both the first and the last
                    // constructor argument.
                    uniqueSubscriptionList.add(new SubscriptionItem(
                            cursor.getInt(cursor.getColumnIndex("sub_id")),
                            cursor.getString(cursor.getColumnIndex("sub")),
                            cursor.getInt(cursor.getColumnIndex("month")),
                            cursor.getInt(cursor.getColumnIndex("day")),
                            cursor.getInt(cursor.getColumnIndex("type")),
                            cursor.getInt(cursor.getColumnIndex("sub_id"))
                    ));
                    cursor.moveToNext();
                }

                cursor.close();
                // Replaces the field so setupList(1) builds its adapter from the filtered rows.
                subscriptionList = uniqueSubscriptionList;

                if (subscriptionList.isEmpty()) {
                    showEmptyState(true);
                } else {
                    showEmptyState(false);
                    setupList(1);
                }
            } else if (mode == 1) {
                subscriptionList = loadSubscriptions();
                if (subscriptionList.isEmpty())
                    showEmptyState(true);
                else {
                    showEmptyState(false);
                    setupList(1);
                }

            } else if (mode == 2) {
                mode = 2;
                // loadSmsBySubId also stores its result in the smsList field, which setupList(2)
                // then reads.
                smsList = loadSmsBySubId(subId);
                if (smsList.isEmpty())
                    showEmptyState(true);
                else {
                    showEmptyState(false);
                    setupList(2);
                }
            }

        }
        return getRootView();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uriTab = "";
        if (getArguments() != null) {
            uriTab = getArguments().getString("uri_tab", "");
            keyFragment = getArguments().getString("keyFragment", "");
        }
    }

    /**
     * Expects three "&"-separated groups, each made of three comma-separated "key=value" fields.
     * Only the part after the first "=" is used, so keys are ignored. For example,
     * "a=1,b=2,c=3&a=4,b=5,c=6&a=7,b=8,c=9" yields filters (1,2,3), (4,5,6) and (7,8,9). Null or
     * empty input gives an empty list. Too few groups or fields throw
     * ArrayIndexOutOfBoundsException, non-numeric values throw NumberFormatException, and extra
     * groups are ignored.
     */
    public static ArrayList parseFilters(String uri) {
        ArrayList dateFilterList = new ArrayList<>();
        if (uri != null && !uri.isEmpty()) {
            String[] encodedFilters = uri.split("&");
            String[] todayFilter = encodedFilters[0].split(",");
            String[] yesterdayFilter = encodedFilters[1].split(",");
            String[] monthAgoFilter = encodedFilters[2].split(",");
            int a_today = Integer.parseInt(todayFilter[0].split("=")[1]);
            int b_today = Integer.parseInt(todayFilter[1].split("=")[1]);
            int c_today = Integer.parseInt(todayFilter[2].split("=")[1]);
            int a_yesterday = Integer.parseInt(yesterdayFilter[0].split("=")[1]);
            int b_yesterday = Integer.parseInt(yesterdayFilter[1].split("=")[1]);
            int c_yesterday = Integer.parseInt(yesterdayFilter[2].split("=")[1]);
            int a_month_ago = Integer.parseInt(monthAgoFilter[0].split("=")[1]);
            int b_month_ago = Integer.parseInt(monthAgoFilter[1].split("=")[1]);
            int c_month_ago = Integer.parseInt(monthAgoFilter[2].split("=")[1]);

            dateFilterList.add(new DateFilter(a_today, b_today, c_today));
            dateFilterList.add(new DateFilter(a_yesterday, b_yesterday, c_yesterday));
            dateFilterList.add(new DateFilter(a_month_ago, b_month_ago, c_month_ago));
        }

        return dateFilterList;
    }

    /**
     * Mode 2 shows messages without a callback. Any other value shows topics and passes this
     * fragment as the SmsFragmentCallback. Each call replaces the layout manager and the adapter.
     */
    public final void setupList(int mode) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false);

        if (mode == 2) {
            adapter = new SmsListAdapter(hostActivity, smsList, 2);
        } else {
            adapter = new SmsListAdapter(hostActivity, subscriptionList, 1, this);
        }


        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * subId is an int, so the concatenated WHERE clause can only hold a number. The result is
     * returned and also kept in the smsList field.
     */
    public final ArrayList loadSmsBySubId(int subId) {
        DatabaseHolder2 db = this.database;
        ArrayList<SmsItem> smsList = new ArrayList<>();
        String query = " SELECT * from  TABLE_NAME_SMS" + " WHERE sub_id=" + subId;

        Cursor cursor = db.sqliteDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            smsList.add(new SmsItem(cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("text")),
                    cursor.getInt(cursor.getColumnIndex("sub_id"))));

            cursor.moveToNext();
        }
        cursor.close();
        this.smsList = smsList;
        return this.smsList;
    }

    /**
     * Loads every topic row with no filter and stores the list in subscriptionList as well as
     * returning it.
     */
    public final ArrayList loadSubscriptions() {

        DatabaseHolder2 db = this.database;
        ArrayList<SubscriptionItem> specialDaySubjectList = new ArrayList<>();
        String query = "SELECT * " +
                "from " +
                "TABLE_NAME_SUB_SMS";

        Cursor cursor = db.sqliteDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            specialDaySubjectList.add(new SubscriptionItem(
                    cursor.getInt(cursor.getColumnIndex("sub_id")),
                    cursor.getString(cursor.getColumnIndex("sub")),
                    cursor.getInt(cursor.getColumnIndex("month")),
                    cursor.getInt(cursor.getColumnIndex("day")),
                    cursor.getInt(cursor.getColumnIndex("type")),
                    cursor.getInt(cursor.getColumnIndex("sub_id"))
            ));
            cursor.moveToNext();
        }

        cursor.close();
        this.subscriptionList = specialDaySubjectList;
        return this.subscriptionList;
    }

    public final void showEmptyState(boolean visible) {
        if (visible) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matches topics whose sub text contains searchQuery anywhere. Only the adapter's topicList is
     * replaced; subscriptionList keeps the unfiltered rows.
     */
    public final void searchSubscriptions(String searchQuery) {
        ArrayList<SubscriptionItem> searchedSubscriptionList = new ArrayList<>();
        // The search text is bound as an argument rather than pasted into the SQL
        String query = "select * from TABLE_NAME_SUB_SMS" +
                " where " +
                "sub" + " LIKE ?";

        Cursor cursor = this.database.sqliteDatabase.rawQuery(query, new String[]{"%" + searchQuery + "%"});
        cursor.moveToFirst();

        for (int i = 0; i < cursor.getCount(); i++) {

            searchedSubscriptionList.add(new SubscriptionItem(
                    cursor.getInt(cursor.getColumnIndex("sub_id")),
                    cursor.getString(cursor.getColumnIndex("sub")),
                    cursor.getInt(cursor.getColumnIndex("month")),
                    cursor.getInt(cursor.getColumnIndex("day")),
                    cursor.getInt(cursor.getColumnIndex("type")),
                    cursor.getInt(cursor.getColumnIndex("sub_id"))
            ));
            cursor.moveToNext();
        }

        cursor.close();

        adapter.topicList = searchedSubscriptionList;
        adapter.refresh();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The adapter is null when the empty state was shown and setupList never ran. The stored
        // scrollPosition is handed to g0 only when a list exists.
        if (adapter != null) recyclerView.g0(adapter.scrollPosition);
    }
}
