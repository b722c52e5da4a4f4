/*
 * Screen for a TV program schedule that is kept in a local table through TvProgramDbManager and
 * shown by TVAdapter. Its update button refreshes the table from a web service. The adapter's
 * level decides the refresh: level 1 fetches every day and wipes the table, while level 2 fetches
 * the adapter's current date and replaces only that date. Each request records its kind in level
 * and shows a loading dialog that also sets isRunThread, and onResponse routes the reply by level
 * to manageResponseTV. That method parses a ##-delimited text format, writes the rows, reloads the
 * adapter on the UI thread and reports the result in a ConfirmDialog. Offline, a retry dialog
 * remembers the request type so it can be repeated, and an event subscription refreshes the list
 * on reminder updates.
 */
package com.prilavel.media.livevideo.view;

import network.NetworkUtils;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.media.adapter.TVAdapter;

import unnamed.FontProvider;
import com.app.event.EventNotifier;
import com.app.general.network.ResponseDispatcher;
import com.app.general.network.retrofit.callback.ThemesResponseCallback;
import com.app.general.network.retrofit.client.RetrofitClientFactory;
import unnamed.ConfirmDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import app.task.TaskType;
import app.dialog.LoadingDialog;
import com.app.media.database.TvProgramDbManager;

import java.io.UnsupportedEncodingException;

import l.c.u.b;

