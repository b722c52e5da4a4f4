package ui.card;

import android.view.View;
import android.widget.ImageView;

/**
 * Its overrides behave the same as the base methods; the no-arg constructor still starts items as
 * an empty list.
 */
public final class EmptyCardModel extends CardModel {
    public String hint;
    public View hintView;
    /**
     * The side of its row the card stands on: "right" or "left" (CardUtils.toCardInfo).
     */
    public String ownerId;
    /**
     * The small card's image, which the card tour highlights.
     */
    public ImageView imageView;

    public EmptyCardModel() {
    }

    @Override
    public final String getFooter() {
        return this.footer;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final void clearFooter() {
        this.footer = "";
    }

    @Override
    public final void clearLabel() {
        this.label = "";
    }

    @Override
    public final void clearBadge() {
        this.badge = "";
    }
}
