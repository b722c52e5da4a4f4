/*
 * Shows the news group settings screen by placing a NewsSettingFragment into R.id.container of the
 * selectgroup layout, then building the toolbar with its title and back listener.
 */
package com.prilavel.news.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;

import com.prilavel.badesaba.R;

import unnamed.BaseActivity2;
import com.prilavel.news.ui.setting.NewsSettingFragment;
import unnamed.ToolbarController;

public class GroupSettingActivity extends BaseActivity2 {

    public ToolbarController.ToolbarBuilder toolbarBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.selectgroup, "View_NewsGroupSelection");
        NewsSettingFragment newsSettingFragment = new NewsSettingFragment();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, newsSettingFragment, "");
        fragmentTransaction.commit();

        // Must already be set when onCreate runs, because it is used without a null check.
        ToolbarController.ToolbarBuilder toolbarBuilder = this.toolbarBuilder;
        toolbarBuilder.setView(contentView);
        toolbarBuilder.title = getString(R.string.GroupActiveSelect);
        toolbarBuilder.backNavigator = () -> this.finish();
        toolbarBuilder.build();
    }
}
