/*
 * Hosts the media screens in one container and picks the first screen from how it was launched.
 * onCreate derives fragmentKey, and possibly mediaParams, from a deep-link URI or from intent
 * extras. It maps the key to a fragment, installs it under tag "mediaList" without back stack or
 * animation, and then registers backCallback. Later screens arrive through showFragment, which
 * goes through the same replaceFragment4 as the initial load.
 */
package com.prilavel.media.activity;

import androidx.fragment.app.FragmentTransaction;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import unnamed.BackPressCallback5;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.FragmentNavigator;
import unnamed.LiveFragment;
import unnamed.MediaParams;
import unnamed.MediaTabFragment;
import unnamed.WelsaTixFragment;
import com.prilavel.media.player.ui.player.PlayerFragment;
import unnamed.UrlParams;
import unnamed.VideoFavoriteFragment;
import unnamed.WebViewFragment4;

public class MediaActivity extends BaseActivity implements FragmentNavigator {

    /**
     * Selects the initial fragment. Keys are compared case-insensitively, so "Radio" matches
     * "radio".
     */
    public String fragmentKey;
    /**
     * Read only when fragmentKey is "video_show", where it is passed to PlayerFragment as the
     * "params" argument.
     */
    public MediaParams mediaParams;
    public static final String[] MEDIA_TABS = new String[]{"radio", "tv"};
    public BackPressCallback5 backCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout(R.layout.base_fragment_container, "View_WelsaTix");

        try {
            Uri intentUri = getIntent().getData();
            if (intentUri != null) {
                UrlParams urlParams = new UrlParams(intentUri);
                // From a URI the key defaults to "main". From extras it defaults to "", which
                // matches no branch below and so also ends in WelsaTixFragment.
                fragmentKey = urlParams.lookup("tab", "main");
                mediaParams = MediaParams.Companion.fromUri(intentUri);

            } else {
                Bundle intentBundle = getIntent().getExtras();
                if (intentBundle != null) {
                    fragmentKey = intentBundle.getString("keyFragment", "");
                    mediaParams = (MediaParams) intentBundle.getSerializable("params");
                } else
                    fragmentKey = "main";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        Fragment fragment;
        if ("main".equalsIgnoreCase(fragmentKey))
            fragment = new WelsaTixFragment();
        else if ("live".equalsIgnoreCase(fragmentKey))
            fragment = new LiveFragment();
        else if (MEDIA_TABS[0].equalsIgnoreCase(fragmentKey) || MEDIA_TABS[1].equalsIgnoreCase(fragmentKey)) {
            // Radio and tv share one fragment class, and the matched key is forwarded to it under
            // "keyFragment".
            fragment = new MediaTabFragment();
            Bundle arguments = new Bundle();
            arguments.putString("keyFragment", fragmentKey);
            fragment.x1(arguments);
        } else if ("video_favorite".equalsIgnoreCase(fragmentKey))
            fragment = new VideoFavoriteFragment();
        else if ("video_show".equalsIgnoreCase(fragmentKey)) {
            fragment = new PlayerFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("params", mediaParams);
            fragment.x1(arguments);
        } else if ("video_category".equalsIgnoreCase(fragmentKey))
            fragment = new WebViewFragment4();
        else
            fragment = new WelsaTixFragment();

        if (savedInstanceState == null)
            replaceFragment4(fragment, false, "mediaList", false);
        backCallback = new BackPressCallback5(this, true);
        a().a(this, backCallback);
    }

    @Override
    public final void showFragment(Fragment fragment, boolean addToBackstack, String tag, boolean animation) {
        replaceFragment4(fragment, addToBackstack, tag, animation);
    }

    public final void replaceFragment4(Fragment fragment, boolean addToBackStack, String tag, boolean withAnim) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // The four slide animation resources are applied only when withAnim is true; the initial
        // load in onCreate passes false.
        if (withAnim)
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);
        fragmentTransaction.replace(R.id.container, fragment, tag);

        if (addToBackStack) {
            fragmentTransaction.addToBackStack("");
        }
        fragmentTransaction.commit();
    }
}
