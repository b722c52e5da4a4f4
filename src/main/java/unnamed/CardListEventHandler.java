/*
 * Reacts to home card list events for a HomeCardsController. accept reads a FilterItem's label and
 * card. It then opens the card, offers a dialog of cards that can be added, refreshes the list, or
 * stores the card on the controller before showing its context menu or remove dialog. removeCard
 * works on whichever card the controller holds, updating the card store and the saved main-card
 * list.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public final class CardListEventHandler implements EventConsumer, RetryListener2 {
    public final HomeCardsController owner;

    public CardListEventHandler(HomeCardsController homeCardsController) {
        this.owner = homeCardsController;
    }

    @Override
    public void removeCard() {
        HomeCardsController homeCardsController;
        Card card;
        homeCardsController = this.owner;
        card = homeCardsController.card;
        String str = card.name;
        String newRandomId = ViewUtils2.newRandomId();
        // Each static CardStore call in this class comes right after
        // CardStore.getInstance(context); the returned instance is not kept here.
        CardStore.getInstance(homeCardsController.context);
        CardStore.setInMainPage(str, newRandomId, false);
        String str2 = card.name;
        ArrayList arrayList = StringUtils.getMainCardConfig().cardNames;
        // ArrayList.remove(Object) drops only the first matching name and leaves the list
        // unchanged if the name is absent; the edited list is then saved.
        arrayList.remove(str2);
        new CardSaver().save(arrayList);
        HomeCardsController.trackEvent("updateManager", "changeMainCard");
        HomeCardsController.trackEvent(card.name, "remove");
        homeCardsController.refreshCards();
        String str3 = card.name;
        Bundle bundle = new Bundle();
        bundle.putString("card", str3);
        AnalyticsLogger.logClickEvent("Calendar", "RemoveCard", bundle);
    }

    /**
     * Labels other than the five handled ones are ignored; a null label throws
     * NullPointerException on getClass before the switch.
     */
    public void accept(Object obj) {
        FilterItem filterItem = (FilterItem) obj;
        HomeCardsController homeCardsController = this.owner;
        Context context = homeCardsController.context;
        String str = filterItem.label;
        Card card = filterItem.item;
        str.getClass();
        int i = 0;
        switch (str) {
            case "click":
                // Any card other than ADD_CARD is opened: online cards first get clickCount raised
                // by one in the card table for their name and profileId, then link, open type,
                // token flag and title go to UserConfigLoader.load.
                if (!card.name.equals("ADD_CARD")) {
                    if (!card.name.equals("ADD_CARD")) {
                        if (card.accessType.equals("online")) {
                            String newRandomId = ViewUtils2.newRandomId();
                            CardStore.getInstance(context);
                            String str2 = card.name;
                            CardStore.getDatabase().execSQL("Update card SET clickCount = clickCount + 1  WHERE cardName = ? AND profileId = ?", new Object[]{str2, newRandomId});
                        }
                        UserConfigLoader userConfigLoader = new UserConfigLoader(context);
                        try {
                            userConfigLoader.load(new CheckUriModel(card.link, card.openType, Boolean.valueOf(card.needToken), card.title));
                        } catch (Exception e) {
                            // a card link that fails to open is ignored
                        }
                        return;
                    }
                    AnalyticsLogger.logClickEvent("Calendar", "AddCard", null);
                    return;
                }
                // ADD_CARD lists cards with isInMainPage = -1 for this profileId whose locale
                // matches the stored ipLocaleKey value, which defaults to INTERNAL.
                String newRandomId2 = ViewUtils2.newRandomId();
                CardStore cardStore = CardStore.getInstance(context);
                String cardLocale = AppSettings.getInstance(context).prefs.getString("ipLocaleKey", "INTERNAL");
                ArrayList arrayList = new ArrayList();
                Cursor cursor = CardStore.getDatabase().rawQuery(StringHelper.concat("Select * from card where isInMainPage = -1 AND profileId = '", newRandomId2, "'"), null);
                cursor.moveToFirst();
                // Rows are read up to getCount, skipping those failing CardStore.matchesLocale,
                // and the cursor is closed afterwards.
                for (int i2 = 0; i2 < cursor.getCount(); i2++) {
                    PromoItem promoItem = cardStore.readCard(cursor);
                    if (CardStore.matchesLocale(promoItem, cardLocale)) {
                        arrayList.add(promoItem);
                    }
                    cursor.moveToNext();
                }
                cursor.close();
                homeCardsController.mode = 0;
                // Titles, keys and icons are parallel arrays sized to the kept cards, so index i
                // of each describes the same card; with two kept cards all three have length 2.
                String[] strArr = new String[arrayList.size()];
                homeCardsController.cardKeys = new String[arrayList.size()];
                String[] iconArr = new String[arrayList.size()];
                for (; i < arrayList.size(); i++) {
                    strArr[i] = ((PromoItem) arrayList.get(i)).getTitle();
                    homeCardsController.cardKeys[i] = ((PromoItem) arrayList.get(i)).getName();
                    // An icon named ic_calendar_dark is shown as ic_today; every other icon name
                    // is used as is.
                    if (((PromoItem) arrayList.get(i)).getIcon().equals("ic_calendar_dark")) {
                        iconArr[i] = "ic_today";
                    } else {
                        iconArr[i] = ((PromoItem) arrayList.get(i)).getIcon();
                    }
                }
                AlertBuilder alertBuilder = homeCardsController.loader;
                // Any dialog from an earlier ADD_CARD click is dismissed before the field is
                // replaced by the new CardLoader.
                if (alertBuilder != null) {
                    alertBuilder.dismissDialog();
                }
                CardLoader cardLoader = new CardLoader(context);
                homeCardsController.loader = cardLoader;
                cardLoader.cardKeys = homeCardsController.cardKeys;
                cardLoader.icons = iconArr;
                cardLoader.load(homeCardsController, strArr, 7);
                String string = context.getString(R.string.shourt_cut);
                SelectionDialog selectionDialog = homeCardsController.loader;
                selectionDialog.title = string;
                selectionDialog.show();
                return;
            case "updateCardList":
                homeCardsController.refreshCards();
                return;
            // Long press and the more button behave alike, differing only in the analytics event
            // name.
            case "longClick":
                AnalyticsLogger.logClickEvent("Calendar", "LongPressCard", null);
                homeCardsController.card = card;
                homeCardsController.showContextMenu();
                return;
            case "moreClick":
                AnalyticsLogger.logClickEvent("Calendar", "MorePressCard", null);
                homeCardsController.card = card;
                homeCardsController.showContextMenu();
                return;
            case "removeCardDialog":
                homeCardsController.card = card;
                homeCardsController.showRemoveDialog();
                return;
            default:
                return;
        }
    }
}
