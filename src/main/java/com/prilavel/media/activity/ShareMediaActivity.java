/*
 * Handles a share link by reading page, link and title from the URI query, then calling
 * shareVideo. shareVideo closes this activity and, for the "video_share" page, sends a text built
 * from the title and link through ActivityNavigator. When there is no URI, shareVideo is never
 * called.
 */
package com.prilavel.media.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityNavigator;
import unnamed.UrlParams;

public class ShareMediaActivity extends AppCompatActivity {

    public String page;
    public String link;
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            Uri intentUri = getIntent().getData();
            if (null != intentUri) {
                UrlParams urlParams = new UrlParams(intentUri);

                page = urlParams.lookup("page", "video_share");
                link = urlParams.lookup("link", "");
                title = urlParams.lookup("title", "");
                shareVideo();
            }

        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    public final void shareVideo() {
        finish();
        if ("video_share".equalsIgnoreCase(page)) {
            new ActivityNavigator()
                    .shareText(this, " \uD83C\uDFAC " + " " + Uri.decode(title)
                            + "\n \uD83C\uDF10  " + link);
        }
    }
}
