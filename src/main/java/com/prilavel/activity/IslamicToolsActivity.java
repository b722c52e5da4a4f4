/*
 * Shows one tools screen at a time in a single fragment container. onCreate sets the layout,
 * initBundle() picks a tab name from the launching intent, and initShowFragment() either shows
 * again a fragment found under the empty tag or builds the fragment for that tab. The tab field
 * links those two steps, so initBundle() must run first. Every fragment change goes through
 * switchFragment(), which onSwitch() also opens to FragmentSwitchListener callers.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.R;
import com.prilavel.islamic.adapter.TabFragment;
import com.prilavel.islamic.view.IslamicToolsFragment;

import listener.FragmentSwitchListener;

import util.UriParamReader;

public class IslamicToolsActivity extends BaseActivity implements FragmentSwitchListener {

    /**
     * main Fragment
     */
    public static final String MAIN_FRAGMENT = "main";
    /**
     * khatm Fragment
     */
    public static final String KHATM_FRAGMENT = "khatm";
    /**
     * adie Fragment
     */
    public static final String ADIE_FRAGMENT = "adie";
    /**
     * This key save fragment that must be open .
     */
    public static final String KEY_FRAGMENT = "keyFragment";
    /**
     * This is for statically control (count ,position ) tab
     */
    public static final String[][] TabContentID = {
            {
                    /**
                     * khatm_tab
                     */
                    KHATM_FRAGMENT,
                    /**
                     * adie_tab
                     */
                    ADIE_FRAGMENT,

            }
    };

    /**
     * Uri query key holding the tab to open.
     */
    private static final String TAB = "tab";
    /*
    Holds the tab name that should be open.
     */
    private String tab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(2131558469, "View_IslamicTools");
        initBundle();
        initShowFragment();
    }

    /**
     * Resolves tab in this order: the "tab" query value of a data Uri, else the KEY_FRAGMENT
     * extra, else MAIN_FRAGMENT. For example, an intent with no data and extras holding
     * keyFragment=adie gives "adie", and one with no extras at all gives "main".
     */
    private void initBundle() {
        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                UriParamReader uriParamReader = new UriParamReader(uri);
                tab = uriParamReader.getParam(TAB, MAIN_FRAGMENT);
            } else {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null)
                    tab = bundle.getString(KEY_FRAGMENT, MAIN_FRAGMENT);
                else
                    tab = MAIN_FRAGMENT;
            }
        } catch (Exception e) {
            // Any failure while reading the intent puts the screen on the main fragment instead of
            // failing onCreate.
            e.printStackTrace();
            tab = MAIN_FRAGMENT;
        }
    }

    private void initShowFragment() {
        Fragment fragment = manageFragmentOrientation();
        if (fragment != null) {
            // A fragment was restored under the empty tag; show it again.
            switchFragment(manageFragmentOrientation(), false, null, true);
        } else {
            Fragment fragmentIslamicTools;
            // Any value other than khatm or adie, including main, opens IslamicToolsFragment.
            switch (tab) {
                case KHATM_FRAGMENT:
                    fragmentIslamicTools = getKhatmFragment();
                    break;
                case ADIE_FRAGMENT:
                    fragmentIslamicTools = getAdeiFragment();
                    break;
                default:
                    fragmentIslamicTools = IslamicToolsFragment.newInstance();
                    break;
            }
            // Adding the fragment under the empty tag is what lets manageFragmentOrientation()
            // find it after the activity is recreated.
            switchFragment(fragmentIslamicTools, false, "", false);
        }
    }

    /**
     * replace() removes whatever is in the container first, so one fragment is shown at a time.
     * When addToBackStack is true, the tag is also the back-stack entry name. The animations are
     * set before replace() so that they apply to it.
     */
    private void switchFragment(Fragment fragment, boolean addToBackStack, String fragmentName, boolean isAnimated) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (isAnimated)
            fragmentTransaction.setCustomAnimations(2130772032, 2130772037, 2130772033, 2130772036);
        fragmentTransaction.replace(R.id.container, fragment, fragmentName);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(fragmentName);
        // commit() runs the transaction asynchronously on the main thread and throws if it is
        // called after the activity's state has been saved.
        fragmentTransaction.commit();
    }

    private Fragment getAdeiFragment() {
        return TabFragment.newInstance(ADIE_FRAGMENT);
    }

    private Fragment getKhatmFragment() {
        return TabFragment.newInstance(KHATM_FRAGMENT);
    }

    /**
     * Returns the fragment previously added under the empty tag, for example after the activity
     * was recreated, so that a new one is not laid over it.
     *
     * @return the restored fragment, or null.
     */
    private Fragment manageFragmentOrientation() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return fragmentManager.findFragmentByTag("");
    }

    /**
     * Lets callers replace the container's content under the same rules as switchFragment().
     */
    @Override
    public void onSwitch(Fragment fragment, boolean addToBackStack, String fragmentName, boolean isAnimated) {
        switchFragment(fragment, addToBackStack, fragmentName, isAnimated);
    }
}
