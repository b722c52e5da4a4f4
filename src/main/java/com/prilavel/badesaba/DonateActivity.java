/*
 * Shows a donation screen whose image follows AppConfig.themeIndex and whose behaviour depends on
 * the integer "type" extra of the launching intent. With type 1, onCreate opens a DonateDialog
 * bound to this activity. When onDownloadResult later reports status 200, that dialog is dismissed
 * and the prayer times are reloaded and recalculated. The back key finishes the screen for types 1
 * and 4 and takes the default path otherwise. onResume applies the keep-screen-on preference and
 * sizes the padding and the shared AppConfig background by screen orientation.
 */
package com.prilavel.badesaba;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import app.location3.AppSettings;

public class DonateActivity extends SherlockActivity implements View.OnClickListener {

    private int screenHeight;
    private int screenWidth;
    private View donateView;

    int donateType;
    DonateDialog donateDialog;
    Context context;
    DonateActivity activity;
    boolean sentFlag = false;


    BroadcastReceiver connectivityReceiver = new NetworkStateReceiver(this);

    /**
     * manufacturer, product and android version of the device
     */
    static String getDeviceInfo() {
        // Parts are joined with no separator between manufacturer and product. For example,
        // manufacturer "M" and product "P" give "MP_Android Version " followed by the release
        // string.
        return Build.MANUFACTURER + Build.PRODUCT + "_Android Version " + Build.VERSION.RELEASE;
    }

    String getDeviceId() {
        // TelephonyManager.getDeviceId can return null when no device ID is available, so callers
        // get that null as is.
        return ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        donateView = inflater.inflate(R.layout.donate, null);

        // Kept for refreshPrayerData, which passes it to the prayer-time calculation.
        context = this;

        setContentView(donateView);
        ImageView donate_img = (ImageView) donateView.findViewById(R.id.donate_img);

        // Theme indexes 0 to 3 pick donate1 to donate4; any other index falls back to donate2, the
        // same image as index 1.
        switch (AppConfig.themeIndex) {
            case 0:
                donate_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.donate1));
                break;
            case 1:
                donate_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.donate2));
                break;
            case 2:
                donate_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.donate3));
                break;
            case 3:
                donate_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.donate4));
                break;
            default:
                donate_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.donate2));
                break;
        }

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_header));
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // Stores the default display's size in pixels at creation time.
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        LinearLayout linearLayout = (LinearLayout) donateView.findViewById(R.id.linear_layout);
        linearLayout.setBackgroundDrawable(AppConfig.backgroundDrawable);


        // The launching intent must carry extras, since getInt is called on the bundle directly; a
        // missing "type" key reads as 0.
        Bundle bundle = getIntent().getExtras();
        donateType = bundle.getInt("type");

        // Only type 1 creates donateDialog, and onDownloadResult dismisses through that field.
        if (donateType == 1) {
            donateDialog = new DonateDialog(this);
            donateDialog.setActivity(this);
            donateDialog.showDialog(donateType);
        }

        activity = this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.donate_menu, menu);

        // Returning true makes the inflated donate menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.gift:
                // The gift item opens a web page in a viewer app. The method returns false for
                // every item, including this one.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://site.example/badesabamenu/9233.html"));
                startActivity(intent);
                break;
        }
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // test starts as true, so when the back key finishes the activity the event is reported as
        // handled.
        boolean test = true;

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                System.out.println(" KEYCODE_BACK : " + donateType);
                if (donateType == 1 || donateType == 4) {
                    finish();
                } else {
                    test = super.onKeyDown(keyCode, event);
                }
                break;
            default:
                test = super.onKeyDown(keyCode, event);
                break;

        }
        return test;
    }

    @Override
    protected void onResume() {

        Window window = this.getWindow();
        AppSettings appPreferences = new AppSettings(this);

        // The preference is read again on each resume, so a change made elsewhere applies on
        // return.
        if (appPreferences.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        Display display = window.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        LinearLayout linearLayout = (LinearLayout) donateView.findViewById(R.id.linear_layout);

        // Portrait 720×1280 gives side padding 720/14+1 = 52, top padding 1280/16 = 80, and layer
        // insets 51 and 36. Landscape 1280×720 gives side padding 68, top padding 72, and layer
        // insets 67 and 42.
        if (width < height) {

            linearLayout.setPadding(width / 14 + 1, height / 16, width / 14 + 1, height / 16);
            // These insets change the drawable held in AppConfig. The other activities here also
            // use that drawable as their background, so they inherit the last values set.
            AppConfig.backgroundDrawable.setLayerInset(0, width / 14, 0, width / 14, 0);
            AppConfig.backgroundDrawable.setLayerInset(1, width / 20, 0, width / 20, 0);
        } else {
            linearLayout.setPadding(width / 19 + 1, height / 10, width / 19 + 1, height / 10);
            AppConfig.backgroundDrawable.setLayerInset(0, width / 19, 0, width / 19, 0);
            AppConfig.backgroundDrawable.setLayerInset(1, width / 30, 0, width / 30, 0);
        }
        super.onResume();

    }

    final void refreshPrayerData() {

        new prayTimeManager();
        // Uses the context saved in onCreate. Settings are refreshed only after the times have
        // been calculated.
        prayTimeManager.loadConfig(context);
        prayTimeManager.calculateTimes(context);
        AppConfig.app.settings.refresh();

    }

    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // a network type the device lacks has no info
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // True when either the mobile or the Wi-Fi network is CONNECTED; other network types are
        // not checked.
        boolean connected = (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);


        return connected;
    }


    @Override
    public void onClick(View v) {
        // The screen finishes after starting the calendar, so back does not return here.
        startActivity(new Intent(this, CalendarActivity.class));
        finish();
    }

    public final void onDownloadResult(int i) {
        // Any status other than 200 leaves the dialog open. On 200, the dialog is dismissed and
        // the field cleared before the prayer data is refreshed.
        if (i == 200) {
            donateDialog.dialog.dismiss();
            donateDialog = null;

            refreshPrayerData();
        }
    }


}
