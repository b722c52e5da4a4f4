/*
 * Shows a dialog whose header displays the given text and whose body is a WebView, with JavaScript
 * enabled, loading an HTML page from the app's assets. The ok button closes it through
 * dismissDialog.
 */
package app.dialog;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class WebViewDialog extends BaseDialog implements View.OnClickListener {

    public final String text;
    public Button confirmButton;
    public WebView webView;

    public WebViewDialog(@NonNull Context context, String text) {
        super(context, 2131558619);
        this.text = text;
    }

    @Override
    public final void show2() {
        super.show2();
        confirmButton = contentView.findViewById(R.id.btn_dialog_header_ok);
        confirmButton.setOnClickListener(this);
        confirmButton.setSelected(true);
        TextView titleText = contentView.findViewById(R.id.dialog_header_tv_title);
        titleText.setText(text);
        webView = (WebView) contentView.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        String data = "file:///android_asset/sms_reference.html";
        webView.loadUrl(data);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.btn_dialog_header_ok) {
            dismissDialog();
        }

    }
}
