/*
 * Shows the events that start in one year and month, taken from the fragment arguments. On the
 * first view creation it shows the month title and then takes one of two paths. When online, it
 * asks the server for that month, receives the reply in onResponse, parses it, replaces that
 * month's rows in the local Hamayesh table, and then reads the list back from the table. When
 * offline, it reads the table directly. Every displayed list comes from a fresh query and a fresh
 * adapter. changeFilter, setSearchWord and the state selected in HamayeshActivity all re-query the
 * table. isDataPrepared keeps filter changes from running before the first data is ready.
 */
package com.prilavel.hamayesh.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.prilavel.badesaba.R;

import textutil.TextFormat;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.base.data.remote.retrofit.APIInterface;
import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.hamayesh.HamayeshActivity;
import com.prilavel.hamayesh.adapter.HamayeshListAdapter;
import com.prilavel.hamayesh.adapter.HamayeshClickListener;
import com.prilavel.hamayesh.model.HamayeshStruct;

import java.util.ArrayList;

import rxscheduler.SchedulerHolder;

import hamayeshdb.HamayeshDbManager;

import org.json.JSONArray;
import org.json.JSONObject;


import apicall.AppEventBus;
import netutil.ShareUtils;
import urlkey.ApiUrlKey;
import apiclient.ApiClient;
import apiobserver.ApiResponseObserver;
import apilistener.NetworkResponseListener;

public class HamayeshList_Fragment extends BaseFragment implements HamayeshClickListener, NetworkResponseListener {

    private RecyclerView mRecyclerView;
    private HamayeshDbManager manageDBHamayesh;
    /**
     * Holds the rows currently shown. makeJSON fills it from the server reply, and each database
     * query replaces it with a new list.
     */
    private ArrayList<HamayeshStruct> dataList = new ArrayList<>();

    private ProgressBar pbBelowList;

    /**
     * The pager index, passed in only so getPosition can report it back.
     */
    private int position;
    private int currYear;
    private int currMonth;

    /**
     * False while a server request is pending, and true once data is in the table or the device
     * was offline. changeFilter does nothing until it is true.
     */
    private boolean isDataPrepared;

    private final static String POSITION_ARGUMENT = "OFFSET_ARGUMENT";
    private final static String YEAR_ARGUMENT = "YEAR_ARGUMENT";
    private final static String MONTH_ARGUMENT = "MONTH_ARGUMENT";

    public HamayeshList_Fragment() {
    }

    /**
     * Runs after setLayoutView, because each lookup goes through getCurrView().
     */
    private void initVariable() {
        mContext = getContext();

        mRecyclerView = getCurrView().findViewById(R.id.hamayesh_ListCongress);

        getActivity();
        manageDBHamayesh = HamayeshDbManager.getInstance();

        pbBelowList = getCurrView().findViewById(R.id.hamayesh_listPB);
    }

