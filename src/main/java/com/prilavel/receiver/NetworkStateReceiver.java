/*
 * Reacts to connectivity broadcasts: when the attached NetworkInfo reports CONNECTED, it passes an
 * internet_connected_now intent to the local broadcast manager and starts a news check.
 */
package com.prilavel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.news3.NewsChecker;
import unnamed.WidgetAlarmUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NetworkStateReceiver extends BroadcastReceiver {

    public NetworkStateReceiver() {

    }

    @Override
    public final void onReceive(final Context context, Intent intent) {

        if (intent.getExtras() != null) {

            final NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {

                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("internet_connected_now"));

                new NewsChecker(context, false, null).checkForNews();
            }
        }

        // Widgets are refreshed on every call, even without extras or a connection.
        new WidgetAlarmUtils();
        WidgetAlarmUtils.refreshWidgets(context);
    }
}
