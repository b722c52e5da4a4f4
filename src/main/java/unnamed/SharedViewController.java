/*
 * Keeps at most one live controller behind a weak reference. getInstance builds one when none
 * exists or the old one was collected. Otherwise it reuses the existing one and only swaps in the
 * new WeatherListener as its cardView, ignoring the context and panel passed in.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class SharedViewController extends BaseWidgetPanel {

    public static WeakReference instance;

    private SharedViewController(Context context, WeatherListener weatherContainer, ViewGroup panel) {
        super(context, weatherContainer, panel);
    }

    public static SharedViewController getInstance(Context context, WeatherListener weatherContainer, ViewGroup panel) {

        SharedViewController p = instance == null ? null : (SharedViewController) instance.get();
        if (p == null) {
            p = new SharedViewController(context, weatherContainer, panel);
            instance = new WeakReference<>(p);
        } else {
            p.cardView = weatherContainer;
        }
        // Only a strong reference held by the caller keeps the returned controller alive.
        return p;
    }

    @Override
    public final void onDestroy() {
        // Clearing the field makes the next getInstance build a fresh controller.
        instance = null;
    }

    @Override
    public final void showMessage(String status) {
        // Only this one status, compared ignoring case, rebinds the card; other messages and all
        // errors are ignored.
        if ("ZkerShomar".equalsIgnoreCase(status)) {
            setupViews();
        }
    }

    @Override
    public final void showError(String errorCode) {
    }

    @Override
    public final void setupViews() {
        bindCard(cardView);
    }

}
