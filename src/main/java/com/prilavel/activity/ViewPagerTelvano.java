/*
 * Shows the Qibla direction in a pager with a map page and, when the device has a compass sensor,
 * a compass page. pageTypes maps each pager position to a page kind, with 0 for map and 1 for
 * compass. onCreate chooses the start page from a deep-link URI, sizes the pager from the sensor
 * check and attaches the tab strip. currentPage and pageTypes are shared by the lifecycle methods
 * and the page listener, which start the fragments of the visible kind and stop the others, and by
 * the adapter, which passes them to each new fragment.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import unnamed.FontProvider;
import com.prilavel.badesaba.Analytics;
import com.prilavel.badesaba.R;
import com.prilavel.qibla.ui.QiblaCompassFragment;
import com.prilavel.qibla.ui.QiblaMapFragment;
import com.prilavel.qibla.ui.QiblaOsmFragment;
import com.prilavel.slidingtabs.SlidingTabLayout;

import java.util.List;

public class ViewPagerTelvano extends BaseActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private int[]     pageTypes;
    /**
     * Overwritten in onCreate to 2 or 1 before the adapter reads it.
     */
    private int       pageCount   = 2;
    private int       currentPage = 0;
    private String[]  pageTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initLayout(R.layout.tablayout_base, "View_Qibla");
        //prevent from rotating screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        pageTitles = getResources().getStringArray(R.array.telvanoLable);
        currentPage = 0;

        Uri uriData = getIntent().getData();
        if (uriData != null) {
            // The number after the first '=' and up to any '&' becomes the page, so
            // "...?page=1&x=2" gives "1&x=2" and then 1; a non-number gives 0. Without '=', a URI
            // containing "googleMap" opens page 0 and any other opens page 1.
            String stringUri = uriData.toString();
            if (stringUri.contains("=")) {
                String[] strings = stringUri.split("=", 2);
                try {
                    currentPage = Integer.parseInt(strings[1].split("&")[0].trim());
                } catch (NumberFormatException e) {
                    currentPage = 0;
                }
            } else if (stringUri.contains("googleMap")) {
                currentPage = 0;
            } else
                currentPage = 1;

        }

        // An instance that is not added to the pager is created only to ask hasCompassSensor; its
        // answer decides whether the compass page exists.
        QiblaCompassFragment m_CompassPageFragment = new QiblaCompassFragment();
        if (m_CompassPageFragment.hasCompassSensor(this)) {
            pageCount = 2;
            pageTypes = new int[pageCount];
            pageTypes[0] = 0;
            pageTypes[1] = 1;
            // Out-of-range deep-link pages, such as 5 or -1, fall back to 0.
            if (currentPage < 0 || currentPage >= pageCount) {
                currentPage = 0;
            }
        } else {
            pageCount = 1;
            currentPage = 0;
            // Without a sensor only the first title is kept, so the tab strip shows a single tab.
            pageTitles = new String[]{pageTitles[0]};
            pageTypes = new int[pageCount];
            pageTypes[0] = 0;
        }

        TextView headerTxt = layoutView.findViewById(R.id.header_title);
        headerTxt.setTypeface(FontProvider.getTypeface());
        headerTxt.setText(getString(R.string.Qible));

        int[] imageHeaderId = new int[]{
                R.id.header_action_navigation_back
        };

        for (int i = 0; i <= imageHeaderId.length - 1; i++) {
            ImageView iv = layoutView.findViewById(imageHeaderId[i]);
            iv.setVisibility(View.VISIBLE);
            iv.setOnClickListener(this);
        }

        viewPager = findViewById(R.id.tab_layout_view_pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        TelvanoPagerAdapter adapter = new TelvanoPagerAdapter(fragmentManager);

        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(currentPage);

        SlidingTabLayout mSlidingTabLayout = findViewById(R.id.tab_layout_sliding_tabs);
        mSlidingTabLayout.initTabs();
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(viewPager);
        mSlidingTabLayout.setOnPageChangeListener(pageListener);
    }

    @Override
    public void onResume() {
        // Requires onCreate to have set pageTypes. The visible page's fragments are started here
        // and stopped in onPause.
        if (pageTypes[currentPage] == 1) {
            setFragmentsActive(true);
        } else {
            setMapFragmentsActive(true);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (pageTypes[currentPage] == 1) {
            setFragmentsActive(false);
        } else {
            setMapFragmentsActive(false);
        }
        super.onPause();
    }

    private void setFragmentsActive(boolean active) {
        FragmentManager fManager = getSupportFragmentManager();

        if (fManager == null) {
            return;
        }
        for (Fragment f : fManager.getFragments()) {
            if (f != null && f instanceof QiblaCompassFragment) {
                QiblaCompassFragment compassFragment = (QiblaCompassFragment) f;
                // setActive receives the activity's root layout view along with the flag.
                compassFragment.setActive(this.layoutView, active);
                if (active) {
                    compassFragment.startUpdates();
                } else {
                    compassFragment.stopUpdates();
                }
            }
        }
    }

    private List<Fragment> getFragments() {
        FragmentManager fManager = getSupportFragmentManager();

        if (fManager == null) {
            return null;
        }

        List<Fragment> fragments = fManager.getFragments();
        return fragments;
    }

    /**
     * Map fragments are started and stopped like the compass; OSM fragments only get setActive,
     * with no update calls.
     */
    private void setMapFragmentsActive(boolean active) {
        List<Fragment> fragments = getFragments();

        if (fragments == null)
            return;

        for (Fragment f : fragments) {
            if (f != null)
                if (f instanceof QiblaMapFragment) {
                    QiblaMapFragment mapFragment = (QiblaMapFragment) f;
                    mapFragment.setActive(this.layoutView, active);
                    if (active) {
                        mapFragment.startUpdates();
                    } else {
                        mapFragment.stopUpdates();
                    }
                } else if (f instanceof QiblaOsmFragment) {
                    QiblaOsmFragment mapOsmFragment = (QiblaOsmFragment) f;
                    mapOsmFragment.setActive(this.layoutView, active);
                }
        }
    }

    private ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int i) {
            currentPage = i;

            // Switching to the map page stops the compass first. Switching to the compass stops
            // the map, resets each compass fragment, and only then starts compass updates.
            if (pageTypes[i] == 0) {
                setFragmentsActive(false);
                setMapFragmentsActive(true);
            } else {
                setMapFragmentsActive(false);
                List<Fragment> fList = getFragments();
                if (fList != null) {
                    for (Fragment f : fList) {
                        if (f != null)
                            if (f instanceof QiblaCompassFragment) {
                                QiblaCompassFragment myFragment = (QiblaCompassFragment) f;
                                myFragment.reset();
                            }
                    }
                }
                setFragmentsActive(true);
            }

        }
    };

    private boolean isGoogleServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

        // Any status other than SUCCESS logs the QIBLA_OSM_Fragment analytics event, and the map
        // page then uses the OSM fragment.
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);

        if (status == ConnectionResult.SUCCESS) {
            return true;
        } else {
            Analytics.logEvent("QIBLA_OSM_Fragment");
            return false;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                finish();
                break;
        }
    }

    /**
     * Returns the root view built by initLayout.
     */
    public final View getContentView() {
        return layoutView;
    }

    final class TelvanoPagerAdapter extends FragmentPagerAdapter {

        public TelvanoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {

            // The page kind comes from pageTypes, not from the position; each new fragment
            // receives pageTypes and the currentPage value at its creation time.
            switch (pageTypes[i]) {

                case 0:
                    if (isGoogleServicesAvailable())
                        return QiblaMapFragment.newInstance(pageTypes, currentPage);
                    else
                        return QiblaOsmFragment.newInstance(pageTypes, currentPage);
                case 1:
                    return QiblaCompassFragment.newInstance(pageTypes, currentPage);
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // pageTitles was cut to one entry when there is one page, so the position stays in
            // range.
            return pageTitles[position];
        }
    }
}
