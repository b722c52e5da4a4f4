/*
 * Keeps at most one live panel in a weak reference, so the garbage collector can still drop it
 * when nothing else holds it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class BillPanel extends BaseCardItem {

    public static WeakReference<BillPanel> instance;

    private BillPanel(Context context, WeatherListener cardData, ViewGroup viewParent) {
        super(context, cardData, viewParent);
    }

    /**
     * Only the first call, or one after onDestroy or after collection, builds a panel. Later calls
     * replace just the card, so the original context and parent view stay in use.
     */
    public static BillPanel getInstance(Context context, WeatherListener cardData, ViewGroup viewParent) {
        BillPanel p = instance == null ? null : (BillPanel) instance.get();
        if (p == null) {
            p = new BillPanel(context, cardData, viewParent);
            instance = new WeakReference<>(p);
        } else {
            p.card = cardData;
        }
        return p;
    }

    @Override
    public final void onDestroy() {
        // Clearing the reference makes the next getInstance build a new panel.
        instance = null;
    }

    @Override
    public final void showError(String str) {
    }

    @Override
    public final void showMessage(String str) {
        // The match on "Bill" ignores case; any other message is ignored.
        if ("Bill".equalsIgnoreCase(str)) {
            setupViews();
        }
    }

    @Override
    public final void setupViews() {
        bindCard(this.card);
    }
}