    /**
     * The progress bar stays visible on the online path until onResponse hides it. The offline
     * path hides it at once, marks the data ready and shows whatever the table already holds for
     * this month.
     */
    private void initializer() {
        initVariable();
        setDate();
        isDataPrepared = false;
        if (ShareUtils.isInternetConnected(mContext))
            manageDataWhenOnline();
        else {
            isDataPrepared = true;
            pbBelowList.setVisibility(View.GONE);
            manageDataFromDB();
            Snackbar.make(getCurrView().findViewById(R.id.coordinator_hamayeshList), R.string.error_con, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when the whole reply was parsed. An empty string counts as success with an
     * empty list. Every numeric field arrives as a string and goes through Integer.parseInt. A
     * missing key or a non-number throws, is caught, and returns false, leaving the entries parsed
     * so far in dataList.
     */
    private boolean makeJSON(String data) {
        try {
            dataList.clear();
            if (!data.isEmpty()) {
                JSONArray entries = new JSONArray(data);
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);

                    // The server's address field goes into the place position, and its id is
                    // followed by a fixed -1, before the country and state codes.
                    HamayeshStruct struct = new HamayeshStruct(entry.getString("subject"),
                            Integer.parseInt(entry.getString("start_year")),
                            Integer.parseInt(entry.getString("start_month")),
                            Integer.parseInt(entry.getString("start_day")),
                            Integer.parseInt(entry.getString("end_year")),
                            Integer.parseInt(entry.getString("end_month")),
                            Integer.parseInt(entry.getString("end_day")),
                            entry.getString("address"),
                            entry.getString("price"),
                            entry.getString("description"),
                            entry.getString("image"),
                            entry.getString("country"),
                            entry.getString("state"),
                            entry.getString("grouping"),
                            entry.getString("organizers"),
                            Integer.parseInt(entry.getString("id")),
                            -1,
                            Integer.parseInt(entry.getString("country_code")),
                            Integer.parseInt(entry.getString("state_code")));
                    dataList.add(struct);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads this month's events from the Hamayesh table, using the state currently selected in
     * HamayeshActivity, and rebuilds the list. It casts getActivity(), so it only works while the
     * fragment is attached to a HamayeshActivity.
     */
    private void manageDataFromDB() {
        int stateCode = ((HamayeshActivity) getActivity()).getSelectedCity();

        int[] ostanArrayIds = ((HamayeshActivity) getActivity()).getOstanArrayIds();

        dataList.clear();
        //فیلتر ندارد
        if (stateCode == 0) {
            //داده هایی که شروع آن ها در ماه فعلی تقویم است
            ArrayList<HamayeshStruct> list = new ArrayList<>();
            // Year and month are numbers from the arguments, so the query text contains no user
            // input.
            String query = TextFormat.concat("Select * from Hamayesh where ",
                    TextFormat.formatPair(currYear, currMonth, "start_year=", " and start_month="));
            Cursor cursor = HamayeshDbManager.getDatabase().rawQuery(query, null);
            // moveToFirst followed by getCount iterations means an empty result adds nothing and
            // yields an empty list.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                list.add(new HamayeshStruct(cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("subject")),
                        cursor.getInt(cursor.getColumnIndex("start_year")),
                        cursor.getInt(cursor.getColumnIndex("start_month")),
                        cursor.getInt(cursor.getColumnIndex("start_day")),
                        cursor.getInt(cursor.getColumnIndex("end_year")),
                        cursor.getInt(cursor.getColumnIndex("end_month")),
                        cursor.getInt(cursor.getColumnIndex("end_day")),
                        cursor.getString(cursor.getColumnIndex("place")),
                        cursor.getString(cursor.getColumnIndex("price")),
                        cursor.getString(cursor.getColumnIndex("description")),
                        cursor.getString(cursor.getColumnIndex("image")),
                        cursor.getString(cursor.getColumnIndex("country")),
                        cursor.getString(cursor.getColumnIndex("state")),
                        cursor.getString(cursor.getColumnIndex("grouping")),
                        cursor.getString(cursor.getColumnIndex("organizers")),
                        cursor.getInt(cursor.getColumnIndex("server_code")),
                        cursor.getInt(cursor.getColumnIndex("version_code")),
                        cursor.getInt(cursor.getColumnIndex("country_code")),
                        cursor.getInt(cursor.getColumnIndex("state_code"))));
                cursor.moveToNext();
            }
            cursor.close();
            dataList = list;
        } else {
            ArrayList<HamayeshStruct> list = new ArrayList<>();
            // The selected value is an index into ostanArrayIds. The state_code compared in the
            // query is the array entry, not the index itself.
            String query = TextFormat.concat("Select * from Hamayesh where ",
                    androidx.privacysandbox.ads.adservices.adselection.a_2.p(ostanArrayIds[stateCode], currYear, "state_code= ",
                            " and start_year = ", " and start_month = ").append(currMonth).toString());
            Cursor cursor = HamayeshDbManager.getDatabase().rawQuery(query, null);
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                list.add(new HamayeshStruct(cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("subject")),
                        cursor.getInt(cursor.getColumnIndex("start_year")),
                        cursor.getInt(cursor.getColumnIndex("start_month")),
                        cursor.getInt(cursor.getColumnIndex("start_day")),
                        cursor.getInt(cursor.getColumnIndex("end_year")),
                        cursor.getInt(cursor.getColumnIndex("end_month")),
                        cursor.getInt(cursor.getColumnIndex("end_day")),
                        cursor.getString(cursor.getColumnIndex("place")),
                        cursor.getString(cursor.getColumnIndex("price")),
                        cursor.getString(cursor.getColumnIndex("description")),
                        cursor.getString(cursor.getColumnIndex("image")),
                        cursor.getString(cursor.getColumnIndex("country")),
                        cursor.getString(cursor.getColumnIndex("state")),
                        cursor.getString(cursor.getColumnIndex("grouping")),
                        cursor.getString(cursor.getColumnIndex("organizers")),
                        cursor.getInt(cursor.getColumnIndex("server_code")),
                        cursor.getInt(cursor.getColumnIndex("version_code")),
                        cursor.getInt(cursor.getColumnIndex("country_code")),
                        cursor.getInt(cursor.getColumnIndex("state_code"))));
                cursor.moveToNext();
            }
            cursor.close();
            dataList = list;
        }

        setAdapterFunctions();
    }

