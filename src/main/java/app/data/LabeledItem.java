/*
 * Immutable pairing of a CardModel entry with a text label, both set once in the constructor.
 */
package app.data;

import ui.card.CardModel;

public final class LabeledItem {
    public final CardModel entry;
    public final String label;

    public LabeledItem(CardModel entry, String label) {
        this.entry = entry;
        this.label = label;
    }
}
