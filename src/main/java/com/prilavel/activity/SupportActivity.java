/*
 * Opens the support screen on a chosen tab. The tab, a type and an action are read from the data
 * URI, and an extra can force the support tab. A MainSupportFragment built from these values is
 * placed in the container without animation. Later fragments shown through the public
 * switchFragment are animated.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.R;
import com.prilavel.support.ui.fragment.MainSupportFragment;

import analytics.ScreenTracker;

import unnamed.UrlParams;

public class SupportActivity extends BaseActivity {

    /**
     * Tab indexes are SupportPage 0, QuestionPage 1 and VideoPage 2; with no other input the
     * question tab is shown.
     */
    private int currentTab = QuestionPage; // default value
    private String type = ""; // default value
    private String action = ""; // default value

    public static final String URI_ACTION = "action";
    public static final String TAB = "tab";
    public static final String TYPE = "type";

    public static final int SupportPage = 0;
    public static final int QuestionPage = 1;
    public static final int VideoPage = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenTracker.trackScreen(45);

        setLayoutView(2131558469, "View_Support");

        // read the current page from the uri and the extras
        initBundle();
        showMainSettingPage();
    }

    private void initBundle() {

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        Uri uri = intent.getData();

        if (uri != null) {
            UrlParams uriReader = new UrlParams(uri);
            try {
                // A non-numeric tab throws before action is read, so the tab falls back to
                // QuestionPage and action stays empty; type is read after the try either way.
                currentTab =
                        Integer.parseInt(
                                uriReader.lookup(
                                        TAB,
                                        String.valueOf(QuestionPage)));
                action = uriReader.lookup(URI_ACTION, "");
            } catch (Exception ex) {
                currentTab = QuestionPage;
            }

            type = uriReader.lookup(TYPE, "");
        }

        if (bundle != null) {
            // Only keyType 0 changes the tab, and it wins over the URI: tab=2 with keyType 0 opens
            // SupportPage.
            int keyTab = bundle.getInt("keyType", -1);
            if (keyTab == SupportPage)
                currentTab = SupportPage;
        }

    }

    private void showMainSettingPage() {

        Fragment mainSetting;

        // An empty action picks the two-argument factory, so no action is passed on.
        if (action.equals(""))
            mainSetting = MainSupportFragment.newInstance(currentTab, type);
        else
            mainSetting = MainSupportFragment.newInstance(currentTab, type, action);

        switchFragment(mainSetting, false, "", false);
    }

    public void switchFragment(Fragment fragment, boolean isBack, String tag) {
        switchFragment(fragment, isBack, tag, true);
    }

    private void switchFragment(Fragment fragment, boolean isBack, String tag, boolean hasAnim) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (hasAnim) {
            transaction.setCustomAnimations(com.prilavel.badesaba.R.anim.slide_in_left, com.prilavel.badesaba.R.anim.slide_out_right,
                    com.prilavel.badesaba.R.anim.slide_in_right, com.prilavel.badesaba.R.anim.slide_out_left);
        }

        transaction.replace(R.id.container, fragment, tag);
        if (isBack) {
            transaction.addToBackStack("");
        }
        transaction.commit();
    }

    public int getcurrentTab() {
        return this.currentTab;
    }
}
