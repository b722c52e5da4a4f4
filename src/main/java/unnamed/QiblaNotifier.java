/*
 * Card item that keeps at most one live instance through a weak reference. Repeated getInstance
 * calls reuse that instance and only swap its card. It redraws when it receives the message
 * "Qibla" and ignores errors.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class QiblaNotifier extends BaseCardItem {

    /**
     * A weak reference, so the card can be garbage collected; once it is, the next getInstance
     * builds a new one.
     */
    public static WeakReference instance;

    private QiblaNotifier(Context context, AdConfig card, ViewGroup cardContainer) {
        super(context, card, cardContainer);
    }

    public static QiblaNotifier getInstance(Context context, AdConfig card, ViewGroup cardContainer) {
        // A new card is built when there is none or when the old one has been collected. Otherwise
        // the existing one is reused: only its card is replaced, and the context and container
        // passed in are ignored.
        QiblaNotifier p = instance == null ? null : (QiblaNotifier) instance.get();
        if (p == null) {
            p = new QiblaNotifier(context, card, cardContainer);
            instance = new WeakReference<>(p);
        } else {
            p.card = card;
        }
        return p;
    }

    @Override
    public final void onDestroy() {
        // Clearing the reference makes the next getInstance build a fresh card, even if this one
        // is still reachable.
        instance = null;
    }

    @Override
    public final void showMessage(String message) {
        // The message match ignores case, so "qibla" also triggers a redraw; any other message is
        // ignored.
        if ("Qibla".equalsIgnoreCase(message)) {
            setupViews();
        }
    }

    @Override
    public final void showError(String message) {

    }

    @Override
    public final void setupViews() {
        // Redraws from the current card field, which getInstance may have replaced since
        // construction.
        bindCard(card);
    }
}
