/*
 * Owns one UpdateTask posted through a Handler: the first start creates both, later starts call
 * restart, and destruction removes its callbacks and relaunches the service unless stopped is set.
 */
package com.callanix;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class UpdateService extends Service
{

    public static boolean stopped = false;
    private UpdateTask task = null;
    private Handler handler;

    public void onCreate()
    {
        // Runs the start logic at creation, so creation alone builds the task and any later start
        // takes the restart branch.
        onStart(new Intent(), -1);
    }

    public void onDestroy()
    {
        super.onDestroy();
        handler.removeCallbacks(task);
        // keep the clock running unless the widget was disabled
        if (!stopped)
            startService(new Intent(this, com.callanix.UpdateService.class));
    }

    public IBinder onBind(Intent intent)
    {
        return null;
    }

    public void onStart(Intent intent, int i)
    {
        if (task != null)
        {
            task.restart();
        } else
        {
            handler = new Handler();
            task = new UpdateTask(handler, getApplicationContext());
        }
    }
}
