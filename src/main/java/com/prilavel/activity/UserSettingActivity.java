/*
 * Runs the first-launch setup wizard as five fragment pages in a CustomViewPagerWizard, with a row
 * of bullet images marking the current page. initView builds the page order and bullets, may show
 * a help dialog over the first page, and attaches the adapter. Each page change updates the
 * bullets and refreshes the news and prayer fragments through the adapter. The first arrival on
 * the time page triggers a card update, after which the card tour flag is cleared in the database.
 * Completing the profile page stores first-run preferences, may set a location, starts a sync and
 * a birthday counter, then replaces this activity with CalendarActivity.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import a8.CardDataBase;

import bg.HelpDialog;

import com.prilavel.badesaba.R;
import com.prilavel.customwidget.CustomViewPagerWizard;
import com.prilavel.firbase.MyFireBaseMessagingService;
import com.prilavel.usersetting.ui.gps.UserSettingGPS;
import com.prilavel.usersetting.ui.news.UserSettingNews;
import com.prilavel.usersetting.ui.prayer.UserSettingPrayer;
import com.prilavel.usersetting.ui.profile.UserSettingProfile;
import com.prilavel.usersetting.ui.time.UserSettingTime;

import h0.PreferenceUtils;

import j8.CardUpdater;

import java.util.ArrayList;

import app.location3.AppSettings;

import m1.SyncTask;

import mg.BirthdayCounter;

import n4.EventLogger;

import xf.LocationSetter;

public class UserSettingActivity extends BaseActivity implements CustomViewPagerWizard.PageMoveListener,
        UserSettingProfile.CompleteClickListener,
        HelpDialog.HelpListener,
        UserSettingGPS.PageScrollListener,
        CardUpdater.CardUpdateListener {

    public static final String LEVEL_KEY = "levelKey";
    /**
     * RESTORE_PAGE and GPS_PAGE are both 0; RESTORE_PAGE serves as the first index in the bullet
     * loop and as the fallback in getCurrentPos.
     */
    public static final int RESTORE_PAGE = 0;
    public static final int GPS_PAGE = 0;
    public static final int TIME_PAGE = 1;
    public static final int PRAYER_PAGE = 2;
    public static final int NEWS_PAGE = 3;
    public static final int PROFILE_PAGE = 4;
    public static final String HELP_FINISH = "help_finished";
    /**
     * Must equal the length of itemListShow and bulletID, since initPanes and getItem index both
     * arrays up to this count.
     */
    private static final int PAGE_COUNT = 5;
    private CustomViewPagerWizard myPager;
    private PagerAdapter wizardViewPager;
    private boolean isFirstShow = true;
    private boolean needUpdateCard = true;
    private int currentPos = 0;
    private int[] itemListShow;
    private int[] bulletID;
    private AppSettings getPreference;
    private boolean isHelpShowed;
    private final ViewPager.OnPageChangeListener myOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            //move currentPos
            currentPos = position;
            // notifyDataSetChanged makes the pager call getItemPosition on each attached fragment,
            // which is where the news and prayer pages refresh.
            initPanes();
            //update adapter
            wizardViewPager.notifyDataSetChanged();
            manageUpdateCards(position);
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.setting_user, "View_Wizard");
        initView();
        notifierManager();

    }

    private void initFirstShow() {

        // These arrays must be filled before the adapter is attached, because getItem reads
        // itemListShow; initView therefore calls this method before setAdapter.
        itemListShow = new int[]{GPS_PAGE, TIME_PAGE, PRAYER_PAGE, NEWS_PAGE, PROFILE_PAGE};
        bulletID = new int[]{R.id.ivBullet1, R.id.ivBullet2, R.id.ivBullet3, R.id.ivBullet4, R.id.ivBullet5};

        // isFirstShow starts true and is cleared here, so the help dialog and the fragment
        // first-show flags are set once per activity instance.
        if (isFirstShow) {
            if (itemListShow[currentPos] == GPS_PAGE && !isHelpShowed) {
                showHelpPage();
            }


            UserSettingGPS.setFirstShow(true);
            UserSettingTime.setFirstShow(true);
            isFirstShow = false;
        }
    }

    @Override
    public void OnMovePage() {
        Toast.makeText(this, getString(R.string.plzAccepctCityForChangePage), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCompleteUserSettingClick() {
        SharedPreferences.Editor edit = getPreference.prefs.edit();
        edit.putInt("first", 0);
        // commit writes synchronously, so the stored value is saved before finish.
        edit.commit();

        PreferenceUtils.putBoolean(getPreference.prefs, "isUserFillPersonalDataFromSplash", true);

        // A location is set only when no city id is stored (-1) and the stored time zone string
        // equals "+3:30", ignoring case.
        if (-1 == getPreference.getCityId())
            if (getPreference.getTimeZone().equalsIgnoreCase("+3:30")) {
                new LocationSetter(UserSettingActivity.this).setLocation(true);
            }

        SyncTask syncTask = new SyncTask(10);
        syncTask.start(this);
        insertBirthdayCounter();
        startActivity(new Intent(this, CalendarActivity.class));
        // Finishing removes the wizard from the back stack, so Back from the calendar does not
        // return here.
        finish();

    }

    private void initPanes() {

        ImageView iv;

        // Exactly one bullet, the one at currentPos, gets the "on" image; the others are switched
        // off.
        for (int i = RESTORE_PAGE; i < PAGE_COUNT; i++) {

            iv = (ImageView) getCurrView().findViewById(bulletID[i]);
            if (i == currentPos)
                iv.setImageResource(R.drawable.ic_wizard_bullet_on);
            else
                iv.setImageResource(R.drawable.ic_wizard_bullet_off);

        }

    }

    private void initView() {

        myPager = (CustomViewPagerWizard) findViewById(R.id.pager);
        myPager.addOnPageChangeListener(myOnPageChangeListener);
        wizardViewPager = new PagerAdapter(getSupportFragmentManager());

        getPreference = AppSettings.getInstance(this);
        initFirstShow();
        initPanes();

        myPager.setAdapter(wizardViewPager);
        myPager.setCurrentItem(currentPos);
        myPager.setListener(this);
    }

    public boolean isHelpShowed() {
        return isHelpShowed;
    }

    public int getCurrentPos() {
        // Before initView assigns the pager, this returns page 0.
        if (myPager != null)
            return myPager.getCurrentItem();
        else
            return RESTORE_PAGE;
    }

    private void showHelpPage() {
        HelpDialog helpDialog = new HelpDialog(this);
        helpDialog.listener = this;
        helpDialog.show();
        isHelpShowed = true;
    }

    @Override
    public void closeHelp() {
        isFirstShow = false;
        // Both flags are reset after the help closes, and the HELP_FINISH event is logged through
        // the RxBus instance.
        isHelpShowed = false;
        EventLogger.log("", HELP_FINISH, xb.RxBus.getInstance());
    }

    private void setPagingEnabled(boolean enabled) {
        myPager.setPagingEnabled(enabled);
    }

    private boolean getPagingEnabled() {
        return myPager.getPagingEnabled();
    }

    @Override
    public boolean getPageScrolling() {
        return getPagingEnabled();
    }

    @Override
    public void setPageScrolling(boolean t) {
        setPagingEnabled(t);
    }

    private void insertBirthdayCounter() {
        BirthdayCounter birthdayCounter = new BirthdayCounter(getApplication().getApplicationContext(), 8);
        birthdayCounter.init();
        birthdayCounter.insert();
    }

    private void notifierManager() {
        MyFireBaseMessagingService.manageNotifier();
    }

    private void manageUpdateCards(int position) {
        // needUpdateCard makes the card update run only on the first selection of the time page in
        // this activity instance.
        if (position == TIME_PAGE && needUpdateCard) {
            needUpdateCard = false;
            updateCard();
        }
    }

    private void updateCard() {
        CardUpdater cardUpdater = new CardUpdater(this);
        cardUpdater.listener = this;
        cardUpdater.update("wizard");
    }

    @Override
    public void onFinishUpdateCards(String flag) {
        // The tutorial is disabled whether the card update finishes or fails.
        disableCardTutorial();
    }

    @Override
    public void onErrorUpdateCards() {
        disableCardTutorial();
    }

    private void disableCardTutorial() {
        new ArrayList<>();
        CardDataBase dbHelper = CardDataBase.getInstance(this);
        SQLiteDatabase db = dbHelper.getDatabase();
        // Sets isInTour to -1 on every row of the card table.
        db.execSQL("Update card SET isInTour = -1");
    }

    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older setUserVisibleHint callbacks for the
            // page fragments.
            super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Pages are chosen by the value at itemListShow[position]; an unmatched value falls
            // through to the GPS page.
            switch (itemListShow[position]) {
                case GPS_PAGE:
                default:
                    return UserSettingGPS.newInstance(position);
                case TIME_PAGE:
                    return UserSettingTime.newInstance(position);
                case PRAYER_PAGE:
                    return UserSettingPrayer.newInstance(position);
                case NEWS_PAGE:
                    return UserSettingNews.newInstance(true, position);
                case PROFILE_PAGE:
                    return UserSettingProfile.newInstance(true, position);

            }
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {

            if (object instanceof UserSettingNews) {
                ((UserSettingNews) object).update();
            } else if (object instanceof UserSettingPrayer) {
                ((UserSettingPrayer) object).update();
            }

            // Returns the base result, which keeps the existing fragments in place, so a data
            // change refreshes the news and prayer pages without recreating them.
            return super.getItemPosition(object);

        }

    }


}
