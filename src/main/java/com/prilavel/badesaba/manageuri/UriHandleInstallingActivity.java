/*
 * Handles links that open a target link and report a click on it for a named package. manageUri
 * reads either a path form, with the package name and target after "i/", or a query form split on
 * "&"; both post the open and the click report to the main thread, and the activity then finishes.
 * With a network connection the click is sent through NewsApiRequest, whose reply comes back to
 * onResponse. A reply naming a package and id is checked with InstallSettings, and on Android 8.0
 * and later a delayed ListeningInstallWorker job is queued for that package.
 */
package com.prilavel.badesaba.manageuri;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.service.worker.ListeningInstallWorker;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import af.CountClickResponseListener;
import la.ConnectionUtil;
import pc.InstallSettings;
import q9.GlobalFunction;
import unnamed.NewsApiRequest;

public class UriHandleInstallingActivity extends BaseActivity implements CountClickResponseListener {


    /**
     * Marker that starts the path form; its first occurrence in the link is used, and only if it
     * is past index 0.
     */
    public static final String pathPrefix = "i/";
    private Context mContext;
    private GlobalFunction globalFunction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity itself, used by the posted open and count work and by response handling
        // after onCreate returns.
        mContext = this;
        globalFunction = GlobalFunction.getInstance();

        if (getIntent().getData() != null)
            manageUri(getIntent().getData());
    }

    private void manageCountingUri(Uri dataUri) {
        String uriCount = dataUri.toString();

        if (uriCount.contains("&")) {
            try {
                String[] listCountParts = uriCount.split("&");
                String packName = listCountParts[0].split("=")[1];
                String viralUri = listCountParts[1].split("=")[1];

                manageOpenUri(viralUri);
                manageCountClick(viralUri, packName);
            } catch (Exception e) {
                // A part with no "=" or a missing second part throws on index 1 and lands here, so
                // nothing is opened or counted.
                e.printStackTrace();
            }
        }
    }

    /**
     * A link no app can handle is silently dropped.
     */
    private void doOpenUri(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private void doCountClick(String uri, String packName) {
        countClick(uri, packName);
    }

    // Expected path: .../i/<package name>/<uri>
    private void manageUri(Uri dataUri) {

        String url = dataUri.toString();
        int pos = url.indexOf(pathPrefix);
        if (pos > 0) {
            try {
                String urlTemp = url.substring(pos + pathPrefix.length());
                // With no "/" after the prefix posi is -1, substring throws, and the catch skips
                // both opening and counting.
                int posi = urlTemp.indexOf('/');
                String packName = urlTemp.substring(0, posi);
                String uri = urlTemp.substring(posi + 1);
                manageOpenUri(uri);
                manageCountClick(uri, packName);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            manageCountingUri(dataUri);
        }

        // finish runs right after posting, so the posted open and count run on a later main-loop
        // turn, after onCreate has returned.
        finish();
    }

    /**
     * Posting through the static helper runs the open on the main thread after the current
     * callback ends.
     */
    private void manageOpenUri(String uri) {
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(() -> invokeOpenUri(this, uri));

    }

    private void manageCountClick(String uri, String packName) {

        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(() -> invokeCountClick(this, uri, packName));

    }

    private void countClick(String uri, String packageName) {

        // The click is reported only with a network connection; otherwise it is dropped. This
        // activity is the request's listener, so the reply reaches onResponse.
        if (ConnectionUtil.isConnected(mContext)) {
            NewsApiRequest countClickRequest = new NewsApiRequest();
            countClickRequest.sendLinkClick(packageName, uri);
            countClickRequest.listener = this;
        }

    }

    @Override
    public void onResponse(int idResponse, byte[] response, String jsonKey) {

        manageResponseCountClick(idResponse, response);

    }

    // Response format: ##<package name>##<package id>
    private void manageResponseCountClick(int idResponse, byte[] response) {
        try {
            if (response != null) {
                if (response.length > 0) {
                    if (idResponse == HttpURLConnection.HTTP_OK) {
                        // Only a non-empty HTTP 200 body that starts with "##" and has more after
                        // it is parsed.
                        String str = new String(response).trim();
                        if (str.startsWith("##") && str.length() > 2) {
                            try {
                                // Splitting "##com.a##12" gives ["", "com.a", "12"], so index 1 is
                                // the package name and index 2 the id; with no id part the id
                                // stays "0".
                                String[] ss = str.split("##");

                                if (ss.length > 0) {
                                    String packageName = ss[1];

                                    boolean isInstall = false;
                                    if (globalFunction.isPackageInstalled(mContext, packageName))
                                        isInstall = true;
                                    String packId = "0";
                                    if (ss.length > 2)
                                        packId = ss[2];
                                    InstallSettings installSettings = InstallSettings.getInstance();
                                    // checkInstall gets the numeric id, whether the package is
                                    // installed now and its name; a non-numeric id makes parseInt
                                    // throw and the inner catch skips scheduling.
                                    boolean isInstallResult = installSettings.checkInstall(Integer.parseInt(packId), isInstall, packageName);

                                    if (isInstallResult) {
                                        boolean isOreo = false;
                                        // Below Android 8.0 nothing is scheduled even when
                                        // checkInstall returns true.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            isOreo = true;
                                        }
                                        if (isOreo) {
                                            int packKey = Integer.parseInt(packId);
                                            WorkManager workManager = WorkManager.getInstance(mContext);
                                            int initialDelay = ListeningInstallWorker.JOB_TIME_ARRAY[0];
                                            // The worker starts after JOB_TIME_ARRAY[0] minutes
                                            // with time_key 0, the package name and numeric id as
                                            // input, and carries the package name as its
                                            // WorkManager tag.
                                            workManager.enqueue(new OneTimeWorkRequest.Builder(ListeningInstallWorker.class)
                                                    .setInputData(new Data.Builder().putInt("time_key", 0)
                                                            .putString("pack_name", packageName).putInt("pack_key", packKey).build())
                                                    .setInitialDelay(initialDelay, TimeUnit.MINUTES).addTag(packageName).build());
                                        }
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

    /**
     * Static forwarders that the posted lambdas call.
     */
    public static void invokeCountClick(UriHandleInstallingActivity activity, String uri, String packName) {

        activity.doCountClick(uri, packName);
    }

    public static void invokeOpenUri(UriHandleInstallingActivity activity, String uri) {
        activity.doOpenUri(uri);
    }

}
