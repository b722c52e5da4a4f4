/*
 * Web view screen for the live video stream. It gives the base fragment a fixed stream address
 * through the inherited url field and builds a header titled with the live video string.
 */
package com.prilavel.media.ui.liveshow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.base.HeaderTitleHelper;
import com.prilavel.base.WebViewBaseFragment;

import utils.ScreenOrientation;

public class LiveShowFragment extends WebViewBaseFragment {

    public static Fragment newInstance() {
        return new LiveShowFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the address is assigned, during creation of the fragment.
        ScreenOrientation.setOrientationType(29);

        url = "http://livestream.example/";
    }

    @Override
    public void setHeaderTitleAndBackIcon() {
        HeaderTitleHelper headerTitleHelper = new HeaderTitleHelper();
        headerTitleHelper.setView(currView);
        headerTitleHelper.title = getString(R.string.live_video);
        headerTitleHelper.backClickListener = this;
        headerTitleHelper.apply();
    }
}
