package app.update4;

import java.util.List;

import payment.callback.ApiCallback;

/**
 * The reply handler of the update check's config fetch (getVer62.php), with the checker as its listener: a reply
 * closes the checker's loading dialog and runs the screen's work for a fetched config; a failed request takes the
 * checker's error path.
 */
public final class ConfigReplyHandler implements ApiCallback {

    public UpdateChecker listener;

    @Override
    public void onSuccess(Object object, int resId, String requestTag) {
        listener.cancelRequest();
        if (listener.calendarView != null) {
            listener.calendarView.invoke();
        }
    }

    @Override
    public void onError(List error, int resId, String requestTag) {
        listener.requestAds();
    }
}
