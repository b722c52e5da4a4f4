/*
 * Card banner kept as a single instance behind a WeakReference, so it is rebuilt once the instance
 * has been collected or released. It binds its card only when asked to show the "AlnoLio"
 * message.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class AlnoLioBanner extends BaseCardItem {
    public static WeakReference instance = null;

    private AlnoLioBanner(Context context, AdConfig card,
                               ViewGroup parent) {
        super(context, card,
                parent);
    }

    public static AlnoLioBanner getInstance(Context context, AdConfig card,
                                                 ViewGroup parent) {
        // A live instance is reused and only its card is replaced; the context and parent passed
        // in then have no effect.
        AlnoLioBanner p = instance == null ? null : (AlnoLioBanner) instance.get();
        if (p == null) {
            p = new AlnoLioBanner(context, card, parent);
            instance = new WeakReference(p);
        } else {
            p.card = card;
        }
        return p;
    }

    @Override
    public final void release() {
        // Clearing the reference makes the next getInstance build a new banner.
        instance = null;
    }

    @Override
    public final void showMessage(String typeNetPack) {
        // The comparison ignores case, and any other type is ignored.
        if ("AlnoLio".equalsIgnoreCase(typeNetPack))
            setupViews();
    }

    @Override
    public final void hideMessage(String typeNetPack) {

    }

    @Override
    public final void setupViews() {
        bindCard(card);
    }
}
