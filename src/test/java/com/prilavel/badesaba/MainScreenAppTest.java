package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.calendar.ui.view.CalendarFragment;
import com.prilavel.update.ui.bottomsheet.UpdateMessageBottomSheet;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import app.config.urls.UrlKey;
import app.layout2.LazyFactory;
import app.profile.ProfileStore;
import app.profile2.ProviderFactory;
import app.typed.CardDatabase;
import dialog.BaseDialog;
import dialog.ErrorDialog;
import dialog.InfoDialog;
import notes.Note;
import notes.db.NoteDatabase;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import unnamed.AbstractDate;
import unnamed.CalendarDateProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen of a returning user: its cards come up (the prayer times, the day's occasions
 * from the shipped empty table: none and no error), the sun button shows and hides the sun's arc,
 * and tapping a day moves the header and the cards that follow the chosen day to it. Online, the
 * drawer's update row shows the update sheet for a newer version only. The tour's last tip ends the card tour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class MainScreenAppTest {
    @Test
    public void cardsShowAndFollowTheTappedDay() throws Exception {
        CalendarActivity main = ReturningStartTest.startMainScreen();
        idle(4);
        // A note (in the table the event card made) with a reminder on the 2nd of this solar month, 10:00 Tehran time.
        AbstractDate today = new CalendarDateProvider(RuntimeEnvironment.getApplication()).getDate(1);
        AbstractDate second = new AbstractDate.SolarDate(today.year, today.month, 2).toGregorian();
        Calendar remind = Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"));
        remind.clear();
        remind.set(second.year, second.month - 1, second.day, 10, 0);
        NoteDatabase.insertNote(new Note(0, "Dentist", "", remind.getTimeInMillis(), remind.getTimeInMillis()));

        assertTrue(((TextView) main.findViewById(R.id.tvTimeFajr)).getText().toString().matches("\\d{1,2}:\\d\\d"));
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.item_calendarInfo3_occasion_items_rv)).getAdapter().getItemCount());

        View sunButton = main.findViewById(R.id.calendar_info2_rl_sun_hide_show);
        View sunArc = main.findViewById(R.id.calender_info2_protractor_view);
        // Shown and hidden again before the sun's run starts (500 ms): the fade-out ends with no run to stop.
        sunButton.performClick();
        sunButton.performClick();
        idle(1);
        assertEquals(View.GONE, sunArc.getVisibility());
        sunButton.performClick();
        idle(5);
        assertEquals(View.VISIBLE, sunArc.getVisibility());
        sunButton.performClick();
        idle(1);
        assertEquals(View.GONE, sunArc.getVisibility());

        RecyclerView dayNotes = main.findViewById(R.id.calenderInfo3RvEvent);
        tapDay(main, "1");
        tapDay(main, "2");
        assertEquals("2", ((TextView) main.findViewById(R.id.tvDayofMonth)).getText().toString());
        assertEquals(1, dayNotes.getAdapter().getItemCount());
        tapDay(main, "1");
        assertEquals("1", ((TextView) main.findViewById(R.id.tvDayofMonth)).getText().toString());
        assertEquals(0, dayNotes.getAdapter().getItemCount());
        // An empty cell of the month grid is no day: the chosen day stays.
        tapDay(main, "");
        assertEquals("1", ((TextView) main.findViewById(R.id.tvDayofMonth)).getText().toString());

        updateRowShowsTheSheetForANewerVersionOnly(main);
        theToursLastTipTakesTheCardsOutOfTheTour(main);
    }

    /** Once the card tour's last tip is tapped, the profile's main-page cards leave the tour, so it is not offered again. */
    private static void theToursLastTipTakesTheCardsOutOfTheTour(CalendarActivity main) {
        String profile = ((ProfileStore) LazyFactory.create(ProviderFactory.REPOSITORY_FACTORY_0).getValue()).getProfileId2();
        CardDatabase.getDatabase().execSQL("UPDATE card SET isInTour = 1 WHERE isInMainPage = 1 AND profileId = ?", new Object[]{profile});
        assertTrue(CardDatabase.countTourMainCards("INTERNAL", profile) > 0);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CalendarFragment) ((CalendarFragment) fragment).onClickTutorial();
        }
        idle(4);
        assertEquals(0, CardDatabase.countTourMainCards("INTERNAL", profile));
    }

    /**
     * The server's latest version 139 shows its changelog on the update sheet, whose confirm opens the version's
     * link; 134 (this build's own) is told up to date, with no sheet; a server error is told.
     */
    private static void updateRowShowsTheSheetForANewerVersionOnly(CalendarActivity main) throws Exception {
        String link = "http://127.0.0.1/badesaba-139.apk";
        try (LocalServer server = LocalServer.start(); MockWebServer failing = new MockWebServer()) {
            Files.writeString(server.file("api/app-changelog/upcoming").toPath(), "{\"appLink\":\"" + link + "\",\"versionName\":\"13.9\","
                    + "\"apkSize\":5,\"type\":1,\"hasForceUpdate\":false,\"updateMessages\":[{\"title\":\"Qibla\",\"message\":[\"A map\"]}]}");
            File config = server.file("api/app-config/initial/v2");
            Files.writeString(config.toPath(), "{\"appConfig\":{\"isTelvanoMapActive\":false,\"appChangelogConfig\":{\"latestVersionCode\":139}}}");
            main.findViewById(R.id.navigation_item_update).performClick();
            LocalServer.await(() -> LocalServer.shown(main.getSupportFragmentManager(), UpdateMessageBottomSheet.class) != null);
            View sheet = LocalServer.shown(main.getSupportFragmentManager(), UpdateMessageBottomSheet.class).getView();
            LocalServer.await(() -> ((RecyclerView) sheet.findViewById(R.id.rv_update)).getChildCount() == 1);
            assertEquals("Qibla", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(main.getString(R.string.cancel), ((TextView) sheet.findViewById(R.id.btn_cancel)).getText().toString());
            Button confirm = sheet.findViewById(R.id.btn_confirm);
            assertEquals(main.getString(R.string.confirm), confirm.getText().toString());
            shadowOf(main.getApplication()).clearNextStartedActivities();
            confirm.performClick();
            assertEquals(link, shadowOf(main.getApplication()).getNextStartedActivity().getDataString());
            LocalServer.await(() -> LocalServer.shown(main.getSupportFragmentManager(), UpdateMessageBottomSheet.class) == null);

            Files.writeString(config.toPath(), "{\"appConfig\":{\"isTelvanoMapActive\":false,\"appChangelogConfig\":{\"latestVersionCode\":134}}}");
            assertEquals(main.getString(R.string.equal_Version), dialogAfterUpdateRow(main, InfoDialog.class));
            assertEquals(null, LocalServer.shown(main.getSupportFragmentManager(), UpdateMessageBottomSheet.class));

            failing.enqueue(new MockResponse().setResponseCode(500));
            failing.start();
            PreferenceManager.getDefaultSharedPreferences(main).edit().putString(UrlKey.VERSION_URL_KEY.key,
                    Base64.encodeToString(failing.url("").toString().replaceAll("/$", "").getBytes(), Base64.NO_WRAP)).commit();
            assertEquals(main.getString(R.string.errorOccured), dialogAfterUpdateRow(main, ErrorDialog.class));
        }
    }

    /** Presses the drawer's update row and waits for the check's dialog of the type: its message. */
    private static String dialogAfterUpdateRow(CalendarActivity main, Class<? extends BaseDialog> type) {
        ShadowDialog.reset();
        main.findViewById(R.id.navigation_item_update).performClick();
        LocalServer.await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        String message = dialog.binding.tvContent.getText().toString();
        dialog.binding.btnPositive.performClick();
        return message;
    }

    /** Taps the cell of the shown month whose day number reads text (a hidden, empty cell for ""). */
    static void tapDay(Activity main, String text) {
        ViewGroup pager = main.findViewById(R.id.vp_main_calender);
        View page = pager.findViewWithTag("page" + ((androidx.viewpager.widget.ViewPager) pager).getCurrentItem());
        ArrayList<View> cells = new ArrayList<>();
        collectDays(page, cells);
        for (View cell : cells) {
            boolean shown = cell.getVisibility() == View.VISIBLE;
            if (text.isEmpty() ? !shown : shown && ((TextView) cell).getText().toString().equals(text)) {
                cell.performClick();
                idle(1);
                return;
            }
        }
        throw new AssertionError("no day " + text + " in the month grid");
    }

    private static void collectDays(View view, ArrayList<View> cells) {
        if (view.getId() == R.id.day_number) cells.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectDays(((ViewGroup) view).getChildAt(i), cells);
        }
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
