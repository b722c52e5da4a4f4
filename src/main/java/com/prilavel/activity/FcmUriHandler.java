/*
 * Turns the link string in the launching intent's "uri" extra into an in-app deep link, starts
 * whatever activity can view it, and then closes itself. onCreate either hands the parsed extra to
 * manageUri or finishes at once.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

public class FcmUriHandler extends BaseActivity {


    public static final String schemeBase = "badesaba://";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null) {
            String data = getIntent().getExtras().getString("uri");

            if (data != null) {
                Uri uri = Uri.parse(data);

                manageUri(uri);

            } else {
                finish();
            }

        } else {
            finish();
        }
    }

//==================== for deep link

    private void manageUri(Uri uri) {

        String urlSTR = uri.toString();

        String prefixSTR = "";

        int indexPathPrefix = urlSTR.indexOf("b/");

        if (indexPathPrefix > -1)
            prefixSTR = schemeBase;

        int indexVerApp = urlSTR.indexOf("&v=");

        if (indexVerApp <= 0 || indexVerApp < indexPathPrefix + 2)
            indexVerApp = urlSTR.length();


        // Keeps the text after the first "b/" up to "&v=", placed after schemeBase. For example,
        // "x/b/page&v=2" has b/ at 2 and &v= at 8, so substring(4, 8) gives "page". Without "b/"
        // the string is kept from its start and gets no prefix.
        String myUriString = prefixSTR + urlSTR.substring(indexPathPrefix > -1 ? indexPathPrefix + 2 : 0, indexVerApp);
        Uri myUri = Uri.parse(myUriString);

        Intent intent = new Intent(Intent.ACTION_VIEW, myUri);

        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {

            startActivity(intent);
        }
        finish();
    }
}
