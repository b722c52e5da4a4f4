/*
 * Shows the program schedule of one radio channel, using the channel id, stream link, name and
 * current program start time that newInstance packs into the arguments. Once the view is built, it
 * checks the network and fetches the schedule through a Retrofit call whose result comes back to
 * onSuccess or onError. It then parses the JSON into ProgramStruct entries and hands them to a
 * CustomChannelDetailsListAdapter scrolled to the current program. isCancel, set in onStop and
 * cleared when a request starts, makes the callbacks ignore results that arrive while stopped, and
 * onStart requests again in that case. A bus subscription refreshes the adapter's reminder icons
 * and is released in onDestroy.
 */
package com.prilavel.iranseda.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.LoadingDialog;

import com.prilavel.activity.MediaActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import header.HeaderBar;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.iranseda.adapter.CustomChannelDetailsListAdapter;
import com.prilavel.iranseda.adapter.CustomChannelListAdapter;

import unnamed.FontProvider;

import ga.ApiCallback;
import ga.RetrofitObserver;

import ia.RetrofitClientFactory;

import ji.SchedulerHolder;

import ka.DateBuilder;

import k6.RecyclerViewHelper;

import o7.NetworkUtils;

import oh.SchedulerProvider;

import pa.ProgramStruct;

import ph.b_2;

import t7.ServerDate;

import xb.RxBus;

