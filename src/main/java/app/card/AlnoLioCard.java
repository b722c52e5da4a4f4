/*
 * A small card that binds its model again when an update names the AlnoLio state, and clears its
 * static handle when its view is destroyed.
 */
package app.card;

import android.content.Context;
import android.view.ViewGroup;

import app.card3.SmallCard;
import java.lang.ref.WeakReference;
import ui.card.EmptyCardModel;

public final class AlnoLioCard extends SmallCard {
    /**
     * Static weak handle that onDestroyView resets to null, so callers must check both the field
     * and its referent.
     */
    public static WeakReference<AlnoLioCard> instance;

    @Override
    public final void onDestroyView() {
        instance = null;
    }

    @Override
    public final void onUpdate(String stateName) {
        // The match ignores case, so "alnolio" also rebinds; a null name never matches or
        // throws.
        if ("AlnoLio".equalsIgnoreCase(stateName)) {
            initialize();
        }
    }

    @Override
    public final void onRemove(String stateName) {
    }

    @Override
    public final void initialize() {
        // Binds the card's own stored model again; no new data is fetched here.
        bindData(this.cardData);
    }

    public AlnoLioCard(Context context, EmptyCardModel cardData, ViewGroup parent) {
        super(context, cardData, parent);
    }
}
