/*
 * Hosts ShowContentNewsFragment in a single container and passes it the "notify" flag and the
 * launch URI as arguments. At startup it cancels the notification whose id came in the URI and
 * registers a ContentBackHandler. openFragment is the one place where fragments are swapped, and
 * showFragment forwards FragmentNavigator requests to it.
 */
package com.prilavel.news.ui.activity;

import androidx.fragment.app.FragmentTransaction;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.ContentBackHandler;
import unnamed.FragmentNavigator;
import com.prilavel.news.ui.fragment.ShowContentNewsFragment;
import unnamed.UrlParams;

public class ShowContentNewsActivity extends BaseActivity implements FragmentNavigator {

    public boolean fromNotification = false;
    public int notificationId = -1;
    public ContentBackHandler backHandler;

    /**
     * Replaces whatever is in R.id.container. animate adds slide animations for enter, exit and
     * the reverse pop, and addBackStack records the change so back returns to the previous
     * fragment.
     */
    public final void openFragment(Fragment fragment, boolean addBackStack, String name, boolean animate) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);
        }
        fragmentTransaction.replace(R.id.container, fragment, name);
        if (addBackStack) {
            fragmentTransaction.addToBackStack("");
        }
        fragmentTransaction.commit();
    }

    @Override
    public final void showFragment(Fragment fragment, boolean addBackStack, String name, boolean animate) {
        openFragment(fragment, addBackStack, name, animate);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.base_fragment_container, "View_NewsContent");
        Intent intent = getIntent();
        if (intent == null)
            intent = new Intent();

        fromNotification = intent.getBooleanExtra("notify", false);
        Uri data = intent.getData();

        if (data != null){
            UrlParams params = new UrlParams(data);
            // When the URI is present but its notificationId is not numeric, the id stays -1, as
            // it does with no URI.
            String id = params.lookup("notificationId", "-1");
            try {
                notificationId = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                notificationId = -1;
            }
        }

        Fragment newsContentShowFragment = new ShowContentNewsFragment();
        Bundle bundle = new Bundle();
        boolean notify= true;
        // Unlike fromNotification, which defaults to false, the flag passed to the fragment
        // defaults to true when the intent has no extras or no "notify" key.
        if (intent.getExtras() != null)
            notify = intent.getExtras().getBoolean("notify", true);
        bundle.putBoolean("notify", notify);

        Uri uri = intent.getData();
        if (uri != null) {
            bundle.putString("uri", uri.toString());
        }


        // Arguments are set before the fragment is added, and this first fragment is not placed on
        // the back stack.
        newsContentShowFragment.setArguments(bundle);

        openFragment(newsContentShowFragment, false, "", false);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);

        backHandler = new ContentBackHandler(this, true);
        getOnBackPressedDispatcher().addCallback(this, backHandler);
    }

}
