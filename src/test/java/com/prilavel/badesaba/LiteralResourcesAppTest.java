package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavel.islamic.view.IslamicToolsActivity;
import com.prilavel.payment.activity.PaymentServiceActivity;
import com.prilavel.payment.billpayment.ui.favorite.FavoriteListFragment;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment;
import com.prilavel.setting.ui.activity.SettingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Screens whose code names its views, texts and animations by number show the ones it means. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class LiteralResourcesAppTest {

    /** One app start a class (the app's process starts once): the bill page, the settings page, the Islamic tools. */
    @Test
    public void screensShowTheViewsTextsAndTransitionsTheirNumbersName() {
        billPagePayButtonAndSavedBillsIconAct();
        settingsPageShowsTheAppVersion();
        islamicToolsShowTheirNames();
    }

    private void billPagePayButtonAndSavedBillsIconAct() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PaymentServiceActivity activity = Robolectric.buildActivity(PaymentServiceActivity.class).setup().visible().get();
        // The bill page slides in and out with the transitions its activity names by number.
        activity.switchFragment(BillMainFragment.newInstance(), true, "", true);
        idle();
        // Offline, the pay button is refused with the page's snack bar (message and its retry button).
        activity.findViewById(R.id.paymentBtnTv).performClick();
        idle();
        assertEquals(activity.getString(R.string.no_network), text(activity, R.id.snack_message_tv));
        assertEquals(activity.getString(R.string.try_again), text(activity, R.id.snack_button_tv));
        // The header's saved-bills icon opens the saved bills.
        activity.findViewById(R.id.fragment_payment_service_fave_list_iv).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FavoriteListFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BillMainFragment);
    }

    private void settingsPageShowsTheAppVersion() {
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        idle();
        assertTrue(text(activity, R.id.Details_Version).startsWith(activity.getString(R.string.app_version_code) + " "));
    }

    private void islamicToolsShowTheirNames() {
        Activity activity = Robolectric.buildActivity(IslamicToolsActivity.class).setup().visible().get();
        idle();
        List<String> texts = new ArrayList<>();
        collectTexts(activity.findViewById(R.id.rv_practical_tools), texts);
        for (int name : new int[]{R.string.AdieAmalItem, R.string.QuranItem, R.string.khatm_quran, R.string.Qibla,
                R.string.ramadan_rakat_shomar, R.string.ramadan_namaz_ghaza, R.string.gift_step}) {
            assertTrue(texts + " lacks " + activity.getString(name), texts.contains(activity.getString(name)));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
