/*
 * Opens a single ChannelDetailsFragment for one channel. onCreate copies the channel id, radio
 * link, name and current time from the launching intent into the fragment's arguments, shows the
 * name as header title and swaps the fragment into R.id.container. On each resume, every attached
 * fragment is asked to refresh its channel.
 */
package com.prilavel.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.main.channel.ui.fragment.ChannelDetailsFragment;
import app.main.util.info.AppInfo;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseActivity;

import java.util.List;

public class ChannelDetailsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        super.setLayoutView(R.layout.selectgroup, "View_ChangeDetails");


        // The launching intent must carry extras, because getExtras() is used without a null
        // check; a missing string key gives null and a missing channel_current_time gives 0.
        String channel_id = getIntent().getExtras().getString("channel_id");
        String radio_link = getIntent().getExtras().getString("radio_link");
        String channel_name = getIntent().getExtras().getString("channel_name");
        long channel_current_time = getIntent().getExtras().getLong("channel_current_time");

        AppInfo appInfo = AppInfo.getInstance();
        appInfo.setHeaderTitle(rootView, channel_name);

        ChannelDetailsFragment fragment = new ChannelDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("channel_id", channel_id);
        bundle.putString("radio_link", radio_link);
        bundle.putString("channel_name", channel_name);
        bundle.putLong("channel_current_time", channel_current_time);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // replace removes whatever the container already holds, so a recreated activity ends with
        // one fresh fragment rather than the restored one plus a new one.
        fragmentTransaction.replace(R.id.container, fragment, "");
        fragmentTransaction.commit();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            List<Fragment> fragmentList = fragmentManager.getFragments();
            if (fragmentList != null) {
                for (Fragment fragment : fragmentList) {
                    if (fragment != null) {
                        // Every non-null fragment in the manager is cast to
                        // ChannelDetailsFragment, so this activity must host no other fragment
                        // type.
                        ChannelDetailsFragment channelDetailsFragment = (ChannelDetailsFragment) fragment;
                        channelDetailsFragment.refreshChannel();
                    }
                }
            }
        }
    }
}
