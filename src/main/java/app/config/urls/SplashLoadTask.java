package app.config.urls;

import android.os.AsyncTask;

import com.prilavel.splash.ui.SplashViewModel;

import app.restore.CallbackDispatcher;

// Waits briefly in the background, then starts the splash view model's work.
public final class SplashLoadTask extends AsyncTask<String, Integer, String> {
    public CallbackDispatcher viewModelRef;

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
    public final void onPostExecute(String str) {
        try {
            CallbackDispatcher dispatcher = this.viewModelRef;
            if (dispatcher != null) {
                SplashViewModel.doBeginAsyncWork((SplashViewModel) dispatcher.target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
