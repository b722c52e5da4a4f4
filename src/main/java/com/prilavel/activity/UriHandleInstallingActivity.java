/*
 * Handles an incoming view URI. It takes an id and a target URL out of the URI, opens that URL in
 * a browsable activity and reports the click over the network. If the server replies with text
 * starting with "##", it schedules an alarm and a notification for a package. onCreate stores the
 * context and helper, then manageUri picks one of two URI layouts. Both paths post their work to
 * the main looper, and the activity finishes straight away. The server reply arrives through
 * onResponse, which relies on mContext and globalFunction set in onCreate.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;

import kg.NotificationHelper;

import l9.InternetChecker;

import mb.AlarmScheduler;

import qd.PollCallback;

import r8.CalendarHelper;

public class UriHandleInstallingActivity extends BaseActivity implements PollCallback.PollCallbackListener {

    /**
     * Marker looked for in the URI string; startIndex skips its two characters to reach the id.
     */
    public static final String pathPrefix = "i/";
    private CalendarHelper globalFunction;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        globalFunction = CalendarHelper.getInstance();

        // Without data, manageUri is never reached, so finish is not called either.
        if (getIntent().getData() != null) {
            Uri data = getIntent().getData();
            manageUri(data);
        }
    }

    private void manageUri(Uri data) {
        String urlCountAndInstall = data.toString();

        // expected form: ...i/<id>/<install url>
        int startIndex = urlCountAndInstall.indexOf(pathPrefix);
        // A match at index 0 counts as not found here, so only URIs with text before "i/" take
        // this path. Example: "...host/i/42/rest/of/url" gives id "42" and installUrl
        // "rest/of/url", because only the first slash after the marker splits them.
        if (startIndex > 0) {
            startIndex += 2;
            try {
                String urlCountAndInstallSubString = urlCountAndInstall.substring(startIndex);
                int lastIndex = urlCountAndInstallSubString.indexOf('/');

                // If no slash follows the id, lastIndex is -1 and substring throws; the catch logs
                // it and neither call runs.
                String id = urlCountAndInstallSubString.substring(0, lastIndex);
                String installUrl = urlCountAndInstallSubString.substring(lastIndex + 1);

                manageOPENURI(installUrl);
                manageOountClick(installUrl, id);


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            manageCountingUri(data);
        }

        // Reached in every branch, including failed parses; finish does not remove the runnables
        // already posted to the main looper.
        finish();
    }

    private void manageCountingUri(Uri uriString) {
        String stringCount = uriString.toString();

        // expected form: ...<key>=<id>&<key>=<install url>
        if (stringCount.contains("&")) {
            try {
                String[] split = stringCount.split("&");
                String id = split[0].split("=")[1];
                String installUrl = split[1].split("=")[1];
                manageOPENURI(installUrl);
                manageOountClick(installUrl, id);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void manageOPENURI(String uriPath) {

        // Posted to the main looper, so the launch runs after the current onCreate call returns.
        // Clearing the component and selector and adding CATEGORY_BROWSABLE leaves resolution to
        // apps that accept browsable links. If none does, the exception is swallowed.
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = mContext;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriPath));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        });

    }

    private void manageOountClick(String url, String idString) {
        new Handler(Looper.getMainLooper()).post(() -> {
            countClick(url, idString);
        });
    }

    private void countClick(String url, String idString) {
        // With no connection the click is not reported, onResponse never fires and nothing is
        // scheduled.
        if (InternetChecker.isConnected(mContext)) {
            PollCallback pollCallback = new PollCallback();
            pollCallback.send(idString, url);
            pollCallback.listener = this;
        }
    }

    @Override
    public void onResponse(int statusCode, byte[] responseBody, String error) {
        manageResponseCountClick(statusCode, responseBody);
    }

    /**
     * Acts only on HTTP 200 with a non-empty body whose trimmed text starts with "##" and is
     * longer than that prefix. Example: "##com.pkg##5" splits into "", "com.pkg" and "5", giving
     * package "com.pkg" and number 5. Without a third part the number defaults to "0", and a
     * non-numeric third part makes parseInt throw into the inner catch.
     */
    private void manageResponseCountClick(int statusCode, byte[] responseBody) {
        try {
            if (responseBody != null && responseBody.length > 0) {
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    String responseData = new String(responseBody).trim();
                    if (responseData.startsWith("##")) {
                        if (responseData.length() > 2) {
                            try {
                                String[] splitData = responseData.split("##");

                                if (splitData.length > 0) {
                                    String packageName = splitData[1];
                                    AlarmScheduler alarmScheduler = AlarmScheduler.getInstance();
                                    boolean isAlreadyInstall = globalFunction.isInstalled(mContext, packageName);
                                    String msg = splitData.length > 2 ? splitData[2] : "0";
                                    // The installed check is passed as 1 or 0. A notification
                                    // follows only when schedule returns true on API 26 or later.
                                    boolean result = alarmScheduler.schedule(packageName, Integer.parseInt(msg), isAlreadyInstall ? 1 : 0);

                                    if (result && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        NotificationHelper notificationHelper = new NotificationHelper(mContext);
                                        notificationHelper.show(packageName, Integer.parseInt(msg));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
