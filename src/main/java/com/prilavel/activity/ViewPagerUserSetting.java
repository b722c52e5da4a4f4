/*
 * Runs a first-run setup wizard as a swipeable pager of fragments, with a row of bullet images
 * showing the current page. onCreate first decides the page set. When the "resetSettingByUser"
 * preference is false or missing, it loads cities from CityDataPathProvider's data path, saves
 * them, and uses five pages (welcome first) if any were loaded, else four pages starting at the
 * city page. pageOrder maps each pager position to a page kind for WizardPagerAdapter, and
 * bulletIds maps each position to its bullet. A page change updates currentPage and the bullets,
 * then makes the adapter re-ask item positions so the location and calendar pages refresh.
 * finishWizard stores a preference, schedules alarms and opens CalendarActivity.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.prilavel.badesaba.AlarmUtils;
import com.prilavel.badesaba.R;
import com.prilavel.city.data.CityDataPathProvider;
import com.prilavel.city.repository.CityRepository;
import com.prilavel.city.repository.model.CityEntry;
import com.prilavel.customwidget.CustomViewPagerWizard;
import com.prilavel.location.dialog.LocationPermissionDialog;
import app.location3.AppSettings;
import com.prilavel.wizard.WizardCalendarFragment;
import com.prilavel.wizard.WizardCityFragment;
import com.prilavel.wizard.WizardLocationFragment;
import com.prilavel.wizard.WizardNotificationFragment;
import com.prilavel.wizard.WizardWelcomeFragment;

public class ViewPagerUserSetting extends BaseActivity
        implements
        WizardCityFragment.WizardFragmentListener,
        WizardLocationFragment.WizardLocationListener,
        CustomViewPagerWizard.WizardPagerListener,
        LocationPermissionDialog.LocationPermissionListener {

    /**
     * Static, so it is shared by every instance in the process. Once cleared by the first onCreate
     * or by disableWizard, later wizard screens skip the permission dialog and the fragment enable
     * flags.
     */
    private static boolean isFirstLaunch = true;
    /**
     * Replaced in onCreate by 4 or 5; getCount and the updateBullets loop both read it, so it must
     * match the lengths of pageOrder and bulletIds.
     */
    private int pageCount = 4;
    private int currentPage = 0;
    private AppSettings appSettings;
    /**
     * Indexed by pager position; each value is a page kind 0 to 4 that getItem switches on.
     */
    private int[] pageOrder;
    private WizardPagerAdapter pagerAdapter;
    private int[] bulletIds;
    private CustomViewPagerWizard pager;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            updateBullets();
            // Makes the pager call getItemPosition on each live fragment, which is where the
            // location and calendar pages get refreshed.
            pagerAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.setting_user, "View_Wizard");

        pager = findViewById(R.id.pager);
        pager.setOnPageChangeListener(pageChangeListener);
        pagerAdapter = new WizardPagerAdapter(getSupportFragmentManager());

        boolean cities = false;
        appSettings = AppSettings.getInstance(this);
        // getBoolean defaults to false, so cities are loaded unless the flag was explicitly stored
        // as true.
        if (!appSettings.prefs.getBoolean("resetSettingByUser", false)) {

            new CityDataPathProvider();

            String mDataPath = CityDataPathProvider.getDataPath();

            CityRepository repository = new CityRepository(this);

            CityEntry[] insertedCities = repository.loadCities(mDataPath);

            // Saves whatever was loaded, even an empty array; only a non-empty result switches to
            // the five-page layout.
            CityRepository.saveCities(insertedCities);
            if (insertedCities.length > 0) {
                cities = true;
            }
        }

        // With cities, position 0 is the welcome page and position 4 is location. Without them,
        // position 0 is the city page (kind 1) and position 3 is location (kind 4), so the welcome
        // page appears only in the five-page layout.
        if (cities) {
            pageCount = 5;
            pageOrder = new int[]{0, 1, 2, 3, 4};
            bulletIds = new int[]{R.id.ivBullet1, R.id.ivBullet2, R.id.ivBullet3, R.id.ivBullet4, R.id.ivBullet5};
            ImageView ivBullet5 = rootView.findViewById(R.id.ivBullet5);
            ivBullet5.setImageResource(R.drawable.ic_wizard_bullet_on);
        } else {
            pageCount = 4;
            pageOrder = new int[]{1, 2, 3, 4};
            bulletIds = new int[]{R.id.ivBullet1, R.id.ivBullet2, R.id.ivBullet3, R.id.ivBullet4};
            ImageView ivBullet4 = rootView.findViewById(R.id.ivBullet4);
            ivBullet4.setImageResource(R.drawable.ic_wizard_bullet_on);
            ImageView ivBullet5 = rootView.findViewById(R.id.ivBullet5);
            // updateBullets only touches the first pageCount ids, so in the four-page layout the
            // fifth bullet must be hidden here or it would stay visible.
            ivBullet5.setVisibility(View.GONE);
        }

        if (isFirstLaunch) {
            // currentPage is still 0 here, so the dialog shows only when the first page is not the
            // city page. With the arrays above, that is only the five-page layout, where
            // pageOrder[0] is 0.
            if (pageOrder[currentPage] != 1) {
                LocationPermissionDialog locationPermissionDialog = new LocationPermissionDialog(this);
                locationPermissionDialog.listener = this;
                locationPermissionDialog.show();
            }
            WizardCityFragment.enabled = true;
            WizardNotificationFragment.enabled = true;
            isFirstLaunch = false;
        }

        // Runs after the layout choice so that every bullet in range, including the one set on
        // just above, is reset to match currentPage.
        updateBullets();
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(currentPage);
        pager.setListener(this);
    }

    /**
     * Turns on the bullet at currentPage and turns off every other bullet up to pageCount.
     */
    private void updateBullets() {
        for (int i = 0; i < pageCount; i++) {
            ImageView currentBullet = rootView.findViewById(bulletIds[i]);
            if (i == currentPage)
                currentBullet.setImageResource(R.drawable.ic_wizard_bullet_on);
            else
                currentBullet.setImageResource(R.drawable.ic_wizard_bullet_off);
        }
    }

    @Override
    public boolean isPagingEnabled() {
        return pager.getPagingEnabled();
    }

    @Override
    public void setPagingEnabled(boolean enabled) {
        pager.setPagingEnabled(enabled);
    }

    /**
     * Show city required toast.
     */
    @Override
    public void showCityRequiredToast() {
        Toast.makeText(this, getString(R.string.plzAccepctCityForChangePage), Toast.LENGTH_LONG).show();
    }

    /**
     * Finish wizard.
     */
    @Override
    public void finishWizard() {
        SharedPreferences.Editor settingsEditor = appSettings.prefs.edit();
        settingsEditor.putInt("first", 0);
        settingsEditor.commit();

        AlarmUtils.prepare();
        AlarmUtils.setEnabled(this, true);
        AlarmUtils.prepare();
        AlarmUtils.scheduleAll(this);

        Intent intent = new Intent(this, CalendarActivity.class);
        startActivity(intent);

        // Removes the wizard from the back stack, so Back from the calendar does not return here.
        finish();
    }

    @Override
    public void disableWizard() {
        // Only clears the static flag, so the next onCreate skips the permission dialog and the
        // fragment enable flags.
        isFirstLaunch = false;
    }

    final class WizardPagerAdapter extends FragmentPagerAdapter {

        WizardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;

            // Switches on the page kind from pageOrder rather than on the position, while the
            // position itself is passed to each fragment. Any kind outside 0 to 4 would give a
            // null fragment.
            switch (pageOrder[position]) {
                case 0:
                    fragment = WizardWelcomeFragment.newInstance(position);
                    break;

                case 1:
                    fragment = WizardCityFragment.newInstance(position);
                    break;

                case 2:
                    fragment = WizardNotificationFragment.newInstance(position);
                    break;

                case 3:
                    fragment = WizardCalendarFragment.newInstance(position);
                    break;

                case 4:
                    fragment = WizardLocationFragment.newInstance(true, position);
                    break;

                default:
                    fragment = null;
            }

            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Called for each fragment after notifyDataSetChanged. The refresh is a side effect,
            // and the super call keeps every fragment at its position, so none are recreated.
            if (object instanceof WizardLocationFragment) {
                ((WizardLocationFragment) object).refresh();
            } else if (object instanceof WizardCalendarFragment) {
                ((WizardCalendarFragment) object).refresh();
            }
            return super.getItemPosition(object);
        }
    }
}
