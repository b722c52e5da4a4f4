package com.prilavel.lastmodify.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import app.di4.AppContextProvider;
import app.lastmodify.LastModifyViewHolder;
import app.survey.SurveyData;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A release's changes: a row with a link shows its arrow and opens on a tap, also in a row that showed one without a link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LastModifyAdapterTest {
    @Test
    public void aRecycledRowWithALinkShowsItsArrowAndOpens() {
        AppContextProvider.setAppContext(RuntimeEnvironment.getApplication()); // what the Application does in onCreate
        SurveyData release = new SurveyData(Arrays.asList("New widgets", "Prayer times page"), Arrays.asList("New", "Changed"),
                new int[]{Color.BLACK, Color.BLACK}, Arrays.asList("", "badesaba://prayer"));
        LastModifyAdapter adapter = new LastModifyAdapter(RuntimeEnvironment.getApplication(), release);
        LastModifyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1); // the same row view, recycled for the linked change
        assertEquals(View.VISIBLE, row.iconView.getVisibility());
        assertTrue(row.itemView.hasOnClickListeners());
    }
}
