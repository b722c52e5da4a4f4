/*
 * Acts as a DashClock extension that shows the current solar month and prayer-time text. doUpdate
 * first sends a one-way call to the host, then refreshes the prayer notification state and home
 * widgets. It then builds an ExtensionData from UpdateServiceTime.configHolder and publishes it
 * with a second one-way call.
 */
package com.prilavel.widget;

import app.di4.AppContextProvider;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.apps.dashclock.api.ExtensionData;
import com.prilavel.badesaba.R;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.splash.ui.SplashActivity;

import unnamed.BaseDashClockExtension;
import app.notification4.NotificationHelper;

public class DashClockWidget extends BaseDashClockExtension {

    @Override
    public final void doUpdate() {
        // One-way call with code 3 to the DashClock host
        try {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("com.google.android.apps.dashclock.api.internal.IExtensionHost");
                parcel.writeInt(1);
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed and null is passed.
                host.remote.transact(3, parcel, null, 1);
            } finally {
                // The parcel is recycled in finally so it returns to the pool even when transact
                // throws.
                parcel.recycle();
            }
        } catch (RemoteException e) {
        }
        NotificationHelper manager = NotificationHelper.getInstance();
        NotificationHelper.updateNextPrayer(false);
        manager.getUpdater().update(AppContextProvider.getAppContext());
        Context context = AppContextProvider.getAppContext();
        Intent intent = new Intent(context, SplashActivity.class);

        String hourSpan = UpdateServiceTime.configHolder.titleMain + " " + UpdateServiceTime.configHolder.titleExtra;
        String desc = UpdateServiceTime.configHolder.bodyMain + " " + AppContextProvider.getAppContext().getString(R.string.Virgol) + " " + UpdateServiceTime.configHolder.bodyExtra;
        // solarDate.month is used as 1-based: month 1 reads index 0 of the month-name array, and a
        // month outside 1 to the array length throws ArrayIndexOutOfBoundsException.
        String title = AppContextProvider.getAppContext().getResources().getStringArray(R.array.solarMonthName)[UpdateServiceTime.configHolder.solarDate.month - 1];

        ExtensionData extensionData = new ExtensionData();
        extensionData.mVisible = true;
        extensionData.mIcon = R.drawable.day1;
        extensionData.mStatus = title;
        extensionData.mExpandedTitle = hourSpan;
        extensionData.mExpandedBody = desc;
        // Tapping the expanded item launches SplashActivity.
        extensionData.mClickIntent = intent;

        // Publishes the extension data to the DashClock host (one-way call with code 1)
        try {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("com.google.android.apps.dashclock.api.internal.IExtensionHost");
                // The 1 written before the data marks a non-null parcelable in the AIDL parcel
                // layout the host reads.
                parcel.writeInt(1);
                extensionData.writeToParcel(parcel, 0);
                host.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
        }
    }
}
