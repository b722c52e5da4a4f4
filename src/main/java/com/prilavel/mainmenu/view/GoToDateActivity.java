/*
 * Opens the calendar from a date link, then after a delay posts a navigation step against this
 * activity. When the link carries query parameters, type, year, month, day and weekIndex are
 * parsed and handed to DateNavigationRunnable after 1.5 s. With no link, or a link with an empty
 * query, a DelayedAction runs after 2 s instead.
 */
package com.prilavel.mainmenu.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.prilavel.calendar.ui.activity.CalendarActivity;

import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.DateNavigationRunnable;
import unnamed.DelayedAction;
import unnamed.UrlParams;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoToDateActivity extends BaseActivity {

    public static final int DEFAULT_TYPE = 0;

    static {
        new GoToDateActivity.Companion(null);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CalendarActivity is started before the URI is inspected, so it opens whatever the link
        // contains.
        startActivity(new Intent(this, CalendarActivity.class));

        Uri intentUri = this.getIntent().getData();
        if (intentUri != null) {
            // Only a non-empty query takes the parameter branch. Each missing parameter defaults
            // to "-1", so "?type=0&day=5" passes type 0, day 5 and -1 for year, month and
            // weekIndex.
            if (!(new UrlParams(intentUri)).query.isEmpty()) {
                UrlParams urlParams = new UrlParams(this.getIntent().getData());
                try {
                    String lookup = urlParams.lookup("type", "-1");
                    int type = Integer.parseInt(lookup);
                    String lookup1 = urlParams.lookup("year", "-1");
                    int year = Integer.parseInt(lookup1);
                    String lookup2 = urlParams.lookup("month", "-1");
                    int month = Integer.parseInt(lookup2);
                    String lookup3 = urlParams.lookup("day", "-1");
                    int day = Integer.parseInt(lookup3);
                    String lookup4 = urlParams.lookup("weekIndex", "-1");
                    int weekIndex = Integer.parseInt(lookup4);
                    (new Handler()).postDelayed(new DateNavigationRunnable(this, type, year, month, day, weekIndex), 1500L);
                } catch (NumberFormatException e) {
                    // A non-numeric value ignores the link and finishes, as the Kotlin copy does.
                    finish();
                }
            } else {
                (new Handler()).postDelayed(new DelayedAction(this, 28), 2000L);
            }
        } else {
            (new Handler()).postDelayed(new DelayedAction(this, 28), 2000L);
        }

    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
