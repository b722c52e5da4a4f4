/*
 * onCreateView unwraps the ad from the arguments, then initializer looks up the text views, fills
 * them, sets the header and hands a one-item video list to the surface view before keeping the
 * screen on. Lifecycle callbacks drive the player: onPause pauses it, onDestroyView clears the
 * screen flag, and onDestroy shuts it down. A tap on the action view opens the ad's button URL.
 */
package com.prilavel.ads.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.ads.model.DataAdsSlider;
import header.HeaderBar;
import com.prilavel.base.BaseFragment;
import com.prilavel.media.video.util.videoplayer.CustomSurfaceView;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtils;
import app.core.media.video.model.VideoItem;

import org.parceler.Parcels;

/**
 * Plays one ad video and shows its view count, name, description, date and an optional action
 * button. The ad arrives through newInstance, which keeps it in the arguments so a recreated
 * fragment reads it again.
 */
public class AdsVideoFragment extends BaseFragment implements View.OnClickListener, HeaderBar.HeaderListener {

    private DataAdsSlider dataStruct;

    private TextView tvAction;
    private TextView tvDate;
    private TextView tvDescription;
    private TextView tvName;
    private TextView tvSeen;
    private CustomSurfaceView custom_surfaceView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(com.prilavel.badesaba.R.layout.frg_ads_video, inflater, container);

        // requireArguments throws when no arguments were set, so the fragment must come from
        // newInstance, which stores the ad under this same key.
        dataStruct = Parcels.unwrap(requireArguments().getParcelable("ads_data"));
        initializer();

        return currView;
    }

    private void initializer() {

        // Must run first, since setData writes to the text views found here.
        initVariable();

        setData();
        setHeader();
        showVideo();

        // mContext must be an AppCompatActivity. The keep-screen-on flag is cleared again in
        // onDestroyView.
        setScreenStatus(((AppCompatActivity) mContext).getWindow());
    }

    private void initVariable() {
        tvAction = currView.findViewById(2131363221);
        tvDate = currView.findViewById(2131363222);
        tvDescription = currView.findViewById(2131363223);
        tvName = currView.findViewById(2131363224);
        tvSeen = currView.findViewById(2131363225);

        tvAction.setOnClickListener(this);
    }

    /**
     * The ad's target_uri becomes the url of the only item, and that list is what showVideo passes
     * to the player.
     */
    private List<VideoItem> makeDataListVideo() {
        List<VideoItem> dataStructs = new ArrayList<>();

        VideoItem videoStruct = new VideoItem();
        videoStruct.url = dataStruct.getTargetUri();

        dataStructs.add(videoStruct);
        return dataStructs;
    }

    private void setData() {
        tvSeen.setText(dataStruct.getView());
        // Name, description and button text go through Html.fromHtml, so any markup in them is
        // rendered.
        tvName.setText(Html.fromHtml(dataStruct.getName()));
        tvDescription.setText(Html.fromHtml(dataStruct.getDesc()));
        tvDate.setText(dataStruct.getDate());

        // btn_text must not be null; an empty string hides the action view, so no button URL can
        // be opened.
        if (dataStruct.getBtnText().length() == 0)
            tvAction.setVisibility(View.GONE);
        else
            tvAction.setText(Html.fromHtml(dataStruct.getBtnText()));
    }

    private void setHeader() {
        HeaderBar callback = new HeaderBar();
        callback.setView(currView);
        callback.title = getString(com.prilavel.badesaba.R.string.video);
        // The fragment is its own HeaderListener, and its onBackClick forwards to the activity's
        // back handling.
        callback.listener = this;
        callback.apply();
    }

    private void showVideo() {

        custom_surfaceView = currView.findViewById(2131363220);

        custom_surfaceView.setVideo(mContext, makeDataListVideo(), 0, 1);
    }

    @Override
    public void onDestroy() {
        // The player is reset and released before the fragment is torn down.
        stopVideo();
        // custom_surfaceView is assigned only in showVideo, so this relies on onCreateView having
        // run.
        custom_surfaceView.mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        ((AppCompatActivity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroyView();
    }

    @Override
    public void onBackClick() {
        ((FragmentActivity) mContext).onBackPressed();
    }

    @Override
    public void onClick(View view) {

        // Only the action view has a case; tapping it opens btn_url through NetworkUtils.
        switch (view.getId()) {

            case 2131363221:
                NetworkUtils.openUrl(mContext, dataStruct.getBtnUrl());
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    private void pauseVideo() {
        custom_surfaceView.pausePlayback();
    }

    private void setDataListVideo(DataAdsSlider dataStruct) {
        Bundle arguments = new Bundle();
        // Wrapped with Parcels.wrap because the Bundle needs a Parcelable; onCreateView undoes
        // this with Parcels.unwrap.
        arguments.putParcelable("ads_data", Parcels.wrap(dataStruct));
        setArguments(arguments);
    }

    public static Fragment newInstance(DataAdsSlider dataStruct) {
        Fragment fragment = new AdsVideoFragment();
        ((AdsVideoFragment) fragment).setDataListVideo(dataStruct);
        return fragment;
    }

    private void setScreenStatus(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void stopVideo() {
        custom_surfaceView.resetPlayer();
    }

}
