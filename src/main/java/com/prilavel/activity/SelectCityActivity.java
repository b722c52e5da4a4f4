/*
 * Lets the user choose a city on up to three pager pages (custom, foreign and Iran), shown in a
 * ViewPager with sliding tabs. onCreate loads the saved selections from AppSettings preferences as
 * comma-separated strings and sets the page order by language. It then chooses the starting page
 * from a deep-link value or the default city and marks the default page enabled. CityPagerAdapter
 * reads these fields through the static getters to build each page's fragment with its arguments.
 * updateFragments marks only one fragment as checked, and leaving with back refreshes services and
 * plays a sound.
 */
package com.prilavel.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import core.app.activity.SelectCityTabColorizer;
import core.app.city.CustomCityFragment;
import core.app.city.ForeignCityFragment;
import core.app.city.IranCityFragment;
import core.app.general.base.Globals;
import core.app.general.util.Utilities;
import app.location3.AppSettings;
import core.app.sound.SoundPlayer;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.general.component.slidingtabs.SlidingTabLayout;

public class SelectCityActivity extends BaseActivity {

    /**
     * Seed values only: onCreate overwrites them from the "iranCity" preference. Because the array
     * is static, every instance shares it, and iranCityIds refers to this same array.
     */
    public static final int[] iranCities = {7, 79, 284};
    /**
     * Filled in place from the "foreignCity" preference; foreignCityIds refers to this same shared
     * static array.
     */
    public static final int[] defaultForeignCity = {0, 0};
    public int[] pageOrder;

    public int[] iranCityIds;
    public int[] foreignCityIds;
    public int typeForeign;
    public int customCity;
    public int pageCount = 3;
    public ViewPager viewPager;
    public String[] tabTitles;
    /**
     * Page ids as getItem reads them: 0 is the custom page, 1 the foreign page and 2 the Iran
     * page. The normal order shows all three.
     */
    public final static int[] pageOrderNormal = {0, 1, 2};
    /**
     * Order for non-zero languages: two pages, foreign first and custom second, with no Iran page.
     */
    public final static int[] pageOrderRtl = {1, 0};
    public int currentPage = 2;
    /**
     * Indexed by page id; only the default city's page is set true, and it is passed to its
     * fragment as "status".
     */
    public boolean[] pageEnabled = {false, false, false};

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set layout
        setLayout(R.layout.viewpager_remind, "View_SelectCity");

        tabTitles = getResources().getStringArray(R.array.selectCityLabel);
        AppSettings calfix = AppSettings.getInstance(this);
        int defCitySelected = calfix.getDefaultCity();

        if (Globals.language == 0)
            pageOrder = pageOrderNormal;
        else
            pageOrder = pageOrderRtl;

        // Takes the text after the first '=' as the starting page id; for example a URI ending in
        // "page=1" starts on id 1. The URI must contain '=' followed by an integer.
        Uri data = getIntent().getData();
        if (data != null) {
            String path = data.toString();
            String[] params = path.split("=");
            currentPage = Integer.parseInt(params[1]);
        } else {
            currentPage = defCitySelected;
        }

        // Each stored string needs at least as many comma-separated integers as the target array;
        // for example "7,79,284" gives {7, 79, 284}.
        String tmpPlace = calfix.prefs.getString("iranCity", "7,79,284");
        String[] ir = tmpPlace.split(",");

        for (int i = 0; i < iranCities.length; i++)
            iranCities[i] = Integer.parseInt(ir[i]);

        iranCityIds = iranCities;
        tmpPlace = calfix.prefs.getString("foreignCity", "0,0");
        ir = tmpPlace.split(",");

        for (int i = 0; i < defaultForeignCity.length; i++)
            defaultForeignCity[i] = Integer.parseInt(ir[i]);

        foreignCityIds = defaultForeignCity;
        // -1 is the custom city value when none is stored, and 2 the foreign type.
        customCity = calfix.prefs.getInt("customCity", -1);
        typeForeign = calfix.prefs.getInt("typeForeign", 2);

        //select shahr-default
        pageEnabled[defCitySelected] = true;

        // other languages show only two pages
        if (Globals.language != 0) {
            // Turns the page id into a pager position. With pageOrderRtl, id 0 maps to position 1.
            // Id 2 has no position there, so it falls back to 0.
            pageCount = 2;
            int indexOfPersian = currentPage;
            currentPage = 0;
            for (int i = 0; i < pageOrder.length; i++) {
                if (pageOrder[i] == indexOfPersian) {
                    currentPage = i;
                    break;
                }
            }
        }

        // init view pager
        viewPager = findViewById(R.id.vpPager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        CityPagerAdapter adapterViewPager = new CityPagerAdapter(fragmentManager);
        viewPager.setAdapter(adapterViewPager);
        // Keeps every page's fragment created, so all of them are in the fragment manager when
        // updateFragments walks it.
        viewPager.setOffscreenPageLimit(pageCount);
        // Set after the adapter is attached, because the pager needs pages to move to.
        viewPager.setCurrentItem(currentPage);

        SlidingTabLayout slidingTabLayout = findViewById(R.id.sliding_tabs);
        //change indicator
        slidingTabLayout.setCustomTabView(R.layout.custom_tab, 0);
        slidingTabLayout.setDistributeEvenly(true);

        slidingTabLayout.setCustomTabColorizer(new SelectCityTabColorizer(this));
        // Attached last, after the custom tab view and colorizer are configured, so the tabs are
        // built with those settings.
        slidingTabLayout.setViewPager(viewPager);
    }

