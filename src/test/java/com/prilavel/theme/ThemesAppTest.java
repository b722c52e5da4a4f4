package com.prilavel.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.LocalServer;
import com.prilavel.badesaba.PracticalTools;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.ReturningStartTest;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.splash.ui.SplashActivity;
import com.prilavel.theme.data.model.Theme;
import com.prilavel.theme.ui.detail.DetailSource;
import com.prilavel.theme.ui.detail.ThemeDetailFragment;
import com.prilavel.theme.ui.main.ThemeActivity;
import com.prilavel.theme.ui.main.ThemeActivityViewModel;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.config2.ThemeConfigProvider;
import app.network.LocalThemeModel;
import app.profile.ProfileStore;
import app.theme.apply.ThemeResourceManager;
import app.theme2.ThemeRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Themes: two theme packages are installed and stored for the user's profile; my-themes lists them after the default
 * theme; applying one asks first, saves it for the profile and restarts the app, which comes up with the theme's
 * resources and shows it applied. A theme package the profile does not hold is not listed. The server's list shows
 * its categories with their theme cards; a card tapped opens the theme's page, which applies a theme of the profile
 * and offers nothing for one the profile does not hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class ThemesAppTest {
    @Test
    public void installedThemesAreListedAndTheChosenOneRestartsTheApp() throws Exception {
        install("com.prilavel.badesaba.theme.bluev27", "Blue");
        install("com.prilavel.badesaba.theme.greenv27", "Green");
        install("com.prilavel.badesaba.theme.redv27", "Red");
        Activity main = ReturningStartTest.startMainScreen();
        String profile = new ProfileStore().getProfileId2();
        new ThemeRepository(main).updateProfileThemes(profile, List.of(
                new LocalThemeModel("com.prilavel.badesaba.theme.blue", profile),
                new LocalThemeModel("com.prilavel.badesaba.theme.green", profile)));

        RecyclerView themes = myThemes(main);
        assertEquals(List.of(main.getString(R.string.default_theme_title), "Green", "Blue"), names(themes));

        themes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.apply_btn).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        idle();
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("com.prilavel.badesaba.theme.greenv27", new ThemeConfigProvider().getCurrentTheme().getSelectedTheme());

        // The restarted splash opens the main screen (after its half second on a background thread).
        Activity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            idle();
            opened = shadowOf(splash).getNextStartedActivity();
            if (opened == null) java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
        }
        Activity restarted = Robolectric.buildActivity(CalendarActivity.class, opened).setup().get();
        idle();
        assertEquals("com.prilavel.badesaba.theme.greenv27", ThemeResourceManager.getInstance().themeName);
        assertTrue(ThemeResourceManager.getInstance().isResourcesReady());
        RecyclerView again = myThemes(restarted);
        assertEquals(View.VISIBLE, again.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.applied_ll).getVisibility());
        assertEquals(View.GONE, again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.applied_ll).getVisibility());

        try (LocalServer server = LocalServer.start()) {
            Files.writeString(server.file("v2/home").toPath(), "{\"sliders\":[],\"categories\":["
                    + "{\"_id\":\"c1\",\"name\":\"Colours\",\"themesCount\":2,\"themes\":[" + theme("Blue") + "," + theme("Purple") + "]},"
                    + "{\"_id\":\"c2\",\"name\":\"Nature\",\"themesCount\":1,\"themes\":[" + theme("Green") + "]}]}");
            // The user's themes (the reply without a category), which the list stores for the profile.
            Files.writeString(server.file("v2/category/themes").toPath(), "[" + theme("Blue") + "," + theme("Green") + "]");
            restarted.findViewById(R.id.navigation_item_change_theme).performClick();
            ThemeActivity screen = PracticalTools.follow(restarted, ThemeActivity.class);
            LocalServer.await(() -> card(screen, "Green") != null);
            RecyclerView categories = screen.findViewById(R.id.rvCategory);
            assertEquals("Colours", ((TextView) categories.getChildAt(0).findViewById(R.id.categoryTitleTV)).getText().toString());
            assertEquals("Nature", ((TextView) categories.getChildAt(1).findViewById(R.id.categoryTitleTV)).getText().toString());

            // Purple is neither installed nor held by the profile: its page offers no download and no apply.
            View page = openCard(server, screen, "Purple");
            assertEquals(screen.getString(R.string.has_no_permission_to_use_theme), ((TextView) page.findViewById(R.id.tv_warning_title)).getText().toString());
            assertFalse(page.findViewById(R.id.mainButton).isShown());
            screen.getOnBackPressedDispatcher().onBackPressed();

            PracticalTools.tap(screen, openCard(server, screen, "Blue").findViewById(R.id.mainButton));

            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
            idle();
            assertEquals(SplashActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertEquals("com.prilavel.badesaba.theme.bluev27", new ThemeConfigProvider().getCurrentTheme().getSelectedTheme());
        }

        // A theme's link with its id only (no name, no package) opens the theme's page.
        ThemeActivityViewModel links = new ThemeActivityViewModel(RuntimeEnvironment.getApplication());
        links.initBundle(Uri.parse("https://badesaba.example/theme?tab=detail&id=5"));
        assertTrue(links.getNavigator().getValue() instanceof ThemeDetailFragment);

        // A theme's link with its id and an empty package is not taken for a theme the user has.
        links.initBundle(Uri.parse("https://badesaba.example/theme?tab=detail&id=5&package="));
        Theme linked = (Theme) ((Fragment) links.getNavigator().getValue()).requireArguments().getSerializable(DetailSource.THEME.name());
        assertFalse(linked.getDownloaded());
    }

    /** A theme of the server's lists, by name. */
    private static String theme(String name) {
        return "{\"_id\":\"" + name + "\",\"name\":\"" + name + "\",\"packageName\":\"com.prilavel.badesaba.theme." + name.toLowerCase() + "\"}";
    }

    /** The theme's card on the server's list (a category's row), null while it is not laid out. */
    private static View card(ThemeActivity screen, String name) {
        RecyclerView categories = screen.findViewById(R.id.rvCategory);
        for (int i = 0; categories != null && i < categories.getChildCount(); i++) {
            RecyclerView cards = categories.getChildAt(i).findViewById(R.id.themesRV);
            for (int j = 0; j < cards.getChildCount(); j++) {
                if (PracticalTools.hasText(cards.getChildAt(j), name)) return cards.getChildAt(j);
            }
        }
        return null;
    }

    /** Taps the theme's card on the list; its page comes up with the theme's name (the server's v2/theme/info). */
    private static View openCard(LocalServer server, ThemeActivity screen, String name) throws Exception {
        Files.writeString(server.file("v2/theme/info").toPath(),
                "{\"suggestedThemes\":[],\"info\":" + theme(name).replace("}", ",\"compatible\":true,\"images\":[]}") + "}");
        LocalServer.await(() -> card(screen, name) != null);
        PracticalTools.tap(screen, card(screen, name));
        LocalServer.await(() -> page(screen) instanceof ThemeDetailFragment
                && name.contentEquals(((TextView) page(screen).requireView().findViewById(R.id.titleTv)).getText()));
        return page(screen).requireView();
    }

    private static Fragment page(ThemeActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Installs a theme package: an app whose resources hold its name and its layout description (public_layout). */
    private static void install(String packageName, String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = 27;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        Resources own = RuntimeEnvironment.getApplication().getResources();
        ShadowPackageManager.resources.put(packageName, new Resources(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
            @Override
            public int getIdentifier(String entry, String type, String inPackage) {
                if (!packageName.equals(inPackage)) return 0;
                return "app_name".equals(entry) ? 1 : "public_layout".equals(entry) ? 2 : 0;
            }

            @Override
            public String getString(int id) {
                if (id == 1) return name;
                throw new NotFoundException();
            }

            @Override
            public InputStream openRawResource(int id) {
                if (id == 2) return new ByteArrayInputStream("{}".getBytes());
                throw new NotFoundException();
            }
        });
    }

    /** Opens the theme screen from the drawer, then my-themes from its toolbar: the list, laid out on a phone's screen. */
    private static RecyclerView myThemes(Activity main) {
        main.findViewById(R.id.navigation_item_change_theme).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ThemeActivity.class, next).setup().get();
        idle();
        screen.findViewById(R.id.second_icon_tv).performClick();
        idle();
        RecyclerView list = screen.findViewById(R.id.rvCategory);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2400);
        return list;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.theme_name_btn)).getText().toString());
        }
        return names;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
