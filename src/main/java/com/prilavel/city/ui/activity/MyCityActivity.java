/*
 * Shows a single fragment container and starts with a SelectCustomCityFragment placed in it.
 * replaceFragment2 is the one path for putting a fragment into R.id.container: it builds a
 * transaction on the activity's fragment manager, sets slide animations only when animationAction
 * is true, and makes an extra call only when backStack is true.
 */
package com.prilavel.city.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.CityPicker;
import unnamed.SelectCustomCityFragment;

public class MyCityActivity extends BaseActivity {

    public static final int[] DEFAULT_CITY_CODES = {7, 79, 284};
    public static final int[] DEFAULT_SPAN_VALUES = {1, 1};

    /**
     * When animationAction is false no animation is set, so the fragment appears without sliding.
     */
    public final void replaceFragment2(Fragment fragment, boolean backStack, String tag, boolean animationAction) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (animationAction) {
            // a CityPicker slides in from the left, any other fragment from the right
            if (fragment instanceof CityPicker) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
            } else
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        }
        fragmentTransaction.replace(R.id.container, fragment, "");
        if (backStack)
            fragmentTransaction.addToBackStack("");
        fragmentTransaction.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so the container used by replaceFragment2 is in place before the
        // first fragment is added.
        setLayoutView(R.layout.base_fragment_container, "View_CityList");
        if (savedInstanceState == null) {
            Fragment fragment = new SelectCustomCityFragment();
            // The first fragment is placed with backStack and animationAction both false, so only the
            // placement and the final call run.
            replaceFragment2(fragment, false,"",false);
        }
    }
}