import yb.BusEvent;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelDetailsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, ApiCallback, HeaderBar.HeaderListener
{
    /**
     * Argument keys shared by newInstance and onCreate; only the link key is public.
     */
    public static final String CHANNEL_LINK_URL = "radio_link";
    private static final String CHANNEL_ID_KEY = "channel_id";
    private static final String CHANNEL_NAME = "channel_name";
    private static final String CHANNEL_CURRENT_TIME = "channel_current_time";
    private String channelID;
    private String channelLink;
    private ProgramStruct[] channelDetailsStructs;

    private static final String SHOW_NAME = "name";
    private static final String DESCRIPTION = "desc1";
    private static final String START_TIME = "start";
    private static final String DURATION = "duration";
    private static final String JSON_ARRAY_NAME = "program";

    /**
     * True from onStop until the next request starts. While it is true, onSuccess and onError drop
     * their result.
     */
    private boolean isCancel = false;

    private RecyclerView recyclerView;
    private LoadingDialog progressDialog;

    private String channelName;
    private long currentTimeProgram;
    /**
     * Subscription to RxBus events, made in initView and released in onDestroy.
     */
    private b_2 changeDateDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        setLayoutView(R.layout.channel_details_main, inflater, container);

        initView();

        return currView;
    }

    private void initView()
    {
        setHeaderTitleAndBackIcon();

        currView.findViewById(R.id.rlPlay).setOnClickListener(this);

        TextView iconManager = currView.findViewById(R.id.tvHeaderPlay);

        Typeface font = FontProvider.getIconTypeface();

        iconManager.setTypeface(font);

        recyclerView = currView.findViewById(R.id.channel_details_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        RecyclerViewHelper.configure(recyclerView);

        // Subscribing before the list exists is fine, because onRemindUpdate skips events while
        // the RecyclerView has no adapter.
        observerAddUpdateRemind();
        checkForGetList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle bundleArgs = getArguments();

        if (bundleArgs != null)
        {
            channelID = bundleArgs.getString(CHANNEL_ID_KEY);
            channelLink = bundleArgs.getString(CHANNEL_LINK_URL);
            channelName = bundleArgs.getString(CHANNEL_NAME);
            // getLong gives 0 when the key is absent, so with no current time no row is
            // highlighted unless a program starts at 0.
            currentTimeProgram = bundleArgs.getLong(CHANNEL_CURRENT_TIME);
        }
    }

    public static ChannelDetailsFragment newInstance(String channelID, String channelLink, String channelName, long currentTimeProgram)
    {
        ChannelDetailsFragment channelDetailsFragment = new ChannelDetailsFragment();

        Bundle bundleArgs = new Bundle();
        bundleArgs.putString(CHANNEL_ID_KEY, channelID);
        bundleArgs.putString(CHANNEL_LINK_URL, channelLink);
        bundleArgs.putString(CHANNEL_NAME, channelName);
        bundleArgs.putLong(CHANNEL_CURRENT_TIME, currentTimeProgram);

        channelDetailsFragment.setArguments(bundleArgs);

        return channelDetailsFragment;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // A request still showing its dialog when the fragment stopped had its response dropped,
        // so it is issued again.
        if (isCancel && progressDialog != null)
        {
            checkForGetList();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Marks any response arriving after this point as stale. The dialog is left up, and
        // onStart checks for it to reissue the request.
        isCancel = true;
    }

    @Override
    public void onDestroy() {
        disposeRemindObserver();
        super.onDestroy();
    }

    /**
     * check for get channels(network)
     */
    private void checkForGetList()
    {
        // Without a connection, the internet error with a retry button is shown instead of sending
        // a request.
        if (NetworkUtils.isConnected(mContext))
        {
            getChannelsList();
        } else
        {
            displayErrorMessage(true, 2);
        }
    }

    /**
     * Load the channel programs list from server
     */
    private void getChannelsList()
    {
        // Hides any earlier error and shows the RecyclerView before the loading dialog goes up.
        displayErrorMessage(false, 2);
        showMyDialog();
        // Cleared here rather than in onStart, so a result is accepted only for a request made
        // since the last stop.
        isCancel = false;

        // The call runs on the IO scheduler and reports on the main-thread scheduler, so the
        // callbacks can touch views. RetrofitObserver is given this fragment as its ApiCallback.
        RetrofitClientFactory.getClient("iranSeda_retrofit_client")
                .a(APIInterface.class)
                .getChannelDetails("10", "20", channelID)
                .i(SchedulerHolder.IO_SCHEDULER)
                .f(SchedulerProvider.mainThread())
                .d(new RetrofitObserver(this, null, "iranSeda_retrofit_client"));
    }

    /**
     * make json channel list
     *
     * @param channelDetailsJson //json data from server
     * @return true if the list was parsed
     */
    private boolean makeJSON(String channelDetailsJson)
    {
        // Any exception, such as a missing key or a non-numeric duration or start, makes the
        // method return false, and onSuccess then shows the null-data error.
        try
        {
            boolean result = true;

            JSONObject mainObjectJson = new JSONObject(channelDetailsJson);
            JSONArray arrayJson = mainObjectJson.getJSONArray(JSON_ARRAY_NAME);

            // The array is replaced before parsing. A failure partway leaves null entries, but
            // onSuccess then shows the error and no adapter is set.
            channelDetailsStructs = new ProgramStruct[arrayJson.length()];

            TimeZone tz = TimeZone.getDefault();

            for (int i = 0; i < arrayJson.length(); i++)
            {

                JSONObject jsonObject = arrayJson.getJSONObject(i);

                channelDetailsStructs[i] = new ProgramStruct();

                channelDetailsStructs[i].c = jsonObject.getString(SHOW_NAME);
                // The duration arrives in seconds, and integer division turns it into whole
                // minutes: "1830" gives 30 and "59" gives 0.
                channelDetailsStructs[i].a = Integer.parseInt(jsonObject.getString(DURATION)) / 60;
                // Parsed as milliseconds for setTimeInMillis. The adapter and getDefaultItem
                // compare this value with currentTimeProgram.
                channelDetailsStructs[i].b = Long.parseLong(jsonObject.getString(START_TIME));
                channelDetailsStructs[i].d = jsonObject.getString(DESCRIPTION);

                ServerDate serverDate = new ServerDate();

                // The calendar uses the device's default zone, so the date fields follow local
                // time.
                Calendar date = Calendar.getInstance(tz);
                date.setTimeInMillis(channelDetailsStructs[i].b);

                serverDate.c = date.get(Calendar.YEAR);
                // Calendar months start at 0, so January's 0 becomes 1.
                serverDate.a = date.get(Calendar.MONTH) + 1;
                serverDate.b = date.get(Calendar.DAY_OF_MONTH);

                DateBuilder dateBuilder = DateBuilder.getInstance();
                dateBuilder.setDate(serverDate);
                // The date built from these fields is stored in e, and the adapter later uses it
                // in the reminder tag.
                channelDetailsStructs[i].e = dateBuilder.build();

                // The start string is made by the list adapter's static helper, which formats in
                // UTC.
                channelDetailsStructs[i].f = CustomChannelListAdapter.convertMillisecondToTime(channelDetailsStructs[i].b);
            }

            return result;
        } catch (Exception error)
        {
            error.printStackTrace();

            return false;
        }
    }

    /**
     * display error message
     */
    private void displayErrorMessage(boolean isDisplay, int flag)
    {
        // Any open loading dialog is closed first, whichever state is shown.
        dismissMyDialog();
        View containerErrorMessageView = currView.findViewById(R.id.llShowErrorMessage);
        TextView retryView = currView.findViewById(R.id.tvRetry);

        if (isDisplay)
        {
            containerErrorMessageView.setVisibility(View.VISIBLE);
            retryView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            TextView errorMessageView = currView.findViewById(R.id.tvErrorMessage);

            // Flag 1 is used for failed or unparsable responses. Every other value, including the
            // 2 used for no connection, shows the internet error.
            if (flag == 1)
            {
                errorMessageView.setText(getResources().getText(R.string.errorNullData));
            } else
            {
                errorMessageView.setText(getResources().getText(R.string.errorInternet));
            }

            Typeface font = FontProvider.getIconTypeface();

            errorMessageView.setTypeface(font);
            retryView.setTypeface(font);

            retryView.setOnClickListener(this);
        } else
        {
            containerErrorMessageView.setVisibility(View.GONE);
            retryView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void setAdaptorList()
    {
        if (channelDetailsStructs != null)
        {
            // A new adapter is created for each successful load. It is the only adapter set on
            // this list, which onRemindUpdate relies on when it casts.
            recyclerView.setAdapter(new CustomChannelDetailsListAdapter(ChannelDetailsFragment.this, getContext(), channelDetailsStructs, channelID, currentTimeProgram));
            // Scrolls so the current program is in view; getDefaultItem falls back to 0.
            recyclerView.scrollToPosition(getDefaultItem());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {

    }

    private void dismissMyDialog()
    {
        if (progressDialog != null)
        {
            progressDialog.dismiss();
            // Nulling the field matters, because onStart treats a non-null dialog as a request
            // still pending.
            progressDialog = null;
        }
    }

    private void showMyDialog()
    {
        // Closing any earlier dialog first keeps at most one on screen.
        dismissMyDialog();

        progressDialog = new LoadingDialog(getContext(), R.drawable.anim_loading_progress);
        progressDialog.setMessage(getString(R.string.waitForListProgramChannel));
        progressDialog.show();
    }

    @Override
    public void onSuccess(Object response, int tag, String requestType)
    {
        // Results arriving after onStop are dropped without dismissing the dialog, so onStart can
        // see it and request again.
        if (!isCancel)
        {
            dismissMyDialog();
            if (makeJSON((String) response))
            {
                setAdaptorList();
            } else
            {
                displayErrorMessage(true, 1);
            }
        }
    }

    @Override
    public void onError(List errors, int tag, String requestType)
    {
        if (!isCancel)
        {
            dismissMyDialog();
            displayErrorMessage(true, 1);
        }
    }

    /**
     * Returns the first index whose start equals currentTimeProgram, or 0 if none does. For starts
     * 100, 200 and 300 with a current time of 200, it returns 1.
     */
    private int getDefaultItem() {

        int defaultPosition = 0;

        for (int position = 0; position < channelDetailsStructs.length; position++) {

            if (channelDetailsStructs[position].b == currentTimeProgram) {

                //is current item
                defaultPosition = position;
                break;
            }
        }

        return defaultPosition;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // rlPlay plays the channel. tvRetry gets this listener only when an error is shown,
            // and it repeats the network check and request.
            case R.id.rlPlay:

                managePlayChannel();

                break;

            case R.id.tvRetry:

                checkForGetList();

                break;
        }
    }

    /**
     * Also called by the adapter when the highlighted row is tapped. The cast assumes the
     * fragment's context is a MediaActivity, which switches to the player fragment.
     */
    public void managePlayChannel() {

        if (NetworkUtils.isConnected(mContext)) {

            Fragment fragment = PlayIranSedaFragment.newInstance(channelLink);
            ((MediaActivity) mContext).switchFragment(fragment, true, "");

        } else {

            Toast.makeText(getContext(), getResources().getText(R.string.errorInternet), Toast.LENGTH_LONG).show();
        }
    }

    ///////////////////////RemindObserver Section/////////////////////////////

    private void disposeRemindObserver() {
        // Guarded for the case where initView never ran and no subscription was made.
        if (changeDateDisposable != null && !changeDateDisposable.i())
            changeDateDisposable.k();
    }

    private void observerAddUpdateRemind() {

        // Each bus event is passed to onRemindUpdate, and the returned handle is kept for
        // disposeRemindObserver.
        changeDateDisposable = RxBus.observeEvents().f(event -> onRemindUpdate(event));
    }

    private void onRemindUpdate(BusEvent event) throws Exception {

        // Both strings are matched ignoring case. Events that arrive before the list loads are
        // skipped because there is no adapter yet.
        if ("update".equalsIgnoreCase(event.action) && "ShowRemind".equalsIgnoreCase(event.name) && recyclerView.getAdapter() != null)
        {
            ((CustomChannelDetailsListAdapter) recyclerView.getAdapter()).addRemind();
        }
    }

    @Override
    public void onBackClick() {

        getActivity().onBackPressed();
    }

    /**
     * Sets up the header with the channel name and this fragment as its listener, so the header's
     * back action reaches onBackClick.
     */
    private void setHeaderTitleAndBackIcon() {
        HeaderBar headerTitleHelper = new HeaderBar();
        headerTitleHelper.setView(currView);
        headerTitleHelper.title = channelName;
        headerTitleHelper.listener = this;
        headerTitleHelper.show();
    }
}
