/*
 * A small card that binds its model again when an update names the RakatShomarActivity state, and
 * clears its static handle when its view is destroyed.
 */
package app.card;

import android.content.Context;
import android.view.ViewGroup;

import app.card3.SmallCard;
import java.lang.ref.WeakReference;
import ui.card.EmptyCardModel;

public final class RakatShomarCard extends SmallCard {
    /**
     * Static weak handle that onDestroyView nulls, so both it and its referent need null checks.
     */
    public static WeakReference<RakatShomarCard> instance;

    @Override
    public final void onDestroyView() {
        instance = null;
    }

    @Override
    public final void onUpdate(String stateName) {
        // The expected name ends in Activity, so "RakatShomar" alone does not match, while
        // "rakatshomaractivity" does.
        if ("RakatShomarActivity".equalsIgnoreCase(stateName)) {
            initialize();
        }
    }

    @Override
    public final void onRemove(String stateName) {
    }

    @Override
    public final void initialize() {
        bindData(this.cardData);
    }

    public RakatShomarCard(Context context, EmptyCardModel cardData, ViewGroup parent) {
        super(context, cardData, parent);
    }
}
