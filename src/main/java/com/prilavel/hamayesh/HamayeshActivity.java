/*
 * Hosts the list screen. On create it reads an optional year and month from the launching intent,
 * loads state names and ids from the database, restores the saved state filter, and then shows
 * HamayeshMain_Fragment built with that year and month. Fragments read the name and id arrays and
 * the selected position through the getters, and change the selection through setSelectedCity,
 * which saves the chosen id to shared preferences. The database load must run before
 * prepareFilterDefault, which searches the id array.
 */
package com.prilavel.hamayesh;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.privacysandbox.ads.adservices.adselection.AnalyticsLogger;

import app.location3.AppSettings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.hamayesh.fragment.HamayeshMain_Fragment;

import analytics.ScreenTracker;

import database.HamayeshDatabaseHelper;
import database.HamayeshDatabaseManager;

import eventbus.AppEventBus;

import text.TextUtil;

public class HamayeshActivity extends BaseActivity {

    public static final String YEAR_USER_SELECT_KEY = "year_hamayesh";
    public static final String MONTH_USER_SELECT_KEY = "month_hamayesh";
    private String[] ostanArrayNames;
    private int[] ostanArrayIds;
    /**
     * This is a position in ostanArrayNames and ostanArrayIds, not a database id; position 0 is
     * the leading entry, whose id is -1.
     */
    private int selectedCity = 0;
    /**
     * The value stays -1 when the intent carries a data URI or has no extras.
     */
    private int yearUser = -1;
    private int monthUser = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(2131558469, "View_HamayeshList");
        ScreenTracker.trackScreen(25);

        initBundle();
        getAllOstanFromDataBase();
        prepareFilterDefault();

        // The fragment is put in without a back stack entry, so it becomes the root content.
        switchFragment(HamayeshMain_Fragment.newInstance(yearUser, monthUser), false, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsLogger.logEvent("Hamayesh", "update", AppEventBus.getInstance());
    }

    public String[] getOstanArrayNames() {
        return ostanArrayNames;
    }

    public int getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(int selectedCity) {

        this.selectedCity = selectedCity;
        // What gets saved is the id at that position, not the position itself, and
        // prepareFilterDefault maps it back even if the sorted order changes; choosing position 0
        // saves -1.
        int ostanIndex = ostanArrayIds[selectedCity];
        //saving user selected ostan
        AppSettings appPreferences = AppSettings.getInstance(this);
        TextUtil.saveInt(appPreferences.sharedPreferences, "hamayeshFilterIndex", ostanIndex);
    }

    public int[] getOstanArrayIds() {
        return ostanArrayIds;
    }

    public void switchFragment(Fragment fragment, boolean addToBackStack, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.container, fragment, tag);
        // The transaction joins the back stack only when asked to, and under the same tag.
        if (addToBackStack)
            fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    private void initBundle() {

        if (getIntent().getData() == null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Bundle.getInt returns 0 for a missing key, so extras that lack these keys give 0
                // rather than -1.
                yearUser = bundle.getInt(YEAR_USER_SELECT_KEY);
                monthUser = bundle.getInt(MONTH_USER_SELECT_KEY);
            }
        }
    }

    private void getAllOstanFromDataBase() {
        HamayeshDatabaseManager hamayeshDatabaseManager = HamayeshDatabaseHelper.getDatabaseManager(HamayeshActivity.this);
        hamayeshDatabaseManager.open();
        SQLiteDatabase database = hamayeshDatabaseManager.database;

        //columns to select
        String[] projection = {
                "COLUMN_NAME_STATE",
                "COLUMN_SORT_ID_STATE",
        };
        //order by state name
        String sortOrder = "COLUMN_NAME_STATE COLLATE UNICODE ";

        //executing select query
        Cursor dbCursor = database.query(
                "TABLE_NAME_STATE",  // table to query
                projection,            // columns to return
                null,              // columns for the WHERE clause
                null,          // values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                sortOrder               // The sort order
        );

        // An empty table gives a count of 0, so the loop is skipped and only the leading entry
        // remains.
        int count = dbCursor.getCount();
        String[][] ostanData = new String[count][2];

        //moving to first row
        dbCursor.moveToFirst();
        for (int i = 0; i < ostanData.length; i++) {
            ostanData[i][0] = dbCursor.getString(dbCursor.getColumnIndexOrThrow("COLUMN_NAME_STATE"));
            // Ids are carried in string form here and parsed back to ints below.
            ostanData[i][1] = dbCursor.getInt(dbCursor.getColumnIndexOrThrow("COLUMN_SORT_ID_STATE")) + "";
            dbCursor.moveToNext();
        }
        //close cursor for memory
        dbCursor.close();

        // There is one extra slot at index 0; with three rows, for example, both arrays have
        // length 4 and row k goes to index k+1.
        ostanArrayIds = new int[ostanData.length + 1];
        ostanArrayNames = new String[ostanData.length + 1];

        ostanArrayNames[0] = getString(2131951957);
        ostanArrayIds[0] = -1;
        for (int i = 1; i < ostanArrayNames.length; i++) {
            ostanArrayNames[i] = ostanData[i - 1][0];
            ostanArrayIds[i] = Integer.parseInt(ostanData[i - 1][1]);
        }
    }

    private void prepareFilterDefault() {
        //reading user selected ostan
        AppSettings appPreferences = AppSettings.getInstance(this);
        // A value of -1 means nothing has been saved, which maps to position 0.
        int ostanSelectedIndex = appPreferences.sharedPreferences.getInt("hamayeshFilterIndex", -1);

        if (ostanSelectedIndex != -1) {
            // This maps the saved id back to its position: with ids [-1, 5, 12] and a saved 12,
            // selectedCity becomes 2. If no id matches, selectedCity keeps its current value.
            for (int i = 0; i < ostanArrayIds.length; ++i) {
                if (ostanArrayIds[i] == ostanSelectedIndex) {
                    selectedCity = i;
                    break;
                }
            }
        } else
            selectedCity = 0;
    }

}
