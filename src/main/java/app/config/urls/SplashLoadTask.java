package app.config.urls;

import android.os.AsyncTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Waits briefly in the background, then starts the splash view model's work.
public final class SplashLoadTask extends AsyncTask<String, Integer, String> {
    /** What runs on the main thread once the wait is over (the splash view model's next step). */
    public Function0<Unit> listener;

    @Override
    public final String doInBackground(String[] params) {
        try {
            Thread.sleep(500);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(String result) {
        try {
            Function0<Unit> next = this.listener;
            if (next != null) {
                next.invoke();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
