package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prilavel.badesaba.databinding.FragmentShowContentNewsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The related-news reply fills the news page's two-column grid; an empty reply leaves the section as it was. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RelatedNewsResponseHandlerTest {
    @Test
    public void replyWithItemsShowsThemAndEmptyReplyLeavesSection() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        FragmentShowContentNewsBinding empty = FragmentShowContentNewsBinding.inflate(activity.getLayoutInflater());
        int before = empty.llRelatedNews.getVisibility();
        new RelatedNewsResponseHandler(activity, empty, "").onSuccess("{\"rlNews\":[]}", 200, "relatives");
        assertEquals(before, empty.llRelatedNews.getVisibility());
        assertEquals(null, empty.rvRelatedNews.getAdapter());

        FragmentShowContentNewsBinding ui = FragmentShowContentNewsBinding.inflate(activity.getLayoutInflater());
        new RelatedNewsResponseHandler(activity, ui, "").onSuccess(
                "{\"rlNews\":[{\"hid\":\"h1\",\"title\":\"One\",\"iLink1\":\"example.com/a.jpg\"},"
                        + "{\"hid\":\"h2\",\"title\":\"Two\",\"iLink1\":\"example.com/b.jpg\"}]}", 200, "relatives");
        assertEquals(View.VISIBLE, ui.llRelatedNews.getVisibility());
        assertEquals(2, ui.rvRelatedNews.getAdapter().getItemCount());
        assertNotEquals(null, ui.rvRelatedNews.getLayoutManager());
    }
}