    /**
     * Static getters through which CityPagerAdapter reads the state that onCreate prepared.
     */
    public static int[] getPageOrder(SelectCityActivity activity) {
        return activity.pageOrder;
    }

    public static int[] getIranCityIds(SelectCityActivity activity) {
        return activity.iranCityIds;
    }

    public static int[] getForeignCityIds(SelectCityActivity activity) {
        return activity.foreignCityIds;
    }

    public static int getTypeForeign(SelectCityActivity activity) {
        return activity.typeForeign;
    }

    public static int getCustomCity(SelectCityActivity activity) {
        return activity.customCity;
    }

    public static String[] getTabTitles(SelectCityActivity activity) {
        return activity.tabTitles;
    }

    public static int getPageCount(SelectCityActivity activity) {
        return activity.pageCount;
    }

    public static boolean[] getPageEnabled(SelectCityActivity activity) {
        return activity.pageEnabled;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so services are refreshed with whatever selection
        // the fragments saved.
        Utilities.getInstance().updateServices(this);
        SoundPlayer soundstart = new SoundPlayer(this);
        soundstart.prepare();
        soundstart.play();
    }

    private class CityPagerAdapter extends FragmentPagerAdapter {

        public CityPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return SelectCityActivity.getPageCount(SelectCityActivity.this);
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            // Position is mapped to a page id through pageOrder, so in the two-page order position
            // 0 builds the foreign fragment.
            int pageId = SelectCityActivity.getPageOrder(SelectCityActivity.this)[position];
            switch (pageId) {
                case 0: {
                    int customShahrId = SelectCityActivity.getCustomCity(SelectCityActivity.this);
                    boolean enable = SelectCityActivity.getPageEnabled(SelectCityActivity.this)[0];
                    Fragment fragment = new CustomCityFragment();
                    Bundle bundle = new Bundle();
                    // Each fragment receives its saved ids and whether its page holds the default
                    // selection.
                    bundle.putInt("shahr", customShahrId);
                    bundle.putBoolean("status", enable);
                    fragment.setArguments(bundle);
                    return fragment;
                }
                case 1: {
                    int keshvar = SelectCityActivity.getForeignCityIds(SelectCityActivity.this)[0];
                    int shahr = SelectCityActivity.getForeignCityIds(SelectCityActivity.this)[1];
                    boolean enable = SelectCityActivity.getPageEnabled(SelectCityActivity.this)[1];
                    int type = SelectCityActivity.getTypeForeign(SelectCityActivity.this);
                    Fragment fragment = new ForeignCityFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("keshvar", keshvar);
                    bundle.putInt("shahr", shahr);
                    bundle.putBoolean("status", enable);
                    bundle.putInt("dbType", type);
                    fragment.setArguments(bundle);
                    return fragment;
                }
                case 2: {
                    int ostan = SelectCityActivity.getIranCityIds(SelectCityActivity.this)[0];
                    int shahrestan = SelectCityActivity.getIranCityIds(SelectCityActivity.this)[1];
                    int shahr = SelectCityActivity.getIranCityIds(SelectCityActivity.this)[2];
                    boolean enable = SelectCityActivity.getPageEnabled(SelectCityActivity.this)[2];
                    Fragment fragment = new IranCityFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("ostan", ostan);
                    bundle.putInt("shahrestan", shahrestan);
                    bundle.putInt("shahr", shahr);
                    bundle.putBoolean("status", enable);
                    fragment.setArguments(bundle);
                    return fragment;
                }
                default:
                    // Reached only for page ids outside 0 to 2, which neither order contains.
                    return null;
            }
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed by position, not page id; positions beyond the array get an empty
            // title.
            if (SelectCityActivity.getTabTitles(SelectCityActivity.this).length > position)
                return SelectCityActivity.getTabTitles(SelectCityActivity.this)[position];
            else
                return "";
        }
    }

    /**
     * Checks only the fragment equal to fl and unchecks every other city fragment; fragments of
     * other types are left alone. A NullPointerException from one fragment is logged without
     * stopping the loop over the rest.
     */
    public void updateFragments(Fragment fl) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            try {
                boolean shouldBeChecked = f.equals(fl);
                if (f instanceof IranCityFragment) {
                    ((IranCityFragment) f).setChecked(shouldBeChecked);

                } else if (f instanceof ForeignCityFragment) {
                    ((ForeignCityFragment) f).setChecked(shouldBeChecked);
                } else if (f instanceof CustomCityFragment) {
                    ((CustomCityFragment) f).setChecked(shouldBeChecked);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Recurses through nested groups so every descendant view gets the same enabled state as the
     * root.
     */
    public void setGroupEnabled(ViewGroup view, boolean enabled) {
        view.setEnabled(enabled);
        for (int idx = 0; idx < view.getChildCount(); idx++) {
            View child = view.getChildAt(idx);
            if (child instanceof ViewGroup) {
                setGroupEnabled((ViewGroup) child, enabled);
            } else {
                child.setEnabled(enabled);
            }
        }
    }
}
