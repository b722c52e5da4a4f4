/*
 * Opens the help screen: onCreate takes tab, action and type from the intent's data URI, lets a
 * keyType extra of 0 force tab 0, and places one MainSupportFragment in the container with those
 * values as arguments.
 */
package com.prilavel.support.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import analytics.ScreenTracker;
import com.prilavel.support.ui.fragment.MainSupportFragment;
import unnamed.UrlParams;

public class SupportActivity extends Hilt_SupportActivity {
    /**
     * Tab 1 is used unless the URI or the keyType extra says otherwise.
     */
    public int currentTab = 1;
    public String currentType = "";
    public String currentAction = "";

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ScreenTracker.trackScreen(45);
        setLayoutView(R.layout.base_fragment_container, "View_Support");

        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();
        final Uri intentUri = intent.getData();

        if (intentUri != null)
        {
            final UrlParams urlParams = new UrlParams(intentUri);
            try
            {
                // A tab value that is not a number throws before action is read, so for tab=abc
                // the tab falls back to 1 and currentAction stays empty.
                currentTab = Integer.parseInt(urlParams.lookup("tab", String.valueOf(currentTab)));
                currentAction = urlParams.lookup("action", "");
            }
            catch (Exception ex)
            {
                currentTab = 1;
            }

            currentType = urlParams.lookup("type", "");
        }
        if (extras != null)
        {
            // A missing keyType reads as -1 and changes nothing; only 0 overrides, even a tab
            // taken from the URI.
            final int keyTypePath = extras.getInt("keyType", -1);
            if (keyTypePath == 0)
            {
                currentTab = 0;
            }
        }

        // Adds the fragment only on first creation and only when the container holds no fragment
        // yet.
        if (savedInstanceState == null && getSupportFragmentManager().findFragmentById(R.id.container) == null)
        {
            Fragment helpActivityFragment;

            if (currentAction.isEmpty())
            {
                helpActivityFragment = MainSupportFragment.newInstance(currentTab, currentType);
            }
            else
            {
                // Differs from the branch above only by the extra action argument.
                helpActivityFragment = MainSupportFragment.newInstance(currentTab, currentType, currentAction);
            }

            final FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.container, helpActivityFragment, "");
            ft.commit();
        }
    }

    /**
     * The host's page switch and tab that its video page calls (ListVideoFragment), as the older twin
     * com.prilavel.activity.SupportActivity has them; callers outside this class get the animated switch.
     */
    public void switchFragment(Fragment fragment, boolean isBack, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.container, fragment, tag);
        if (isBack) {
            transaction.addToBackStack("");
        }
        transaction.commit();
    }

    public int getcurrentTab() {
        return this.currentTab;
    }
}
