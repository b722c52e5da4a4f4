/*
 * A small card that binds its model again when an update names its own model id instead of a fixed
 * state name, and keeps no static handle.
 */
package app.card;

import android.content.Context;
import android.view.ViewGroup;

import app.card3.SmallCard;
import ui.card.EmptyCardModel;

public final class DefaultCard extends SmallCard {
    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onUpdate(String stateName) {
        // stateName is the receiver here, so a null name throws NullPointerException while a null
        // id just fails to match; an id "Abc" matches "abc".
        if (stateName.equalsIgnoreCase(this.cardData.id)) {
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

    public DefaultCard(Context context, EmptyCardModel cardData, ViewGroup parent) {
        super(context, cardData, parent);
    }
}
