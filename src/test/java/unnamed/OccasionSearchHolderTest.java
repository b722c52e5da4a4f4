package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.dispatch2.ListItemType;

import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The occasion search keeps the rows with a matching occasion text, each after its calendar's
 * title row, narrows those rows to their matching texts and drops titles with no match.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OccasionSearchHolderTest {
    @Test
    public void keepsMatchingRowsUnderTheirTitles() throws InterruptedException {
        OccasionsShowingModel official = new OccasionsShowingModel("Official", ListItemType.TITLE);
        OccasionsShowingModel first = new OccasionsShowingModel(1, "-1", 1, 1, 5,
                new ArrayList<>(Arrays.asList("<b>Nowruz</b> holiday", "Spring day")));
        OccasionsShowingModel second = new OccasionsShowingModel(2, "-1", 1, 2, 7, new ArrayList<>(Arrays.asList("Other")));
        OccasionsShowingModel mine = new OccasionsShowingModel("Mine", ListItemType.TITLE);
        OccasionsShowingModel third = new OccasionsShowingModel(3, "9", 1, 3, 9, new ArrayList<>(Arrays.asList("Birthday")));

        AtomicReference<List> results = new AtomicReference<>();
        OccasionSearchHolder holder = new OccasionSearchHolder(results::set);
        holder.occasions = Arrays.asList(official, first, second, mine, third);
        holder.search("nowruz");

        for (int i = 0; i < 200 && results.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(results.get());
        assertEquals(Arrays.asList(official, first), results.get());
        assertEquals(Arrays.asList("<b>Nowruz</b> holiday"), first.comments);
    }
}
