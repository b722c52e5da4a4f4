package app.update4;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.prilavel.update.data.model.AppInitialResponseModel;

import payment.callback.ApiCallback;
import unnamed.AppConfigUpdater;

/**
 * The reply handler of the update check's config fetch (getVer62.php), with the checker as its listener: a reply
 * closes the checker's loading dialog, applies the fetched config through AppConfigUpdater (with the checker's
 * profile settings, count-down sync and account sync), asks the update prompt for the config's changelog and runs
 * the screen's work; a failed request takes the checker's error path.
 */
public final class ConfigReplyHandler implements ApiCallback {

    public UpdateChecker listener;

    @Override
    public void onSuccess(Object object, int resId, String requestTag) {
        listener.cancelRequest();
        if (object instanceof AppInitialResponseModel) {
            AppInitialResponseModel reply = (AppInitialResponseModel) object;
            AppConfigUpdater updater = new AppConfigUpdater(listener.context, listener.settingsHelper,
                    listener.adsManager, listener.analyticsTracker);
            // A foreground request that shows its result; the checker's forceUpdate forces the card list.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> updater.applyAppConfig(reply, listener.forceUpdate, false, true, false, continuation));
            if (reply.getConfig() != null) {
                listener.showChangelog(reply.getConfig().getAppChangelogConfig());
            }
        }
        if (listener.calendarView != null) {
            listener.calendarView.invoke();
        }
    }

    @Override
    public void onError(List error, int resId, String requestTag) {
        listener.requestAds();
    }
}
