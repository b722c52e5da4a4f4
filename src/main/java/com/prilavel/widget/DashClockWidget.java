/*
 * Acts as a DashClock extension that shows the current solar month and today's date texts.
 * onUpdateData first asks the host to update it when the screen turns on, then refreshes the
 * prayer notification state and the DashClock widgets. It then builds an ExtensionData from
 * UpdateServiceTime.configHolder and publishes it to the host.
 */
package com.prilavel.widget;

import app.di4.AppContextProvider;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.dashclock.api.DashClockExtension;
import com.google.android.apps.dashclock.api.ExtensionData;
import com.prilavel.badesaba.R;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.splash.ui.SplashActivity;

import app.notification4.NotificationHelper;

public class DashClockWidget extends DashClockExtension {

    @Override
    public final void onUpdateData(int reason) {
        setUpdateWhenScreenOn(true);
        NotificationHelper manager = NotificationHelper.getInstance();
        NotificationHelper.updateNextPrayer(false);
        manager.getUpdater().updateDashClockWidgets(AppContextProvider.getAppContext());
        Context context = AppContextProvider.getAppContext();
        Intent intent = new Intent(context, SplashActivity.class);

        String hourSpan = UpdateServiceTime.configHolder.label + " " + UpdateServiceTime.configHolder.title;
        String desc = UpdateServiceTime.configHolder.hint + " " + AppContextProvider.getAppContext().getString(R.string.Virgol) + " " + UpdateServiceTime.configHolder.subtitle;
        // primary (the solar date) month is used as 1-based: month 1 reads index 0 of the
        // month-name array, and a month outside 1 to the array length throws
        // ArrayIndexOutOfBoundsException.
        String title = AppContextProvider.getAppContext().getResources().getStringArray(R.array.solarMonthName)[UpdateServiceTime.configHolder.primary.month - 1];

        ExtensionData extensionData = new ExtensionData()
                .visible(true)
                .icon(R.drawable.day1)
                .status(title)
                .expandedTitle(hourSpan)
                .expandedBody(desc)
                // Tapping the expanded item launches SplashActivity.
                .clickIntent(intent);

        publishUpdate(extensionData);
    }
}
