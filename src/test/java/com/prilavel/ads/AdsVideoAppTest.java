package com.prilavel.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilavel.ads.model.DataAdsSlider;
import com.prilavel.ads.ui.AdsVideoFragment;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.media.video.ui.ShowVideoFragment;
import com.prilavel.media.video.util.videoplayer.CustomSurfaceView;

import java.util.List;

import app.core.media.video.model.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The ad video page, turned sideways, shows its ad again; the video page, turned sideways, plays its video again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class AdsVideoAppTest {
    @Test
    public void theTurnedPagesShowTheirAdAndVideo() {
        DataAdsSlider ad = new DataAdsSlider();
        ad.name = "Spring sale";
        ad.desc = "Ten percent off";
        ad.view = "12";
        ad.date = "1403/01/01";
        ad.btn_text = "";
        ad.target_uri = "http://h/ad.mp4";
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AdsVideoFragment.newInstance(ad)).commitNow();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Spring sale", ((TextView) screen.get().findViewById(R.id.frg_ads_video_tv_name)).getText().toString());

        // The video page, turned (rebuilt from its saved state) and drawn, plays its video again.
        VideoItem video = new VideoItem();
        video.url = "http://h/clip.mp4";
        ActivityController<AppCompatActivity> videoScreen = Robolectric.buildActivity(AppCompatActivity.class).create().start();
        videoScreen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ShowVideoFragment.newInstance(List.of(video), 0, 1)).commitNow();
        Bundle state = new Bundle();
        videoScreen.saveInstanceState(state).stop().destroy();
        AppCompatActivity turned = Robolectric.buildActivity(AppCompatActivity.class).create(state).start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://h/clip.mp4", ((CustomSurfaceView) turned.findViewById(R.id.customSurfaceView)).dataList.get(0).url);
    }
}
