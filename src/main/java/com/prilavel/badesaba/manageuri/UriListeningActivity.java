/*
 * Handles a listening link that names a package and its numeric id, checks them with
 * InstallSettings, and on Android 8.0 and later queues a delayed ListeningInstallWorker job for
 * the package. The activity finishes after one pass, whether or not the link matched.
 */
package com.prilavel.badesaba.manageuri;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.service.worker.ListeningInstallWorker;

import java.util.concurrent.TimeUnit;

import pc.InstallSettings;
import q9.GlobalFunction;

public class UriListeningActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getData() != null)
            manageUri(getIntent().getData());

    }

    private void manageUri(Uri dataUri) {

        String standardUrl = getString(R.string.standard_host_uri);

        String uriCount = dataUri.toString();

        final String constPn = "pkn=";
        final String constId = "id=";
        final String constBadesaba = "badesaba://";
        if (uriCount.contains(constBadesaba) && uriCount.contains(standardUrl)) {

            // Everything after the last "pkn=" is kept; the last "&" then splits package name from
            // id part, e.g. a tail of "pkn=com.a&id=42" gives "com.a" and "id=42", and "42"
            // remains after the last "id=".
            int beginPn = uriCount.lastIndexOf(constPn);
            uriCount = uriCount.substring(beginPn + constPn.length());

            if (uriCount.contains("&")) {
                try {

                    int posEndPack = uriCount.lastIndexOf("&");
                    String packName = uriCount.substring(0, posEndPack).trim();

                    int beginId = uriCount.lastIndexOf("&");
                    String idPackage = uriCount.substring(beginId + 1).trim();


                    int startPack = idPackage.lastIndexOf(constId);
                    idPackage = idPackage.substring(startPack + constId.length());

                    boolean isInstall = false;
                    if (GlobalFunction.getInstance().isPackageInstalled(this, packName))
                        isInstall = true;
                    InstallSettings installSettings = InstallSettings.getInstance();
                    // A non-numeric id throws in parseInt and, like any other error here, is
                    // swallowed by the catch below.
                    boolean isInstallResult = installSettings.checkInstall(Integer.parseInt(idPackage), isInstall, packName);

                    if (isInstallResult) {
                        boolean isOreo = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            isOreo = true;
                        }
                        if (isOreo) {
                            int packKey = Integer.parseInt(idPackage);
                            WorkManager workManager = WorkManager.getInstance(this);
                            int initialDelay = ListeningInstallWorker.JOB_TIME_ARRAY[0];
                            // Same job as the install handler queues: first delay
                            // JOB_TIME_ARRAY[0] minutes, time_key 0, package name and id as input,
                            // tagged with the package name.
                            workManager.enqueue(new OneTimeWorkRequest.Builder(ListeningInstallWorker.class)
                                    .setInputData(new Data.Builder().putInt("time_key", 0).putString("pack_name", packName)
                                            .putInt("pack_key", packKey).build())
                                    .setInitialDelay(initialDelay, TimeUnit.MINUTES).addTag(packName).build());
                        }
                    }

                } catch (Exception e) {

                    /*wrong format*/
                }
            }
        }

        finish();
    }


}
