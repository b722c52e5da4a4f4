/*
 * Shows one ad full-screen by hosting a single fragment. onCreate sets the layout, then initBundle
 * pulls either a Parceler-wrapped ad or a serialized list of video items from the intent extras.
 * The first one found picks both the background color and which fragment manageShowFragment
 * creates, and switchFragment then puts that fragment into the container view.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.R;
import com.prilavel.ads.model.DataAdsSlider;
import com.prilavel.ads.ui.AdsVideoFragment;
import com.prilavel.media.video.ui.ShowVideoFragment;

import java.util.ArrayList;

import app.core.media.video.model.VideoItem;

import org.parceler.Parcels;

public class AdsVideoActivity extends BaseActivity {

    public static final String ADS_VIDEO_KEY = "ads_video";
    public static final String ADS_DATA_KEY = "ads_data";

    private DataAdsSlider dataStruct = null;

    private ArrayList<VideoItem> listVideoStructs = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(2131558462, "View_ShowAdsVideo");

        // initBundle must run before these checks, as it is the only code that sets the two
        // fields.
        initBundle();

        // Ad data wins when both extras are present; with neither, no background is set and no
        // fragment is added.
        if (dataStruct != null) {

            getCurrView().setBackgroundColor(getResources().getColor(2131100855));

            manageShowFragment(ADS_DATA_KEY);

        } else if (listVideoStructs != null) {

            getCurrView().setBackgroundColor(getResources().getColor(2131099838));

            manageShowFragment(ADS_VIDEO_KEY);
        }
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // Both reads share one try, so if the ad unwrap throws, the video list is never
                // read and stays null.
                dataStruct = (DataAdsSlider) Parcels.unwrap(bundle.getParcelable(ADS_DATA_KEY));
                listVideoStructs = (ArrayList<VideoItem>) bundle.getSerializable(ADS_VIDEO_KEY);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }

    }

    private void manageShowFragment(String key) {

        Fragment fragment;
        // Kept false, so switchFragment skips the custom animations in both cases.
        boolean showAnim = false;

        switch (key) {

            case ADS_DATA_KEY:
                fragment = AdsVideoFragment.newInstance(dataStruct);
                switchFragment(fragment, false, "AdsVideoFragment", showAnim);
                break;
            case ADS_VIDEO_KEY:
                fragment = ShowVideoFragment.newInstance(listVideoStructs, 0, 1);
                switchFragment(fragment, false, "", showAnim);
                break;
        }
    }

    private void switchFragment(Fragment fragment, boolean addToBackstack, String tag, boolean showAnim) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (showAnim) {
            transaction.setCustomAnimations(
                    2130772020,  // enter
                    2130772025,  // exit
                    2130772021,  // popEnter
                    2130772024   // popExit
            );
        }
        transaction.replace(R.id.container, fragment, tag);
        // Both callers pass false, so the fragment does not go on the back stack.
        if (addToBackstack)
            transaction.addToBackStack(tag);
        transaction.commit();
    }

}
