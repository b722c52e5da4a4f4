/*
 * Shows one text page in a screen with a back button. onCreate reads an integer id under "id" and
 * a title under "title" from the intent extras, then calls loadContent to read the asset named by
 * a fixed prefix plus that id. The content is rendered as right-aligned HTML whose link taps go to
 * a RamazanTextLinkMovement, and the title goes in the header. A failed read leaves the page
 * blank.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.common.FontHolder;
import com.prilavel.common.ScreenUtils;

import java.io.DataInputStream;
import java.io.InputStream;

public class RamazanInfoActivity extends BaseActivity implements View.OnClickListener {

    private String title = "";

    private int pageId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.showtext_ramazan);

        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras; if the id extra is missing, getInt yields 0 and the asset
        // name ends in 0.
        pageId = bundle.getInt("id");
        title = bundle.getString("title");

        String content = loadContent(pageId);

        TextView textView = (TextView) rootView.findViewById(R.id.textView1);
        textView.setVisibility(View.VISIBLE);
        // Surrounding whitespace is trimmed before HTML parsing; an empty string from loadContent
        // leaves the view blank.
        textView.setText(Html.fromHtml(content.trim()));

        ScreenUtils.setup();
        ScreenUtils.setupView(textView);

        textView.setLinksClickable(true);
        textView.setMovementMethod(new RamazanTextLinkMovement(this, (byte) 0));
        textView.setGravity(Gravity.RIGHT);

        TextView headerTitle = (TextView) rootView.findViewById(R.id.header_title);
        headerTitle.setTypeface(FontHolder.typeface);
        headerTitle.setText(title);

        int[] imageList = {R.id.header_action_navigation_back};

        // The loop runs once, over the single back-image id, making it visible and routing its
        // clicks to onClick, which finishes the activity.
        for (int i = 0; i <= 0; i++) {
            ImageView imageView = (ImageView) rootView.findViewById(imageList[i]);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(this);
        }
    }

    /**
     * The id is appended directly after the prefix, so id 5 gives "mth.da/r65" and id 12 gives
     * "mth.da/r612". The whole file is read into a buffer sized by available() and decoded as
     * UTF-8. Any exception is logged and yields the empty string.
     */
    private String loadContent(int objectId) {
        String str = "";
        String path = "mth.da/r6" + objectId;
        try {
            InputStream inputStream = getAssets().open(path);
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            if (inputStream == null)
                str = "";
            else {
                byte[] buffer = new byte[dataInputStream.available()];
                inputStream.read(buffer);
                str = new String(buffer, "UTF-8");
                dataInputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                finish();
                break;
            default:
                break;
        }
    }
}
