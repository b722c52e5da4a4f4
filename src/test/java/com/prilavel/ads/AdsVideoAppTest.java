package com.prilavel.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilavel.ads.model.DataAdsSlider;
import com.prilavel.ads.ui.AdsVideoFragment;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The ad video page, turned sideways, shows its ad again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class AdsVideoAppTest {
    @Test
    public void theTurnedPageShowsItsAd() {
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
    }
}
