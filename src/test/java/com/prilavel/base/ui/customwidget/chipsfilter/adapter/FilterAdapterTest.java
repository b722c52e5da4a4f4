package com.prilavel.base.ui.customwidget.chipsfilter.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A chip tapped after the chips were replaced by a shorter list with none chosen becomes the chosen one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterAdapterTest {
    @Test
    public void aTapAfterAShorterListChoosesTheTappedChip() {
        Application app = RuntimeEnvironment.getApplication();
        FilterAdapter adapter = new FilterAdapter(app, position -> { });
        adapter.setFilterList(chips(false, false, true));
        adapter.setFilterList(chips(false, false));

        Button chip = new Button(app);
        chip.setId(R.id.btn_filter_name);
        chip.setTag(1);
        adapter.onClick(chip);

        List list = adapter.getFilterList();
        assertFalse(((FilterItem) list.get(0)).selected);
        assertTrue(((FilterItem) list.get(1)).selected);
    }

    private static List<FilterItem> chips(boolean... selected) {
        FilterItem[] items = new FilterItem[selected.length];
        for (int i = 0; i < selected.length; i++) items[i] = new FilterItem("" + i, "" + i, selected[i]);
        return Arrays.asList(items);
    }
}
