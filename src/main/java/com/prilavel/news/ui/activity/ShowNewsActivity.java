/*
 * Shows the news list by placing a NewsListFragment in the container, cancels the notification
 * that launched the screen, and registers an ActivityTracker and a NewsBackHandler. Other code can
 * set the static refreshOnResume so that the list reloads the next time this activity resumes.
 */
package com.prilavel.news.ui.activity;

import androidx.fragment.app.FragmentTransaction;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.prilavel.badesaba.R;

import analytics.ScreenTracker;
import unnamed.ActivityTracker;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.NewsBackHandler;
import unnamed.NewsListFragment;
import unnamed.UrlParams;

public class ShowNewsActivity extends BaseActivity {

    /**
     * Static, so it is shared by all instances and survives between them; it is cleared after one
     * refresh.
     */
    public static boolean refreshOnResume;
    public NewsListFragment newsListFragment;
    public NewsBackHandler backHandler;
    public boolean fromNotification = false;
    public int notificationId = -1;
    public ActivityTracker activityTracker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.trackScreen(47);

        setLayoutView(R.layout.base_fragment_container, "View_NewsList");

        Intent intent = getIntent();
        if (intent != null) {
            fromNotification = intent.getBooleanExtra("notify", false);
        }

        // Calls getIntent() again, this time without the null check used above.
        Uri data = getIntent().getData();

        if (data != null) {
            UrlParams params = new UrlParams(data);
            String id = params.lookup("notificationId", "-1");
            // A non-numeric notificationId, like a missing URI, leaves the id at -1 for the cancel
            // call below.
            try {
                notificationId = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                notificationId = -1;
            }
        }

        newsListFragment = new NewsListFragment();
        FragmentManager manager = B();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.container, newsListFragment, "");
        fragmentTransaction.commit();

        manager.A(true);

        manager.F();

        activityTracker = new ActivityTracker(this);
        i.a(activityTracker);

        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);

        backHandler = new NewsBackHandler(this, true);
        a().a(this, backHandler);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (refreshOnResume) {
            // newsListFragment is created in onCreate, which always runs before onResume.
            newsListFragment.updateOnUiThread();
            refreshOnResume = false;
        }
    }

}
