/*
 * Shows a pager with a map page and a sensor compass page under sliding tabs, with the screen
 * orientation locked. initBundle picks the start tab from a URI parameter and drops the sensor
 * page when the device lacks sensor support. It fills tabTitles, tabID and pageCount, which the
 * adapter and tab layout read, so it must run before prepareViewPager and prepareSlidingTabLayout.
 * Pause, resume and page changes turn the visible page's fragment work on or off, finding
 * fragments through the fragment manager's list. currentTab is the shared index into tabID.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;
import com.prilavel.telvano.view.TelvanoOSMFragment;
import com.prilavel.telvano.view.TelvanoSensorFragment;

import common.UriParamReader;

import java.util.HashMap;
import java.util.List;

import header.HeaderBuilder;

public class TelvanoActivity extends BaseActivity implements HeaderBuilder.HeaderClickListener {

    /**
     * Page kinds: they are the values stored in tabID and the indices into the tab title array.
     */
    public static final int ID_INVALID = -1;
    public static final int QIBLE_MAP = 0;
    public static final int QIBLE_SENSOR = 1;
    public static final String ID_NO = "ID";
    public static final String CURRID_NO = "CurrID";
    public static final String TAB = "tab";
    private ViewPager pager;
    private String[] tabTitles;
    private int[] tabID;
    /**
     * Becomes 1 when the sensor is unsupported; the adapter reports it as the page count.
     */
    private int pageCount = 2;
    private int currentTab = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.view_qibla, "View_Qibla");
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        orientation.OrientationHelper.lock(11);
        initBundle();
        setHeaderTitleAndBackIcon();
        prepareViewPager();
        prepareSlidingTabLayout();
    }

    /**
     * Resets to the map page, then reads the "tab" parameter with a default of "0" and a name map
     * from getParameterWithoutEqual. A non-numeric value, which makes Integer.parseInt throw, or a
     * number outside 0 to 1 falls back to 0.
     */
    private void initBundle() {
        tabTitles = getResources().getStringArray(R.array.tabQibla);
        currentTab = 0;

        Uri data = getIntent().getData();
        if(data != null) {
            UriParamReader reader = new UriParamReader(data);
            try {
                String defaultTab = String.valueOf(QIBLE_MAP);
                HashMap<String, String> parameters = getParameterWithoutEqual();
                reader.key = TAB;
                reader.defaultValue = defaultTab;
                reader.parametersWithoutEqual = parameters;
                reader.withoutEqual = true;
                currentTab = Integer.parseInt(reader.readParameter());
                if (currentTab < QIBLE_MAP || currentTab > QIBLE_SENSOR) {
                    currentTab = 0;
                }
            } catch (Exception exp) {
                currentTab = 0;
            }
        }

        // This fragment instance is created only to ask whether the sensor is supported.
        TelvanoSensorFragment telvanoSensorFragment = new TelvanoSensorFragment();
        boolean isOrientationSensorSupport = telvanoSensorFragment.isSensorSupport(this);
        if (isOrientationSensorSupport) {
            pageCount = 2;
            tabID = new int[2];
            tabID[0] = QIBLE_MAP;
            tabID[1] = QIBLE_SENSOR;
        } else {
            pageCount = 1;
            currentTab = 0;
            // Keeps only the map title so titles stay aligned with the single entry in tabID;
            // currentTab is forced to 0 to stay within range.
            tabTitles = new String[]{tabTitles[QIBLE_MAP]};
            tabID = new int[1];
            tabID[0] = QIBLE_MAP;
        }

    }

    /**
     * For each attached sensor fragment, updates the header and registers or unregisters its
     * listeners; the instanceof test already rules out null.
     */
    private void manageSensorCompass(boolean registerListener) {
        List<Fragment> fragmentLst = getFragmentLst();
        for (Fragment frg : fragmentLst) {
            if (frg instanceof TelvanoSensorFragment && frg != null) {
                TelvanoSensorFragment qiblaSensorFragment = (TelvanoSensorFragment) frg;
                qiblaSensorFragment.prepareHeader(getCurrView(), registerListener);
                if (registerListener) {
                    qiblaSensorFragment.registerListeners();
                } else {
                    qiblaSensorFragment.unregisterListeners();
                }
            }
        }
    }

    /**
     * Updates only the header of each attached map fragment.
     */
    private void manageSensorMap(boolean registerListener, boolean clearMapData) {
        List<Fragment> fragmentLst = getFragmentLst();
        for (Fragment frg : fragmentLst) {
            if (frg instanceof TelvanoOSMFragment && frg != null) {
                TelvanoOSMFragment telvanoOSMFragment = (TelvanoOSMFragment) frg;
                telvanoOSMFragment.prepareHeader(getCurrView(), registerListener);
            }
        }
    }

    /**
     * Prepares the algorithm of each attached sensor fragment; it is called before its listeners
     * are registered on a page switch.
     */
    private void initAlgoritmCompass() {
        List<Fragment> fragmentLst = getFragmentLst();
        for (Fragment frg : fragmentLst) {
            if (frg instanceof TelvanoSensorFragment && frg != null) {
                TelvanoSensorFragment qiblaSensorFragment = (TelvanoSensorFragment) frg;
                qiblaSensorFragment.initAlgorithm();
            }
        }
    }

    private void prepareViewPager() {
        pager = findViewById(R.id.viewpager_qibla);
        FragmentManager fragmentManager = getSupportFragmentManager();
        TelvanoPagerAdapter adapter = new TelvanoPagerAdapter(fragmentManager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(currentTab);
    }

    private void prepareSlidingTabLayout() {
        SlidingTabLayout slidingTabLayout = findViewById(R.id.slidingtabs_qibla);
        slidingTabLayout.tabViewLayoutId = R.layout.tab_font_width;
        slidingTabLayout.tabViewTextId = 0;
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(pager);
        slidingTabLayout.setOnPageChangeListener(myOnPageChangeListener);
    }

    @Override
    public void onPause() {

        // tabID[currentTab] stays in range because currentTab is always a valid page position.
        if (tabID[currentTab] == QIBLE_SENSOR) {
            manageSensorCompass(false);
        } else {
            manageSensorMap(false, false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Mirrors onPause, so the work of the visible page restarts before the base class resumes.
        if (tabID[currentTab] == QIBLE_SENSOR) {
            manageSensorCompass(true);
        } else {
            manageSensorMap(true, true);
        }
        super.onResume();
    }

    public View getMainView() {
        return getCurrView();
    }

    private List<Fragment> getFragmentLst() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return fragmentManager.getFragments();
    }

    private void setHeaderTitleAndBackIcon() {
        HeaderBuilder headerBuilder = new HeaderBuilder();
        headerBuilder.bind(getCurrView());
        headerBuilder.title = getString(R.string.qibla_compass_title);
        headerBuilder.listener = this;
        headerBuilder.show();
    }

    /**
     * On a page switch, the old page's work stops before the new page's starts.
     */
    private final ViewPager.OnPageChangeListener myOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            currentTab = position;
            if (tabID[currentTab] == QIBLE_MAP) {
                manageSensorCompass(false);
                manageSensorMap(true, true);
            } else {
                manageSensorMap(false, true);
                initAlgoritmCompass();
                manageSensorCompass(true);
            }
        }
    };

    /**
     * Names accepted for the tab parameter, mapped to the page kinds.
     */
    private HashMap<String, String> getParameterWithoutEqual() {
        HashMap<String, String> parameters = new HashMap<>();

        parameters.put("googleMap", String.valueOf(QIBLE_MAP));
        parameters.put("sensor", String.valueOf(QIBLE_SENSOR));

        return parameters;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    public final class TelvanoPagerAdapter extends FragmentPagerAdapter {

        public TelvanoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Fragment f = null;
            // Position maps to a page kind through tabID, so with a single page, position 0 is the
            // map. Each fragment receives tabID and currentTab as they are when it is created.
            switch (tabID[position]) {
                case QIBLE_MAP:
                    f = TelvanoOSMFragment.newInstance(tabID, currentTab);
                    break;
                case QIBLE_SENSOR:
                    f = TelvanoSensorFragment.newInstance(tabID, currentTab);
                    break;
            }

            return f;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        /**
         * Reads tabTitles, which initBundle keeps aligned with tabID.
         */
        public CharSequence getPageTitle(int pos) {
            return tabTitles[pos];
        }

    }


}
