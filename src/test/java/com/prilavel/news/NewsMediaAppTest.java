package com.prilavel.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.MediaActivity;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.badesaba.LocalServer;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.ReturningStartTest;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.media.main.ui.MediaFragment;
import com.prilavel.media.player.ui.player.PlayerFragment;
import com.prilavel.media.radiotv.ui.TabFragment;
import com.prilavel.news.ui.activity.ShowContentNewsActivity;
import com.prilavel.praytimeshow.ui.PrayTimeActivity;

import unnamed.NewsTable;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * News and media from the main screen: offline, asking the news list for news shows the offline message; online, the
 * list shows the items the server replacement serves (the prayer page's badge counts them unread), an item opens, and its
 * video opens the player. Media, turned sideways, shows its page once; its categories open the TV and radio programme,
 * whose pages load from the server replacement, and turned sideways there, back returns to the categories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class NewsMediaAppTest {
    /** A plain news item of the server's reply (command 1, 26 fields), in news group 2; a video in its first image. */
    private static String item(int id, String title, String image) {
        return "1~~" + id + "~~h" + id + "~~" + title + " notice~~" + title + "~~comment~~1405/09/26~~0~~5~~10~~" + image
                + "~~Text of " + title + "~~@1~~~~@1~~src~~icon~~0~~0~~434343~~ffffff~~2~~~~1~~0~~2";
    }

    @Test
    public void newsItemsOpenAndMediaPagesLoadFromTheServer() throws Exception {
        // No custom tabs browser on this device (the news screen warms one up).
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        Activity main = ReturningStartTest.startMainScreen();

        Activity news = open(main, R.id.main_header_item_news);
        click(news, R.id.emptyListButton);
        assertEquals(news.getString(R.string.description_offline_submit), shownDialogTitle(news));

        try (LocalServer server = LocalServer.start()) {
            Files.writeString(server.file("getN56.php").toPath(), "##1##"
                    + item(101, "Rain in Tehran", "@1") + "##"
                    + item(102, "New bridge opens", "http://h/v/bridge.jpg@2@http://h/bridge.mp4") + "##");
            click(news, R.id.emptyListButton);
            RecyclerView list = news.findViewById(R.id.newsListContentRecycler);
            LocalServer.await(() -> list.getAdapter().getItemCount() == 2);
            layOut(list);
            assertEquals(List.of("New bridge opens", "Rain in Tehran"), texts(list, R.id.tv_first_title));
            // The prayer page's header counts the two unread news in its badge.
            TextView badge = Robolectric.buildActivity(PrayTimeActivity.class).setup().get().findViewById(R.id.praytime_header_tv_number_message);
            LocalServer.await(() -> badge.getVisibility() == View.VISIBLE);
            assertEquals(" 2 ", badge.getText().toString());

            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
            Activity content = started(news);
            assertEquals("New bridge opens", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
            click(content, R.id.iv_image_first);
            Activity player = started(content);
            assertTrue(((FragmentActivity) player).getSupportFragmentManager().findFragmentById(R.id.container) instanceof PlayerFragment);

            // A news list link whose notificationId is not a number opens the list.
            Robolectric.buildActivity(ShowNewsActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://news?&notificationId=x"))).setup();
            idle();
            // A news link with more values after the id opens its item, one with five status icons.
            NewsTable.getDatabase().execSQL("UPDATE TABALE_NEWS SET statusIc='hbwap' WHERE idnew=101");
            Activity linked = Robolectric.buildActivity(ShowContentNewsActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("newsreader://info?id=101&a=1&b=2"))).setup().get();
            idle();
            assertEquals("Rain in Tehran", ((TextView) linked.findViewById(R.id.tv_title)).getText().toString());

            // Turned sideways, media shows its one page again, not a second copy over the restored one.
            click(main, R.id.navigation_item_media);
            ActivityController<MediaActivity> turned = Robolectric.buildActivity(MediaActivity.class, shadowOf(main).getNextStartedActivity()).setup();
            idle();
            turned.recreate();
            idle();
            assertEquals(1, ((ViewGroup) turned.get().findViewById(R.id.container)).getChildCount());

            Activity media = open(main, R.id.navigation_item_media);
            RecyclerView categories = media.findViewById(R.id.rv_tools);
            layOut(categories);
            categories.findViewHolderForAdapterPosition(2).itemView.performClick();
            idle();
            assertTrue(((FragmentActivity) media).getSupportFragmentManager().findFragmentById(R.id.container) instanceof TabFragment);
            WebView page = webView(media.findViewById(R.id.container));
            assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(server.server.url()));

            // Turned sideways on the programme, back shows the categories again, not the programme once more.
            click(main, R.id.navigation_item_media);
            ActivityController<MediaActivity> programme = Robolectric.buildActivity(MediaActivity.class, shadowOf(main).getNextStartedActivity()).setup();
            idle();
            RecyclerView tools = programme.get().findViewById(R.id.rv_tools);
            layOut(tools);
            tools.findViewHolderForAdapterPosition(2).itemView.performClick();
            idle();
            programme.recreate();
            idle();
            programme.get().getSupportFragmentManager().popBackStack();
            idle();
            assertTrue(programme.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof MediaFragment);
        }
    }

    private static Activity open(Activity from, int viewId) {
        click(from, viewId);
        return started(from);
    }

    @SuppressWarnings("unchecked")
    private static Activity started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        idle();
    }

    /** The title of the dialog the news list shows over itself. */
    private static String shownDialogTitle(Activity screen) {
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null) {
                    return ((TextView) ((DialogFragment) child).getDialog().findViewById(R.id.tvTitle)).getText().toString();
                }
            }
        }
        return null;
    }

    private static List<String> texts(RecyclerView list, int viewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    private static WebView webView(View view) {
        if (view instanceof WebView && view.isShown()) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2400);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
