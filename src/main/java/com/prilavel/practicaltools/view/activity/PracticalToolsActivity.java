/*
 * Picks one practical tool screen from the launching intent and shows it in a single container.
 * onCreate reads a key and an optional argument, either from the intent URI or from the
 * keyFragment extra, and falls back to "main" when they are absent or parsing throws. The key
 * selects a PracticalToolsFragment3 built with that key and argument, or the main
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
import unnamed.BaseFragment2;
import unnamed.FragmentNavigator;
import androidx.activity.OnBackPressedDispatcher;
import unnamed.PracticalToolsBackCallback;
import unnamed.PracticalToolsFragment;
import unnamed.PracticalToolsFragment3;
import unnamed.StringUtils2;
import unnamed.UrlParams;

public final class PracticalToolsActivity extends BaseActivity implements FragmentNavigator {

    /**
     * Groups the six tool keys that the switch in onCreate recognises into two arrays.
     */
    public static final String[][] fragmentKeyGroups;

    static {
        new Companion(null);
        fragmentKeyGroups = new String[][]{
                new String[]{"sms", "travel", "task_after", "task_before"},
                new String[]{"tel", "service"}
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
                fragmentKey = startUrlParams.getParam("tab", "main");
                String uriString = uri.toString();
                uriString.getClass();
                // Text after the first "@" is passed on to the selected tool
                if (StringUtils2.contains(uriString, "@", false)) {
                    // Keeps everything after the first "@". For "abc@def" the index is 3, so the
                    // substring starts at 4 and yields "def".
                    fragmentArg = uriString.substring(StringUtils2.indexOf(uriString, "@", 0, false, 6) + 1);
                }
            } else {
                Bundle bundle2 = getIntent().getExtras();
                // Both cases give "main": no URI and no extras, or extras without keyFragment.
                fragmentKey = bundle2 != null ? bundle2.getString("keyFragment", "main") : "main";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // fragmentArg is still "" here, because it is assigned only as the try block's last
            // step.
            fragmentKey = "main";
        }
        if (B().findFragmentByTag("") != null) {
            Fragment fragment = B().findFragmentByTag("");
            fragment.getClass();
            replaceFragment5(fragment, false, null, true);
        } else {
            BaseFragment2 selectedFragment;
            String key = fragmentKey;
            // The labelled block lets each matching case jump past the fallback below. A null key,
            // "main" or any unknown key falls through and gets the main PracticalToolsFragment
            // instead. The null check comes first because switching on a null String throws.
            f:
            {
                if (key != null) {
                    switch (key) {
                        case "travel":
                            selectedFragment = PracticalToolsFragment3.newInstance("travel", fragmentArg);
                            break f;
                        case "sms":
                            selectedFragment = PracticalToolsFragment3.newInstance("sms", fragmentArg);
                            break f;
                        case "tel":
                            selectedFragment = PracticalToolsFragment3.newInstance("tel", fragmentArg);
                            break f;
                        case "task_after":
                            selectedFragment = PracticalToolsFragment3.newInstance("task_after", fragmentArg);
                            break f;
                        case "task_before":
                            selectedFragment = PracticalToolsFragment3.newInstance("task_before", fragmentArg);
                            break f;
                        case "service":
                            selectedFragment = PracticalToolsFragment3.newInstance("service", fragmentArg);
                            break f;
                        default:
                            break;
                    }
                }
                PracticalToolsFragment mainFragment = new PracticalToolsFragment();
                selectedFragment = mainFragment;
            }
            String str = "";
            BaseFragment2 baseFragment3 = selectedFragment;
            boolean replace = false;
            // The first fragment goes in with an empty tag, without animation and without a back
            // stack entry.
            replaceFragment5(baseFragment3, replace, str, replace);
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
