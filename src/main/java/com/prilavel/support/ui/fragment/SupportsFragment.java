/*
 * Runs a support-chat screen: the user writes a suggestion, sends it to a support endpoint, and
 * later fetches replies, with every sent suggestion and its answer kept in a local opinion_tbl
 * table. Sending goes through a SendInfoDialog that collects name and phone, then SendOpinion
 * posts the text, and onResponse routes the result by the statusRequest code. A successful send
 * reply of the form ##<server id> inserts a new row, while a reply-poll result of the form
 * ##2~~id~~answer… updates the stored answers. After either, initiatingVariables reloads the row
 * ids and rebuilds the CommentList adapter, which shows a fixed intro bubble followed by one
 * bubble pair per stored row. Outcomes are reported through ConfirmDialog alerts, a LoadingDialog
 * covers each request, and offline attempts open a SelectInternetDialog whose retry replays the
 * saved call, while the static isActive flag gates alerts and the reply-poll refresh.
 */
package com.prilavel.support.ui.fragment;

import com.prilavel.badesaba.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.SqlUtils;
import android.support.v4.media.TextHelper;
import android.support.v4.media.TextLengthHelper;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.RequestLauncher;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.base.BaseFragment;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import app.task.TaskType;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;

import ao.SchedulerProvider;

import ck.ApiUrlKey;

import dk.OpinionDatabase;

import ek.SendInfoDialog;

import fn.AndroidScheduler;

import gn.RequestDisposable;

import h8.DeviceInfo;

import l8.LinkHandler;


import unnamed.ConfirmDialog;
import app.dialog.LoadingDialog;

import app.location3.AppSettings;

import qb.RequestCallback;

import u7.ThemeManager;

import vb.RetrofitClient;

import y8.AppConstants;
import y8.NetworkUtils;

import zg.SdkUtils;

import bp.FontProvider;

public class SupportsFragment extends BaseFragment implements RequestCallback.ResponseListener, View.OnClickListener, SendInfoDialog.SendInfoListener, ConfirmDialog.DialogListener, InternetDialogListener
{
    /**
     * Request-state codes stored in statusRequest. onResponse only tells SendInfo_Req apart from
     * every other value, so any code equal to 4 (info included) goes to manageResponse, and all
     * others, such as tel or errorSend, go to manageResponseReply.
     */
    private static final int update_Req = 6;
    /**
     * Static, so it is shared by every instance of this fragment. It becomes true once
     * initiatingVariables has posted the list rebuild and false after onDestroy; manageAlert and
     * manageResponseReply check it before touching the UI.
     */
    public static boolean isActive = false;
    private static final int info = 4;
    private static final int tel = 6;
    private static final int errorSend = 3;
    private static final int SendInfo_Req = 4;
    private static final int succesInSend = 12;
    /**
     * Lower bound that onClick applies to the length reported by TextLengthHelper; a shorter
     * message, or one without any space, is rejected before the send dialog opens.
     */
    private static final int MINIMUM_MESSAGE_LENGTH = 5;
    /**
     * Values for typeRetry, telling onRetryClickInDialogSelectInternet which offline action to
     * replay; TYPE_MANAGE_UPDATE_OPINION is also passed as the ConfirmDialog type in manageAlert.
     */
    private static final int TYPE_ON_CONFIRM = 0;
    private static final int TYPE_MANAGE_UPDATE_OPINION = 1;
    private OpinionDatabase manageDBOpinion;
    private LoadingDialog progressMyDialog;
    private ThemeManager mUtilTheme;
    private EditText et_userMessage;
    private CommentList chat_adapter;
    private RecyclerView chat_list;
    /**
     * Local row ids of opinion_tbl, ordered by id_server ascending; adapter position p (p ≥ 1)
     * shows the row whose id is listID[p - 1]. It is never null after setIDOpinion, which falls
     * back to an empty array.
     */
    private int[] listID;
    /**
     * Which request or alert is pending; set before each network call and read in onResponse to
     * pick the response handler.
     */
    private int statusRequest;
    /**
     * Arguments of the last send attempt made while offline, replayed by
     * onRetryClickInDialogSelectInternet when typeRetry is TYPE_ON_CONFIRM.
     */
    private String currUserNameForRetry;
    private String currMobileForRetry;
    private String currCountryCodeForRetry;
    private int typeRetry;
    private RequestDisposable disposable;
    /**
     * One instance shared by both text views of every ViewHolder.
     */
    private LinkMovementCheck movementCheck;
    private View add_Ask_iv;

