/*
 * Fetches the permission settings configuration for a given screen and caches it in shared
 * preferences. The request is sent with the screen's route and the device language. It runs on the
 * io scheduler and delivers its callbacks on the main thread through this presenter. A success
 * stores two entries and tells the optional listener, and a failure only tells it. Both paths
 * clear the disposables.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

import payment.callback.RequestSubscriber;
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel;
import payment.callback.ApiCallback;
import powersaving.data.PowerSavingConfigRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Locale;

public class PermissionConfigPresenter implements ApiCallback {

    public final AppSettings preferences;
    public final PowerSavingConfigRepository configService;
    public final CompositeDisposable disposables;
    /** Told when the request ends, whether the config was cached or the request failed. */
    public Function0<Unit> listener;

    public PermissionConfigPresenter(PowerSavingConfigRepository configService, Context context) {
        this.configService = configService;
        this.disposables = new CompositeDisposable();
        this.preferences = AppSettings.getInstance(context);
    }

    public final void requestPermissionConfig(PermissionScreen permissionScreen) {
        // Exceptions thrown while building or subscribing to the request go through the same
        // failure path, with code 0.
        try {
            String lang = Locale.getDefault().getLanguage();
            configService.getPowerSavingConfig(permissionScreen.route, lang)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestSubscriber(disposables, this, "powerSaving-config"));
        } catch (Exception ignored) {
            onError(null, 0, "powerSaving-config");
        }
    }

    @Override
    public final void onError(List errors, int type, String message) {
        if (listener != null)
            listener.invoke();
        disposables.clear();
    }

    @Override
    public final void onSuccess(Object response, int network, String tag) {
        PowerSavingConfigModel config = (PowerSavingConfigModel) response;
        // A null config notifies no listener at all, neither loaded nor failed.
        if (config != null) {
            // Caching show in wizard enabled flag
            // The server's hasProblem: a device with a power-saving problem gets the wizard's page.
            boolean isShowInWizardReady = config.isStatus();
            // The wizard flag is kept as its own boolean so it can be read without parsing the
            // JSON model saved next.
            SharedPreferences.Editor editor = preferences.prefs.edit();
            editor.putBoolean("show_permissionSetting_in_wizard", isShowInWizardReady);
            editor.apply();
            // Caching permission configuration model using gson
            String configJson = new Gson().toJson(config);
            SharedPreferences.Editor configEditor = preferences.prefs.edit();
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
