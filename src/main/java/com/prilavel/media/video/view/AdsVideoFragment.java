/*
 * Shows one slider ad as a video page. newInstance stores the ad in the argument bundle.
 * onCreateView reads it back, fills the text views, sets up the header and gives the ad's target
 * URI to the custom surface view as a one-item play list. Clicks either go back through the
 * activity or open the ad's button URL. The screen stays on while the page is shown, playback
 * pauses in onPause, and onDestroy resets the player; both rely on showVideo having set
 * custom_surfaceView.
 */
package com.prilavel.media.video.view;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.ads.model.DataAdsSlider;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.media.video.videoPlayer.CustomSurfaceView;

import core.app.util.AppHelper;
import core.app.ui.setup.ViewInitializer;
import core.app.media.player.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class AdsVideoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Read from the arguments in onCreateView; setData, makeDataListVideo and the action click all
     * read from it.
     */
    public DataAdsSlider dataStruct;
    public TextView tvSeen;
    public TextView tvName;
    public TextView tvDescription;
    public TextView tvDate;
    public TextView tvAction;
    /**
     * Set only in showVideo, so pauseVideo and stopVideo depend on onCreateView having already
     * run.
     */
    public CustomSurfaceView custom_surfaceView;

    //-------------------------------------Life Cycle

    public static Fragment newInstance(DataAdsSlider dataAdsSlider) {
        AdsVideoFragment fragment = new AdsVideoFragment();
        // The ad goes into the argument bundle rather than a field, so the framework restores it
        // when it recreates the fragment.
        fragment.setDataListVideo(dataAdsSlider);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.frg_ads_video, inflater, container);
        // The key must match the one setDataListVideo writes, or the lookup finds nothing.
        dataStruct = Parcels.unwrap(requireArguments().getParcelable("ads_data"));
        // Builds the views before currView is returned, so the fragment's view is complete on
        // return.
        initializer();
        return currView;
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pauses playback whenever the fragment leaves the foreground; it resumes only if
        // something starts it again.
        pauseVideo();
    }

    @Override
    public void onDestroy() {
        // Resets the surface view's player before the keep-screen-on flag is cleared and the
        // fragment is torn down.
        stopVideo();
        AppHelper.getInstance();
        ((FragmentActivity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    //--------------------------------Initializer

    private void initializer() {
        new ViewInitializer().initialize(getContext(), currView);
        // initVariable must run before setData, because setData writes into the views that
        // initVariable looks up.
        initVariable();
        setData();
        initHeader();
        // Assigns custom_surfaceView, which the onPause and onDestroy paths dereference later.
        showVideo();
        setScreenStatus(((AppCompatActivity) mContext).getWindow());
    }

    private void initVariable() {
        tvAction = currView.findViewById(R.id.frg_ads_video_tv_action);
        tvDate = currView.findViewById(R.id.frg_ads_video_tv_date);
        tvDescription = currView.findViewById(R.id.frg_ads_video_tv_description);
        tvName = currView.findViewById(R.id.frg_ads_video_tv_name);
        tvSeen = currView.findViewById(R.id.frg_ads_video_tv_seen);
        // Clicks on the action text reach onClick, where it opens the ad's button URL.
        tvAction.setOnClickListener(this);
    }

    private void initHeader() {
        TextView textView = currView.findViewById(R.id.header_title);
        textView.setText(R.string.video);

        // Another header icon can be shown and wired to onClick by adding its id here; now only
        // the back icon is enabled.
        int[] idIconArray = {R.id.header_action_navigation_back};
        for (int id : idIconArray) {
            ImageView imageView = currView.findViewById(id);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(this);
        }
    }

    //--------------------------------------OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_action_navigation_back:
                ((FragmentActivity) mContext).onBackPressed();
                break;
            case R.id.frg_ads_video_tv_action:
                // Opens the URL the ad carries for its button; the action text is hidden when the
                // button text is empty.
                AppHelper.getInstance().openUrl(getContext() ,dataStruct.getBtnUrl());
                break;
        }
    }


    //----------------------------------VideoMethod

    private void stopVideo() {
        custom_surfaceView.mediaPlayer.reset();
    }

    private void pauseVideo() {
        custom_surfaceView.pause();
    }

    private void setScreenStatus(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void showVideo() {
        custom_surfaceView = currView.findViewById(R.id.frg_ads_video_surface_view);
        // Plays the list from makeDataListVideo, which holds only the ad's target URI; the last
        // two arguments are passed through as given.
        custom_surfaceView.setVideoData(mContext, makeDataListVideo(), 0, 1);
    }

    private void setData(){
        tvSeen.setText(dataStruct.getView());
        // Name, description and button text are parsed as HTML; the view count and date are set as
        // plain text.
        tvName.setText(Html.fromHtml(dataStruct.getName()));
        tvDescription.setText(Html.fromHtml(dataStruct.getDesc()));
        tvDate.setText(dataStruct.getDate());
        // An empty button text hides the action entirely, so no link can be opened; for example,
        // "" gives length 0 and the view becomes GONE.
        if (dataStruct.getBtnText().length() == 0){
            tvAction.setVisibility(View.GONE);
        }else {
            tvAction.setText(Html.fromHtml(dataStruct.getBtnText()));
        }
    }

    private void setDataListVideo(DataAdsSlider dataAdsSlider) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("ads_data", Parcels.wrap(dataAdsSlider));
        setArguments(arguments);
    }

    private List<VideoItem> makeDataListVideo() {
        ArrayList<VideoItem> dataVideoList = new ArrayList<>();
        VideoItem dataVideo = new VideoItem();
        // Only the url is set on the item; the item's other fields keep their defaults.
        dataVideo.url = dataStruct.getTargetUri();
        dataVideoList.add(dataVideo);
        return dataVideoList;
    }

}
