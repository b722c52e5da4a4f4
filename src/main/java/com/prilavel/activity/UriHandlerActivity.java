/*
 * Re-sends the launching intent as a new ACTION_VIEW intent. The data link goes through manageUri,
 * which rewrites it under schemeBase. The action string goes through manageAction, which parses it
 * unchanged as a link. Each handler starts its intent only when some activity resolves it, then
 * finishes this one.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

public class UriHandlerActivity extends BaseActivity {

    public static final String schemeBase = "badesaba://";
    public static final String verTypeApp = "&v=";
    public static final String pathPrefix = "b/";

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        Intent intent = getIntent();

        if (intent.getData() != null) {
            Uri uri = intent.getData();
            manageUri(uri);
        }

        // This check does not depend on the data check, so an intent with both data and an action
        // runs both handlers, and each may start its own view intent.
        if (intent.getAction() != null) {

            String action = intent.getAction();
            manageAction(action);
        }
    }


//==================== for deep link

    private void manageUri(Uri uri) {

        String urlSTR = uri.toString();

        String prefixSTR = "";

        int indexPathPrefix = urlSTR.indexOf(pathPrefix);

        if (indexPathPrefix > -1)
            prefixSTR = schemeBase;

        int indexVerApp = urlSTR.indexOf(verTypeApp);

        // A "&v=" at index 0, or one that starts before the end of the path prefix, is ignored,
        // and the cut falls at the end of the string instead.
        if (indexVerApp <= 0 || indexVerApp < indexPathPrefix + 2)
            indexVerApp = urlSTR.length();


        String myUriString = prefixSTR + urlSTR.substring(indexPathPrefix > -1 ? indexPathPrefix + 2 : 0, indexVerApp);
        Uri myUri = Uri.parse(myUriString);

        Intent intent = new Intent(Intent.ACTION_VIEW, myUri);

        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {

            startActivity(intent);
        }
        finish();
    }

    private void manageAction(String s) {

        Uri myUri = Uri.parse(s);
        Intent intent = new Intent(Intent.ACTION_VIEW, myUri);

        PackageManager pm = getPackageManager();

        if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {

            startActivity(intent);
        }
        finish();

    }
}
