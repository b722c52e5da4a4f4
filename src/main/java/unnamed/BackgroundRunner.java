/*
 * Queues work on one background thread; each result is posted to mainHandler for its callback.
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
        backgroundExecutor.execute(() -> {
            // The callable runs on the background thread, and its value is posted to mainHandler
            // for the callback. If call throws, only the stack trace is printed and the callback
            // never runs.
            try {
                Object value = actionToRunInBackground.call();
                mainHandler.post(() -> resultCallback.onResult(value));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
    }
}
