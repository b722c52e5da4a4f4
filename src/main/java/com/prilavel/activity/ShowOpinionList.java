/*
 * Lists the opinions stored in the local opinion table and offers buttons to add one, fetch a
 * reply from the server, open a channel link or go to the help screen. onCreate loads the ids and,
 * if there are none, opens the editor and finishes at once. Each onResume reruns setupViews, which
 * reloads the ids, binds a new adapter and sets the static isVisible flag that onStop clears. The
 * update button starts an HTTP request thread whose reply comes back through onResponse. A reply
 * beginning with "##" saves the returned id, and the list refresh and the message are posted to
 * the main looper only while the screen is visible.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prilavel.a.AppConstants;
import com.prilavel.a.AppUtils;
import com.prilavel.badesaba.R;
import com.prilavel.e.DatabaseHelper;
import com.prilavel.e.UserSession;
import com.prilavel.j.HttpRequestThread;
import app.dialog.LoadingDialog;
import com.prilavel.j.PendingRequest;
import com.prilavel.j.RequestCallback;
import com.prilavel.j.ProgressListener;
import com.prilavel.j.ResponseListener;

import java.util.List;

public class ShowOpinionList extends BaseActivity implements View.OnClickListener, ProgressListener, ResponseListener
{
    private ListView chatList;
    private LoadingDialog updateTask;
    private int statusCode;
    int[] opinionIds;
    private UserSession userSession;
    /**
     * Static, so it is shared by every instance: set true in setupViews and false in onStop, and
     * checked by onResponse and showMessage before posting UI work.
     */
    public static boolean isVisible = false;
    PendingRequest pendingRequest;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.opinion_list);

        loadOpinionIds();
        // With no stored opinions the list screen is skipped: the editor opens with listStatus 1
        // and this activity finishes.
        if (opinionIds.length <= 0)
        {
            openOpinionEditor();
            finish();
        }
    }

    /**
     * Fills opinionIds with the local ids, newest server id first; with no session, or with zero
     * rows, the array is empty, and the loop never reads from the cursor.
     */
    private void loadOpinionIds()
    {
        userSession = UserSession.getInstance();
        if (userSession != null)
        {
            String tblName = "opinion_tbl";
            String[] columns = {"id"};
            String orderBy = "id_server DESC";
            Cursor cursor = DatabaseHelper.getInstance().getDatabase().query(tblName, columns, null, null,
                    null, null, orderBy);
            int[] tempList = new int[cursor.getCount()];
            cursor.moveToFirst();
            for (int i = 0; i < tempList.length; i++)
            {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                tempList[i] = id;
                cursor.moveToNext();
            }
            cursor.close();
            opinionIds = tempList;
        }
        else
        {
            opinionIds = new int[0];
        }
    }

    /**
     * create or restore view
     */
    final void setupViews()
    {
        Typeface myTF = AppConstants.typeface;
        TextView titleCh = (TextView) findViewById(R.id.tvMainTitle);
        titleCh.setTypeface(myTF);

        chatList = (ListView) findViewById(R.id.lvChatList);

        int ids[] = {
                R.id.ivUpdateOpinion,
                R.id.ivAddOpinion,
                R.id.ivTelegram,
                R.id.ivGotoQuestion
        };
        for (int id1 : ids)
        {
            ((ImageView) findViewById(id1)).setOnClickListener(this);
        }

        // Re-queried on each resume, so rows added while the editor was open show up in the list.
        loadOpinionIds();

        OpinionAdapter oAdapter = new OpinionAdapter(this, this);
        chatList.setAdapter(oAdapter);

        isVisible = true;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ivAddOpinion:
                openOpinionEditor();
                break;
            case R.id.ivUpdateOpinion:
                AppUtils.init();
                if (AppUtils.isNetworkAvailable(this))
                {
                    String userCode = UserSession.getUserCode();
                    // With no user code nothing is sent and no message is shown.
                    if (userCode != null && userCode.length() != 0)
                    {
                        // Any dialog still open from an earlier request is dismissed before a new
                        // one replaces it.
                        if (updateTask != null)
                            cancelUpdate();
                        updateTask = new LoadingDialog(this);
                        updateTask.show();
                        RequestCallback request = new RequestCallback(this);
                        HttpRequestThread reqThread = new HttpRequestThread(request, new String[]{"cd", userCode}
                                , "http://www.app-backend.example/admin/30/getReply_suggest.php?");
                        reqThread.start();
                        request.listener = this;
                    }
                } else
                {
                    AppUtils.init();
                    AppUtils.showErrorDialog(this, 2);
                }
                break;
            case R.id.ivGotoQuestion:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.ivTelegram:
                String url = "https://telegram.me/sample_channel";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PackageManager packageManager = getPackageManager();
                List<ResolveInfo> activities = packageManager.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);

                // If no installed activity can handle the link, the tap does nothing.
                boolean isIntentSafe = activities.size() > 0;
                if (isIntentSafe)
                {
                    startActivity(i);
                }

                break;
        }
    }


    private void openOpinionEditor()
    {
        final Intent intent = new Intent(this, GetOpinonActivity.class);
        // listStatus tells the editor whether opinions already exist: 2 if any are stored, 1 if
        // none.
        if (opinionIds.length > 0)
        {
            intent.putExtra("listStatus", 2);
        } else
        {
            intent.putExtra("listStatus", 1);
        }
        startActivity(intent);
    }

    @Override
    public final void onStatusChanged(int code)
    {

    }

    /**
     * The byte array holds the response body; success needs code 200 and a non-empty body starting
     * with "##". For "##42##" the split gives ["", "42"], so "42" is saved. For a bare "##" the
     * split is empty, vSplit[1] throws, and the catch below only prints the trace.
     */
    @Override
    public final void onResponse(int code, byte errorCode[], String errorMessage)
    {
        try
        {
            cancelUpdate();
            String message;
            if (errorCode != null && errorCode.length > 0 && code == 200)
            {
                String Body = new String(errorCode);
                boolean shouldUpdate = Body.startsWith("##");
                if (shouldUpdate)
                {
                    String vSplit[] = Body.split("##");
                    AppUtils.init();
                    AppUtils.saveOpinionId(vSplit[1]);
                    if (isVisible)
                    {
                        // Posting through a Handler on the main looper runs the refresh on the UI
                        // thread, whatever thread delivers the response.
                        new Handler(Looper.getMainLooper()).post(new RefreshListRunnable(this));
                    }
                    message = getString(R.string.update_op);
                    showMessage(message);
                } else
                {
                    message = getString(R.string.ERROR);
                    showMessage(message);
                }
            } else
            {
                statusCode = 5;
                // 503 gives the unavailable message, any other non-200 code gives the connection
                // error, and 200 with an empty body gives the generic error.
                if (code != 200)
                {
                    if (code == 503)
                        message = getString(R.string.error_Unavilable_http);
                    else
                        message = getString(R.string.error_connet_gprs);
                } else
                {
                    message = getString(R.string.ERROR);
                }
                showMessage(message);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field after dismissing makes repeat calls harmless; showMessage and onResponse
     * both call this.
     */
    private void cancelUpdate()
    {
        if (updateTask != null)
        {
            updateTask.dismiss();
            updateTask = null;
        }
    }

    private void showMessage(String message)
    {
        cancelUpdate();
        // While the screen is hidden the message is dropped, not queued.
        if (isVisible)
        {
            if (pendingRequest != null)
            {
                pendingRequest = null;
            }

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ShowMessageRunnable(this, this, message));
        }
    }

    @Override
    protected void onStop()
    {
        // Cleared before the stop so that responses arriving later skip posting UI work.
        isVisible = false;
        super.onStop();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, so listeners are rebound and a fresh adapter built each time.
        setupViews();
    }
}
