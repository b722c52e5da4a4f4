/*
 * Plays one video from a list in landscape, with the screen kept on while it is shown. newInstance
 * stores the list, start position and type in the fragment arguments. onCreateView reads them
 * back, locks the orientation and hands them to the CustomSurfaceView from the layout. onPause
 * pauses playback, and onDestroyView resets the player and restores rotation and the window flag,
 * so custom_surfaceView must be set by onCreateView before either runs.
 */
package com.prilavel.media.video.view;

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
import com.prilavel.media.video.videoPlayer.CustomSurfaceView;

import app.core.general.AppHelper;
import app.core.media.video.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class ShowVideoFragment extends BaseFragment {

    public CustomSurfaceView custom_surfaceView;
    public List<VideoItem> dataListVideo;
    public int currPosition;
    public int videoType;

    /**
     * The list, position and type are kept in the arguments, so a fragment the system rebuilds
     * reads them again in onCreateView.
     */
    public static Fragment newInstance(List<VideoItem> items, int position,
                                       int variant) {
        Fragment showVideoFragment = new ShowVideoFragment();
        ((ShowVideoFragment) showVideoFragment).setDataListVideo(items, position, variant);
        return showVideoFragment;
    }

    private void setDataListVideo(List<VideoItem> items, int position, int currType) {
        Bundle arguments = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable and a List type
        // gives no such guarantee; saving the state also needs each VideoItem to be serializable.
        arguments.putSerializable("video_list", new ArrayList<>(items));
        arguments.putInt("video_position", position);
        arguments.putInt("video_type", currType);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.frg_show_videoview, inflater, container);
        // Unchecked cast; requireArguments throws if the fragment was built without newInstance.
        dataListVideo = (List<VideoItem>) requireArguments().getSerializable("video_list");
        currPosition = requireArguments().getInt("video_position");
        videoType = requireArguments().getInt("video_type");

        ((FragmentActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Runs after the fields above are read, since the player takes the list, position and type
        // from them.
        showVideo();

        Window mWindow = ((FragmentActivity) mContext).getWindow();
        // Keeps the screen on during playback. The flag is added to the activity window and
        // cleared in onDestroyView.
        setScreenStatus(mWindow);

        return currView;
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onDestroyView() {
        // The player is reset before super.onDestroyView, while the surface view is still
        // referenced.
        custom_surfaceView.mediaPlayer.reset();

        AppHelper.getInstance().setAutoRotate(((FragmentActivity) mContext).getWindow(), this.mContext, true);
        ((FragmentActivity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onDestroyView();
    }

    private void pauseVideo() {
        custom_surfaceView.pause();
    }

    private void showVideo() {
        custom_surfaceView = currView.findViewById(R.id.custom_surface_view);
        custom_surfaceView.setVideoData(this.mContext, dataListVideo, currPosition, videoType);
    }

    private void setScreenStatus(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Same reset as in onDestroyView, open to callers outside the fragment.
     */
    public void stopVideo() {
        custom_surfaceView.mediaPlayer.reset();
    }
}
