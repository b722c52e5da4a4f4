/*
 * Shows the news group settings screen by placing a NewsSettingFragment into R.id.container of the
 * selectgroup layout, then building the toolbar with its title and back listener.
 */
package com.prilavel.news.ui.activity;

import android.os.Bundle;

import com.prilavel.badesaba.R;

import unnamed.AppFragmentManager;
import unnamed.BaseActivity2;
import unnamed.CallbackAdapter3;
import unnamed.NewsSettingFragment;
import unnamed.ToolbarController;

public class GroupSettingActivity extends BaseActivity2 {

    public ToolbarController.ToolbarBuilder toolbarBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.selectgroup, "View_NewsGroupSelection");
        NewsSettingFragment newsSettingFragment = new NewsSettingFragment();

        AppFragmentManager supportFragmentManager = B();
        androidx.fragment.app.a fragmentTransaction = new androidx.fragment.app.a(supportFragmentManager);
        fragmentTransaction.g(R.id.container, newsSettingFragment, "");
        fragmentTransaction.l();

        // Must already be set when onCreate runs, because it is used without a null check.
        ToolbarController.ToolbarBuilder toolbarBuilder = this.toolbarBuilder;
        toolbarBuilder.setView(contentView);
        toolbarBuilder.title = getString(R.string.GroupActiveSelect);
        toolbarBuilder.onBackClickListener = new CallbackAdapter3(this, 27);
        toolbarBuilder.build();
    }
}
