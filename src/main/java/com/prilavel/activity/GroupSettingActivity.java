/*
 * Hosts the news group settings screen. onCreate sets the layout, builds a header whose back
 * action finishes the activity, and places a NewsSettingFragment in the container.
 */
package com.prilavel.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.R;
import com.prilavel.news.ui.setting.NewsSettingFragment;

import header.HeaderBar;

public class GroupSettingActivity extends Hilt_GroupSettingActivity implements HeaderBar.HeaderListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutID = 2131559030;
        String toastName = "View_NewsGroupSelection";
        setLayoutView(layoutID, toastName);
        setHeaderTitleAndBackIcon();
        // Not added to the back stack, so a back press leaves the activity instead of removing the
        // fragment.
        switchFragment(NewsSettingFragment.newInstance(), false, "");
    }


    private void setHeaderTitleAndBackIcon() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(getCurrView());
        headerBar.title = getString(2131951689);
        headerBar.listener = this;
        headerBar.build();
    }


    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * replace drops any fragment already in R.id.container. Only when addToBackStack is true can
     * the transaction later be popped.
     */
    private void switchFragment(Fragment fragment, boolean addToBackStack, String TAG) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment, TAG);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