    /**
     * Starts the request for this fragment's year and month. It runs on the background scheduler,
     * and its result is delivered on the main thread to ApiResponseObserver. Because this fragment
     * is the event bus's responseListener, the outcome arrives in onResponse or onResponseError.
     */
    private void manageDataWhenOnline() {
        AppEventBus appEventBus = new AppEventBus(28, false);
        appEventBus.responseListener = this;

        ((APIInterface) ApiClient.getRetrofit(ApiUrlKey.ETC_URL_KEY.key).create(APIInterface.class))
                .callGetHamayesh(String.valueOf(currYear), String.valueOf(currMonth), "1224")
                .subscribeOn(SchedulerHolder.background)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver(appEventBus, "getCongress.php"));
    }

    /**
     * Stores the pager position and the year and month in the arguments, which onCreate reads
     * back.
     */
    public static Fragment newInstance(int position, int year, int month) {
        Fragment fragment = new HamayeshList_Fragment();

        Bundle bundle = new Bundle();
        bundle.putInt(POSITION_ARGUMENT, position);
        bundle.putInt(YEAR_ARGUMENT, year);
        bundle.putInt(MONTH_ARGUMENT, month);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Builds a new adapter over the current dataList on every call, so each query or search result
     * replaces the whole list shown.
     */
    private void setAdapterFunctions() {
        HamayeshListAdapter adapter = new HamayeshListAdapter(getActivity(), dataList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Month numbers 1 to 12 map to array indices 0 to 11. For example, month 6 shows listMonth[5]
     * followed by the year.
     */
    private void setDate() {
        String[] listMonth = getResources().getStringArray(R.array.due_month_inMenu);
        TextView tv_date = getCurrView().findViewById(R.id.hamayeshList_headerDate);
        tv_date.setText(listMonth[currMonth - 1] + " " + currYear);
    }

    /**
     * Before the first data is ready the change is skipped. The pending online reply ends in
     * manageDataFromDB anyway, which reads the selected state at that moment.
     */
    public void changeFilter() {
        if (isDataPrepared)
            manageDataFromDB();
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void itemClick(HamayeshStruct dataList) {
        Fragment detailsHamayeshFragment = DetailsHamayeshFragment.newInstance(dataList);
        ((HamayeshActivity) getActivity()).switchFragment(detailsHamayeshFragment, true, "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so the year and month are set before onCreateView calls initializer.
        position = getArguments().getInt(POSITION_ARGUMENT);
        currYear = getArguments().getInt(YEAR_ARGUMENT);
        currMonth = getArguments().getInt(MONTH_ARGUMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built and the data loaded only the first time. A later onCreateView returns
        // the same view without another request.
        if (!isCurrentViewInitialized()) {
            setLayoutView(R.layout.fragment_list_hamayesh, inflater, container);
            initializer();
        }

        return getCurrView();
    }

    @Override
    public void onResponse(int appCode, byte[] rawData, String errorMessage) {
        // Replies that arrive while the fragment is not active are dropped. The progress bar is
        // hidden for any reply that does arrive.
        if (isActive) {
            pbBelowList.setVisibility(View.GONE);
            // Only a 200 with a non-empty body is used. Any other reply leaves isDataPrepared
            // false and the list unchanged.
            if (appCode == 200 && rawData != null && rawData.length > 0) {
                String data = new String(rawData).trim();
                // If parsing fails the table is left as it was. The code below still marks the
                // data ready and shows the cached rows for this month.
                if (makeJSON(data)) {
                    // Every stored row starting in this month is deleted before the new ones are
                    // inserted, so a reply with an empty array clears the month.
                    String deleteQuery = TextFormat.concat("DELETE FROM Hamayesh WHERE ",
                            "start_year = " + currYear + " and start_month = " + currMonth);
                    HamayeshDbManager.getDatabase().execSQL(deleteQuery);
                    if (dataList != null && !dataList.isEmpty()) {
                        // One ContentValues is reused for all rows. Each pass puts the same 17
                        // keys, so no value from an earlier row is left over.
                        ContentValues values = new ContentValues();
                        for (int i = 0; i < dataList.size(); i++) {
                            values.put("subject", dataList.get(i).getSubject());
                            values.put("start_year", Integer.valueOf(dataList.get(i).getStart_year()));
                            values.put("start_month", Integer.valueOf(dataList.get(i).getStart_month()));
                            values.put("start_day", Integer.valueOf(dataList.get(i).getStart_day()));
                            values.put("end_year", Integer.valueOf(dataList.get(i).getEnd_year()));
                            values.put("end_month", Integer.valueOf(dataList.get(i).getEnd_month()));
                            values.put("end_day", Integer.valueOf(dataList.get(i).getEnd_day()));
                            values.put("place", dataList.get(i).getPlace());
                            values.put("price", dataList.get(i).getPrice());
                            values.put("description", dataList.get(i).getDescription());
                            values.put("image", dataList.get(i).getImage());
                            values.put("country", dataList.get(i).getCountry());
                            values.put("state", dataList.get(i).getState());
                            values.put("grouping", dataList.get(i).getGrouping());
                            values.put("organizers", dataList.get(i).getOrganizers());
                            values.put("country_code", Integer.valueOf(dataList.get(i).getCountry_code()));
                            values.put("state_code", Integer.valueOf(dataList.get(i).getState_code()));
                            HamayeshDbManager.getDatabase().insert("Hamayesh", null, values);
                        }
                    }
                }

                // Set before the query, so filter changes from this point on re-query the table.
                isDataPrepared = true;
                manageDataFromDB();
            }
        }
    }

    @Override
    public void onResponseError(int appCode, String errorMessage) {

    }

    /**
     * A non-empty word filters this month's rows by subject containing it. For example, "con" is
     * matched as "%con%". This branch does not apply the state filter. An empty word restores the
     * normal filtered list from manageDataFromDB.
     */
    public void setSearchWord(String searchWord) {
        if (!searchWord.isEmpty()) {
            ArrayList<HamayeshStruct> list = new ArrayList<>();
            String query = TextFormat.concat("Select * from Hamayesh where ",
                    androidx.privacysandbox.ads.adservices.adselection.a_2.p(currYear, currMonth, "start_year=",
                            " and start_month = ", " and subject LIKE ?").toString());
            // the search word is bound as an argument, not pasted into the SQL text
            Cursor cursor = HamayeshDbManager.getDatabase().rawQuery(query, new String[]{"%" + searchWord + "%"});
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                list.add(new HamayeshStruct(cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("subject")),
                        cursor.getInt(cursor.getColumnIndex("start_year")),
                        cursor.getInt(cursor.getColumnIndex("start_month")),
                        cursor.getInt(cursor.getColumnIndex("start_day")),
                        cursor.getInt(cursor.getColumnIndex("end_year")),
                        cursor.getInt(cursor.getColumnIndex("end_month")),
                        cursor.getInt(cursor.getColumnIndex("end_day")),
                        cursor.getString(cursor.getColumnIndex("place")),
                        cursor.getString(cursor.getColumnIndex("price")),
                        cursor.getString(cursor.getColumnIndex("description")),
                        cursor.getString(cursor.getColumnIndex("image")),
                        cursor.getString(cursor.getColumnIndex("country")),
                        cursor.getString(cursor.getColumnIndex("state")),
                        cursor.getString(cursor.getColumnIndex("grouping")),
                        cursor.getString(cursor.getColumnIndex("organizers")),
                        cursor.getInt(cursor.getColumnIndex("server_code")),
                        cursor.getInt(cursor.getColumnIndex("version_code")),
                        cursor.getInt(cursor.getColumnIndex("country_code")),
                        cursor.getInt(cursor.getColumnIndex("state_code"))));
                cursor.moveToNext();
            }
            cursor.close();
            this.dataList = list;
            setAdapterFunctions();
        } else {
            manageDataFromDB();
        }
    }
}
