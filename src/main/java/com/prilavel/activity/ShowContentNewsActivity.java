/*
 * Shows one news item in a ShowContentNewsFragment built from the launching intent, and cancels
 * the notification whose id arrives as a URI parameter. A notify extra marks a launch from a
 * notification. In that case back opens the news list and closes this screen instead of the normal
 * back behavior.
 */
package com.prilavel.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.R;
import com.prilavel.news.ui.fragment.ShowContentNewsFragment;

import navigation.FragmentSwitchListener;

import uriparam.UriParamReader;

public class ShowContentNewsActivity extends BaseActivity implements FragmentSwitchListener {


    /**
     * Parses to -1, so a missing parameter gives the same id as a bad one.
     */
    private static final String NOTIFICATION_DEFAULT_ID = "-1";
    private int notificationId = -1;
    private boolean fromNotify = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.news_fragment, "View_NewsContent");
        manageIntentExtra(getIntent());
        manageIntentUri(getIntent().getData());
        // The first fragment is not put on the back stack, so back leaves the activity, not an
        // empty container.
        showContentNewsFragment(getIntent());
        removeNotification();
    }

    @Override
    public void onBackPressed() {
        if (fromNotify)
            goToNewsList();
        else
            super.onBackPressed();
    }

    private void showContentNewsFragment(Intent intent) {
        switchFragment(ShowContentNewsFragment.newInstance(intent), false, "", false);
    }

    private void removeNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Runs after manageIntentUri has set the id; with no URI the default -1 is cancelled.
        notificationManager.cancel(notificationId);
    }


    //manage intent
    private void manageIntentExtra(Intent intent) {
        if (intent != null) {
            fromNotify = intent.getBooleanExtra("notify", false);
        }
    }

    private void manageIntentUri(Uri uri) {
        if (uri != null) {
            UriParamReader reader = new UriParamReader(uri);
            String notificationStrId = reader.getParam("notificationId", NOTIFICATION_DEFAULT_ID);
            // A non-numeric parameter leaves the id at -1.
            try {
                notificationId = Integer.parseInt(notificationStrId);
            } catch (NumberFormatException e) {
                notificationId = -1;
            }
        }
    }

    private void goToNewsList() {
        Intent intent = new Intent(this, ShowNewsActivity.class);
        intent.putExtra("notify", true);
        startActivity(intent);
        // Finishing keeps this screen from remaining under the list.
        finish();
    }


    @Override
    public void onSwitch(Fragment switchTo, boolean isReplace, String backStackTag, boolean isAnim) {
        // The second argument decides whether the transaction is added to the back stack.
        switchFragment(switchTo, isReplace, backStackTag, isAnim);
    }
    private void switchFragment(Fragment switchFragment, boolean isAddToBackStack, String tagBackStack, boolean isAnim) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (isAnim)
            fragmentTransaction.setCustomAnimations(
                    R.anim.fragment_slide_in,
                    R.anim.fragment_slide_out,
                    R.anim.fragment_slide_out_reverse,
                    R.anim.fragment_slide_in_reverse);
        // The fragment replaces whatever is in container and is registered under the given tag.
        fragmentTransaction.replace(R.id.container, switchFragment, tagBackStack);
        if (isAddToBackStack)
            fragmentTransaction.addToBackStack("");
        fragmentTransaction.commit();
    }

}
