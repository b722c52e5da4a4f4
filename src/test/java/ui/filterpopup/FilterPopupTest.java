package ui.filterpopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.task.TransferTask;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tap on a filter row closes the popup, then tells the listener the close and the row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterPopupTest {
    @Test
    public void rowTapClosesThePopupAndReportsCloseThenPosition() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        FilterPopup popup = new FilterPopup(activity, new FilterPopupListener() {
            @Override
            public void onCloseFilterPopup() {
                calls.add("close");
            }

            @Override
            public void onItemFilterPopupClick(int position) {
                calls.add("item " + position);
            }
        });
        popup.anchorView = activity.getWindow().getDecorView();
        ArrayList<TransferTask> filters = new ArrayList<>();
        filters.add(new TransferTask("Search"));
        filters.add(new TransferTask("Settings"));
        popup.showSafely(filters, new int[]{100, 100}, 0, false, 1);
        assertTrue(popup.popupWindow.isShowing());

        RecyclerView list = popup.popupWindow.getContentView().findViewById(R.id.filter_rv_item);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 800);
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();

        assertFalse(popup.popupWindow.isShowing());
        // The row tap ends with the close before the row, after the window is gone.
        assertEquals(List.of("close", "item 1"), calls.subList(calls.size() - 2, calls.size()));
    }
}
