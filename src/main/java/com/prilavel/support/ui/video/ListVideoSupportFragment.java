/*
 * Video list fragment that builds itself with arguments from getBundle and hands back its stored
 * view, currView, instead of inflating again when one exists.
 */
package com.prilavel.support.ui.video;

import com.prilavel.media.video.view.ListVideoFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ListVideoSupportFragment extends ListVideoFragment {

    /**
     * The four values go into the arguments bundle, so they are restored when the system recreates
     * the fragment.
     */
    public static Fragment newInstance(String url, String categoryName, int showViewType, int showType) {
        Fragment fragment = new ListVideoSupportFragment();
        Bundle bundle = getBundle(url, categoryName, showViewType, showType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The parent inflates only when no view is stored; otherwise the same view object is
        // returned.
        if (currView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        return currView;
    }
}
