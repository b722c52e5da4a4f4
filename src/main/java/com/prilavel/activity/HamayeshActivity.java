/*
 * Shows the Hamayesh list fragment for an optional year and month and keeps the user's chosen
 * state filter. onCreate reads the extras, loads states into parallel id and name arrays, and then
 * restores the saved filter. That order matters because prepareFilterDefault searches
 * ostanArrayIds. setSelectedCity saves the chosen state's id to preferences, and
 * prepareFilterDefault maps that id back to an index on the next launch. Pausing posts a Hamayesh
 * update event.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import app.location3.AppSettings;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.R;
import com.prilavel.hamayesh.fragment.HamayeshMain_Fragment;

import analytics.ScreenTracker;

import nb.StateDatabase;
import nb.StateDatabaseProvider;

import ng.DndEventBus;

public class HamayeshActivity extends BaseActivity {


    public static final String MONTH_USER_SELECT_KEY = "month_hamayesh";
    public static final String YEAR_USER_SELECT_KEY = "year_hamayesh";

    private int[] ostanArrayIds;
    private String[] ostanArrayNames;
    /**
     * Index into ostanArrayIds and ostanArrayNames, not a state id; 0 is the leading entry.
     */
    private int selectedCity = 0;
    /**
     * Stays -1 unless extras arrive and there is no data URI; both values go to the fragment as
     * they are.
     */
    private int yearUser = -1;
    private int monthUser = -1;

    //region override methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutID = 2131558469;
        String toastName = "View_HamayeshList";
        setLayoutView(layoutID, toastName);
        ScreenTracker.trackScreen(25);
        initBundle();
        getAllOstanFromDataBase();
        prepareFilterDefault();
        switchFragment(HamayeshMain_Fragment.newInstance(yearUser, monthUser), false, "");

    }

    @Override
    public void onPause() {
        super.onPause();
        b_2.k("Hamayesh", "update", DndEventBus.getInstance());
    }

    //endregion override methods


    //region method public
    public void setSelectedCity(int ostanId) {
        // ostanId is used as an array index: it becomes selectedCity, and its ostanArrayIds entry
        // is what gets saved. With ids [-1, 7, 3], an argument of 2 stores 3, and choosing 0
        // stores -1, which is read back as nothing saved.
        this.selectedCity = ostanId;
        nn.AppSettings appPreferences = nn.AppSettings.getInstance(this);
        int userSelectedOstanId = ostanArrayIds[ostanId];
        SharedPreferences.Editor editor = appPreferences.prefs.edit();
        editor.putInt("hamayeshFilterIndex", userSelectedOstanId);
        editor.commit();
    }

    /**
     * The tag also serves as the back stack name when b_backtoStack is true.
     */
    public void switchFragment(Fragment fragment, boolean b_backtoStack, String simpleName) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment, simpleName);
        if (b_backtoStack)
            fragmentTransaction.addToBackStack(simpleName);
        fragmentTransaction.commit();
    }

    public int[] getOstanArrayIds() {
        return ostanArrayIds;
    }

    public String[] getOstanArrayNames() {
        return ostanArrayNames;
    }

    public int getSelectedCity() {
        return selectedCity;
    }

    //endregion method public

    //region method private

    private void initBundle() {
        // A launch with a data URI ignores the extras, leaving year and month at -1.
        if (getIntent().getData() == null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // With a bundle present, getInt returns 0 for a missing key, so only missing
                // extras keep -1.
                yearUser = bundle.getInt(YEAR_USER_SELECT_KEY);
                monthUser = bundle.getInt(MONTH_USER_SELECT_KEY);
            }
        }
    }


    private void getAllOstanFromDataBase() {
        StateDatabase manageState = StateDatabaseProvider.getStateDatabase(this);
        manageState.open();

        Cursor cursor = manageState.database.query("TABLE_NAME_STATE",
                new String[]{"COLUMN_NAME_STATE", "COLUMN_SORT_ID_STATE"}, null, null, null, null,
                "COLUMN_NAME_STATE COLLATE UNICODE ");
        // Rows come sorted by state name; each keeps its name and its sort id, the id held as text
        // and parsed back below.
        String[][] arrayState = new String[cursor.getCount()][2];
        cursor.moveToFirst();
        for (int i = 0; i < arrayState.length; i++) {
            arrayState[i][0] = cursor.getString(cursor.getColumnIndex("COLUMN_NAME_STATE"));
            arrayState[i][1] = "" + cursor.getInt(cursor.getColumnIndex("COLUMN_SORT_ID_STATE"));
            cursor.moveToNext();
        }
        cursor.close();

        // One extra slot at index 0 holds a leading entry with id -1 and a name from resources, so
        // state i from the query lands at i + 1.
        ostanArrayIds = new int[arrayState.length + 1];
        ostanArrayNames = new String[arrayState.length + 1];
        ostanArrayNames[0] = getString(2131951939);

        //full id_ostan,ostan_name for nav drawer item
        ostanArrayIds[0] = -1;
        for (int i = 1; i < ostanArrayNames.length; i++) {
            //ازاین رو استفاده کردیم چون بقیه شهر ها ۱ اضافه شده
            ostanArrayNames[i] = arrayState[i - 1][0];
            ostanArrayIds[i] = Integer.parseInt(arrayState[i - 1][1]);
        }

    }

    private void prepareFilterDefault(){

        int userSelectedCityId;
        //check city user select before
        userSelectedCityId = nn.AppSettings.getInstance(this)
                .prefs
                .getInt("hamayeshFilterIndex", -1);
        // -1 means nothing saved, so the leading entry is selected.
        if (userSelectedCityId == -1) {
            selectedCity = 0;
            return;
        }

        // A saved id that is no longer in the list leaves selectedCity at its initial 0.
        for (int i = 0; i < ostanArrayIds.length; i++) {
            if (ostanArrayIds[i] == userSelectedCityId) {
                selectedCity = i;
                return;
            }
        }

    }
    //endregion method private
}
