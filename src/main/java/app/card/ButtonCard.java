package app.card;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.card3.SmallCard;
import java.lang.ref.WeakReference;
import ui.card.EmptyCardModel;

/**
 * This card never rebinds, because update, remove and initialize all do nothing.
 */
public final class ButtonCard extends SmallCard {
    public static WeakReference<ButtonCard> instance;

    @Override
    public final void createView() {
        ButtonCard buttonCard = this;
        // It is inflated without attaching to parent, and the card itself handles clicks on the
        // view.
        buttonCard.view = LayoutInflater.from(buttonCard.context).inflate(R.layout.card_button, buttonCard.parent, false);
        buttonCard.view.setOnClickListener(buttonCard);
    }

    @Override
    public final void onDestroyView() {
        // Clears the static handle so the destroyed card is no longer reachable through it.
        instance = null;
    }

    @Override
    public final void onUpdate(String stateName) {
    }

    @Override
    public final void onRemove(String stateName) {
    }

    @Override
    public final void initialize() {
    }

    public ButtonCard(Context context, EmptyCardModel cardData, ViewGroup parent) {
        super(context, cardData, parent);
    }
}
