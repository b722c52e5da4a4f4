/*
 * Video-list fragment whose newInstance packs category, title, check and width through the
 * inherited getBundle, and whose onCreateView hands back an already built currView instead of
 * building a new one.
 */
package com.prilavel.support.ui.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.media.video.view.ListVideoFragment;

public class ListVideoSupportFragment extends ListVideoFragment {
    public static Fragment newInstance(String category, String title, int check, int width) {

        Fragment f = new ListVideoSupportFragment();
        f.setArguments(getBundle(category, title, check, width));
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When no view exists yet the parent builds it; on later calls the cached view is returned
        // and the orientation is reset to the user's preference, so mContext must be a
        // FragmentActivity.
        if (currView == null)
            return super.onCreateView(inflater, container, savedInstanceState);
        else {
            ((FragmentActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            return currView;
        }
    }
}
