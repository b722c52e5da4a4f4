/*
 * Acts as both an Rx Consumer and a dialog listener for one ManageCard. Accepted events, which
 * must be LabeledItem instances, go to handleCardEvent. A dialog confirmation calls
 * confirmRemoveCard for the same card.
 */
package app.ui.clicks;

import com.prilavel.card.managecard.ManageCard;

import app.data.LabeledItem;
import dialog.PermissionResultListener;
import io.reactivex.functions.Consumer;

public final class ManageCardCallback implements Consumer, PermissionResultListener {

    public final ManageCard card;

    public ManageCardCallback(ManageCard card) {
        this.card = card;
    }

    @Override
    public void accept(Object event) {
        ManageCard.handleCardEvent(card, (LabeledItem) event);
    }

    @Override
    public void onConfirm() {
        ManageCard.confirmRemoveCard(card);
    }
}
