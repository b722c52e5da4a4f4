/*
 * Hosts the city screens in R.id.container. On first creation it shows MyCityListFragment with no
 * back-stack entry and no animation. When a fragment reports an added city through
 * onAddCityListener, it swaps in ShowCitysDefaultFragment with animation and a back-stack entry,
 * so back returns to the list. switchFragment holds the transaction logic for both cases.
 */
package com.prilavel.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.city.ui.fragment.MyCityListFragment;
import com.prilavel.city.ui.fragment.OnAddCityListener;
import com.prilavel.city.ui.fragment.ShowCitysDefaultFragment;

public class MyCityActivity extends BaseActivity implements OnAddCityListener {
    public static final String CHANGE_CITY = "change_city";
    public static final int Custom_City = 0;
    public static final int Foreign_City = 1;
    public static final int Iran_City = 2;



    @Override
    public void onAddCityListener() {
        switchFragment(ShowCitysDefaultFragment.newInstance(), true, "", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.base_fragment_container, "View_CityList");

        // After recreation the fragment manager restores the fragment already in the container, so
        // running this again would replace it with a fresh instance.
        if (savedInstanceState == null) {
            initShowFragment();
        }
    }

    private void initShowFragment() {
        switchFragment(MyCityListFragment.newInstance(), false, "", false);
    }

    public void switchFragment(Fragment fragment, boolean addNewState, String name, boolean hasAnimation) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The default-city screen slides in from the left and pops to the right; every other
        // fragment uses the reverse pairing.
        if (hasAnimation) {
            if (fragment instanceof ShowCitysDefaultFragment) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
        // replace removes whatever fragment is in the container. name serves as both the fragment
        // tag and the back-stack name, and both callers here pass empty text.
        transaction.replace(R.id.container, fragment, name);

        if (addNewState)
            transaction.addToBackStack(name);

        transaction.commit();
    }
}
