package com.prilavel.practicaltools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.ReturningStartTest;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet.ShareLorsaNoBottomSheetFragment;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The tools from the main screen's drawer: practical tools' National Service and Travel rows open their tab pages;
 * Islamic tools' supplications (Adie) and Khatm open their lists; the rakat counter counts the taps of the chosen
 * prayer up to its last step (a second tap within a second is no step) and shows each of Zohr's eight steps in its own
 * image; the step counter's add form refuses empty fields and a missing destination, then stores the gift and opens
 * its counter page; its share sheet, recreated without its listener, closes on confirm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class ToolsAppTest {
    @Test
    public void toolsOpenCountAndCheckTheirForms() {
        Activity main = ReturningStartTest.startMainScreen();

        Activity practical = open(main, R.id.navigation_item_practical);
        tapRow(practical.findViewById(R.id.rv_practical_tools), 12);
        assertEquals(practical.getString(R.string.nationalService_voluntary), text(practical, R.id.title_tv));
        practical = open(main, R.id.navigation_item_practical);
        tapRow(practical.findViewById(R.id.rv_practical_tools), 13);
        assertEquals(practical.getString(R.string.travel_and_message), text(practical, R.id.title_tv));

        Activity islamic = open(main, R.id.navigation_item_islamic_tools);
        tapRow(list(islamic), 0);
        assertEquals("Prayers", text(islamic, R.id.title_tv));
        islamic = open(main, R.id.navigation_item_islamic_tools);
        tapRow(list(islamic), 2);
        assertEquals("Khatm", text(islamic, R.id.title_tv));

        // The rakat counter (its click sound needs the host's media info); its first start shows the help.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        islamic = open(main, R.id.navigation_item_islamic_tools);
        tapRow(list(islamic), 4);
        Activity rakat = started(islamic);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();
        rakat.findViewById(R.id.rakatShomarTimeSobhTv).performClick();
        String[] steps = {rakat.getString(R.string.namaz_sobh), rakat.getString(R.string.namaz_sobh),
                rakat.getString(R.string.namaz_zohr), rakat.getString(R.string.namaz_zohr)};
        for (int i = 0; i < steps.length; i++) {
            // The second step's tap is doubled: the tap within a second of it is no step.
            tapCounter(rakat, i == 1);
            assertEquals(steps[i], text(rakat, R.id.rakatShomarRakatTv));
        }
        tapCounter(rakat, false);
        assertEquals(R.drawable.rakat_shomar_count_end, image(rakat));
        // Zohr: each of its eight steps shows its own image.
        rakat.findViewById(R.id.rakatShomarTimeZohrTv).performClick();
        List<Integer> images = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            tapCounter(rakat, false);
            images.add(image(rakat));
        }
        assertEquals(Arrays.asList(R.drawable.rakat_shomar_count_1_1, R.drawable.rakat_shomar_count_1_2,
                R.drawable.rakat_shomar_count_2_1, R.drawable.rakat_shomar_count_2_2, R.drawable.rakat_shomar_count_3_1,
                R.drawable.rakat_shomar_count_3_2, R.drawable.rakat_shomar_count_4_1, R.drawable.rakat_shomar_count_4_2), images);
        // Mid-count, the menu's reset asks first; yes starts the count again.
        click(rakat, R.id.rakatShomarMoreIv);
        tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.filter_rv_item), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        tapCounter(rakat, false);
        assertEquals(R.drawable.rakat_shomar_count_1_1, image(rakat));

        // The step counter on a device with an accelerometer and the alarm permissions granted.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        islamic = open(main, R.id.navigation_item_islamic_tools);
        tapRow(list(islamic), 7);
        Activity steps2 = started(islamic);
        click(steps2, R.id.fb_add_gift_step_counter);
        click(steps2, R.id.btnAddLorsaNoConfirm);
        assertEquals(AzanAndAlarmsPermissionsActivity.class.getName(), shadowOf(steps2).getNextStartedActivity().getComponent().getClassName());
        click(steps2, R.id.btnAddLorsaNoConfirm);
        assertNotNull(((TextInputLayout) steps2.findViewById(R.id.edtLayoutLorsaNoDonator)).getError());
        assertNotNull(((TextInputLayout) steps2.findViewById(R.id.edtLayoutLorsaNoCount)).getError());
        type(steps2, R.id.edtLorsaNoDonator, "Ali");
        type(steps2, R.id.edtLorsaNoDonatorPhone, "09121234567");
        type(steps2, R.id.edtLorsaNoReceiver, "Reza");
        type(steps2, R.id.edtLorsaNoReceiverPhone, "09351234567");
        type(steps2, R.id.edtLorsaNoCount, "1000");
        click(steps2, R.id.btnAddLorsaNoConfirm);
        assertNotNull(((TextInputLayout) steps2.findViewById(R.id.edtLayoutLorsaNoChooseShrine)).getError());
        assertNull(((TextInputLayout) steps2.findViewById(R.id.edtLayoutLorsaNoDonator)).getError());
        click(steps2, R.id.edtLorsaNoChooseShrine);
        DialogFragment sheet = null;
        for (Fragment fragment : ((FragmentActivity) steps2).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) sheet = (DialogFragment) fragment;
        }
        tapRow(list(sheet.getDialog().getWindow().getDecorView()), 1);
        sheet.getDialog().findViewById(R.id.confirmBTN).performClick();
        click(steps2, R.id.btnAddLorsaNoConfirm);
        assertEquals(LorsaNoCounterFragment.class, ((FragmentActivity) steps2).getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        assertEquals("1,000", text(steps2, R.id.tvRemain));

        // The share sheet as the system recreates it, without its listener, closes on confirm.
        new ShareLorsaNoBottomSheetFragment().show(((FragmentActivity) steps2).getSupportFragmentManager(), "share");
        idle(1);
        DialogFragment shareSheet = (DialogFragment) ((FragmentActivity) steps2).getSupportFragmentManager().findFragmentByTag("share");
        shareSheet.getDialog().findViewById(R.id.confirmBTN).performClick();
        idle(1);
        assertNull(((FragmentActivity) steps2).getSupportFragmentManager().findFragmentByTag("share"));
    }

    /** Presses the view of the screen and builds the screen it starts. */
    private static Activity open(Activity from, int viewId) {
        click(from, viewId);
        return started(from);
    }

    @SuppressWarnings("unchecked")
    private static Activity started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            idle(2);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        idle(2);
    }

    private static void type(Activity screen, int viewId, String text) {
        ((EditText) screen.findViewById(viewId)).setText(text);
    }

    private static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    /** The resource of the counter's image. */
    private static int image(Activity rakat) {
        return shadowOf(((android.widget.ImageView) rakat.findViewById(R.id.rakatCounterIv)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the counter's background (twice at once when asked), then lets the screen draw, which runs its step animation. */
    private static void tapCounter(Activity rakat, boolean twice) {
        idle(1);
        rakat.findViewById(R.id.bgMainRakatShomarRl).performClick();
        if (twice) rakat.findViewById(R.id.bgMainRakatShomarRl).performClick();
        View root = rakat.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 3; i++) {
            idle(1);
            root.draw(new Canvas(bitmap));
        }
    }

    private static RecyclerView list(Activity screen) {
        return list(screen.getWindow().getDecorView());
    }

    /** The first shown list under the view. */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the list out on a phone's screen and taps its row. */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(2);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
