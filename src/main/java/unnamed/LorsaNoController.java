/*
 * Keeps at most one live controller through a static weak reference. getInstance reuses it and
 * only swaps in the new card, or builds a new one when none exists or it was collected.
 * showMessage rebinds the card only for the tag LorsaNo, compared case-insensitively.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class LorsaNoController extends BaseCardItem {
    public static WeakReference instance = null;

    private LorsaNoController(final Context context, final AdConfig card, final ViewGroup container) {
        super(context, card, container);
    }

    public static LorsaNoController getInstance(final Context context,
                                                 final AdConfig card,
                                                 final ViewGroup container) {
        // When an instance is reused, the context and container passed here are ignored.
        LorsaNoController p = instance == null ? null : (LorsaNoController) instance.get();
        if (p == null) {
            p = new LorsaNoController(context, card, container);
            instance = new WeakReference<>(p);
        } else {
            p.card = card;
        }

        return p;
    }

    @Override
    public final void onDestroy() {
        // Clearing the reference makes the next getInstance build a fresh controller.
        instance = null;
    }

    @Override
    public final void showError(String tag) {
    }

    @Override
    public final void showMessage(String tag) {
        if (!"LorsaNo".equalsIgnoreCase(tag)) {
            return;
        }

        setupViews();
    }

    @Override
    public final void setupViews() {
        bindCard(card);
    }
}
