/*
 * Shows one media fragment in R.id.container, chosen from the "tab" query parameter of the
 * intent's data URI or from the keyFragment extra, and lets hosted fragments replace it through
 * FragmentSwitchListener. initBundle sets id and playerBundleModel first. showFragment runs only
 * on a fresh start, since the fragment manager restores the fragment after recreation. Back
 * presses go to the hosted fragments before the default handling.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.R;
import com.prilavel.media.liveshow.LiveShowFragment;
import com.prilavel.media.main.ui.MediaFragment;
import com.prilavel.media.player.ui.player.PlayerFragment;
import com.prilavel.media.radiotv.ui.TabFragment;
import com.prilavel.media.video.ui.CategoryVideoFragment;
import com.prilavel.media.video.ui.FavoriteVideoFragment;

import java.util.List;

import com.prilavel.base.ui.structure.FragmentSwitchListener;

import com.prilavel.media.player.data.model.PlayerBundleModel;
import com.prilavel.media.player.data.model.PlayerBundleLinkParser;

import com.prilavel.base.util.manageuri.UriQueryParser;

public class MediaActivity extends BaseActivity implements FragmentSwitchListener {

    private static final String FRAGMENT_TAG = "mediaList";

    public static final String KEY_FRAGMENT = "keyFragment";
    public static final String MAIN = "main";
    public static final String TV_NO = "tv";
    public static final String Radio_NO = "radio";
    public static final String VideoShow_NO = "video_show";
    public static final String VideoFavorite_NO = "video_favorite"; // favorite video
    public static final String VideoCategory_NO = "video_category";
    public static final String LiveVideo_NO = "live";

    private String id;
    private PlayerBundleModel playerBundleModel;

    /**
     * Lists the two ids that showFragment routes to TabFragment, which receives the id itself.
     */
    public static final String[] TabContentID = new String[]{TV_NO, Radio_NO};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(2131558469, "View_WelsaTix");
        initBundle();
        if (savedInstanceState == null)
            showFragment();
    }

    /**
     * A data URI takes priority over extras. With extras but no keyFragment, id becomes "", and
     * with neither it is MAIN. If the catch is reached before id is set, id stays null and
     * showFragment falls back to MediaFragment.
     */
    private void initBundle() {
        try {
            Uri itemUri = getIntent().getData();
            if (itemUri != null) {
                id = new UriQueryParser(itemUri).lookup("tab", MAIN);
                playerBundleModel = PlayerBundleLinkParser.parse(itemUri);
            } else {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    id = extras.getString(KEY_FRAGMENT, "");
                    // Casts the "params" extra to PlayerBundleModel; when it is missing the model
                    // is null, and only PlayerFragment receives it.
                    playerBundleModel = (PlayerBundleModel) extras.getSerializable("params");
                } else {
                    id = MAIN;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matching ignores case, so "TV" and "tv" both select TabFragment; any other id, including ""
     * or null, falls back to MediaFragment. The first fragment is added with no back-stack entry
     * and no animation.
     */
    private void showFragment() {
        Fragment fragment;
        if (MAIN.equalsIgnoreCase(id)) {
            fragment = MediaFragment.newInstance();
        } else if (VideoShow_NO.equalsIgnoreCase(id)) {
            fragment = PlayerFragment.newInstance(playerBundleModel);
        } else if (VideoCategory_NO.equalsIgnoreCase(id)) {
            fragment = CategoryVideoFragment.newInstance();
        } else if (VideoFavorite_NO.equalsIgnoreCase(id)) {
            fragment = FavoriteVideoFragment.newInstance();
        } else if (TV_NO.equalsIgnoreCase(id) || Radio_NO.equalsIgnoreCase(id)) {
            fragment = TabFragment.newInstance(id);
        } else if (LiveVideo_NO.equalsIgnoreCase(id)) {
            fragment = LiveShowFragment.newInstance();
        } else {
            fragment = MediaFragment.newInstance();
        }

        switchFragment(fragment, false, FRAGMENT_TAG, false);
    }

    @Override
    public void onSwitch(Fragment fragment, boolean addBackStack, String tag, boolean animation) {
        switchFragment(fragment, addBackStack, tag, animation);
    }

    /**
     * Public overload that animates by default; Java selects it over the private four-argument
     * version by argument count.
     */
    public void switchFragment(Fragment fragment, boolean addBackStack, String tag) {
        switchFragment(fragment, addBackStack, tag, true);
    }

    /**
     * Sets custom animations before replace so they apply to it. replace swaps out whatever
     * fragment is in the container. With addBackStack, the swap is recorded under an empty name so
     * that back restores the previous fragment.
     */
    private void switchFragment(Fragment fragment, boolean addBackStack, String tag, boolean animation) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        //fragment animation
        if (animation)
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);

        transaction.replace(R.id.container, fragment, tag);

        //add in back stack if necessary
        if (addBackStack)
            transaction.addToBackStack("");
        transaction.commit();

    }

    /**
     * Asks each hosted fragment of a handled type in turn. The flag is overwritten on every match,
     * so the last such fragment in getFragments() decides. TabFragment first tries its own
     * handler, then pops its child back stack. If nothing handled the press, the default back
     * behavior runs.
     */
    @Override
    public void onBackPressed() {
        boolean handleByWebView = false;
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> list = manager.getFragments();

        for (Fragment fragment : list) {
            try {
                if (fragment instanceof TabFragment) {
                    handleByWebView = ((TabFragment) fragment).manageBackPressed();
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    if (!handleByWebView && fragmentManager.getBackStackEntryCount() > 0) {
                        fragmentManager.popBackStack();
                        handleByWebView = true;
                    }
                } else if (fragment instanceof FavoriteVideoFragment) {
                    handleByWebView = ((FavoriteVideoFragment) fragment).handleWebViewBack();
                } else if (fragment instanceof CategoryVideoFragment) {
                    handleByWebView = ((CategoryVideoFragment) fragment).handleWebViewBack();
                } else if (fragment instanceof LiveShowFragment) {
                    handleByWebView = ((LiveShowFragment) fragment).handleWebViewBack();
                }
            } catch (Exception e) {
                // An exception from one fragment is printed and leaves the flag unchanged, and the
                // loop moves on to the next fragment.
                e.printStackTrace();
            }
        }

        if (!handleByWebView)
            super.onBackPressed();
    }
}
