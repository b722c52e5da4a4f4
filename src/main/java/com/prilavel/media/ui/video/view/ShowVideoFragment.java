/*
 * A landscape player fragment around CustomSurfaceView. newInstance packs the list, position and
 * type into arguments; onCreateView reads them back, requests landscape, starts playback through
 * setupPlayback and keeps the screen on. onPause pauses the player, and onDestroyView resets it
 * and undoes the orientation and screen flag. custom_surfaceView is only set in showVideo, so the
 * pause, stop and destroy paths depend on onCreateView having run.
 */
package com.prilavel.media.ui.video.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.media.ui.video.videoplayer.CustomSurfaceView;

import model.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class ShowVideoFragment extends BaseFragment {

    private List<VideoItem> dataListVideo;
    private CustomSurfaceView custom_surfaceView;
    private int currPosition;
    private int videoType;

    public ShowVideoFragment() {

    }

    /**
     * The list, position and type are kept in the arguments, so a fragment re-created by the
     * system through the empty constructor reads them again in onCreateView.
     */
    public static Fragment newInstance(List<VideoItem> dataListVideo, int currPosition, int videoType) {
        ShowVideoFragment fragment = new ShowVideoFragment();
        fragment.setDataListVideo(dataListVideo, currPosition, videoType);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setLayoutView(R.layout.frg_show_videoview, inflater, container);
        // The unchecked cast works because setDataListVideo stored an ArrayList under this key.
        dataListVideo = (List<VideoItem>) requireArguments().getSerializable("video_list");
        currPosition = requireArguments().getInt("video_position");
        videoType = requireArguments().getInt("video_type");
        ((FragmentActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        showVideo();
        Window window = ((FragmentActivity) mContext).getWindow();
        setScreenStatus(window);
        return currView;
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    private void pauseVideo() {
        custom_surfaceView.pausePlayback();
    }


    /**
     * keep the screen on while the video is shown
     */
    private void setScreenStatus(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void setDataListVideo(List<VideoItem> dataListVideo, int currPosition, int videoType) {
        Bundle arguments = new Bundle();
        // The list is copied into an ArrayList so it can be stored as a Serializable, and later
        // changes to the caller's list do not reach the fragment.
        arguments.putSerializable("video_list", new ArrayList<>(dataListVideo));
        arguments.putInt("video_position", currPosition);
        arguments.putInt("video_type", videoType);
        setArguments(arguments);
    }

    private void showVideo() {
        custom_surfaceView = currView.findViewById(R.id.custom_surface_view);
        custom_surfaceView.setupPlayback(mContext, dataListVideo, currPosition, videoType);
    }

    public void stopVideo() {
        // reset stops playback and drops the data source; the player plays again only after a new
        // setDataSource and preparation.
        custom_surfaceView.mediaPlayer.reset();
    }

    @Override
    public void onDestroyView() {
        // The player is reset before the orientation and keep-screen-on flag are restored and
        // before the base view teardown.
        custom_surfaceView.mediaPlayer.reset();
        ((FragmentActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        ((FragmentActivity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroyView();
    }

}
