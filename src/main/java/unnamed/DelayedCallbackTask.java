/*
 * Sleeps 500 ms on a background thread, then on the UI thread calls checkStartup on callback if
 * one is set; an interruption or an exception from the callback is only printed.
 */
package unnamed;

import android.os.AsyncTask;

public class DelayedCallbackTask extends AsyncTask<String, Void, String> {
    public ActionHandler callback;

    @Override
    public final String doInBackground(String... strings) {
        try {
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String data) {
        try {
            if (callback != null) {
                callback.checkStartup();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