public class TVProgramFragment extends BaseFragment implements View.OnClickListener,
        ConfirmDialog.DialogListener, ResponseDispatcher.AdsSliderClickListener, InternetDialogListener,
        TVAdapter.TVAdapterListener {
    /**
     * Values stored in level that tell onResponse which request the pending reply belongs to.
     */
    public static final int LEVEL_GET_TV_ALL_Program = 1;
    public static final int LEVEL_GET_TV_Program = 2;

    /**
     * Values stored in typeRetry when a request is skipped for lack of network.
     * onRetryClickInDialogSelectInternet reads them.
     */
    public static final int TYPE_RETRY_TV_PROGRAM = 0;
    public static final int TYPE_RETRY_TV_PROGRAM_WITH_DATE = 1;
    public static int Is_SpecialRamadan = -1;

    public LoadingDialog progressMyDialog;
    public TvProgramDbManager dbProgram;
    public int level;
    public int typeRetry;
    /**
     * True while a loading dialog from showMyDialog is up. manageResponseTV treats a successful
     * reply as an unexpected error unless this is set.
     */
    public boolean isRunThread = false;
    /**
     * Subscription made in observerAddUpdateRemind and handed to disposeChangeDateObserver in
     * onDestroy.
     */
    public b changeDateDisposable;
    public String currDateForRetry;
    public TextView topic;
    public RelativeLayout relativeWarrning;
    public TVProgramFragment mytvProgram;
    public TVAdapter itemAdapter;

    public static TVProgramFragment newInstance() {
        return new TVProgramFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.list_media_fragment, inflater, container, "TVProgramFragment");

        dbProgram = new TvProgramDbManager();
        // Self reference passed to the adapter and used as the click listener inside anonymous
        // Runnables.
        mytvProgram = this;
        currView.findViewById(R.id.add_rl).setVisibility(View.GONE);
        currView.findViewById(R.id.update_rl).setVisibility(View.VISIBLE);
        // On this screen the update area is the trigger for refreshing the schedule, and the add
        // area is hidden.
        currView.findViewById(R.id.update_rl).setOnClickListener(this);
        relativeWarrning = currView.findViewById(R.id.warrning_rl);

        setGoneWarrning();
        topic = currView.findViewById(R.id.update_tv);
        topic.setTypeface(FontProvider.getLightTypeface());
        RecyclerView items_List_RV = currView.findViewById(R.id.items_list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        items_List_RV.setLayoutManager(mLayoutManager);
        // the adapter is only set when the program table could be created
        boolean creatTabel = dbProgram.createTable();
        if (creatTabel) {
            itemAdapter = new TVAdapter(mytvProgram, mContext, dbProgram);
            items_List_RV.setAdapter(itemAdapter);
        }
        // Subscribes after the adapter is created, because reminder events refresh it.
        observerAddUpdateRemind();

        return currView;
    }

    private void observerAddUpdateRemind() {
        // Only events with action "update" and name "ShowRemind", compared case-insensitively,
        // refresh the list. All other events are ignored.
        changeDateDisposable = EventNotifier.getInstance().observe(event -> {
            if ("update".equalsIgnoreCase(event.action))
                if ("ShowRemind".equalsIgnoreCase(event.name)) {
                    itemAdapter.notifyDataSetChanged();
                }
        });
    }

    /**
     * The null check covers the case where observerAddUpdateRemind never ran.
     */
    private void disposeChangeDateObserver() {
        if (changeDateDisposable != null
                && !changeDateDisposable.b())
            changeDateDisposable.h();
    }

    @Override
    public void onDestroy() {
        disposeChangeDateObserver();
        super.onDestroy();
    }

    @Override
    public void setEditHint(String date) {
        seHintView(date);
    }

    /**
     * Dismisses any previous dialog first, so only one is referenced at a time. The new dialog
     * sets isRunThread, which manageResponseTV requires before it accepts data.
     */
    private void showMyDialog(Context context) {
        if (progressMyDialog != null)
            dismissMyDialog();

        progressMyDialog = new LoadingDialog(context, R.drawable.anim_loading_progress);

        progressMyDialog.show();
        isRunThread = true;
    }

    /**
     * Calls after the first do nothing, because the field is cleared. isRunThread is reset here as
     * well.
     */
    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
            isRunThread = false;
        }
    }

    private void setFontTexView(TextView textView) {
        textView.setTypeface(FontProvider.getLightTypeface());
    }


    private void seHintView(String date) {
        setFontTexView(topic);
        topic.setText(date);
    }

    /**
     * Full refresh, used when the adapter is at level 1. Without network it records
     * TYPE_RETRY_TV_PROGRAM and shows the retry dialog with type 2, which selects
     * TaskType.SEND_INFO.
     */
    private void getAllTV() {
        boolean isNet = NetworkUtils.isNetworkAvailable(mContext);
        if (isNet) {
            showMyDialog(getActivity());
            ResponseDispatcher aServices = new ResponseDispatcher();

            APIInterface apiService = RetrofitClientFactory.getClient("old_retrofit_client")
                    .create(APIInterface.class);

            apiService.callGetTv()
                    .b(l.c.z.a.b_3)
                    .a(l.c.t.a.a.a())
                    .a(new ThemesResponseCallback(aServices, null, "gettv.php"));
            aServices.listener = this;
            // Level 1 makes manageResponseTV treat the reply as the whole schedule and empty the
            // table before importing.
            level = LEVEL_GET_TV_ALL_Program;
        } else {
            typeRetry = TYPE_RETRY_TV_PROGRAM;
            showAlertErrorCon(mContext, 2);
        }
    }

    @Override
    public void onCloseDialog() {
    }

    @Override
    public void behaviorDialogConfirmPressed(int TagObject) {
    }

    @Override
    public void behaviorDialogCancelPressed(boolean isAlert) {
    }

    /**
     * Single-day refresh, used at adapter level 2. The date actually sent comes from
     * itemAdapter.getDate(). The date argument is kept in currDateForRetry only when offline, and
     * a retry passes it back here.
     */
    private void getAllTV(String date) {
        boolean isNet = NetworkUtils.isNetworkAvailable(mContext);

        if (isNet) {
            showMyDialog(mContext);
            ResponseDispatcher aServices = new ResponseDispatcher();
            String currentDate = itemAdapter.getDate();

            APIInterface apiService = RetrofitClientFactory.getClient("old_retrofit_client")
                    .create(APIInterface.class);

            apiService.callGetTvWithDate(currentDate)
                    .b(l.c.z.a.b_3)
                    .a(l.c.t.a.a.a())
                    .a(new ThemesResponseCallback(aServices, null, "gettv.php?"));
            aServices.listener = this;
            // Level 2 makes manageResponseTV clear just the adapter's current date and import only
            // the first day block.
            level = LEVEL_GET_TV_Program;
        } else {
            typeRetry = TYPE_RETRY_TV_PROGRAM_WITH_DATE;
            currDateForRetry = date;
            showAlertErrorCon(mContext, 2);
        }
    }

    private void setGoneWarrning() {
        relativeWarrning.setVisibility(View.GONE);
    }

    /**
     * Uses runOnUiThread so it can be called from the response path, and does nothing without an
     * activity. It shows the warning panel, slides its image in, and makes a tap on the image hide
     * the panel through onClick.
     */
    public void SetVisibleWarrning() {
        Activity myActivity = getActivity();
        if (myActivity != null) {
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    relativeWarrning.setVisibility(View.VISIBLE);
                    ImageView imgWarrning = relativeWarrning.findViewById(R.id.warrning_iv);
                    imgWarrning.setOnClickListener(mytvProgram);
                    imgWarrning.setTag("war");
                    Animation slide_in_top = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_top);
                    imgWarrning.setAnimation(slide_in_top);

                    TextView txtWarring = relativeWarrning.findViewById(R.id.warrning_tv);
                    txtWarring.setTypeface(FontProvider.getLightTypeface());

                }
            });
        }
    }

    /**
     * Calling to manage responses received of retrofit 2
     *
     * @param statusCode    server status code
     * @param resultByte    byte array as response
     * @param downloadId    request type
     */
    @Override
    public void onResponse(int statusCode, byte[] resultByte, String downloadId) {
        // A reply that arrives while level is still 0, before any request, matches neither case
        // and is ignored.
        switch (level) {
            case LEVEL_GET_TV_ALL_Program:
                manageResponseTV(statusCode, resultByte, downloadId, true);
                break;
            case LEVEL_GET_TV_Program:
                manageResponseTV(statusCode, resultByte, downloadId, false);
                break;

        }
    }



    /**
     * Accepts only status 200 with a non-empty body while a dialog is running. The trimmed UTF-8
     * text must start with ##, and the rest is split on ##: block 0 is a special message where %%
     * means none, and each later block is one day, split on ~~ into a date followed by time and
     * comment pairs. For example, "##%%##D1~~08:00~~News~~09:00~~Film" yields one day block, D1,
     * with two rows.
     */
    private void manageResponseTV(int _StateCode, byte[] _result, String url, boolean isDeleteTable) {
        try {
            if (_StateCode == 200) {
                // A reply with no running dialog is reported as an unexpected error, the same as
                // an empty body.
                if (isRunThread && _result != null && _result.length > 0) {
                    String _resultString;

                    try {
                        _resultString = new String(_result, "UTF-8");
                        _resultString = _resultString.trim();
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                        return;
                    }

                    // Math.min keeps substring in range for bodies shorter than two characters. A
                    // body of exactly "##" still fails the length check and is reported as an
                    // error.
                    String tag = _resultString.substring(0, Math.min(2, _resultString.length()));

                    if (_resultString.length() > 2 && tag.equalsIgnoreCase("##")) {
                        _resultString = _resultString.substring(2, _resultString.length());
                        String sp_ramadan_str = "";
                        try {
                            sp_ramadan_str = _resultString;
                            String[] temp = sp_ramadan_str.split("##");
                            sp_ramadan_str = temp[0];

                        } catch (Exception e) {
                            dismissMyDialog();
                            return;
                        }

                        // para_youm[0] is the special message block, so _len counts only the day
                        // blocks.
                        String[] para_youm = _resultString.split("##");
                        boolean is_sp_ramadan = false;
                        int _len = para_youm.length - 1;


                        // Any first block other than %% is shown as a message at once and
                        // suppresses the later updated or not-updated notice. The day blocks are
                        // still imported.
                        if (!sp_ramadan_str.equalsIgnoreCase("%%")) {
                            dismissMyDialog();

                            is_sp_ramadan = true;
                            String txtMessage = sp_ramadan_str;
                            manageAlert(txtMessage);

                        }

                        // At least one day block is required. A full refresh empties the whole
                        // table, while a dated refresh clears only the adapter's current date and
                        // imports just the first day block, ignoring any others.
                        if (_len > 0) {
                            // Delete database
                            if (isDeleteTable) {
                                SQLiteDatabase db = dbProgram.getDatabase();
                                db.execSQL("Delete From programTV_tbl;");
                            } else {
                                dbProgram.clear(itemAdapter.getDate());
                                _len = 1;
                            }

                            // Block indexes start at 1 to skip the message block. Within a day,
                            // the date sits at index 0 and j steps by two through the time and
                            // comment pairs.
                            for (int i = 1; i <= _len; i++) {
                                String[] program_tv = para_youm[i].split("~~");
                                String date = program_tv[0];
                                for (int j = 1; j < program_tv.length; ) {
                                    String time = program_tv[j];
                                    j++;
                                    String comment = program_tv[j];
                                    j++;
                                    //insert program_tv into Program TV table
                                    dbProgram.addRecord(date, time, comment);
                                }
                            }

                            // Reloads the adapter from the table on the UI thread before success
                            // is reported.
                            setData();
                            if (!is_sp_ramadan) {
                                this.manageAlert(getString(R.string.tv_Update));
                                // The warning panel appears only after a single-date refresh.
                                if (!isDeleteTable) {
                                    SetVisibleWarrning();
                                }
                            }

                        } else if (!is_sp_ramadan) {
                            // With no day blocks and no special message, the user is told there
                            // was no update.
                            this.manageAlert(getString(R.string.tv_notUpdate));
                        }
                        dismissMyDialog();
                    } else {
                        dismissMyDialog();
                        manageAlert(getString(R.string.error_un_expected));
                    }
                } else {
                    dismissMyDialog();
                    manageAlert(getString(R.string.error_un_expected));
                }
            } else {
                dismissMyDialog();
                // Among non-200 statuses, 503 gets the unavailable message and every other code
                // gets the connection message.
                if (_StateCode == 503) {
                    manageAlert(getString(R.string.error_Unavilable_http));
                } else
                    manageAlert(getString(R.string.error_connet_gprs));
            }
        } catch (Exception e) {
            // Any other exception from parsing or database writes is only logged.
            e.printStackTrace();
        }
    }

    /**
     * Posts to the main looper so it works from any thread. The dialog uses type 1 and has this
     * fragment as its listener, whose dialog callbacks do nothing.
     */
    private void manageAlert(final String comment) {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                confirmDialog.listener = TVProgramFragment.this;
                confirmDialog.type = 1;
                String title = getString(R.string.information_str);
                confirmDialog.setTitleAndMessage(title, comment);
                confirmDialog.show();
            }
        });

    }

    /**
     * Runs the reload through runOnUiThread and does nothing without an activity. The adapter
     * rereads its data before it is notified.
     */
    private void setData() {
        Activity myActivity = getActivity();
        if (myActivity != null) {
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    itemAdapter.readData();
                    itemAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public String gettype() {
        return itemAdapter.gettype();
    }

    @Override
    public void goneWarning() {
        setGoneWarrning();
    }

    /**
     * While the adapter is at level 2, the press is handed to its BackPress and consumed by
     * returning true. At other levels it returns false so the host handles it.
     */
    public boolean onBackPressed() {
        if (itemAdapter.getLevel() == 2) {
            itemAdapter.BackPress();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The warning image hides its panel. The update area picks the request by adapter level,
        // and levels other than 1 and 2 do nothing.
        if (id == R.id.warrning_iv) {
            setGoneWarrning();

        } else if (id == R.id.update_rl) {
            int updateLevel = itemAdapter.getLevel();

            if (updateLevel == 1) {
                getAllTV();
            } else if (updateLevel == 2) {
                getAllTV(itemAdapter.getDate());
            }
        }
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // Repeats whichever request was skipped for lack of network, using typeRetry and, for the
        // dated request, currDateForRetry.
        switch (typeRetry) {
            case TYPE_RETRY_TV_PROGRAM:
                getAllTV();
                break;
            case TYPE_RETRY_TV_PROGRAM_WITH_DATE:
                getAllTV(currDateForRetry);
                break;
        }
    }

    /**
     * The dialog type decides the task: 1 selects TaskType.DOWNLOAD and any other value selects
     * SEND_INFO. The dialog is shown through the child fragment manager with this fragment as its
     * retry listener.
     */
    public void showAlertErrorCon(Context mContext, int MyDailogType) {
        SelectInternetDialog internetErrorDialog = SelectInternetDialog.newInstance();
        internetErrorDialog.setListener(this);
        internetErrorDialog.prepare(MyDailogType == 1 ? TaskType.DOWNLOAD : TaskType.SEND_INFO);
        internetErrorDialog.show(getChildFragmentManager(), null);
    }
}