    @Override
    public View onCreateView (LayoutInflater inflater ,
                              @Nullable ViewGroup container ,
                              @Nullable Bundle savedInstanceState)
    {
        setLayoutView (R.layout.activity_support , inflater , container);

        // Created before initiatingVariables builds the adapter, so every ViewHolder receives a
        // non-null movement method.
        movementCheck = new LinkMovementCheck ();

        chat_list = currView.findViewById (R.id.chat_list);
        // Vertical and not reversed: the intro bubble stays at the top, and rows ordered by
        // id_server follow below it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager (mContext , RecyclerView.VERTICAL , false);
        chat_list.setLayoutManager (linearLayoutManager);
        chat_list.setItemAnimator (new DefaultItemAnimator ());
        mUtilTheme = ThemeManager.getInstance ();

        // Order matters: initVariable finds et_userMessage and add_Ask_iv, which
        // initiatingVariables, initFont and manageDialog then use.
        initVariable ();
        initiatingVariables ();
        initFont ();
        manageDialog ();

        return currView;
    }

    private void initVariable ()
    {
        add_Ask_iv = currView.findViewById (R.id.add_Ask_iv);
        et_userMessage = currView.findViewById (R.id.et_userMessage);
        et_userMessage.requestFocus ();
    }

    private void initFont ()
    {
        et_userMessage.setTypeface (FontProvider.getFont ());
    }

    /**
     * اماده سازی متغیر ها برای اجرای سنکرون ویرایش پیشنهاد کاربربرای پشتیبانی
     */
    private void initiatingVariables ()
    {
        // getActivity returns null when the fragment is detached; in that case the list is not
        // rebuilt, but isActive is still set to true.
        Activity activity = getActivity ();
        if (activity != null)
            activity.runOnUiThread (new Runnable ()
            {
                // Clears the input, reloads row ids, then calls setAdapter with a fresh
                // CommentList so the RecyclerView rebinds every row from the new listID.
                public void run ()
                { //اجرا در سطح سنکرون
                    /*
                     * EditText خالی میشود
                     */
                    et_userMessage.setText ("");
                    /*
                    دریافت id های جدول
                     */
                    setIDOpinion ();
                    chat_adapter = new CommentList ();
                    chat_list.setAdapter (chat_adapter);

                    // The scroll is posted to the last row so the newest suggestion is visible
                    // after the rebuild.
                    scrollMyListViewToBottom ();
                }
            });
        isActive = true;
    }

    private void setIDOpinion ()
    {
        // Also stores the instance in manageDBOpinion, which the adapter and manageUpdateOpinion
        // read later.
        manageDBOpinion = OpinionDatabase.getInstance (); //manage DB

        if (manageDBOpinion != null)
        {
            String[] field = new String[]{"id"}; //column name
            Cursor tmpCursor = manageDBOpinion.getDatabase ()
                    .query ("opinion_tbl" , field , null , null , null , null , "id_server ASC");
            // The array is sized from the cursor count and filled in cursor order, so ids follow
            // id_server ascending; with zero rows the loop does not run.
            listID = new int[tmpCursor.getCount ()];
            tmpCursor.moveToFirst ();
            for (int i = 0; i < listID.length; i++)
            {
                listID[i] = tmpCursor.getInt (tmpCursor.getColumnIndex ("id"));
                tmpCursor.moveToNext ();
            }
            tmpCursor.close ();
        }
        else
        {
            // With no database, the list shows only the intro bubble, since getItemCount is
            // listID.length + 1.
            listID = new int[0];
        }
    }

