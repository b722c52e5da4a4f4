package com.prilavel.activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.prilavel.news.NewsChecker;

import java.util.Timer;

public class ServiceNews extends Service
{

    ServiceNews instance;
    private Timer timer;

    public ServiceNews()
    {
        // A cancelled Timer cannot be scheduled again, so each service instance gets its own.
        timer = new Timer();
    }

    public void onCreate()
    {
        super.onCreate();
        instance = this;
        // first run after 3 minutes, then every 6 hours
        timer.scheduleAtFixedRate(new NewsTask(this), 180000L, 21600000L);
    }

    public IBinder onBind(Intent intent)
    {
        return null;
    }

    public void onDestroy()
    {
        super.onDestroy();
        if (timer != null)
            timer.cancel();
        // The timer is cancelled, so this instance's schedule stops; the system restarts the
        // service (sticky by default) when it killed it, and that new instance runs its own.
    }

    // runs one news check; called from the timer task
    static void checkNews(ServiceNews news)
    {
        // Relies on instance, which is set only in onCreate.
        new NewsChecker(news.instance, false).check();
    }
}
