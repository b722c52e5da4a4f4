/*
 * Web view page for the TV program guide. It builds the start address with a "data" query
 * parameter from GlobalFunction, hides the toolbar, and sends links that are not web addresses to
 * UrlHandler instead of the web view. TabFragment calls handleWebViewBack on back presses, so the
 * page history is walked before the screen closes.
 */
package com.prilavel.media.ui.radiotv;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.base.WebViewBaseFragment;

import core.GlobalFunction;
import core.UrlHandler;

public class TVProgramFragment extends WebViewBaseFragment {

    private static final String ENCRYPTED_DATA = "data";

    public static Fragment newInstance() {
        return new TVProgramFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = "https://tvguide.example/?" +
                ENCRYPTED_DATA +
                "=" +
                GlobalFunction.getInstance().getEncryptedData(getContext());
    }

    @Override
    public boolean openUrl(String url) {
        boolean handled = false;
        if (!url.contains("http://") &&
                !url.contains("https://")) {
            handled = true;
            UrlHandler mobileCore = new UrlHandler(mContext);
            url = Uri.decode(url);
            mobileCore.handleUri(url, mContext);
        }
        return handled;
    }

    @Override
    public void setHeaderTitleAndBackIcon() {
        currView.findViewById(R.id.toolbar_public_rl_parent).setVisibility(View.GONE);
    }

    /**
     * Returns whether there was history to step back through. The value is read before goBack
     * runs.
     */
    public boolean handleWebViewBack() {
        boolean isReturn = webView.canGoBack();
        if (webView.canGoBack()) {
            webView.goBack();
        }
        return isReturn;
    }
}
