package com.prilavel.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.ReturningStartTest;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.test.ui.activity.TestActivity;
import com.prilavel.test.ui.appinfo.AppInfoTestFragment;
import com.prilavel.test.ui.daylight.DayLightTestFragment;
import com.prilavel.test.ui.evnotro.EvnotroTestFragment;
import com.prilavel.test.ui.fcm.FcmLogsTestFragment;
import com.prilavel.test.ui.fragment.HeaderDataFragment;
import com.prilavel.test.ui.log.LogInfoTestFragment;
import com.prilavel.test.ui.logs.LogsTestFragment;
import com.prilavel.test.ui.main.MainTestFragment;
import com.prilavel.test.ui.powersaving.PowerSavingInfoTestFragment;
import com.prilavel.test.ui.profile.ProfileTestFragment;
import com.prilavel.test.ui.remoteconfig.RemoteConfigTestFragment;
import com.prilavel.test.ui.search.SearchTestFragment;
import com.prilavel.test.ui.smartads.SmartAdsTestFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.TokenErrorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The test screen from the main screen's drawer: each row of its menu opens its page, and back returns to the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class TestScreenAppTest {
    @Test
    public void eachRowOpensItsPage() {
        CalendarActivity main = ReturningStartTest.startMainScreen();
        main.findViewById(R.id.navigation_item_goto_power_saving_db_info).performClick();
        TestActivity test = Robolectric.buildActivity(TestActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        Map<Integer, Class<? extends Fragment>> rows = new LinkedHashMap<>();
        rows.put(R.id.tv_logs, LogsTestFragment.class);
        rows.put(R.id.tv_power_saving_info, PowerSavingInfoTestFragment.class);
        rows.put(R.id.tv_remote_config_info, RemoteConfigTestFragment.class);
        rows.put(R.id.tv_app_info, AppInfoTestFragment.class);
        rows.put(R.id.tv_log_info, LogInfoTestFragment.class);
        rows.put(R.id.tv_day_light_info, DayLightTestFragment.class);
        rows.put(R.id.tv_ads_info, SmartAdsTestFragment.class);
        rows.put(R.id.tv_evnotro_info, EvnotroTestFragment.class);
        rows.put(R.id.tv_profile_info, ProfileTestFragment.class);
        rows.put(R.id.tv_search_info, SearchTestFragment.class);
        rows.put(R.id.tv_fcm_logs_info, FcmLogsTestFragment.class);
        rows.put(R.id.tv_token_error_info, TokenErrorFragment.class);
        rows.put(R.id.tv_header_data, HeaderDataFragment.class);
        for (Map.Entry<Integer, Class<? extends Fragment>> row : rows.entrySet()) {
            test.findViewById(row.getKey()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = test.getSupportFragmentManager().findFragmentById(R.id.container);
            assertEquals(row.getValue(), page.getClass());
            assertNotNull(page.getView());
            test.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MainTestFragment.class, test.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }
    }
}
