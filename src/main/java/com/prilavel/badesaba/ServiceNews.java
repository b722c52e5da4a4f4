/*
 * Background service that runs news updates on a timer for as long as it exists; it cannot be
 * bound, and onDestroy cancels the timer.
 */
package com.prilavel.badesaba;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.prilavel.news.NewsUpdater;

import java.util.Timer;

public class ServiceNews extends Service {

	private Timer timer = new Timer();
	ServiceNews service;

	/**
	 * Uses the service field, which is null until onCreate sets it.
	 */
	void checkNews() {
		new NewsUpdater(service, false).update();
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		service = this;
		// first run after 3 minutes, then every 6 hours
		timer.scheduleAtFixedRate(new NewsUpdateTask(this), 3 * 60 * 1000, 6 * 60 * 60 * 1000);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (timer != null)
			timer.cancel();
		return;
	}
}
