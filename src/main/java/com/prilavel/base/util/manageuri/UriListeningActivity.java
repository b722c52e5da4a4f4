package com.prilavel.base.util.manageuri;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.prilavel.badesaba.R;

import app.calendar2.PackageInstallChecker;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.InstallPolicy;
import unnamed.ListeningInstallManager;

public class UriListeningActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getIntent().getData() != null) {
            Uri data = getIntent().getData();
            String string = getString(R.string.install_listing_schema);
            String uri = data.toString();
            if (uri.contains("badesaba://") && uri.contains(string)) {
                // The text after the last "pkn=" is split at its last '&'. For example,
                // "pkn=com.a&id=7" gives the package "com.a" and the id "7". Without "pkn=",
                // lastIndexOf returns -1 and the substring starts at index 3.
                String query = uri.substring(uri.lastIndexOf("pkn=") + 4);
                if (query.contains("&")) {
                    try {
                        String packageName = query.substring(0, query.lastIndexOf("&")).trim();
                        String idPart = query.substring(query.lastIndexOf("&") + 1).trim();
                        String id = idPart.substring(idPart.lastIndexOf("id=") + 3);
                        PackageInstallChecker.getInstance();
                        PackageManager packageManager = getPackageManager();
                        int installed = 0;
                        try {
                            // A missing package makes getPackageInfo throw NameNotFoundException,
                            // which leaves installed at 0.
                            packageManager.getPackageInfo(packageName, 1);
                            installed = 1;
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                        InstallPolicy.getInstance();
                        int parseInt = Integer.parseInt(id);
                        if (InstallPolicy.isAllowed(parseInt, installed, packageName) && Build.VERSION.SDK_INT >= 26) {
                            new ListeningInstallManager(this).scheduleInstallWorker(Integer.parseInt(id), packageName);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            finish();
        }
    }
}
