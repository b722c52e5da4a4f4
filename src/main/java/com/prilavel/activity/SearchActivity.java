/*
 * Shows a searchable list of either text lines read from an asset (searchType 1) or calendar
 * events read from the database (searchType 2), and acts on the tapped item. onCreate picks the
 * type from the intent, attaches the text watcher and the adapter, then starts SearchTask.
 * SearchTask runs loadData off the main thread and then filterList and hideProgress on it. results
 * keeps the full unfiltered set, and filterList rebuilds adapter.items from it using
 * adapter.searchText, so it can be run again whenever that text changes. A tap either converts an
 * event's date into the displayed calendar and shows it, or opens a view URI for a text line.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import core.app.activity.SearchTextWatcher;
import core.app.calendar.CalendarManager;
import core.app.calendar.leap.LeapYearHelper;
import core.app.database.DatabaseConstants;
import core.app.database.DatabaseManager;
import core.app.general.base.Globals;
import core.app.general.base.SearchListAdapter;
import core.app.general.model.DateStruct;
import core.app.general.model.SearchItem;
import core.app.general.util.AssetReader;
import core.app.general.util.TextDecoder;
import core.app.general.util.Utilities;
import core.app.service.ServiceManager;
import app.dialog.LoadingDialog;
import core.common.util.helper.CommonHelper;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseActivity;

public class SearchActivity extends BaseActivity implements SearchListAdapter.OnItemClickListener, ServiceManager.ResultListener {

    public ListView listView;
    /**
     * Full unfiltered item set built by loadData; filterList only copies from it (replacing it
     * with an empty array when null), so narrowing the list never loses items.
     */
    public SearchItem[] results;
    public SearchListAdapter searchAdapter;
    public LoadingDialog progressDialog;
    /**
     * 1 selects asset text lines and 2 selects calendar events; the value also chooses the toolbar
     * title and what onItemClick does.
     */
    public int searchType = 1;
    public TextWatcher textWatcher = new SearchTextWatcher(this);

    /**
     * Static accessor giving code outside the activity the adapter that filterList fills.
     */
    public static SearchListAdapter getAdapter(SearchActivity activity) {
        return activity.searchAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set layout
        setLayout(R.layout.search_layout, "View_Search");

        /**
         * Get type search
         */
        Bundle bundle = getIntent().getExtras();
        // Intent data takes precedence: with any data URI the type becomes 2, otherwise the "type"
        // extra is read with 1 as its default.
        Uri data = getIntent().getData();
        if (data != null) {
            String path = data.toString();
            searchType = 2;
            if (path.contains("SearchEvent"))
                searchType = 2;
        } else {
            searchType = bundle.getInt("type", 1);
        }

        //edittext for get input text user
        EditText inputSearch = (EditText) currentView.findViewById(R.id.search_edit_view);
        inputSearch.setTypeface(Globals.typeface);
        // Typed text goes to the watcher built around this activity, which has access to the
        // adapter through getAdapter.
        inputSearch.addTextChangedListener(textWatcher);

        //listview search result
        listView = (ListView) currentView.findViewById(R.id.items_list);

        // This activity is passed both as context and as the item click listener, so taps arrive
        // in onItemClick.
        searchAdapter = new SearchListAdapter(this, this);
        listView.setAdapter(searchAdapter);
        listView.requestFocus();

        String title;
        // Any type other than 1 or 2 leaves the title empty.
        switch (searchType) {
            case 1:
                title = getString(R.string.QuranItem);
                break;
            case 2:
                title = getString(R.string.searchInEvents);
                break;
            default:
                title = "";
        }
        Utilities.getInstance().setToolbarTitle(currentView, title);

        //execute task for load data and sort them
        new SearchTask().execute();
    }

    /**
     * Runs onPreExecute and onPostExecute on the main thread and doInBackground off it, so loading
     * does not block the UI. filterList must run only after loadData has finished, because it
     * reads results and touches the adapter and the list view.
     */
    private class SearchTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            // Only fills activity.results here; no views are touched off the main thread.
            loadData(SearchActivity.this);
            return true;
        }

        @Override
        protected void onPreExecute() {
            showProgress(SearchActivity.this);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            //set filtered data to adapter
            filterList(SearchActivity.this);

            // hide progress
            hideProgress(SearchActivity.this);
        }
    }

    /**
     * For type 1, reads one text asset and splits it on carriage returns, one item per piece; for
     * example "A\r\nB" gives "A" and " B" with months 1 and 2. For type 2, queries calEventTBL and
     * decodes each event's text blob. Any other type leaves results unchanged. A null database, or
     * a query that fails before the array is sized, yields an empty array.
     */
    public static void loadData(SearchActivity activity) {
        int ramooz;
        if (activity.searchType == 1) {
            // Also sets the global file name as a side effect before the path is built from it.
            Globals.quranFileName = "mth.qu";
            String com = CommonHelper.newBuilder("mth.da/").append(Globals.quranFileName).toString();
            AssetReader qur = AssetReader.getInstance(activity);
            String texts = qur.readText(1, com);
            String[] t = texts.split("\r");
            activity.results = new SearchItem[t.length];
            for (int i = 0; i < t.length; i++) {
                t[i] = t[i].replace('\n', ' ');
                activity.results[i] = new SearchItem();
                activity.results[i].text = t[i];
                // month stores the 1-based line position, which onItemClick puts into the view
                // URI; day is always -1 for these items.
                activity.results[i].month = i + 1;
                ramooz = -1;
                activity.results[i].day = ramooz;
            }
        } else if (activity.searchType == 2) {
            SearchItem[] searchRes = new SearchItem[0];
            SQLiteDatabase db = DatabaseManager.getInstance(activity).getDatabase();
            TextDecoder rh = new TextDecoder();
            if (db != null) {
                // Language 1 reads EN_event limited to rows with IS_EN_event=1, language 2 reads
                // ES_event with IS_ES_event=1, and any other value reads "event" with no filter,
                // so every row is returned.
                int type = Globals.language;
                String filter;
                String[] columns = new String[5];

                switch (type) {
                    default:
                        filter = null;
                        columns[1] = "event";
                        break;
                    case 1:
                        filter = "IS_EN_event=1";
                        columns[1] = "EN_event";
                        break;
                    case 2:
                        filter = "IS_ES_event=1";
                        columns[1] = "ES_event";
                        break;
                }
                columns[0] = "id";
                columns[2] = "calendarType";
                columns[3] = "month";
                columns[4] = "day";
                try {
                    Cursor cursor = null;
                    // Rows come out with higher calendarType first, then by month and by day
                    // ascending, and the list keeps that order.
                    cursor = db.query("calEventTBL", columns, filter, null, null, null, "calendarType DESC ,month ASC, day ASC");
                    cursor.moveToFirst();
                    searchRes = new SearchItem[cursor.getCount()];
                    for (int i = 0; i < searchRes.length; i++) {
                        searchRes[i] = new SearchItem();
                        byte[] temp = null;
                        // Repeats the language switch so the blob is read from the same column
                        // that was queried.
                        switch (type) {
                            case 1:
                                temp = cursor.getBlob(cursor.getColumnIndex("EN_event"));
                                break;
                            case 2:
                                temp = cursor.getBlob(cursor.getColumnIndex("ES_event"));
                                break;
                            default:
                                temp = cursor.getBlob(cursor.getColumnIndex("event"));
                                break;
                        }
                        // Event text is stored encoded and is decoded with the shared key before
                        // it can be matched or shown.
                        searchRes[i].text = rh.decode(DatabaseConstants.decodeKey, temp);
                        searchRes[i].month = cursor.getInt(cursor.getColumnIndex("month"));
                        searchRes[i].day = cursor.getInt(cursor.getColumnIndex("day"));
                        searchRes[i].calendarType = cursor.getInt(cursor.getColumnIndex("calendarType"));
                        // Advances after each row; the loop bound is the cursor count, so it never
                        // steps past the last row.
                        cursor.moveToNext();
                    }
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            activity.results = searchRes;
        }
    }

    /**
     * Copies results into a new array so that compaction never alters results. With non-empty
     * search text, a first pass marks and counts the matches and a second pass compacts them in
     * their original order. For example, items "ab", "cd" and "abc" searched for "ab" give visible
     * {true, false, true}, length 2, and the final list "ab", "abc".
     */
    public static void filterList(SearchActivity activity) {

        if (activity.results == null)
            activity.results = new SearchItem[0];

        SearchItem[] finalRes = new SearchItem[activity.results.length];
        // Copies references only, so both arrays share the same SearchItem objects.
        System.arraycopy(activity.results, 0, finalRes, 0, activity.results.length);

        SearchListAdapter adapter = activity.searchAdapter;
        adapter.items = finalRes;
        int length = 0;
        String input = adapter.searchText;


        if (input != null && input.length() > 0) {

            boolean[] visible = new boolean[adapter.items.length];

            // The pattern is set once, and each item's text is then fed to the same matcher in
            // turn.
            adapter.matcher.setPattern(adapter.searchText);

            for (int i = 0; i < adapter.items.length; i++) {
                adapter.matcher.setText(adapter.items[i].text, 0, adapter.items[i].text.length());
                adapter.matcher.find();
                // The code treats a first result value of -1 as no match.
                if (adapter.matcher.getResult()[0] != -1) {
                    //TRUE->ghabel ezafe shodane be list
                    visible[i] = true;
                    length++;
                } else
                    visible[i] = false;
            }
            //new array
            SearchItem[] finalSearchRes = new SearchItem[length];

            int count = 0;
            for (int i = 0; i < adapter.items.length; i++) {
                if (visible[i]) {
                    finalSearchRes[count] = adapter.items[i];
                    count++;
                }
            }
            adapter.items = null;
            adapter.items = finalSearchRes;
            // itemCount must follow items in both branches, because the adapter's view of the list
            // depends on it.
            adapter.itemCount = adapter.items.length;
        } else {
            adapter.itemCount = adapter.items.length;
        }
        //set result
        activity.searchAdapter.notifyDataSetChanged();
        // Redraw follows notifyDataSetChanged so the list shows the new item set.
        activity.listView.invalidate();
    }

    /**
     * Dismisses any dialog still referenced before creating a new one, so only one dialog is ever
     * held.
     */
    public static void showProgress(SearchActivity activity){
        if (activity.progressDialog != null)
            activity.dismissProgress();
        activity.progressDialog = new LoadingDialog(activity, R.drawable.spinner);
        activity.progressDialog.show();
    }

    /**
     * Clears the reference after dismissing, so repeated calls do nothing.
     */
    public static void hideProgress(SearchActivity activity) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
    }

    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Type 2 converts only when the calendars differ in the tested way: it skips conversion when
     * Globals.calendarType is 1 and the event's is 1, or when the global type is not 1 and the
     * event's is 0. Type 1 builds a view URI from the item's month.
     */
    @Override
    public void onItemClick(SearchItem obj) {
        switch (searchType) {
            case 2:
                int tempDate = 0;
                int tempMonth = 0;
                CalendarManager calObj;

                if ((Globals.calendarType != 1 || obj.calendarType != 1) && (Globals.calendarType == 1 || obj.calendarType != 0)) {
                    int calendarType = 0;
                    // Month lengths of the first table; February becomes 29 in a Gregorian leap
                    // year.
                    int[] maxDateInMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
                    // Table used when the displayed calendar type is 1; its last month becomes 30
                    // when isSolarLeapYear holds for the current year.
                    int[] maxDateInMonth2 = new int[]{31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
                    boolean lastLoop = false;
                    DateStruct date;
                    calObj = CalendarManager.getInstance(this);
                    LeapYearHelper mDodgeb = LeapYearHelper.getInstance();

                    if (Globals.calendarType == 1) {
                        calendarType = 1;
                        date = calObj.getCurrentDate(1);
                        if (mDodgeb.isSolarLeapYear(date.year)) {
                            maxDateInMonth2[11] = 30;
                        }
                    } else {
                        date = calObj.getCurrentDate(0);
                        if (mDodgeb.isGregorianLeapYear(date.year)) {
                            maxDateInMonth[1] = 29;
                        }
                    }

                    // Each day of the current year in the displayed calendar is converted with the
                    // event's calendar type and compared with the event's month and day. If the
                    // first pass finds nothing, obj.day is decremented and a second pass runs; for
                    // example, an unmatched day 31 is retried as 30. The decrement changes the
                    // tapped item itself.
                    loop:
                    for (int e = 0; e < 2; e++) {
                        if (calendarType == 1) {
                            // Switches to the second month-length table when the displayed
                            // calendar is type 1.
                            maxDateInMonth = maxDateInMonth2;
                        }

                        for (int i = 0; i < maxDateInMonth.length; i++) {
                            for (int j = 0; j < maxDateInMonth[i]; ) {
                                date = calObj.convertDate(i + 1, ++j, obj.calendarType);
                                if (date.month == obj.month && date.day == obj.day) {
                                    tempMonth = i + 1;
                                    tempDate = j;
                                    lastLoop = true;
                                    break;
                                }
                            }
                            if (lastLoop) {
                                // Puts the matching display-calendar month and day into date,
                                // because the lines after the loop read them from there.
                                date.month = tempMonth;
                                date.day = tempDate;
                                break loop;
                            }
                        }
                        obj.day--;
                    }
                    // without a match the last converted date is used
                    tempMonth = date.month;
                    tempDate = date.day;
                } else {
                    tempMonth = obj.month;
                    tempDate = obj.day;
                }
                calObj = CalendarManager.getInstance(this);
                // Shows the resolved day, then closes the search screen.
                calObj.showDate(tempMonth, tempDate);
                finish();
                break;
            case 1:
                String selectedPackageName = "com.prilavel.hablolmatin";
                String openString = "hablolmatin";
                boolean installed = Utilities.getInstance().isInstalled(this, "com.prilavel.hablolmatin");
                String entryAction = "android.intent.action.VIEW";
                if (installed) {
                    // The URI carries the item's month, which is its 1-based line position, as the
                    // first query value and a fixed 1 as the second.
                    Uri urlScheme = Uri.parse(CommonHelper.newBuilder(openString).append("://").append("quran?sure=").append(obj.month).append("&aye=1").toString());
                    Intent main = new Intent(entryAction, urlScheme);
                    // Resolving first means startActivity is called only when an activity accepts
                    // the intent; otherwise the market page for the package is opened.
                    ResolveInfo resolved = getPackageManager().resolveActivity(main, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolved != null) {
                        startActivity(main);
                    } else {
                        Utilities.getInstance().openMarket(this, selectedPackageName);
                    }
                } else {
                    String[] apps = new String[]{"HablolMatin", "BabonNaeim", "Kimya", "Nomrebehtar", "mthapps"};
                    String[] bkPackageName_s = new String[]{"hablolmatin", "babonnaeim", "kimia", "nomreh", "mthapps"};
                    String[] bkPackages = new String[]{"com.prilavel.hablolmatin", "com.prilavel.babonnaeim", "com.prilavel.kimia", "com.prilavel.nomrehbehtar", "mthapps"};
                    String[] bkOpenString = new String[]{"h", "b", "k", "n", "mthapps"};
                }
                break;
        }
    }

    @Override
    public void onResult(int AdapterId, String mAccessKey) {
    }
}
