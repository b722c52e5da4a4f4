/*
 * Full-screen video page. The video list, start position and source type are stored in the
 * fragment arguments, and onCreateView reads them back, forces landscape, passes them to
 * CustomSurfaceView and keeps the screen on. onPause pauses playback. onDestroyView releases the
 * player and undoes the orientation and screen-on changes, so the activity's settings differ only
 * while this view exists.
 */
package com.prilavel.media.video.ui;

import com.prilavel.badesaba.R;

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

import com.prilavel.base.BaseFragment;
import com.prilavel.media.video.util.videoplayer.CustomSurfaceView;

import java.util.ArrayList;
import java.util.List;

import app.core.media.video.model.VideoItem;

public class ShowVideoFragment extends BaseFragment {

    private CustomSurfaceView custom_surfaceView;
    private List<VideoItem> dataListVideo;
    private int currPosition;
    private int videoType;

    /**
     * The list, position and type are kept in the arguments, so a fragment the system recreates
     * reads them again in onCreateView.
     */
    public static Fragment newInstance(List<VideoItem> dataItems, int currPosition,int videoType) {
        ShowVideoFragment fragment = new ShowVideoFragment();
        fragment.setDataListVideo(dataItems, currPosition, videoType);
        return fragment;
    }

    private void setDataListVideo(List<VideoItem> dataVideos, int currPosition, int videoType) {
        Bundle arguments = new Bundle();
        // Copied into an ArrayList because the bundle needs a Serializable value; each VideoItem
        // must also be serializable when the bundle is saved.
        arguments.putSerializable("video_list", new ArrayList<>(dataVideos));
        arguments.putInt("video_position", currPosition);
        arguments.putInt("video_type", videoType);
        setArguments(arguments);
    }

    private void showVideo() {
        custom_surfaceView = currView.findViewById(R.id.customSurfaceView);
        custom_surfaceView.setVideo(mContext, dataListVideo, currPosition,videoType);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.frg_show_videoview, inflater, container);
        // Unchecked cast of what setDataListVideo stored; requireArguments throws if the fragment
        // was built without arguments.
        dataListVideo = (List<VideoItem>) requireArguments().getSerializable("video_list");
        currPosition = requireArguments().getInt("video_position");
        videoType = requireArguments().getInt("video_type");
        ((FragmentActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        showVideo();
        // Like the orientation request above, this requires the host to be a FragmentActivity.
        Window window = ((FragmentActivity) mContext).getWindow();
        setScreenStatus(window);

        return currView;
    }

    @Override
    public void onDestroyView() {
        // Resets and releases the player before the view goes away; orientation returns to the
        // user's choice.
        custom_surfaceView.resetPlayer();
        custom_surfaceView.mediaPlayer.release();
        ((FragmentActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        ((FragmentActivity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pausePlayback also shows the play button, so on return playback waits for a tap to
        // resume.
        pauseVideo();
    }

    private void pauseVideo() {
        custom_surfaceView.pausePlayback();
    }

    private void setScreenStatus(Window window) {
        // The flag stays set until onDestroyView clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * Leaves the player idle but not released, so a new source can still be set on it.
     */
    public void stopVideo() {
        custom_surfaceView.resetPlayer();
    }
}
