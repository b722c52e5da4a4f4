/*
 * Starts the calendar screen and then, depending on whether the launching intent carries a data
 * URI, either shows occasions for the date in that link or closes an open dialog. In every path
 * this screen finishes itself later. CalendarActivity is started first so that it lies beneath
 * this screen. The delayed work runs on a Handler bound to the main thread's looper, because
 * onCreate creates it there.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;

import ok.CloseDialogEvent;

import pk.EventBus;

import r8.UriParamReader;

public final class GoToDateActivity extends BaseActivity {

    public static final GoToDateCompanion Companion = new GoToDateCompanion();
    public static final String YEAR = "year";
    public static final String MONTH = "month";
    public static final String DAY = "day";
    public static final String TYPE = "type";
    public static final String WEEK_INDEX = "weekIndex";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, CalendarActivity.class);
        startActivity(intent);

        // With no data URI the dialog-closing path runs; any URI is read as date parameters.
        if (getIntent().getData() == null) {
            showGotoDialog();
        } else {
            selectADateInCalendar();
        }
    }

    private void selectADateInCalendar() {
        UriParamReader uriParamReader = new UriParamReader(getIntent().getData());

        // Missing parameters default to "-1". An empty or non-numeric value ignores the link and finishes.
        int type;
        int year;
        int month;
        int day;
        int weekIndex;
        try {
            String typeString = uriParamReader.getData(TYPE, "-1");
            type = Integer.parseInt(typeString);

            String yearString = uriParamReader.getData(YEAR, "-1");
            year = Integer.parseInt(yearString);

            String monthString = uriParamReader.getData(MONTH, "-1");
            month = Integer.parseInt(monthString);

            String dayString = uriParamReader.getData(DAY, "-1");
            day = Integer.parseInt(dayString);

            String weekIndexString = uriParamReader.getData(WEEK_INDEX, "-1");
            weekIndex = Integer.parseInt(weekIndexString);
        } catch (NumberFormatException e) {
            finish();
            return;
        }

        // Runs 1500 ms after CalendarActivity was started. The callback passed to the shower
        // finishes this screen, so it stays open until the shower calls back.
        new Handler().postDelayed(() -> {
            dm.OccasionsShower OccasionsShower = new dm.OccasionsShower(this, () -> finish());
            OccasionsShower.show(new OccasionsShowingModel(type, year, month, day, weekIndex));
        }, 1500);
    }

    /**
     * Waits 2000 ms, then posts a CloseDialogEvent for subscribers on the bus and finishes.
     */
    private void showGotoDialog() {
        new Handler().postDelayed(() -> {
            EventBus.getInstance().post(new CloseDialogEvent());
            finish();
        }, 2000);
    }

    public static final class GoToDateCompanion {
    }
}