    /**
     * Handles the reply-poll result started by manageUpdateOpinion. A 200 response starting with
     * ## carries the payload after the marker: "##2~~15~~Thanks".split("##") gives ["",
     * "2~~15~~Thanks"], and element 1 goes to splitSupport.
     */
    private void manageResponseReply (int request , byte[] response , String userOpinion)
    {
        try
        {
            //Dismiss my dialog
            dismissMyDialog ();

            // Success needs all three conditions: a non-null body, a non-empty body and request
            // code 200; any other combination falls to the error branch.
            if (response != null && response.length > 0 && request == 200)
            {
                String responseServ = new String (response);
                if (responseServ.startsWith ("##"))
                {
                    String[] arrayServ = responseServ.split ("##");

                    splitSupport (arrayServ[1]);

                    // The refresh and success alert run only while the fragment is active; the
                    // database update above happens regardless.
                    if (isActive)
                    {
                        initiatingVariables ();
                        String message = getString (R.string.successSendMessage);
                        manageAlert (message);
                    }
                }
                else
                    manageAlert (getString (R.string.error_send));
            }
            else
            {
                // Error codes are mapped to messages: 503 shows the connection message, any other
                // non-200 code shows the service error, and 200 with an empty or null body shows
                // the generic send error. Example: request 500 shows errorService.
                statusRequest = errorSend;
                if (request != 200)
                {
                    if (request == 503)
                    {
                        String message = getString (R.string.error_connection);
                        manageAlert (message);
                    }
                    else
                    {
                        String message = getString (R.string.errorService);
                        manageAlert (message);
                    }
                }
                else
                    manageAlert (getString (R.string.error_send));
            }
        }
        catch (Exception e)
        {
            // Any failure ends here with only a stack trace, and the loading dialog has already
            // been dismissed. This includes a missing payload after ## ("##".split("##") yields an
            // empty array, so index 1 throws) and a non-numeric status in splitSupport.
            e.printStackTrace ();
        }
    }

