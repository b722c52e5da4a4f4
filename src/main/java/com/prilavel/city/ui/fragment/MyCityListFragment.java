/*
 * Shows the user's saved cities from the local city table and lets the user choose the current
 * city, search the list, delete a city or send one. onCreateView builds the header, the search bar
 * and the list. A tap saves that row as the chosen city. A long tap offers delete, and the
 * resulting dialogs are posted to the UI thread through UiAlertRunnable and answered through
 * DialogActionListener. Three fields carry state between these steps: status records which alert
 * is open, selectedItem the long-tapped row, and mainID the id of the chosen city.
 */
package com.prilavel.city.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.city.adapter.AdapterSuggestCity;
import com.prilavel.city.adapter.CityClickListener;
import com.prilavel.city.ui.activity.SendCityActivity;

import app.digits.ViewInflater;
import app.dialog.OptionDialog;
import app.dialog.OptionListener;
import app.location.SearchBar;
import app.location.SearchClickListener;
import app.location3.AppSettings;
import app.othercity.OtherCityDb;
import app.settings.DownloadItem;
import app.timesync.CityChangeHelper;
import app.ui.backbutton.BackButtonBinder;
import app.ui.backbutton.OnBackClickListener;
import dialog.DialogBuilder;
import dialog.InfoDialog;
import dialog.WarningDialog;

import java.util.ArrayList;
import java.util.List;

public class MyCityListFragment extends InjectableCityFragment implements View.OnClickListener, OptionListener, OnBackClickListener, CityClickListener, SearchClickListener {

    public static final int REQUEST_SEND_CITY = 10001;
    /**
     * Values stored in status; of these, only DeleteAlert makes a dialog's confirm button delete a
     * row.
     */
    private static final int DeleteAlert = 2;
    private static final int NotDeleteAlert = 4;
    private static final int SendAlert = 3;

    private static final int SaveAlert = 1;


    /**
     * Sentinel meaning no city is chosen, used for both shahrIndex and mainID.
     */
    public static final int NOT_SELECTED_CITY = -1;
    /*
    mainID : شناسه شهر اصلی
    dbCity : شیئ دیتابیس شهر ها
     */
    private int mainID;
    private OtherCityDb dbCity;
    private int status;

    private AppSettings getPreference;
    private List<DownloadItem> dataList = new ArrayList<>();
    InfoDialog infoDialog;
    WarningDialog warningDialog;
    private AdapterSuggestCity mAdapter;
    /**
     * Position of the last long-tapped row, read by the delete path; it stays 1 until a long tap
     * sets it.
     */
    private int selectedItem = 1;
    /**
     * Position in dataList of the chosen city, loaded from the custom-city preference and checked
     * against the list size in prepareShahrIndex.
     */
    private int shahrIndex = NOT_SELECTED_CITY;
    /**
     * Current filter text; an empty or blank value shows every city.
     */
    private String searchWord = "";


    public static MyCityListFragment newInstance() {
        return new MyCityListFragment();
    }

