/*
 * Shows one text page in a screen with a back button. onCreate reads an integer id and a title
 * from the launching intent's extras, then calls loadContent to read the asset named by a fixed
 * prefix plus that id. The text is rendered as HTML in a right-aligned text view that handles link
 * taps, and the title goes in the header. If the asset cannot be opened or read, loadContent
 * returns an empty string and the view shows nothing.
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

public class MarajeInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys the launching intent must carry: onCreate reads the page id under EXTRA_ID and
     * the header text under EXTRA_TITLE.
     */
    public static String EXTRA_ID = "id";
    public static String EXTRA_TITLE = "title";

    private String title = "";

    private int pageId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.showtext_ramazan);

        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras; if the id extra is missing, getInt yields 0 and the asset
        // name ends in 0.
        pageId = bundle.getInt(EXTRA_ID);
        title = bundle.getString(EXTRA_TITLE);

        String content = loadContent(pageId);

        TextView textView = (TextView) rootView.findViewById(R.id.textView1);
        textView.setVisibility(View.VISIBLE);
        // Surrounding whitespace is trimmed before HTML parsing; an empty string from loadContent
        // leaves the view blank.
        textView.setText(Html.fromHtml(content.trim()));

        ScreenUtils.setup();
        ScreenUtils.setupView(textView);

        textView.setLinksClickable(true);
        // Taps on links inside the rendered HTML are handled by a TextLinkMovement bound to this
        // activity.
        textView.setMovementMethod(new TextLinkMovement(this, (byte) 0));
        textView.setGravity(Gravity.RIGHT);

        TextView headerTitle = (TextView) rootView.findViewById(R.id.header_title);
        headerTitle.setTypeface(FontHolder.typeface);
        headerTitle.setText(title);

        int[] imageList = {R.id.header_action_navigation_back};

        // The loop runs once, over the single back-image id, making it visible and routing its
        // clicks to onClick.
        for (int i = 0; i <= 0; i++) {
            ImageView imageView = (ImageView) rootView.findViewById(imageList[i]);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(this);
        }
    }

    /**
     * The path is a fixed prefix followed by the id, so id 5 gives "mth.da/m5". available() sizes
     * the buffer, and the bytes are decoded as UTF-8. Any exception is logged and leaves the
     * result as the empty string.
     */
    private String loadContent(int objectId) {
        String str = "";
        String path = "mth.da/m" + objectId;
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
