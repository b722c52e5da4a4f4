/*
 * Shows the privacy policy screen. onCreate records the screen, inflates the layout, builds a
 * titled toolbar whose back action is an ActionHandler, and wires one button to this activity's
 * click handler. A click reads the privacy policy URL from preferences and hands it to
 * UriManager, titled with the privacy string.
 */
package com.prilavel.privacypolicy;

import app.di4.AppContextProvider;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.prilavel.badesaba.R;

import analytics.ScreenTracker;
import app.location3.AppSettings;
import app.filter.CheckUriModel;
import unnamed.ToolbarController;
import unnamed.UrlRegistry;
import app.download.UriManager;

public class PrivacyAndPolicyActivity extends Hilt_PrivacyAndPolicyActivity implements View.OnClickListener {
    public ToolbarController.ToolbarBuilder toolbarBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.trackScreen(44);
        setLayoutView(R.layout.activity_privacy_and_policy, "View_PrivacyPolicy");
        // Uses the toolbarBuilder field as it was set before onCreate runs; this method never
        // assigns it.
        ToolbarController.ToolbarBuilder toolbarBuilder = this.toolbarBuilder;
        toolbarBuilder.setView(getCurrView());
        toolbarBuilder.title = getString(R.string.privacy);
        toolbarBuilder.backNavigator = () -> this.finish();
        toolbarBuilder.build();
        Button privacyPolicyTextButton = getCurrView().findViewById(R.id.activity_privacy_policy_guideLineTv);
        privacyPolicyTextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_privacy_policy_guideLineTv) {
            UriManager uriManager = new UriManager(this);
            // The URL is read from the stored preferences at click time, so a URL updated while
            // the screen is open is still picked up.
            CheckUriModel privacyAndPolicyUrl = new CheckUriModel(
                    AppSettings.getInstance(AppContextProvider.getAppContext()).getBaseUrl(UrlRegistry.UrlKey.PRIVACY_POLICY_KEY.key),
                    null, null, getString(R.string.privacy));
            uriManager.checkLinkModel(privacyAndPolicyUrl);
        }
    }
}
