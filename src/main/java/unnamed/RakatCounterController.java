/*
 * Card controller held as a single weakly referenced instance. getInstance reuses the live one
 * with the new card, or builds a fresh one after the old one is collected or cleared by onDestroy.
 * showMessage rebinds the card only for "RakatShomarActivity", matched case-insensitively.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class RakatCounterController extends BaseCardItem  {

    public static WeakReference instance;

    private RakatCounterController(Context context, AdConfig card, ViewGroup rootView) {
        super(context, card, rootView);
    }

    public static RakatCounterController getInstance(Context context, AdConfig card, ViewGroup rootView) {
        // A weak reference can be cleared by the garbage collector, so both a null field and a
        // cleared referent lead to a new instance.
        RakatCounterController p = instance == null ? null : (RakatCounterController) instance.get();
        if (p == null) {
            p = new RakatCounterController(context, card, rootView);
            instance = new WeakReference<>(p);
        } else {
            p.card = card;
        }
        return p;
    }

    @Override
    public final void setupViews() {
        bindCard(card);
    }

    @Override
    public final void onDestroy() {
        instance = null;
    }

    @Override
    public final void handleEvent(String message) {
    }

    @Override
    public final void showMessage(String message) {
        if ("RakatShomarActivity".equalsIgnoreCase(message)) {
            setupViews();
        }
    }

}