    /**
     * Handles the send result started by SendOpinion. A 200 response like "##123" splits to ["",
     * "123"]; 123 is stored as id_server for a new opinion_tbl row with status 1, holding the text
     * currently in et_userMessage.
     */
    private void manageResponse (int request , byte[] response)
    {
        try
        {
            //Dismiss my dialog
            dismissMyDialog ();

            if (response != null && response.length > 0 && request == 200)
            {
                String responseServ = new String (response);
                if (responseServ.startsWith ("##"))
                {
                    // Marked successful before parsing; if parsing or the insert throws, the inner
                    // catch returns without any alert.
                    statusRequest = succesInSend;
                    String[] arrayServ = responseServ.split ("##");

                    try
                    {
                        // The message is read from the input field when the reply arrives, so the
                        // stored text is whatever the field holds at that moment;
                        // initiatingVariables clears it afterwards.
                        String userOpinion = et_userMessage.getText ().toString ();
                        int idServerResponse = Integer.parseInt (arrayServ[1]);
                        /*
                           وارد کردن پیشنهاد کاربر در جدول
                         */
                        OpinionDatabase opinionDatabase = OpinionDatabase.getInstance ();
                        ContentValues values = new ContentValues ();
                        values.put ("user_opinion" , userOpinion);
                        values.put ("id_server" , Integer.valueOf (idServerResponse));
                        // Status 1 means no answer yet, the same value splitSupportFields uses for
                        // an empty answer.
                        values.put ("status" , Integer.valueOf (1));
                        opinionDatabase.getDatabase ().insert ("opinion_tbl" , null , values);
                        //Refresh contain activity
                        initiatingVariables ();

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace ();
                        return;
                    }

                    // Reached only when the insert succeeded.
                    String message = getString (R.string.successInSend);
                    manageAlert (message);
                }
                else
                {
                    // A 200 body without the ## prefix counts as a send error.
                    statusRequest = errorSend;
                    String message = getString (R.string.error_send);
                    manageAlert (message);
                }
            }
            else
            {
                // Same code-to-message mapping as manageResponseReply: 503 gives the connection
                // error, other non-200 codes give the service error, and an empty 200 body gives
                // the generic send error.
                statusRequest = errorSend;
                if (request != 200)
                {
                    if (request == 503)
                    {
                        String message = getString (R.string.error_connection);
                        manageAlert (message);
                    }
                    else
                    {
                        String message = getString (R.string.errorService);
                        manageAlert (message);
                    }
                }
                else
                {
                    String message = getString (R.string.error_send);
                    manageAlert (message);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
    }

    /**
     * function for show alert
     */
    private void manageAlert (final String message)
    {
        //Dismiss my dialog
        dismissMyDialog ();
        // Checked after dismissing the loading dialog, so the spinner still closes when the
        // fragment is inactive; no alert is shown then.
        if (!isActive)
            return;

        // Posting to the main looper lets this be called from any thread, and the dialog is built
        // only when the runnable executes, using mContext at that moment.
        new Handler (Looper.getMainLooper ()).post (new Runnable ()
        {
            @Override
            public void run ()
            {
                ConfirmDialog dialogBuilder = new ConfirmDialog(mContext);
                dialogBuilder.listener = SupportsFragment.this;
                dialogBuilder.type = TYPE_MANAGE_UPDATE_OPINION;
                dialogBuilder.setTitleAndMessage (getString (R.string.opinion) , message);
                dialogBuilder.show ();
            }
        });

    }

    private void SendOpinion (String userName , String strMobileNumber , String countryCode , String userOpinion)
    {
        // Set before showing the loader so onResponse routes the reply to manageResponse.
        statusRequest = SendInfo_Req;
        showMyDialog (this.mContext);

        RequestCallback req = new RequestCallback ();
        @SuppressLint ("CommitPrefEdits")
        SharedPreferences.Editor editor = AppSettings.getInstance (this.mContext)
                .preferences.edit ();
        // Name, country code and phone are saved through three separate editors with commit, so
        // manageSendMessage can prefill the dialog next time even if this request fails.
        editor.putString ("userNameOpinion" , userName);
        editor.commit ();

        @SuppressLint ("CommitPrefEdits")
        SharedPreferences.Editor editor1 = AppSettings.getInstance (this.mContext)
                .preferences.edit ();
        editor1.putString ("CountryCodeOpinion" , countryCode);
        editor1.commit ();

        @SuppressLint ("CommitPrefEdits")
        SharedPreferences.Editor editor2 = AppSettings.getInstance (this.mContext)
                .preferences.edit ();
        editor2.putString ("userPhoneOpinion" , strMobileNumber);
        editor2.commit ();

        String _url;
        _url = "suggest.php";

        // The phone is sent as country code and number joined without a separator: "+1" and
        // "5550100" become "+15550100".
        RequestLauncher.execute (req , null , _url ,
                RetrofitClient.create (ApiUrlKey.SUPPORT_URL_KEY.key)
                        .create (APIInterface.class)
                        .callSendOpinon (userName , "" , userOpinion , (countryCode + strMobileNumber))
                        .subscribeOn (SchedulerProvider.io)
                        .observeOn (AndroidScheduler.mainThread ()));

        req.listener = this;
    }

    @Override
    public void onResponse (int request , byte[] response , String responseMessage)
    {
        // Only SendInfo_Req (4) selects manageResponse. Every other value, including tel set by
        // manageUpdateOpinion, goes to manageResponseReply, which receives responseMessage as its
        // third argument.
        switch (statusRequest)
        {
            case SendInfo_Req:  // manage sending information
                manageResponse (request , response);
                break;
            default:
                manageResponseReply (request , response , responseMessage);
                break;
        }
    }

    /**
     * Walks the ~~-split payload from index 1 in id/answer pairs and writes each answer through
     * updateAnswer. Example: ["2", "15", "Thanks", "16", "%%"] updates id 15 with status 3 and id
     * 16 with status 2, and returns true because a real answer was seen.
     */
    private boolean splitSupportFields (String[] responseServ)
    {
        OpinionDatabase manageDBOpinion = OpinionDatabase.getInstance ();
        boolean isUpdate = false;
        int voteServerId = 0;
        for (int i = 1; i < responseServ.length; i += 2)
        {
            try
            {
                // If an id fails to parse, voteServerId keeps the previous pair's value (0 for the
                // first pair), and the update still runs with it.
                voteServerId = Integer.parseInt (responseServ[i]);
            }
            catch (Exception e)
            {
                e.printStackTrace ();
            }

            // A trailing id with no answer element gets an empty answer.
            String answer = i + 1 < responseServ.length ? responseServ[i + 1].trim () : "";

            int status;
            // Status is 2 for the %% marker, 3 for non-empty text and 1 for empty; the adapter
            // hides the reply bubble for status 2 and for blank answers.
            if (answer.equalsIgnoreCase ("%%"))
                status = 2;
            else if (answer.length () > 0)
                status = 3;
            else
                status = 1;

            // Only real answers, neither %% nor empty, set the update flag.
            if (!answer.equalsIgnoreCase ("%%") && answer.length () > 0)
                isUpdate = true;

            manageDBOpinion.updateAnswer (voteServerId , answer , status);
        }
        return isUpdate;
    }

    private void splitSupport (String responseServ)
    {

        // Element 0 is the overall status, and pairs are applied only when it is 2, so any other
        // status leaves the table unchanged. A non-numeric element 0 throws NumberFormatException
        // to the caller's catch.
        String[] responseArr = responseServ.split ("~~");
        int status = Integer.parseInt (responseArr[0].trim ());

        if (status == 2)
            splitSupportFields (responseArr);
    }

    /**
     * function for update data
     */
    public void manageUpdateOpinion ()
    {

        //Internet Check
        if (NetworkUtils.isOnline (mContext))
        {

            //get last opinion
            String userOpinion = manageDBOpinion.getLastUserOpinion ();

            // Sends the text returned by getLastUserOpinion to getReply_suggest.php; if nothing is
            // stored, a toast is shown and no request is made. manageDBOpinion is set by
            // setIDOpinion during onCreateView, so this needs the view to have been created first.
            if (userOpinion != null && userOpinion.length () != 0)
            {
                //Show my dialog
                showMyDialog (SupportsFragment.this.mContext);

                //create request
                RequestCallback req = new RequestCallback ();
                // tel routes the reply to manageResponseReply in onResponse.
                statusRequest = tel;
                req.listener = this;

                String _url = "getReply_suggest.php";
                RequestLauncher.execute (req , null , _url ,
                        RetrofitClient.create (ApiUrlKey.SUPPORT_URL_KEY.key)
                                .create (APIInterface.class)
                                .callReplyOpinion (userOpinion)
                                .subscribeOn (SchedulerProvider.io)
                                .observeOn (AndroidScheduler.mainThread ()));
            }
            else
            {
                //userOpinion is not available
                Toast.makeText (SupportsFragment.this.mContext , getString (R.string.ticketIsEmpty) ,
                                Toast.LENGTH_LONG).show ();
            }
        }
        else
        {
            // Remembered so the connection dialog's retry calls this method again.
            typeRetry = TYPE_MANAGE_UPDATE_OPINION;
            showAlertErrorCon (TaskType.SEND_INFO);
        }
    }

    @Override
    public void behaviorDialogCancelPressed (boolean closeMainDialog)
    {

    }

    @Override
    public void behaviorDialogConfirmPressed (int id)
    {

    }

    /**
     * True for API levels above P (28), that is Android 10 and later.
     */
    private boolean isAndroidHigher9 ()
    {
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion > Build.VERSION_CODES.P)
        {
            return true;
        }
        return false;
    }

    private boolean checkSdk ()
    {
        return SdkUtils.isSupported ();
    }

    private void manageSendMessage ()
    {
        String userName;
        String userPhone;
        String userCountryCode;

        // Only a non-blank message opens the info dialog; otherwise statusRequest is set to
        // SendInfo_Req and an input error alert is shown.
        if (et_userMessage.getText ().toString ().trim ().length () > 0)
        {
            String[] arrUserInfo = new String[3];
            //information config user: userName | countryCode | userPhone

            arrUserInfo[0] = AppSettings.getInstance (this.mContext)
                    .preferences.getString ("userNameOpinion" , "");
            arrUserInfo[1] = AppSettings.getInstance (this.mContext)
                    .preferences.getString ("CountryCodeOpinion" , "");
            arrUserInfo[2] = AppSettings.getInstance (this.mContext)
                    .preferences.getString ("userPhoneOpinion" , "");
            userName = arrUserInfo[0];
            userCountryCode = arrUserInfo[1];
            userPhone = arrUserInfo[2];

            //Alert information config.
            SendInfoDialog alertDialog = new SendInfoDialog (this.mContext);
            // This fragment is the dialog's listener, so its
            // selectOptionConfirmPressedWithInformation validates the entered data and sends it.
            alertDialog.listener = SupportsFragment.this;
            alertDialog.userName = userName;
            alertDialog.userPhone = userPhone;
            alertDialog.countryCode = userCountryCode;
            alertDialog.dialogType = 1;
            alertDialog.message = getString (R.string.msgSendInfo);
            alertDialog.show ();
        }
        else
        {
            statusRequest = SendInfo_Req;
            manageAlert (getString (R.string.errorInput));
        }
    }

    @Override
    public void onBackPressedUserInfo ()
    {

    }

    @Override
    public void onClick (View view)
    {
        switch (view.getId ())
        {
            case R.id.add_Ask_iv:
                String text = et_userMessage.getText ().toString ();
                // Both rules must hold: the text contains at least one space, and its length by
                // TextLengthHelper is at least MINIMUM_MESSAGE_LENGTH. Example: "hello" has no
                // space and is rejected; "hi there" passes if its measured length is 5 or more.
                if (!text.contains (" ") || TextLengthHelper.getTextLength (et_userMessage) < MINIMUM_MESSAGE_LENGTH)
                {
                    manageAlert (getString (R.string.EmptyOpinion));
                    return;
                }
                manageSendMessage ();
                break;

        }
    }

    private void manageDialog ()
    {
        add_Ask_iv.setOnClickListener (this);
    }

    private void disposeObserver ()
    {
        if (null != disposable)
        {
            disposable.dispose ();
        }
    }

    @Override
    public void onDestroy ()
    {
        // Clearing the static flag stops later responses from showing alerts or rebuilding the
        // list after the fragment is destroyed.
        super.onDestroy ();
        isActive = false;
        disposeObserver ();
    }

    private void showMyDialog (Context context)
    {
        // Any previous loader is dismissed first, so this fragment references and shows at most
        // one LoadingDialog.
        if (progressMyDialog != null)
        {
            dismissMyDialog ();
        }
        progressMyDialog = new LoadingDialog (context);
        progressMyDialog.show ();
    }

    private void dismissMyDialog ()
    {
        // Null-checked and then cleared, so a second call does nothing.
        if (progressMyDialog != null)
        {
            progressMyDialog.dismiss ();
            progressMyDialog = null;
        }
    }

    private void scrollMyListViewToBottom ()
    {
        // getItemCount is at least 1 because of the intro row, so the target position is never
        // negative; posting defers the scroll until the RecyclerView has processed the new
        // adapter.
        chat_list.post (() -> chat_list.scrollToPosition (chat_adapter.getItemCount () - 1));
    }

    @Override
    public void selectOptionConfirmPressedWithInformation (final String userName , final String strMobileNumber , final String countryCode)
    {

        //Internet Check
        if (NetworkUtils.isOnline (SupportsFragment.this.mContext))
        {
            //Get user opinion
            String userOpinion = TextHelper.getText (et_userMessage);
            // Checks run in order: name, then opinion text, then phone. The phone passes when it
            // has 11 or more characters or a country code is given, so a 10-character number with
            // an empty code shows errorMobile, while the same number with a code is sent.
            if (userName.length () > 0)
            {
                if (userOpinion.length () > 0)
                {
                    if (strMobileNumber.length () >= 11 || countryCode.length () > 0)
                    {
                        SendOpinion (userName , strMobileNumber , countryCode , userOpinion);
                    }
                    else
                    {
                        // statusRequest is set alongside each validation alert; it only affects
                        // how a later network response is routed.
                        statusRequest = tel;
                        String message = getString (R.string.errorMobile);
                        manageAlert (message);
                    }
                }
                else
                {
                    statusRequest = SendInfo_Req;
                    String message = getString (R.string.errorInput);
                    manageAlert (message);
                }
            }
            else
            {
                statusRequest = SendInfo_Req;
                String message = getString (R.string.errorInputName);
                manageAlert (message);
            }
        }
        else
        {
            // Offline: the entered values are kept so the retry button can repeat this exact call.
            currUserNameForRetry = userName;
            currMobileForRetry = strMobileNumber;
            currCountryCodeForRetry = countryCode;
            typeRetry = TYPE_ON_CONFIRM;
            //Show connection alert
            showAlertErrorCon (TaskType.SEND_INFO);

        }
    }

    @Override
    public void onCloseDialog ()
    {

    }

    @Override
    public void onRetryClickInDialogSelectInternet ()
    {
        // Replays the last offline action; with typeRetry at its default 0, this is
        // TYPE_ON_CONFIRM.
        switch (typeRetry)
        {
            //type send opinion
            case TYPE_ON_CONFIRM:
                selectOptionConfirmPressedWithInformation (currUserNameForRetry , currMobileForRetry , currCountryCodeForRetry);
                break;
            case TYPE_MANAGE_UPDATE_OPINION:
                manageUpdateOpinion ();
                break;
        }

    }

    public void showAlertErrorCon (TaskType action)
    {
        // Shown as a child fragment under this fragment's tag; retries come back through
        // setListener(this).
        SelectInternetDialog internetAlert = SelectInternetDialog.newInstance ();
        internetAlert.setListener (this);
        internetAlert.prepare (action);
        internetAlert.show (getChildFragmentManager () , getTag ());
    }

    public static Fragment newInstance ()
    {
        Fragment fragment = new SupportsFragment ();
        return fragment;
    }

    /**
     * Link handling for the opinion and reply text views: on touch release, it finds the clickable
     * span under the finger and hands its URL to LinkHandler before default handling.
     */
    public final class LinkMovementCheck extends LinkMovementMethod
    {

        @Override
        public final boolean onTouchEvent (TextView textView , Spannable spanText , MotionEvent motionEvent)
        {
            try
            {
                // Action 1 is MotionEvent.ACTION_UP; other actions go straight to the default
                // handling.
                if (motionEvent.getAction () == 1)
                {
                    // The touch position is converted to text coordinates by removing padding and
                    // adding scroll, then mapped to a line and character offset to find the spans
                    // at that point.
                    int x = (int) motionEvent.getX ();
                    int y = (int) motionEvent.getY ();
                    x -= textView.getTotalPaddingLeft ();
                    y -= textView.getTotalPaddingTop ();
                    x += textView.getScrollX ();
                    y += textView.getScrollY ();
                    Layout layout = textView.getLayout ();
                    int lineNumber = layout.getLineForVertical (y);
                    int off = layout.getOffsetForHorizontal (lineNumber , (float) x);
                    ClickableSpan[] clickSpan = (ClickableSpan[]) spanText.getSpans (off , off , ClickableSpan.class);

                    if (clickSpan.length != 0)
                    {
                        // The first span is cast to URLSpan; any other ClickableSpan type throws,
                        // and the catch below then consumes the event.
                        String url = ((URLSpan) clickSpan[0]).getURL ();
                        LinkHandler linkHandler = new LinkHandler (mContext);
                        // Only links that LinkHandler does not treat as internal get device
                        // details appended by checkAndAddInfo.
                        if (!linkHandler.isInternal (url))
                            url = checkAndAddInfo (url);
                        // result code 2: the link was not handled
                        if (linkHandler.process (url).resultCode != 2)
                            return true;
                    }
                }
                // Falls back to LinkMovementMethod when no span is under the touch or the link
                // handler returned code 2.
                return super.onTouchEvent (textView , spanText , motionEvent);
            }
            catch (Exception e)
            {
                // Any failure, such as a null layout, consumes the event instead of passing it on.
                return true;
            }
        }
    }

    /**
     * Appends brand (b), OS release (a) and device id (data) to a URL. With an existing query, the
     * pairs are concatenated as raw text, so a URL ending in ?id=1 becomes
     * ...?id=1&b=<brand>&a=<release>&data=<id>; without a query, Uri.Builder adds them with
     * encoding.
     */
    private String checkAndAddInfo (String url)
    {
        Object deviceId = AppConstants.value;
        String brand = Build.BRAND;
        String versionRelease = Build.VERSION.RELEASE;
        if (!Uri.parse (url).getQueryParameterNames ().isEmpty ())// url contain query parameter
            url += "&b=" + brand +
                    "&a=" + versionRelease +
                    "&data=" + DeviceInfo.getInstance ().getDeviceId (mContext);
        else url = Uri.parse (url)
                .buildUpon ()
                .appendQueryParameter ("b" , brand)
                .appendQueryParameter ("a" , versionRelease)
                .appendQueryParameter ("data" , DeviceInfo.getInstance ().getDeviceId (mContext))
                .build ()
                .toString ();
        return url;
    }

    /**
     * Holds the user bubble and the reply bubble of one row; fonts and the shared
     * LinkMovementCheck are set once at creation, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView tvUuserOpinion;
        public TextView tvCompanyReplay;

        public ViewHolder (View view)
        {
            super (view);
            tvUuserOpinion = view.findViewById (R.id.tvUuserOpinion);
            tvCompanyReplay = view.findViewById (R.id.tvCompanyReplay);
            tvUuserOpinion.setTypeface (FontProvider.getFont ());
            tvCompanyReplay.setTypeface (FontProvider.getFont ());
            tvUuserOpinion.setMovementMethod (movementCheck);
            tvCompanyReplay.setMovementMethod (movementCheck);
        }
    }

    /**
     * Adapter over listID: row 0 is a fixed HTML intro in the reply bubble, and each later row
     * queries opinion_tbl by its local id during binding.
     */
    public class CommentList extends RecyclerView.Adapter<ViewHolder>
    {

        @Override
        public void onBindViewHolder (ViewHolder holder , int position)
        {
            holder.tvUuserOpinion.setTextColor (mUtilTheme.getColor (R.color.txt_user_green_opinion));
            holder.tvCompanyReplay.setTextColor (mUtilTheme.getColor (R.color.txt_company_purple_opinion));
            // Both views are made visible first because a recycled holder may still be GONE from a
            // previous bind.
            holder.tvCompanyReplay.setVisibility (View.VISIBLE);
            holder.tvUuserOpinion.setVisibility (View.VISIBLE);
            if (position == 0)
            {
                holder.tvCompanyReplay.setText (Html.fromHtml (getResources ().getString (R.string.initail_txt_supports)));
                holder.tvCompanyReplay.setBackgroundDrawable (mUtilTheme.getDrawable (R.drawable.ic_border_user_suggest_answer_body));
                holder.tvUuserOpinion.setVisibility (View.GONE);
            }
            else
            {
                OpinionDatabase dbManager = manageDBOpinion;
                // The position shifts by one because of the intro row: position 3 shows listID[2].
                int id = listID[position - 1];
                String[] getField = new String[]{"id" , "id_server" , "user_opinion" , "answer" , "status"};
                String where = SqlUtils.buildCondition ("id" + "=" , id);
                Cursor tmpCursor = dbManager.getDatabase ()
                        .query ("opinion_tbl" , getField , where , null , null , null , null);

                tmpCursor.moveToFirst ();
                tmpCursor.getInt (tmpCursor.getColumnIndex ("id"));
                tmpCursor.getInt (tmpCursor.getColumnIndex ("id_server"));
                String userOpinion = tmpCursor.getString (tmpCursor.getColumnIndex ("user_opinion"));
                String answer = tmpCursor.getString (tmpCursor.getColumnIndex ("answer"));
                int status = tmpCursor.getInt (tmpCursor.getColumnIndex ("status"));
                tmpCursor.close ();

                holder.tvUuserOpinion.setText (userOpinion);
                holder.tvUuserOpinion.setBackgroundDrawable (mUtilTheme.getDrawable (R.drawable.ic_border_user_suggest_question_body));
                // The reply shows only when the trimmed answer is non-empty and status is not 2
                // (the %% marker); status 3 with text like "Thanks" shows it, and status 2 hides
                // it.
                if (answer.trim ().length () > 0 && status != 2)
                {
                    holder.tvCompanyReplay.setVisibility (View.VISIBLE);
                    holder.tvCompanyReplay.setText (Html.fromHtml (answer.trim ()));
                    holder.tvCompanyReplay.setBackgroundDrawable (mUtilTheme.getDrawable (R.drawable.ic_border_user_suggest_answer_body));
                }
                else
                    holder.tvCompanyReplay.setVisibility (View.GONE);
            }
        }

        @Override
        public int getItemCount ()
        {
            // One extra item for the intro bubble.
            return listID.length + 1;
        }

        @Override
        public ViewHolder onCreateViewHolder (ViewGroup parent , int viewType)
        {
            // Every row uses the same layout; viewType is not consulted.
            View view = LayoutInflater.from (mContext).inflate (R.layout.item_list_support_comment , parent , false);
            return new SupportsFragment.ViewHolder (view);
        }

    }


}
