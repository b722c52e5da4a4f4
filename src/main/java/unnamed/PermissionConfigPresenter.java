/*
 * Fetches the permission settings configuration for a given screen and caches it in shared
 * preferences. The request is sent with the screen's route and the device language. It runs on the
 * io scheduler and delivers its callbacks on the main thread through this presenter. A success
 * stores two entries and notifies the optional StateListener, and a failure only notifies it. Both
 * paths clear the disposable bag.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Locale;

public class PermissionConfigPresenter implements BillResultListener {

    public final AppSettings preferences;
    public final PermissionConfigService configService;
    public final DisposableBag disposables;
    /** Told when the request ends, whether the config was cached or the request failed. */
    public Function0<Unit> listener;

    public PermissionConfigPresenter(PermissionConfigService configService, Context context) {
        this.configService = configService;
        this.disposables = new DisposableBag();
        this.preferences = AppSettings.getInstance(context);
    }

    public final void requestPermissionConfig(PermissionScreen permissionScreen) {
        // Exceptions thrown while building or subscribing to the request go through the same
        // failure path, with code 0.
        try {
            String lang = Locale.getDefault().getLanguage();
            configService.fetchConfig(permissionScreen.route, lang)
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new PermissionConfigSubscriber(this, this, null, "powerSaving-config"));
        } catch (Exception ignored) {
            onError(0, "powerSaving-config", null);
        }
    }

    @Override
    public final void onError(int type, String message, List errors) {
        if (listener != null)
            listener.invoke();
        disposables.clear();
    }

    @Override
    public final void onResult(String tag, int network, Object response) {
        PermissionConfig config = (PermissionConfig) response;
        // A null config notifies no listener at all, neither loaded nor failed.
        if (config != null) {
            // Caching show in wizard enabled flag
            boolean isShowInWizardReady = config.isShowInWizard();
            // The wizard flag is kept as its own boolean so it can be read without parsing the
            // JSON model saved next.
            SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
            editor.putBoolean("show_permissionSetting_in_wizard", isShowInWizardReady);
            editor.apply();
            // Caching permission configuration model using gson
            String configJson = new Gson().toJson(config);
            SharedPreferences.Editor configEditor = preferences.sharedPreferences.edit();
            configEditor.putString("permission_config_model", configJson);
            configEditor.apply();
            if (listener != null)
                listener.invoke();
        }
        disposables.clear();
    }

    /**
     * Each screen maps to the route string the config service expects.
     */
    public enum PermissionScreen {
        SPLASH("splash"),
        WIZARD("wizard"),
        WARNING("warning"),
        SETTING("setting"),
        Access_Management("accessManagement");

        public final String route;

        PermissionScreen(String route) {
            this.route = route;
        }
    }
}
