/*
 * Trampoline activity that takes an incoming link, pulls out the in-app link carried after its
 * "uri=" parameter, opens it with an ACTION_VIEW intent and closes itself; with no link data it
 * just finishes.
 */
package com.prilavel.badesaba.manageuri;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.prilavel.base.ui.structure.BaseActivity;

public class ManageAppGeneralUriActivity extends BaseActivity {
    private static final String DEFAULT_IN_APP_URI = "badesaba://calendar?";
    private static final String URI = "uri=";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manageUri();
    }

    private void manageUri() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            String normalUri = getUri(uri);
            openUri(normalUri);
        } else {
            finish();
        }
    }

    // Extracts the in-app uri that follows "uri=", falling back to the default one
    private String getUri(Uri uri) {
        String strUri = Uri.decode(uri.toString().trim());

        int pos = strUri.indexOf(URI);
        // pos > 0, so a link that lacks "uri=" or starts with it, or has an empty value, falls
        // back to the default calendar link.
        if (pos > 0) {
            strUri = strUri.substring(pos + URI.length());
        } else {
            strUri = "";
        }

        if (strUri.isEmpty())
            strUri = DEFAULT_IN_APP_URI;

        return strUri;
    }

    private void openUri(String uri) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // A link no app can handle is ignored; the activity finishes either way.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
            }

            finish();
        } catch (Exception e) {

            e.printStackTrace();
            finish();
        }
    }

}
