package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.prilavel.badesaba.R;

import kg.NotificationHelper;

import mb.AlarmScheduler;

import r8.CalendarHelper;

public class UriListeningActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            Uri data = getIntent().getData();
            manageUri(data);
        }
    }

    private void manageUri(Uri data) {
        String URI_KEY = getString(R.string.uri_key);
        String urlCountAndInstall = data.toString();

        // Both the scheme text and the string-resource key may appear anywhere in the URI. If
        // either is missing, nothing is scheduled but the activity still finishes.
        if (urlCountAndInstall.contains("badesaba://") && urlCountAndInstall.contains(URI_KEY)) {
            // Example: "...pkn=com.pkg&id=12" gives subAppUrl "com.pkg&id=12", package "com.pkg"
            // and id 12. The last "pkn=", the last "&" and the last "id=" decide each split.
            int startIndex = urlCountAndInstall.lastIndexOf("pkn=") + 4;
            int lastIndex = urlCountAndInstall.length();


            String subAppUrl = urlCountAndInstall.substring(startIndex, lastIndex);
            if (subAppUrl.contains("&")) {
                try {
                    // expected form: pkn=<package name>&id=<id>
                    int lastIndexPackageName = subAppUrl.lastIndexOf("&");
                    String installUrl = subAppUrl.substring(0, lastIndexPackageName).trim();

                    String messageId = subAppUrl.substring(lastIndexPackageName + 1, subAppUrl.length()).trim();
                    String idString = messageId.substring(messageId.lastIndexOf("id=") + 3, messageId.length());
                    CalendarHelper helper = CalendarHelper.getInstance();
                    boolean isAlreadyInstall = helper.isInstalled(this, installUrl);
                    AlarmScheduler alarmScheduler = AlarmScheduler.getInstance();
                    // A non-numeric id makes parseInt throw; the empty catch drops it and nothing
                    // is scheduled.
                    boolean result = alarmScheduler.schedule(installUrl, Integer.parseInt(idString), isAlreadyInstall ? 1 : 0);

                    if (result && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationHelper notificationHelper = new NotificationHelper(this);
                        notificationHelper.show(installUrl, Integer.parseInt(idString));
                    }
                } catch (Exception e) {
                }
            }
        }

        finish();
    }
}
