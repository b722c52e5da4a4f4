/*
 * Shows one bundled text asset as HTML and lets the user share it as plain text or go back.
 * onCreate reads the "id" extra, loads the asset named from it through loadComment and binds the
 * result to the comment view. It then titles the header from the first entry of a string array and
 * shows the back and share buttons, both handled by onClick. The loaded text stays in the comment
 * field so the share handler can reuse it without reading the asset again.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.FontProvider;
import com.prilavel.badesaba.AppUtils;
import com.prilavel.badesaba.R;

import java.io.DataInputStream;
import java.io.InputStream;

public class BaKarvanActivity extends BaseActivity implements View.OnClickListener {

    private String comment;
    private int itemId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initLayout(R.layout.showtext_ramazan, "View_BaKarvan");

        Bundle extraData = getIntent().getExtras();
        // A missing "id" key gives getInt's default of 0, which still builds an asset path.
        itemId = extraData.getInt("id");

        comment = "";

        // loadComment returns an empty string on any failure, so the view then shows no text
        // rather than failing.
        comment = loadComment(itemId);

        //Binding InComment
        TextView textView = (TextView) getCurrView().findViewById(R.id.showText_ramazan_tv_comment);
        textView.setText(Html.fromHtml(comment.trim()));
        textView.setTypeface(FontProvider.getTypeface());
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setLinksClickable(true);
        // Links inside the HTML are made tappable, with taps handled by CustomLinkMovementMethod.
        textView.setMovementMethod(new CustomLinkMovementMethod(this));

        //Binding Header
        String[] arrayToolbarTitle = getResources().getStringArray(R.array.ganjineSMSWorkList);
        TextView tvToolbarTitle = (TextView) getCurrView().findViewById(R.id.header_title);
        tvToolbarTitle.setTypeface(FontProvider.getTypeface());
        tvToolbarTitle.setText(arrayToolbarTitle[0]);
        int[] ibList = {R.id.header_action_navigation_back, R.id.header_action_share};
        for (int ib : ibList) {
            ImageView imageButton = (ImageView) getCurrView().findViewById(ib);
            imageButton.setVisibility(View.VISIBLE);
            imageButton.setOnClickListener(this);
        }

    }

    private String loadComment(int Id) {
        // The asset path is the fixed prefix plus the decimal id, so id 7 opens the prefix
        // followed by "7".
        String fileName = "mth.da/h".concat(String.valueOf(Id));
        String text = "";
        try {
            AssetManager asset = getAssets();
            InputStream stream = asset.open(fileName);
            DataInputStream inpu = new DataInputStream(stream);
            if (stream != null) {
                // The whole asset is read into one buffer sized by available() and decoded as
                // UTF-8.
                byte[] buffer = new byte[inpu.available()];
                stream.read(buffer);
                text = new String(buffer, "UTF-8");
                inpu.close();
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only logged, and the method returns the
            // empty initial value of text.
            e.printStackTrace();
        }
        return text;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_action_share:
                // Each "</br>" becomes CRLF first; Html.fromHtml then removes the remaining
                // markup, and toString gives the plain text that is shared.
                String replaceWithNewLine = comment.replaceAll("</br>", "\r\n");

                String finalMessageVsItems = Html.fromHtml(replaceWithNewLine).toString();

                AppUtils.getInstance();
                AppUtils.shareText(this, finalMessageVsItems, null, true);
                break;
            case R.id.header_action_navigation_back:
                finish();
                break;
        }
    }
}
