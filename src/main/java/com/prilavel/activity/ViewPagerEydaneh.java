/*
 * Hosts either the eydaneh list or a single eydaneh detail in one fragment container, chosen by an
 * id from the "ID" extra or from the launching URI. With no usable id (-1) it shows
 * EydanehListFragment; otherwise it shows EydanehDetailFragment for that id, and both receive
 * extraData. addFragment lets later screens be pushed with slide animations onto the back stack.
 * onBackPressed first lets a detail fragment pop its child stack, and resets a video fragment's
 * player, before deciding whether the activity handles back itself.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.R;
import com.prilavel.eydanehfragment.EydanehDetailFragment;
import com.prilavel.eydanehfragment.EydanehListFragment;
import com.prilavel.eydanehfragment.video.fragment.EydanehVideoFragment;

import java.util.List;

public class ViewPagerEydaneh extends BaseActivity {
    public static final int idGroups[][] = {{15}, {4, 11}, {3, 2, 1, 0}, {12, 8}, {5, 10}, {14, 13}};
    private String extraData = "";
    private int id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.base_fragment_container);

        Bundle extra = this.getIntent().getExtras();
        // -1 is the sentinel for no id; it is also the default when the extra has no "ID" key.
        if (extra != null) id = extra.getInt("ID", -1);
        else id = -1;

        // Intent data overrides the extra. The id is the text between the first and second "="; an
        // optional "@" suffix becomes extraData. For example, "x?id=12@abc" gives id 12 and
        // extraData "abc". Parts of a malformed value that cannot be read are ignored.
        Uri data = this.getIntent().getData();
        if (data != null) {
            String value = data.toString();
            try {
                if (!value.contains("@")) id = Integer.parseInt(value.split("=")[1]);
                else {
                    String array[] = value.split("@");
                    id = Integer.parseInt(array[0].split("=")[1]);
                    extraData = array[1];
                }
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException ignored) {}
        }

        // Neither first fragment goes on the back stack, so a plain back press leaves the activity
        // unless onBackPressed stops it.
        if (id == -1) replaceFragment(EydanehListFragment.newInstance(extraData), false, "metroiList", false);
        else replaceFragment(EydanehDetailFragment.newInstance(id, extraData), false, "metroiList", false);
    }

    /**
     * Replaces whatever is in R.id.container. With animation set, the four slides cover enter,
     * exit, pop enter and pop exit, and addBackStack lets back return to the replaced fragment.
     */
    private void replaceFragment(Fragment fragment, boolean addBackStack, String tag, boolean animation) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (animation) fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
        fragmentTransaction.replace(R.id.container, fragment, tag);
        if (addBackStack) fragmentTransaction.addToBackStack("");
        fragmentTransaction.commit();
    }

    public final void addFragment(Fragment newFragment, String tag) {
        replaceFragment(newFragment, true, tag, true);
    }

    @Override
    public void onBackPressed() {
        // Each detail fragment overwrites showList, so the last one found decides. When it is
        // false, that fragment's child stack is popped and the activity's own back handling also
        // runs; when it is true, neither happens.
        boolean showList = false;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            try {
                if (fragment instanceof EydanehDetailFragment) {
                    showList = ((EydanehDetailFragment) fragment).isListShown();
                    FragmentManager childManager = fragment.getChildFragmentManager();
                    if (!showList) childManager.popBackStack();
                } else if (fragment instanceof EydanehVideoFragment) {
                    ((EydanehVideoFragment) fragment).player.mediaPlayer.reset();
                }
            } catch (Exception ignored) {}
        }
        // With no detail fragment present, showList stays false, so back behaves normally.
        if (!showList) super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
