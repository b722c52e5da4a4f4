/*
 * Converts and combines card models. toCard builds a CardModel from a server model, toCardInfo
 * copies a CardModel into an EmptyCardModel, and resetCard blanks a card. mergeCardLists puts the
 * server-named cards first and then appends the other existing cards, while collectCards flattens
 * cards into their sub-cards.
 */
package app.sunposition;

import com.prilavel.card.remote.model.CardServerModel;
import java.util.ArrayList;
import java.util.List;
import ui.card.CardModel;
import ui.card.EmptyCardModel;

public final class CardUtils {

    /**
     * Blanks the id, link, title, type and tour fields and clears label, footer, badge and anchor;
     * style, icon and subtitle are left as they are.
     */
    public static void resetCard(CardModel card) {
        card.id = "";
        card.link = "";
        card.clearLabel();
        card.isNew = false;
        card.bindAnchor(null);
        card.clearFooter();
        card.isNew = false;
        card.tourDescription = "";
        card.tourColor = "";
        card.clearBadge();
        card.title = "";
        card.type = "";
    }

    /**
     * Both title and defaultTitle take the server title, while subtitle always starts empty
     * whatever the server sends.
     */
    public static CardModel toCard(CardServerModel serverModel) {
        CardModel card = new CardModel();
        card.id = serverModel.getName();
        card.style = serverModel.getStyle();
        card.title = serverModel.getTitle();
        card.defaultTitle = serverModel.getTitle();
        card.type = serverModel.getType();
        card.subtitle = "";
        card.icon = serverModel.getIcon();
        card.needToken = serverModel.getNeedToken();
        card.link = serverModel.getLink();
        card.isNew = serverModel.getIsNew();
        card.tourColor = serverModel.getTourColor();
        card.tourDescription = serverModel.getTourDescription();
        card.openType = serverModel.getOpenType();
        return card;
    }

    /**
     * style takes card.getId() while id takes the id field.
     * defaultTitle copies the current title, not card.defaultTitle.
     */
    public static EmptyCardModel toCardInfo(CardModel card, String id) {
        EmptyCardModel info = new EmptyCardModel();
        info.style = card.getId();
        info.id = card.id;
        info.ownerId = id;
        info.type = card.type;
        info.title = card.title;
        info.defaultTitle = card.title;
        info.subtitle = card.subtitle;
        info.icon = card.icon;
        info.needToken = card.needToken;
        info.link = card.link;
        info.isNew = card.isNew;
        info.tourColor = card.tourColor;
        info.tourDescription = card.tourDescription;
        info.openType = card.openType;
        return info;
    }

    /**
     * With names ["A","B"] and existing cards [B, C, A], the intersection is [A, B]; B and A match
     * and are skipped, C is appended, giving [A, B, C].
     */
    public static ArrayList mergeCardLists(List serverCards, List existingCards) {
        ArrayList merged = intersectCardLists(serverCards, existingCards);
        // When the intersection is empty the inner loop never runs, newIndex stays -1 and nothing
        // is appended, so the result is empty.
        int newIndex = -1;

        for (int k = 0; k < existingCards.size(); k++) {
            int i_pos = 0;

            while (i_pos < merged.size()) {
                // The match ignores case, while intersectCardLists compares names exactly.
                if (((CardServerModel) existingCards.get(k)).getName().equalsIgnoreCase(((CardServerModel) merged.get(i_pos)).getName())) {
                    newIndex = -1;
                    break;
                }
                i_pos++;
                newIndex = k;
            }
            if (newIndex != -1) {
                // Appended cards join merged, so a later existing card with the same name matches
                // them and is skipped.
                merged.add(existingCards.get(newIndex));
            }
        }

        return merged;
    }

    /**
     * Keeps the order of namesForServer and adds the first card whose name equals each one; names
     * with no card are dropped, and a repeated name adds the same card again.
     */
    public static ArrayList intersectCardLists(List namesForServer, List baseCard) {
        ArrayList result = new ArrayList();

        for (String cardName : (List<String>) namesForServer) {
            for (CardServerModel card : (List<CardServerModel>) baseCard) {
                if (cardName.equals(card.getName())) {
                    result.add(card);
                    break;
                }
            }
        }

        return result;
    }

    /**
     * A card whose id is "big" is kept whole. Other cards contribute sub-card 1, then sub-card 0,
     * skipping nulls and ADD_CARD placeholders. items must not be empty, or get(0) throws.
     */
    public static ArrayList collectCards(List cards) {
        ArrayList result = new ArrayList();

        for (CardModel oldCard : (List<CardModel>) cards) {
            if (oldCard.getId().equals("big")) {
                result.add(oldCard);
            } else {
                // The size check keeps get(1) from throwing when a card has a single sub-card.
                if (oldCard.items.size() > 1 &&
                        oldCard.items.get(1) != null && !oldCard.items.get(1).id.equals("ADD_CARD")) {
                    result.add(oldCard.items.get(1));
                }

                if (oldCard.items.get(0) != null && !oldCard.items.get(0).id.equals("ADD_CARD")) {
                    result.add(oldCard.items.get(0));
                }
            }
        }

        return result;
    }
}
