/*
 * Hosts the news list. onCreate reads whether the screen was opened from a notification and takes
 * a notification id from the data URI. It then puts a NewsListFragment in the container, registers
 * a custom-tabs service with the lifecycle and cancels that notification. Back handling first
 * leaves the list's search or selection mode, and only after that does the activity close, or open
 * the calendar instead when it came from a notification. A static flag lets the list be refreshed
 * on the next resume, and showArchive opens the news archive address in a custom tab.
 */
package com.prilavel.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.base.util.chrome.CustomChromeService;
import com.prilavel.news.ui.adapter.AdapterListNews;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.news.ui.fragment.NewsListFragment;

import java.util.List;

import analytics.ScreenTracker;

import app.config.urls.UrlKey;

import unnamed.UrlParams;

import app.location3.AppSettings;

public class ShowNewsActivity extends BaseActivity {
    private Fragment newsFragment;

    private static final String NOTIFICATION_DEFAULT_ID = "-1";

    /**
     * Stays -1 unless the data URI carries a numeric notificationId; removeNotification cancels
     * whichever id it holds.
     */
    private int notificationId = -1;

    private boolean fromNotify = false;

    private CustomChromeService customChromeService;

    /**
     * Static, so it is shared by all instances; onResume refreshes the list when it is true and
     * clears it, so each setting causes one refresh.
     */
    public static boolean updateList = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.trackScreen(47);
        this.setLayoutView(2131558469, "View_NewsList");
        manageIntentExtra(getIntent());
        // Must run before removeNotification, which cancels the id parsed here.
        manageIntentUri(getIntent().getData());
        showListNewsFragment();
        initiateChromeCustomService();
        removeNotification();
    }

    private void manageIntentExtra(Intent intent) {
        if (intent != null) {
            fromNotify = intent.getBooleanExtra("notify", false);
        }
    }

    private void manageIntentUri(Uri uri) {

        if (uri != null) {
            // parse url
            UrlParams uriReader = new UrlParams(uri);
            // Without the parameter, or with a non-numeric value, the id is -1.
            try {
                notificationId = Integer.parseInt(uriReader.lookup(
                        "notificationId",
                        NOTIFICATION_DEFAULT_ID));
            } catch (NumberFormatException e) {
                notificationId = -1;
            }
        }
    }

    private void removeNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    private void showListNewsFragment() {
        // The fragment is kept in newsFragment so updateListFromNews can reach it; it is added
        // without a back stack entry or animation.
        switchFragment(newsFragment = NewsListFragment.newInstance(), false, "", false);
    }

    private void initiateChromeCustomService() {
        customChromeService = new CustomChromeService(this);
        // As a lifecycle observer the service follows this activity's lifecycle; showArchive does
        // nothing until it has been created here.
        getLifecycle().addObserver(customChromeService);
    }

    public void switchFragment(Fragment fragment, boolean isBack, String tag, boolean hasAnim) {
        FragmentManager fmgr = getSupportFragmentManager();
        FragmentTransaction transaction = fmgr.beginTransaction();
        if (hasAnim) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);
        }

        transaction.replace(R.id.container, fragment, tag);
        if (isBack) {
            transaction.addToBackStack("");
        }
        transaction.commit();
        // Without a back stack entry the transaction is run at once, so the new fragment is in
        // place when this method returns; back stack changes stay asynchronous.
        if (!isBack) {
            fmgr.executePendingTransactions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (updateList) {
            updateListFromNews();
            ShowNewsActivity.updateList = false;
        }
    }

    @Override
    public void onBackPressed() {
        boolean isBack = false;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // A NewsListFragment in selection mode only leaves that mode, and the back press ends
        // there; an exception from one fragment is printed and the loop goes on.
        for (Fragment fragment : fragments)
            try {
                if (fragment instanceof NewsListFragment) {
                    NewsListFragment newsListFragment = (NewsListFragment) fragment;

                    if (AdapterListNews.isSelectionMode) {
                        newsListFragment.updateSelectionMode();
                        isBack = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        if (!isBack) {
            // When opened from a notification, back goes to the calendar and closes this screen
            // instead of returning to whatever was below.
            if (fromNotify)
                showCalendar();
            else
                super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isGoBack = true;
        boolean toSuper = true;

        // controls on back key
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            try {
                if (fragment instanceof NewsListFragment) {
                    NewsListFragment newsListFragment = (NewsListFragment) fragment;

                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        // Search mode is left before selection mode, so one back press undoes only
                        // one of them.
                        if (newsListFragment.isSearchMode()) {
                            newsListFragment.hideSearchView();
                            isGoBack = false;
                        } else if (AdapterListNews.isSelectionMode) {
                            newsListFragment.updateSelectionMode();
                            isGoBack = false;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When a mode was left, the key is reported as handled (true) without calling super;
        // otherwise super's result is returned.
        if (isGoBack && !super.onKeyDown(keyCode, event))
            toSuper = false;
        return toSuper;
    }

    /**
     * Casts the fragment made in showListNewsFragment; onResume calls this when the static flag is
     * set.
     */
    public void updateListFromNews() {
        ((NewsListFragment) newsFragment).updateListFromNews();
    }

    public void showCalendar() {
        Intent calendar = new Intent(this, CalendarActivity.class);
        startActivity(calendar);
        // finish removes this activity, so back from the calendar does not return here.
        finish();
    }

    public void showArchive() {
        if (customChromeService != null) {
            customChromeService.loadCustomTabsWithService(
                    AppSettings
                            .getInstance(this)
                            .getBaseUrl(UrlKey.NEWS_ARCHIVE_KEY.key));
        }
    }
}
