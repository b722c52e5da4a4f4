/*
 * Handles a share deep link. When the URI's "page" parameter equals "video_share" (ignoring case),
 * it builds a two-line text from the decoded "title" and the "link" parameters and passes it to
 * TextShareHelper. The activity finishes before sharing, and nothing is read or shared when there
 * is no data URI.
 */
package com.prilavel.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import util.TextShareHelper;

import deeplink.UriParamReader;

public class ShareActivity extends AppCompatActivity {

    public static final String VideoShare_NO = "video_share";
    private static final String SHARE_VIDEO_TITLE = "title";
    private static final String ID = "page";
    private static final String LINK_VIDEO = "link";

    private String id;
    private String linkVideo, shareVideoTitle;

    private void initBundle() {
        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                UriParamReader uriParamReader = new UriParamReader(uri);
                // A missing page parameter defaults to VideoShare_NO, so a URI that has only title
                // and link still shares.
                id = uriParamReader.getParam(ID, VideoShare_NO);
                linkVideo = uriParamReader.getParam(LINK_VIDEO, "");
                shareVideoTitle = uriParamReader.getParam(SHARE_VIDEO_TITLE, "");
                shareVideo();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void shareVideo() {
        this.finish();
        if (VideoShare_NO.equalsIgnoreCase(id)) {
            // Only the title is URL-decoded, and the link is used as is. Each line starts with a
            // fixed symbol.
            String text = " \uD83C\uDFAC  " + Uri.decode(shareVideoTitle) + "\n" +
                    " \uD83C\uDF10  " + linkVideo;

            new TextShareHelper().shareText(this, text, null, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle();
    }

}
