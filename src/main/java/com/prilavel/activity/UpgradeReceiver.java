/*
 * Passes an upgrade broadcast to UpgradeHandler only when the intent's data is "package:" followed
 * by this app's own package name.
 */
package com.prilavel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilavel.upgrade.UpgradeHandler;

public class UpgradeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.getData().toString().equals("package:" + context.getPackageName())) {
            return;
        }
        UpgradeHandler.getInstance().handleUpgrade(context);
    }
}
