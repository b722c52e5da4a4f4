package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

public class VolleyQueues {
    public static RequestQueue newRequestQueue(Context context) {
        File file = new File(context.getCacheDir(), "volley");
        try {
            String packageName = context.getPackageName();
            int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        HttpTransport transport = new HttpTransport();
        NetworkAdapter networkAdapter = new NetworkAdapter(transport);
        RequestQueue requestQueue = new RequestQueue(new DiskCacheStore(file), networkAdapter);
        // Stop any running dispatchers before starting fresh ones.
        QueueOwner queueOwner = requestQueue.j;
        if (queueOwner != null) {
            queueOwner.quit = true;
            queueOwner.interrupt();
        }
        int i = 0;
        while (true) {
            DispatcherThread[] dispatchers = requestQueue.i;
            if (i >= dispatchers.length) {
                break;
            }
            DispatcherThread dispatcher = dispatchers[i];
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
            i++;
        }
        // The owner thread gets d_3, e, f and h, while each dispatcher gets e, g, f and h, so both
        // kinds share e, f and h.
        QueueOwner queueOwner2 = new QueueOwner(requestQueue.d_3, requestQueue.e, requestQueue.f, requestQueue.h);
        requestQueue.j = queueOwner2;
        queueOwner2.start();
        for (int index = 0; index < requestQueue.i.length; index++) {
            DispatcherThread newDispatcher = new DispatcherThread(requestQueue.e, requestQueue.g, requestQueue.f, requestQueue.h);
            requestQueue.i[index] = newDispatcher;
            newDispatcher.start();
        }
        return requestQueue;
    }
}
