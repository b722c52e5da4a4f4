/*
 * Extends the card base for cards held in a LinearLayout. After the base constructor has built the
 * view and subscribed to events, it runs the subclass's initialize hook and makes itself the
 * view's long-click listener. Two static helpers queue a long click or a more click for a card id,
 * as a "big" CardModel, on the CardEventBus.
 */
package app.card3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.data.LabeledItem;
import app.data.CardEventBus;
import ui.card.CardModel;

public abstract class BigCard extends BaseCard implements View.OnLongClickListener {

    public final ViewGroup container;

    public BigCard(Context context, LinearLayout container) {
        super(context, container);
        // container is the same LinearLayout passed to the base as parent, but it is assigned only
        // after createView has already run.
        this.container = container;
        initialize();
        view.setOnLongClickListener(this);
    }

    public abstract void initialize();

    @Override
    public void onDayClick() {
    }

    public static void logLongClick(String card) {
        CardModel cardModel = new CardModel();
        cardModel.type = "big";
        cardModel.id = card;
        CardEventBus.getInstance().addEntry(new LabeledItem(cardModel, "longClick"));
    }

    public static void logMoreClick(String card) {
        CardModel cardModel = new CardModel();
        cardModel.type = "big";
        cardModel.id = card;
        CardEventBus.getInstance().addEntry(new LabeledItem(cardModel, "moreClick"));
    }
}