    @Override
    public void onBackClick() {
        getActivity().onBackPressed();
    }


    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choosecity:
                ((OnAddCityListener) mContext).onAddCityListener();
                break;
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setLayoutView(R.layout.activity_suggest_city, inflater, container);
        initFontView();
        this.setHeaderTitleAndBackIcon();
        return getCurrView();
    }

    /**
     * The list and the add button are set up only when dbCity.createTable succeeds. Otherwise a
     * toast is shown and mAdapter stays null, so later searches return early.
     */
    private void initFontView() {
        dbCity = new OtherCityDb();
        SearchBar fontEditText = new SearchBar(mContext, getCurrView());
        fontEditText.listener = this;
        getPreference = AppSettings.getInstance(mContext);
        if (dbCity.createTable(mContext)) {
            shahrIndex = getPreference.getCustomCity();
            initList();
            FloatingActionButton chooseCityBtn = getCurrView().findViewById(R.id.choosecity);
            chooseCityBtn.setOnClickListener(this);
        } else {
            Toast.makeText(mContext, this.mContext.getString(R.string.error_copy_db), Toast.LENGTH_LONG).show();
        }

    }

    //init normal city list
    private void initList() {
        RecyclerView recyclerContainer = getCurrView().findViewById(R.id.list_city_suggest);
        recyclerContainer.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AdapterSuggestCity(mContext, this);
        recyclerContainer.setAdapter(mAdapter);
        // The list must be loaded first, because prepareShahrIndex indexes into dataList.
        searchInList();
        prepareShahrIndex();
    }

    /**
     * Turns the saved position into a marked row and a mainID. With three rows and a saved
     * position of 5, both fall back to -1. With a saved position of 1, row 1 is marked and its
     * type becomes mainID.
     */
    private void prepareShahrIndex() {
        if (dataList == null || dataList.isEmpty())
            shahrIndex = NOT_SELECTED_CITY;
        else {
            if (shahrIndex >= dataList.size())
                shahrIndex = NOT_SELECTED_CITY;
        }
        if (shahrIndex != NOT_SELECTED_CITY) {
            dataList.get(shahrIndex).selected = true;
            mainID = dataList.get(shahrIndex).type;
        } else mainID = NOT_SELECTED_CITY;
    }

    private void saveInfo(int position) {
        // Tapping the row that is already marked does nothing.
        if (!dataList.get(position).selected) {
            // mainID has to be set first, because the index lookup below searches the whole table
            // for it.
            mainID = dataList.get(position).type;
            int index = findIndexOfSelectCityInMainDataList();
            new CityChangeHelper(mContext, 1).saveCity(dataList.get(position), index);
            String cityName = dataList.get(position).name;
            status = SaveAlert;
            manageAlert(String.format(getString(R.string.city_setting_message), cityName));
            // Clears every mark so that only the tapped row ends up selected.
            for (int i = 0; i < dataList.size(); i++)
                dataList.get(i).selected = false;

            dataList.get(position).selected = true;
            mAdapter.setDataList(dataList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemCityClicked(DownloadItem item, int position) {
        saveInfo(position);
    }

    @Override
    public void onItemCityLongClicked(DownloadItem item, int position) {
        selectedItem = position;
        final String[] items = new String[]{getString(R.string.delete)};
        // Offers a single option, delete, whose id 0 is handled in selectOptionConfirmPressed.
        OptionDialog optionDialog = new OptionDialog(requireActivity());
        optionDialog.configure(this, items, 0);
        optionDialog.title = item.name;
        optionDialog.show2();
    }

    @Override
    public void onSendCityClicked(DownloadItem item) {
        Intent intent = new Intent(mContext, SendCityActivity.class);
        // type carries the city id, and iconUrl, summary and link carry latitude, longitude and
        // time zone, as the extra keys show.
        intent.putExtra("id_city", item.type);
        intent.putExtra("city", item.name);
        intent.putExtra("latitude", item.iconUrl);
        intent.putExtra("longitude", item.summary);
        intent.putExtra("time_zone", item.link);
        // A RESULT_OK reply reloads the list in onActivityResult.
        startActivityForResult(intent, REQUEST_SEND_CITY);
    }

    @Override
    public void selectOptionConfirmPressed(int id) {
        switch (id) {
            case 0:
                showMessageDeleteCity();
                break;
        }
    }

    @Override
    public void selectOptionBackPressed() {

    }

    @Override
    public void onSearchClick(String word) {
        manageSearchUser(word);
    }

    public void onBackParentPressed() {

    }

    public void onSearchCloseListener() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the filter makes the next searchInList load every city.
        this.searchWord = "";
    }

    private void manageAlert(String msg) {
        // Mode 2 opens the general info alert, and posting to the UI thread shows the dialog there
        // whatever thread calls this.
        Runnable r = new UiAlertRunnable(this, msg, 2);
        requireActivity().runOnUiThread(r);
    }

    private void saveIndexOfSelectCity() {
        int index = findIndexOfSelectCityInMainDataList();

        ViewInflater.saveInt(getPreference.prefs, "customCity", index);
    }

    /**
     * Returns the position of mainID among all rows of TABLE_OTHER_CITY in query order, not in the
     * filtered list, or -1 when it is absent. For ids 7, 12 and 30 with mainID 12, the result is
     * 1.
     */
    private int findIndexOfSelectCityInMainDataList() {
        dbCity.getClass();
        SQLiteDatabase myDB = OtherCityDb.copyFromAssets();
        // The query sets no ordering, so positions follow SQLite's default row order.
        Cursor dataCity = myDB.query("TABLE_OTHER_CITY", new String[]{"id", "name"}, null, null, null, null, null);
        int sizeData = dataCity.getCount();
        int[] listId = new int[sizeData];
        dataCity.moveToFirst();
        for (int i = 0; i < sizeData; i++) {
            listId[i] = dataCity.getInt(dataCity.getColumnIndex("id"));
            dataCity.moveToNext();
        }
        dataCity.close();

        int index = -1;
        for (int j = 0; j < listId.length; j++) {
            if (listId[j] == mainID) {
                index = j;
                break;
            }
        }
        return index;
    }

    /**
     * Does the same search over the current, possibly filtered, dataList and returns -1 when the
     * chosen city is not shown.
     */
    private int findIndexOfSelectCityInCurrDataList() {
        int index = -1;
        for (int j = 0; j < dataList.size(); j++) {
            if (dataList.get(j).type == mainID) {
                index = j;
                break;
            }
        }
        return index;
    }

    private void setHeaderTitleAndBackIcon() {
        BackButtonBinder binder = new BackButtonBinder();
        binder.attachView(getCurrView());
        binder.title = getString(R.string.setting_city);
        binder.listener = this;
        binder.bind();
    }

    private void manageUnableToDeleteAlert(String msg) {
        Runnable r = new UiAlertRunnable(this, msg, 1);
        requireActivity().runOnUiThread(r);
    }

    private void showMessageDeleteCity() {
        // The marked row cannot be deleted. status records which dialog follows, so that its
        // confirm button knows what to do.
        if (dataList.get(selectedItem).selected) {
            status = NotDeleteAlert;
            manageUnableToDeleteAlert(getString(R.string.cantDeleteSelectedCity));
        } else {
            status = DeleteAlert;
            manageDeleteAlert(getString(R.string.del_city));
        }
    }

    private void manageDeleteAlert(String msg) {
        Runnable r = new UiAlertRunnable(this, msg, 0);
        requireActivity().runOnUiThread(r);
    }

    private void manageDelete() {

        // Clears mainID when the deleted row was the chosen city.
        if (dataList.get(selectedItem).type == mainID)
            mainID = NOT_SELECTED_CITY;


        dbCity.getClass();
        // The id is an int, so the where clause is plain text such as id=12.
        String where = "id" + "=" + dataList.get(selectedItem).type;
        SQLiteDatabase myDB = OtherCityDb.copyFromAssets();
        myDB.delete("TABLE_OTHER_CITY", where, null);

        // The adapter is told about the removal and about the shift of every row after it.
        dataList.remove(selectedItem);
        mAdapter.notifyItemRemoved(selectedItem);
        mAdapter.notifyItemRangeChanged(selectedItem, dataList.size());
        // Table positions shift after a delete, so the saved index is worked out again from
        // mainID.
        saveIndexOfSelectCity();
        FloatingActionButton chooseCityBtn = getCurrView().findViewById(R.id.choosecity);
        // Slides the add button back to its resting position.
        chooseCityBtn.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a result that is not RESULT_OK, is ignored.
        if (requestCode == REQUEST_SEND_CITY && resultCode == Activity.RESULT_OK) {
            updateCityList();
            mAdapter.notifyDataSetChanged();
        }
    }

    public void updateCityList() {
        searchInList();
        setSelectedItemInList();
    }

    private void searchInList() {
        dataList.clear();
        // A blank word, even one of only spaces, shows every row; otherwise the untrimmed word is
        // used for matching.
        if (!searchWord.trim().isEmpty()) {
            List<DownloadItem> l = dbCity.close();
            // This branch replaces dataList with a new list rather than filling the list that was
            // just cleared.
            dataList = getSearchResult(l, searchWord);
        } else
            dataList.addAll(dbCity.close());


        mAdapter.setDataList(dataList);
        mAdapter.notifyDataSetChanged();
    }

    private List<DownloadItem> getSearchResult(List<DownloadItem> listSearch, String word) {
        ArrayList<DownloadItem> result = new ArrayList<>();

        for (DownloadItem item : listSearch) {
            // Matching is a case-sensitive substring test, so the word "ab" matches "Cab" but "AB"
            // does not.
            if (item.name.contains(word))
                result.add(item);
        }
        return result;
    }

    private void manageSearchUser(String editText) {
        // Returns early when the list was never set up.
        if (mAdapter == null)
            return;
        searchWord = editText;
        // normalize character variants in the search word
        searchWord = searchWord.replace(getString(R.string.oldTehran), getString(R.string.newTehran));
        searchWord = searchWord.replace(getString(R.string.oldQom), getString(R.string.newQom));
        searchInList();
        // Rows are marked again after the search, so the chosen city stays marked whenever it is
        // among the results.
        setSelectedItemInList();
    }

    private void setSelectedItemInList() {
        int index = findIndexOfSelectCityInCurrDataList();
        if (index != -1)
            dataList.get(index).selected = true;
    }

    /**
     * Static forwarders that let UiAlertRunnable and DialogActionListener reach this fragment's
     * private dialog methods.
     */
    public static void showInfoAlert(MyCityListFragment fragment, String msg) {
        fragment.showInfoAlertDialog(msg);
    }

    public static void showDeleteWarning(MyCityListFragment fragment, String msg) {
        fragment.showDeleteWarningDialog(msg);
    }

    public static void showUnableToDeleteInfo(MyCityListFragment fragment, String msg) {
        fragment.showUnableToDeleteInfoDialog(msg);
    }

    public static void onWarningConfirmed(MyCityListFragment fragment) {
        fragment.confirmWarningDialog();
    }

    public static void onWarningCancelled(MyCityListFragment fragment, boolean isSettingsPermission) {
        fragment.cancelWarningDialog(isSettingsPermission);
    }

    public static void onInfoConfirmed(MyCityListFragment fragment) {
        fragment.confirmInfoDialog();
    }

    public static void onInfoCancelled(MyCityListFragment fragment, boolean isSettingsPermission) {
        fragment.cancelInfoDialog(isSettingsPermission);
    }

    private void showInfoAlertDialog(String msg) {
        String textBtnPositive = getString(R.string.doit);
        showInfoDialog(msg, textBtnPositive, null);
    }

    private void showInfoDialog(String msg, String btnTextPositive, String btnTextNegative) {
        // The builder belongs to the injected infoDialog and is reused, so a negative text set by
        // an earlier call is kept when null is passed.
        DialogBuilder builder = infoDialog.builder;
        builder.title = getString(R.string.attention);
        builder.message = msg;
        if (btnTextNegative != null)
            builder.negativeText = btnTextNegative;

        builder.positiveText = btnTextPositive;
        // Codes 2 and 3 send the positive button to confirmInfoDialog and the close to
        // cancelInfoDialog.
        builder.positiveListener = new DialogActionListener(this, 2);
        builder.closeListener = new DialogActionListener(this, 3);
        builder.negativeListener = () -> {

        };
        builder.show();

    }

    private void showDeleteWarningDialog(String msg) {
        String textBtnNavigate = getString(R.string.cancel);
        String textBtnPositive = getString(2131953832);
        showWarningDialog(msg, textBtnPositive, textBtnNavigate);
    }

    private void showWarningDialog(String msg, String btnTextPositive, String btnTextNegative) {
        DialogBuilder builder = warningDialog.builder;
        builder.title = getString(R.string.delete_plz);
        builder.message = msg;
        if (btnTextNegative != null)
            builder.negativeText = btnTextNegative;

        builder.positiveText = btnTextPositive;
        // Codes 0 and 1 send the positive button to confirmWarningDialog and the close to
        // cancelWarningDialog.
        builder.positiveListener = new DialogActionListener(this, 0);
        builder.closeListener = new DialogActionListener(this, 1);
        builder.negativeListener = () -> {

        };
        builder.show();
    }

    private void confirmWarningDialog() {
        // Only a pending delete acts here; under any other status, confirming just closes the
        // dialog.
        if (status == DeleteAlert)
            manageDelete();
    }

    private void cancelWarningDialog(boolean isSettingsPermission) {

        // Closing the warning dialog finishes the host activity, and the flag is not used.
        requireActivity().finish();
    }

    private void showUnableToDeleteInfoDialog(String msg) {
        String textBtnPositive = getString(R.string.understand);
        showInfoDialog(msg, textBtnPositive, null);
    }

    private void confirmInfoDialog() {
        // Info dialogs are opened right after status is set to SaveAlert or NotDeleteAlert, so
        // this check normally fails.
        if (status == DeleteAlert)
            manageDelete();
    }

    private void cancelInfoDialog(boolean isSettingsPermission) {

        // Closing an info dialog also finishes the host activity.
        requireActivity().finish();
    }


}
