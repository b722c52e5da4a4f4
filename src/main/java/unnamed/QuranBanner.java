/*
 * Keeps at most one live banner through a static weak reference. getInstance reuses that banner
 * and only swaps in the new card, ignoring the new context and container, or builds a new banner
 * when the reference is empty or cleared. A message equal to KhatmQuran, ignoring case, rebinds
 * the current card; errors are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class QuranBanner extends BaseCardItem {

    public static WeakReference instance;

    public static QuranBanner getInstance(Context context, AdConfig card, ViewGroup container) {
        QuranBanner p = instance == null ? null : (QuranBanner) instance.get();
        if (p == null) {
            p = new QuranBanner(context, card, container);
            instance = new WeakReference<>(p);
        } else {
            p.card = card;
        }
        return p;
    }

    private QuranBanner(Context context, AdConfig card, ViewGroup container) {
        super(context, card, container);
    }

    @Override
    public final void onDestroy() {
        // Dropping the reference makes the next getInstance call build a fresh banner.
        instance = null;
    }

    @Override
    public final void showMessage(String message) {
        if ("KhatmQuran".equalsIgnoreCase(message)) {
            setupViews();
        }
    }

    @Override
    public final void showError(String errorMessage) {
    }

    @Override
    public final void setupViews() {
        bindCard(card);
    }
}
