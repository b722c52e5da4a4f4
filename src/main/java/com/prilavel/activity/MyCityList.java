/*
 * Hosts the city screens in a single fragment container. The list fragment is placed when the
 * activity is first created. When the list asks for details, the detail fragment replaces it with
 * a slide animation and a back-stack entry, so Back returns to the list.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.R;
import com.prilavel.city.fragment.CityDetailFragment;
import com.prilavel.city.fragment.CityListFragment;

public class MyCityList extends BaseActivity
        implements CityListFragment.CityListListener {
    public final static int[] cityId = {7, 79, 284};
    public final static int[] defaultCityID = {1, 1};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.base_fragment_container, "View_CityList");
        // The list is added only when there is no saved state, because after recreation the
        // fragment manager restores the existing fragment and adding it again would put a second
        // list in the container.
        if (savedInstanceState == null) {
            showFragment(com.prilavel.city.fragment.CityListFragment.newInstance(), false, "", false);
        }
    }

    /**
     * Replaces whatever the container holds. transaction decides whether Back can undo the
     * replace. animation decides whether slides are used, and the detail fragment gets the
     * mirror-image enter, exit and pop slide pair of any other fragment.
     */
    private void showFragment(Fragment fragment, boolean transaction, String tag, boolean animation) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (animation) {
            if (fragment instanceof CityDetailFragment) {
                fragmentTransaction.setCustomAnimations(
                        R.anim.slide_in_left, R.anim.slide_out_right,
                        R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                fragmentTransaction.setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
        // The tag is stored with the fragment and, when transaction is true, also names the
        // back-stack entry; both callers pass an empty tag.
        fragmentTransaction.replace(R.id.container, fragment, tag);
        if (transaction) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
    }

    @Override
    public final void onCityDetailRequested() {
        // The detail is pushed onto the back stack with animation, so pressing Back pops it and
        // slides the list back in.
        showFragment(CityDetailFragment.newInstance(), true, "", true);
    }
}
