/*
 * Queues work on one background thread through TaskRunner2, which receives this runner so it can
 * reach mainHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * اجرای دستورات در پس زمینه
 */
public class BackgroundRunner {

    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * پس از پردازش داده در نخ backgroundExecutor
     * در نخ اصلی برای ثبت روی رویداد و یا ثبت در رابط کاربری مورد استفاده قرار می گیرد
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The single-thread executor runs tasks one at a time, in the order runAsync was called.
     */
    public final void runAsync(Callable actionToRunInBackground, ResultCallback10 resultCallback) {
        backgroundExecutor.execute(new TaskRunner2(this, actionToRunInBackground, resultCallback, 18));
    }
}
