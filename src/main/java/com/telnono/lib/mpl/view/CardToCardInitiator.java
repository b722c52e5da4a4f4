/*
 * Starts a card-to-card payment. onCreate validates the destination card and amount from the
 * intent, gathers device details and a local IPv4 address into a TokenRequestData, shows a
 * non-cancelable progress dialog and posts the request through TokenRequestSender. Replies come
 * back through onPostResults, which either opens the CardToCardDialog or finishes with result code
 * 3, and through onResultsSucceeded, which finishes with code 1 or 2. The activity, order id and
 * dialog are kept in static fields, so CancelClickListener can reach the current activity and
 * order id.
 */
package com.telnono.lib.mpl.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.prilavel.badesaba.R;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import app.cardtocard.ui.CardToCardDialog;
import history.BankCardCatalog;
import unnamed.ContinueClickListener;
import unnamed.ErrorResultClickListener;
import unnamed.PermissionResultCallback;
import unnamed.ResultListener;
import unnamed.RootDetector;
import unnamed.RsaUtils;
import unnamed.TokenRequestData;
import unnamed.TokenRequestSender;

public class CardToCardInitiator extends Activity implements ResultListener, PermissionResultCallback{

    public static String token;
    public static String destinationCard = "";// destinationCard: مقصد
    public static int amount = -1;
    public static Integer orderId;
    public static CardToCardDialog dialog;
    public static CardToCardInitiator activity;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Statics outlive the instance, so amount and destinationCard are reset here before a new
        // launch's extras are checked.
        activity = this;
        amount = -1;
        destinationCard = "";

        TokenRequestSender.setInstance(this);
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);

        Intent intent = getIntent();

        if (intent.getStringExtra("destinationCard") != null) {
            String dView = intent.getStringExtra("destinationCard");
            // A card is kept only if it has exactly 16 characters matching the number pattern,
            // such as "1234567812345678"; otherwise destinationCard stays empty.
            if (dView.length() == 16 && dView.matches("-?\\d+(\\.\\d+)?"))
                destinationCard = intent.getStringExtra("destinationCard");
        }

        // Amounts below 10000 leave amount at -1, so 9999 is dropped while 10000 is kept.
        if (intent.getIntExtra("amount", -1) >= 10000)
            amount = intent.getIntExtra("amount", -1);

        try{
            token = intent.getStringExtra("Token");
            // A missing OrderID becomes 0.
            orderId = intent.getIntExtra("OrderID", 0);

            TokenRequestData tokenRequestObject = new TokenRequestData();
            tokenRequestObject.token = token;
            tokenRequestObject.androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            tokenRequestObject.osVersion = "Android-" + Build.VERSION.RELEASE;
            tokenRequestObject.deviceModel = Build.MANUFACTURER + Build.MODEL;
            String ipAddress = "";
            try {
                outerloop:
                for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                        if (!addr.isLoopbackAddress()) {
                            String sAddr = addr.getHostAddress();
                            // Addresses containing a colon are skipped, so the first non-loopback
                            // IPv4 address wins; if none is found or enumeration throws, ipAddress
                            // stays empty.
                            int delim = sAddr.indexOf(':');
                            if (delim < 0) {
                                ipAddress = sAddr;
                                break outerloop;
                            }
                        }
                    }
                }
            } catch (Exception e){
            }
            tokenRequestObject.ipAddress = ipAddress;

            progressDialog.setMessage("در حال اتصال به درگاه ، لطفا منتظر بمانید ...");
            progressDialog.setCancelable(false);
            // Back press cannot dismiss the dialog; this negative button's CancelClickListener
            // cancels the pending requests and finishes the activity.
            progressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "بی خیال", new CancelClickListener(this));
            progressDialog.show();

            TokenRequestSender.getInstance(activity).postTokenRequest(tokenRequestObject);

        } catch (Exception e) {
            // Any exception here only shows a toast; the activity is not finished.
            Toast.makeText(activity, "خطایی رخ داده", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy(){
        progressDialog.dismiss();
        super.onDestroy();
    }

    public final void showPaymentDialog(String token, int orderId, BankCardCatalog model){
        dialog = new CardToCardDialog(activity, this, model, token, orderId, this);
        dialog.show();
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        Point size = new Point();
        WindowManager wm = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(size);
        // The dialog takes nine tenths of the display width, for example 972 of 1080 pixels.
        layoutParams.width = size.x * 9 / 10;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public final void onResultsSucceeded(int status, String enData, String message){
        Intent intent = new Intent();
        intent.putExtra("enData", enData);
        intent.putExtra("message", message);
        intent.putExtra("status", status);
        // Status 201 maps to result code 2 and any other status to 1; both results carry enData,
        // message and status.
        if (status != 201) setResult(1, intent);
        else setResult(2, intent);
        finish();
    }

    @Override
    public final void onPostResults(BankCardCatalog model, int error){
        progressDialog.dismiss();
        if (error == 0) {
            // On a rooted device the dialog opens directly only if the stored "rooted" preference
            // is "yes"; otherwise a warning offers ErrorResultClickListener and
            // ContinueClickListener buttons.
            if (RootDetector.isRooted()) {
                SharedPreferences sp = getSharedPreferences("pec.root.satate", MODE_PRIVATE);
                String rootedState = sp.getString("rooted", "no");
                if (rootedState.equals("yes")) {
                    RsaUtils.parseRsaKeyXml(model.keyXml);
                    showPaymentDialog(token, orderId, model);
                }
                else{
                    new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                            .setTitle("هشدار")
                            .setMessage(R.string.rooted)
                            .setPositiveButton("انصراف", new ErrorResultClickListener(this, error))
                            .setNegativeButton("ادامه", new ContinueClickListener(this, model)).show();
                }
            } else {
                // The response's keyXml is parsed before showPaymentDialog runs, in both branches
                // that open the dialog.
                RsaUtils.parseRsaKeyXml(model.keyXml);
                showPaymentDialog(token, orderId, model);
            }
        }
        else{
            // Any nonzero error ends the activity with result code 3, carrying the error as
            // errorType along with the order id.
            Intent intent = new Intent();
            intent.putExtra("errorType", error);
            intent.putExtra("OrderID", orderId);
            setResult(3, intent);
            finish();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case 1:
                // Request code 1 with the first permission granted shares the static dialog's
                // resultContainer as an image; a denial does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    CardToCardDialog.shareScreenshot(this, dialog.contentLayout);
                break;
        }
    }
}
