/*
 * Shows the Islamic tools screens in a single container. onCreate resolves a tab name from a
 * deep-link URI, an intent extra or the "main" default, then shows the matching fragment through
 * replaceFragment. replaceFragment also serves navigateToFragment for child screens. The first
 * fragment is always stored under the empty tag, which is how an existing one is found again.
 */
package com.prilavel.islamic.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.islamic.adapter.TabFragment;
import unnamed.FragmentNavigator;
import unnamed.UrlParams;

public final class IslamicToolsActivity extends BaseActivity implements FragmentNavigator, FragmentSwitchListener {

    public String tabName;

    public static final String[][] tabPairs;

    /** The extra that names the tab to open (read in onCreate). */
    public static final String KEY_FRAGMENT = "keyFragment";

    static {
        new IslamicToolsActivity.Companion((DefaultConstructorMarker) null);
        tabPairs = new String[][]{{"khatm", "adie"}};
    }


    /**
     * Replaces the container content in one committed transaction. The slide animations are given
     * only when animate is true, and the tag is passed a second time only when addToBackStack is
     * true.
     */
    public final void replaceFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        FragmentManager appFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = appFragmentManager.beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
        }

            transaction.replace(R.id.container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    public final void showFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        this.replaceFragment(fragment, addToBackStack, tag, animate);
    }

    /** The tools list and its tab pages switch screens through this, as through showFragment. */
    @Override
    public final void onSwitch(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        this.replaceFragment(fragment, addToBackStack, tag, animate);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setLayoutView(R.layout.base_fragment_container, "View_IslamicTools");

            // Lookup order is the URI's "tab" query parameter, then the "keyFragment" extra, then
            // "main". Any exception while reading either source also falls back to "main".
            try {
                Uri data = getIntent().getData();
            if (data != null) {
                UrlParams urlParams;
                urlParams = new UrlParams(data);
                tabName = urlParams.lookup("tab", "main");
            } else {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    tabName = extras.getString("keyFragment", "main");
                } else {
                    tabName = "main";
                }
            }
            } catch (Exception exception) {
                exception.printStackTrace();
                tabName = "main";
            }

            // A fragment already held under the empty tag is reused and put back with animation,
            // instead of building a new one.
            if (this.getSupportFragmentManager().findFragmentByTag("") != null) {
                Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("");
                replaceFragment(fragment, false, (String)null, true);
            }
            else {
                Fragment selectedFragment;
                // Only "khatm" and "adie" map to TabFragment; any other value, including a null
                // tab name, shows IslamicToolsFragment.
                switch (tabName != null ? tabName : "main") {
                    case "khatm":
                        selectedFragment = TabFragment.newInstance("khatm" );
                        break;
                    case "adie":
                         selectedFragment = TabFragment.newInstance("adie" );
                        break;
                    case "main":
                    default:
                        selectedFragment = IslamicToolsFragment.newInstance();
                        break;
                }
                Fragment fragment = selectedFragment;
                replaceFragment(fragment, false, "", false);
            }

    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }
    }
}
