/*
 * Picks one practical tool screen from the launching intent and shows it in a single container.
 * onCreate reads a key and an optional argument, either from the intent URI or from the
 * keyFragment extra, and falls back to "main" when they are absent or parsing throws. The key
 * selects a TabFragment built with that key and argument, or the main
 * PracticalToolsFragment otherwise. Every fragment change, including calls through showFragment,
 * goes through replaceFragment5, and a PracticalToolsBackCallback is registered last.
 */
package com.prilavel.practicaltools.view.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import unnamed.FragmentNavigator;
import androidx.activity.OnBackPressedDispatcher;
import unnamed.PracticalToolsBackCallback;
import com.prilavel.practicaltools.view.PracticalToolsFragment;
import com.prilavel.practicaltools.view.TabFragment;
import unnamed.StringUtils2;
import unnamed.UrlParams;

public final class PracticalToolsActivity extends BaseActivity implements FragmentNavigator, FragmentSwitchListener {

    /**
     * Groups the six tool keys that the switch in onCreate recognises into two rows (the tab pages of a TabFragment).
     */
    public static final String[][] TabContentID;

    /** The tab keys of TabContentID, under the names the tab pages switch on. */
    public static final String SMS_FRAGMENT = "sms";
    public static final String TRAVEL_FRAGMENT = "travel";
    public static final String TASK_AFTER_FRAGMENT = "task_after";
    public static final String TASK_BEFORE_FRAGMENT = "task_before";
    public static final String TEL_FRAGMENT = "tel";
    public static final String SERVICE_FRAGMENT = "service";
    /** The topic list type each task tab reads (the kind its rows are stored under). */
    public static final int TASK_BEFORE_NO = 0;
    public static final int TASK_AFTER_NO = 1;
    public static final int TRAVEL_NO = 2;
    public static final int TEL_NO = 5;

    static {
        new Companion(null);
        TabContentID = new String[][]{
                new String[]{SMS_FRAGMENT, TRAVEL_FRAGMENT, TASK_AFTER_FRAGMENT, TASK_BEFORE_FRAGMENT},
                new String[]{TEL_FRAGMENT, SERVICE_FRAGMENT}
        };
    }

    public String fragmentArg;
    public String fragmentKey;

    /**
     * Builds one transaction that replaces whatever is in R.id.container with the given fragment
     * under tag. The four slide animations are handed over only when animate is true, and the
     * transaction is put on the back stack under tag only when addToBackStack is true.
     */
    public final void replaceFragment5(Fragment baseFragment2, boolean addToBackStack, String tag, boolean animate) {
        FragmentManager parentFragmentManager = getSupportFragmentManager();
        parentFragmentManager.getClass();
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        int enterAnim = R.anim.slide_in_left;
        int exitAnim = R.anim.slide_out_right;
        int popEnterAnim = R.anim.slide_in_right;
        int popExitAnim = R.anim.slide_out_left;
        if (animate) {
            transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
        transaction.replace(R.id.container, baseFragment2, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    public final void showFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        // These getClass calls act as null checks, throwing NullPointerException for a null
        // fragment or tag.
        fragment.getClass();
        tag.getClass();
        replaceFragment5(fragment, addToBackStack, tag, animate);
    }

    /** The tools list switches to its tab pages through this, as through showFragment. */
    @Override
    public final void onSwitch(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        showFragment(fragment, addToBackStack, tag, animate);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String screenName = "View_PracticalTools";
        setLayoutView(R.layout.base_fragment_container, screenName);
        Uri uri;
        fragmentArg = "";
        try {
            uri = getIntent().getData();
            if (uri != null) {
                // Reads the "tab" parameter, with "@" passed to UrlParams, and defaults to "main"
                // when the parameter is absent.
                UrlParams startUrlParams = new UrlParams(uri, "@");
                fragmentKey = startUrlParams.lookup("tab", "main");
                String uriString = uri.toString();
                uriString.getClass();
                // Text after the first "@" is passed on to the selected tool
                if (StringUtils2.contains(uriString, "@", false)) {
                    // Keeps everything after the first "@". For "abc@def" the index is 3, so the
                    // substring starts at 4 and yields "def".
                    fragmentArg = uriString.substring(StringUtils2.indexOf(uriString, "@", 0, false, 6) + 1);
                }
            } else {
                Bundle extras = getIntent().getExtras();
                // Both cases give "main": no URI and no extras, or extras without keyFragment.
                fragmentKey = extras != null ? extras.getString("keyFragment", "main") : "main";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // fragmentArg is still "" here, because it is assigned only as the try block's last
            // step.
            fragmentKey = "main";
        }
        if (getSupportFragmentManager().findFragmentByTag("") != null) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("");
            fragment.getClass();
            replaceFragment5(fragment, false, null, true);
        } else {
            Fragment selectedFragment;
            String key = fragmentKey;
            // The labelled block lets each matching case jump past the fallback below. A null key,
            // "main" or any unknown key falls through and gets the main PracticalToolsFragment
            // instead. The null check comes first because switching on a null String throws.
            f:
            {
                if (key != null) {
                    switch (key) {
                        case "travel":
                            selectedFragment = TabFragment.newInstance("travel", fragmentArg);
                            break f;
                        case "sms":
                            selectedFragment = TabFragment.newInstance("sms", fragmentArg);
                            break f;
                        case "tel":
                            selectedFragment = TabFragment.newInstance("tel", fragmentArg);
                            break f;
                        case "task_after":
                            selectedFragment = TabFragment.newInstance("task_after", fragmentArg);
                            break f;
                        case "task_before":
                            selectedFragment = TabFragment.newInstance("task_before", fragmentArg);
                            break f;
                        case "service":
                            selectedFragment = TabFragment.newInstance("service", fragmentArg);
                            break f;
                        default:
                            break;
                    }
                }
                selectedFragment = PracticalToolsFragment.newInstance();
            }
            String tag = "";
            Fragment baseFragment3 = selectedFragment;
            boolean replace = false;
            // The first fragment goes in with an empty tag, without animation and without a back
            // stack entry.
            replaceFragment5(baseFragment3, replace, tag, replace);
        }

        PracticalToolsBackCallback backCallback = new PracticalToolsBackCallback(this);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(this, backCallback);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
