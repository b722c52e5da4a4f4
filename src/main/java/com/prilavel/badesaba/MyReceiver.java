/*
 * On any broadcast it receives, it resets the alarms through ThemeHelper and starts ServiceNews,
 * without looking at the intent's action.
 */
package com.prilavel.badesaba;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		ThemeHelper theme = new ThemeHelper(context);
		theme.setAlarms();

		Intent intentService = new Intent(context, ServiceNews.class);
		context.startService(intentService);

	}
}
