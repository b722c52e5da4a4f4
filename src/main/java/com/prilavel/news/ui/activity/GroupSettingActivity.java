/*
 * Shows the news group settings screen by placing a NewsSettingFragment into R.id.container of the
 * selectgroup layout, then building the toolbar with its title and back listener.
 */
package com.prilavel.news.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;

import com.prilavel.badesaba.R;

import com.prilavel.news.ui.setting.NewsSettingFragment;
import app.ui.widget.ToolbarBuilder;

public class GroupSettingActivity extends Hilt_GroupSettingActivity {

    public ToolbarBuilder builder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.selectgroup, "View_NewsGroupSelection");
        NewsSettingFragment newsSettingFragment = new NewsSettingFragment();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, newsSettingFragment, "");
        fragmentTransaction.commit();

        // Set by Hilt_GroupSettingActivity's inject() before onCreate runs; used without a null check.
        ToolbarBuilder toolbarBuilder = this.builder;
        toolbarBuilder.setView(getCurrView());
        toolbarBuilder.title = getString(R.string.GroupActiveSelect);
        toolbarBuilder.backListener = () -> this.finish();
        toolbarBuilder.build();
    }
}
