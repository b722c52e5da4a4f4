/*
 * Keeps at most one shared panel alive through a weak reference. getInstance builds a new panel
 * when none exists or the old one was collected, and otherwise reuses it and swaps the new
 * listener into card. onDestroy drops the reference so the next call builds afresh. refresh
 * redraws from card, and showMessage triggers it only for the "ServiceGanjine" event, ignoring
 * case.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class GanjineServiceOverlay extends BaseWidgetPanel {
    public static WeakReference<GanjineServiceOverlay> instance;

    private GanjineServiceOverlay(Context context, WeatherListener changeListener, ViewGroup rootLayout) {
        super(context, changeListener, rootLayout);
    }

    public static GanjineServiceOverlay getInstance(Context context, WeatherListener serviceChangeListener,
                                                    ViewGroup rootLayout) {

        GanjineServiceOverlay p = instance == null ? null : (GanjineServiceOverlay) instance.get();
        if (p == null) {
            p = new GanjineServiceOverlay(context, serviceChangeListener, rootLayout);
            instance = new WeakReference<>(p);
        } else {
            p.card = serviceChangeListener;
        }
        return p;
    }

    @Override
    public final void onDestroy() {
        instance = null;
    }

    @Override
    public final void showError(String message) {
    }

    @Override
    public final void refresh() {
        bindCard(card);
    }

    @Override
    public final void showMessage(String clickEvent) {
        if ("ServiceGanjine".equalsIgnoreCase(clickEvent)) {
            refresh();
        }
    }
}
