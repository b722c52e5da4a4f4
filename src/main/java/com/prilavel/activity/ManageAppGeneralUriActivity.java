/*
 * Takes the intent's data, extracts a nested URI from the text after "uri=", opens it with
 * ACTION_VIEW, and finishes on every path.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class ManageAppGeneralUriActivity extends BaseActivity {

    private final static String URI = "uri=";
    private final static String DEFAULT_IN_APP_URI = "badesaba://calendar?";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manageUri();
    }

    private void manageUri() {

        //dar halati ke etela'at morede bazdid az link daroon va bairoon ast oon ra vared mekonim
        Uri uriData = getIntent().getData();
        if (uriData == null)
            finish();
        else
            openUri(getUri(uriData));

    }

    /**
     * Decodes the whole string before searching and keeps everything after the first "uri=",
     * including later parameters: data ending in "?uri=A&b=1" yields "A&b=1". A match at index 0,
     * no match, or an empty remainder falls back to DEFAULT_IN_APP_URI.
     */
    private String getUri(Uri data) {

        String dataStr = Uri.decode(data.toString().trim());

        int indexUri = dataStr.indexOf(URI);

        String uri = "";
        if (indexUri > 0) {
            int uriStart = indexUri + URI.length();
            uri = dataStr.substring(uriStart);
        }
        if (uri.isEmpty())
            uri = DEFAULT_IN_APP_URI;

        return uri;
    }

    private void openUri(String uri) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // A missing handler is ignored, and any other exception is printed; both paths finish.
            try {
                startActivity(i);
            } catch (ActivityNotFoundException ignored) {
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

}
