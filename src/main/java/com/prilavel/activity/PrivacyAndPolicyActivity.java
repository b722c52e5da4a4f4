/*
 * Shows the privacy policy settings screen: a header with a back listener and one button that
 * opens the policy page. A click reads the policy URL stored in AppSettings and shows it in a
 * PageDialog with the policy header as title.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import unnamed.MainApplication2;
import com.prilavel.badesaba.R;

import analytics.ScreenTracker;

import server.ServerUrlKey;

import page.PageData;

import dialog.PageDialog;

import app.location3.AppSettings;

import header.HeaderBar;

public class PrivacyAndPolicyActivity extends BaseActivity implements HeaderBar.HeaderListener, View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.trackScreen(44);
        // The layout must be set before the header and the button lookup, which both read
        // getCurrView().
        setLayoutView(R.layout.setting_privacy_policy, "View_PrivacyPolicy");
        setHeaderTitleAndBackIcon();
        setPrivacyPolicyGuildLine();
    }

    private void setHeaderTitleAndBackIcon() {
        String title = getString(R.string.privacy_policy_guideline_header);
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(getCurrView());
        headerBar.title = title;
        headerBar.listener = this;
        headerBar.show();
    }


    private void setPrivacyPolicyGuildLine() {
        Button privacyPolicyBtn = getCurrView().findViewById(R.id.button_pp);
        privacyPolicyBtn.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_pp) {
            AppSettings preferences = AppSettings.getInstance(MainApplication2.getAppContext());
            // The URL comes from the app's stored settings under the privacy policy key, not from
            // a constant.
            String url = preferences.getString(ServerUrlKey.PRIVACY_POLICY_KEY.key);
            // Only the URL and the title are given; the other two PageData fields stay null.
            PageData data = new PageData(url, null, null, getString(R.string.privacy_policy_guideline_header));
            PageDialog pageDialog = new PageDialog(this);
            pageDialog.show(data);
        }
    }
}
