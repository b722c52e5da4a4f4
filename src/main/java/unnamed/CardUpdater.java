/*
 * Refreshes the card list from the server and merges it with the cards stored for the current
 * profile. loadCards picks the request path and sets screenName and cardDatabase, which onResponse
 * and resetCardState then rely on, so it must run first. A 200 reply tagged updateCards is merged
 * with stored cards outside the wizard screen, written back to the card table under the profile
 * id, and the main-page names are saved; the optional cardListView gets an error or a message.
 * Every such reply ends with the day-counter card check.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;

import header.HeaderKeyCache;

import app.profile2.CurrentUserIdProvider;

import app.sunposition.CardImageLoader;

import app.location3.AppSettings;

import kotlinx.coroutines.CoroutineDispatcher;
import app.di4.AppContextProvider;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.io.File;

public class CardUpdater implements BillResultListener {
    /**
     * Supplies the profile id that keys every card row read, deleted and inserted here.
     */
    public final CurrentUserIdProvider profileIdProvider;
    public final Context context;
    /**
     * Optional view; each use is null-checked, so updates still run with no view attached.
     */
    public CardListView cardListView;
    public String screenName;
    public CardStore cardDatabase;
    /**
     * Passed to LoadCardsCoroutine on both a successful reply and a 404 failure.
     */
    public int pageIndex;

    public CardUpdater(Context context) {
        this.context = context;
        profileIdProvider = new CurrentUserIdProvider();
    }

    /**
     * Maps cards to their names in list order, keeping duplicates; the merge steps compare these
     * name lists.
     */
    public static ArrayList toNameList(List<PromoItem> list) {
        ArrayList nameList = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            nameList.add(((PromoItem) iterator.next()).getName());
        }
        return nameList;
    }

    public final void loadCards(String fromScreen) {
        screenName = fromScreen;
        cardDatabase = CardStore.getInstance(context);
        // Offline, no request is made and only the view, if any, is told to show an error.
        if (IntentHelper.isOnline(context)) {
            ConfigHolder6 configHolder = new ConfigHolder6(this);
            BillResultListener listener = configHolder.listener;

            ApiService service = ((ApiService)
                    HeaderKeyCache
                            .getInstance(((UrlRegistry.UrlKey) null)
                                    .CARDS_URL_KEY.key)
                            .createService(ApiService.class));
            // Off the splash screen the fetch runs on the io dispatcher and reports on the main
            // scheduler; the "updateCards" tag is what onResponse matches.
            if (!"splash".equals(screenName)) {
                service
                        .fetchMainCards()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseRequest(listener, null, "updateCards"));
            } else {
                AbstractPreference itemsPref = service.fetchMainCards();
                // On splash the same fetch is wrapped in a TimeoutObservable whose limit is the
                // readTimeout preference, default 10_000, read as milliseconds.
                long timeout = AppSettings.getInstance(AppContextProvider.getAppContext()).prefs.getLong("readTimeout", 10_000);
                itemsPref.getClass();
                Scheduler scheduler = Schedulers.computation();
                Preconditions2.checkNotNull(TimeUnit.MILLISECONDS, "timeUnit is null");
                Preconditions2.checkNotNull(scheduler, "scheduler is null");
                TimeoutObservable observable = new TimeoutObservable(itemsPref, timeout, TimeUnit.MILLISECONDS, scheduler, null);
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseRequest(listener, null, "updateCards"));
            }
        } else if (cardListView != null) {
            cardListView.showError();
        }
    }


    /**
     * Adds the day-counter card once: skipped after remove_down_timer is set, and tried only after
     * a fixed moment in the default time zone has passed.
     */
    public final void addDayCounterCard() {
        AppSettings prefs = AppSettings.getInstance(context);
        if (!prefs.prefs.getBoolean("remove_down_timer", false)) {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            // The numeric fields are Calendar.YEAR, MONTH (zero-based), DAY_OF_MONTH, HOUR_OF_DAY
            // and MINUTE; seconds and milliseconds keep the current values.
            calendar.set(1, 2022);
            calendar.set(2, 2);
            calendar.set(5, 20);
            calendar.set(11, 19);
            calendar.set(12, 3);
            Calendar timeZone = Calendar.getInstance(TimeZone.getDefault());
            if (timeZone.getTimeInMillis() > calendar.getTimeInMillis()) {
                CounterDao counterDao = CounterDao.getInstance();
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                // Looks for user counters that have started and whose date is still ahead; when
                // none exist the flag is set first, so the card is added at most once.
                List<Counter> counters = CounterDao.queryList(counterDao.getBaseQuery() + "and startDate<=" + System.currentTimeMillis() + " and isUserCounter = 1 and date > " + timeInMillis);
                if (counters.isEmpty()) {
                    SharedPreferences.Editor editor = AppSettings.getInstance(context).prefs.edit();
                    editor.putBoolean("remove_down_timer", true);
                    editor.apply();
                    String pid = new CurrentUserIdProvider().getUserId();
                    CardStore.getInstance(context).setInMainPage("dayCounterCard", pid, false);
                }
            }
        }
    }

    public final void resetCardState(PromoItem cardInfo) {
        // Returns early only on the main screen when both title and tour description are
        // non-empty; in every other case the card leaves the tour.
        if (!(!screenName.equalsIgnoreCase("main") || cardInfo.getTitle() == null || cardInfo.getTitle().isEmpty() || cardInfo.getTourDescription() == null || cardInfo.getTourDescription().isEmpty())) {
            return;
        }
        cardInfo.setIsInTour(false);
    }

    @Override
    public final void onFailure(int errorCode, String requestName, List headers) {
        // A 404 still launches LoadCardsCoroutine, as a successful reply does; any failure then
        // shows the error.
        if (errorCode == 404) {
            int pageIndex = this.pageIndex;
            CardMemo memo = new CardMemo();
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CoroutineScope scope =
                    CoroutineLauncher.createScope(Dispatchers.getMain());
            CoroutineLauncher.launch(scope, null, null, new LoadCardsCoroutine(memo, pageIndex, null), 3);
        }
        if (cardListView != null) {
            cardListView.showError();
        }
    }

    @Override
    public final void onResponse(String actionName, int statusCodeItem, Object status) {
        if (statusCodeItem == 200 && actionName.equals("updateCards")) {
            List<PromoItem> cards = (List<PromoItem>) status;
            // A null or empty list shows an error and leaves stored cards as they are, but the
            // day-counter check below still runs.
            if (cards == null || cards.isEmpty()) {
                if (cardListView != null) {
                    cardListView.showError();
                }
            } else {
                int pageIndex = this.pageIndex;
                CardMemo memo = new CardMemo();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                CoroutineScope scope = CoroutineLauncher.createScope(Dispatchers.getMain());
                CoroutineLauncher.launch(scope, null, null, new LoadCardsCoroutine(memo, pageIndex, null), 3);
                // On the wizard screen the server list is saved unmerged and no new-card message
                // is shown.
                boolean isWizard = screenName.equalsIgnoreCase("wizard");
                boolean isWarned;
                if (isWizard) {
                    isWarned = false;
                } else {
                    List<PromoItem> list = StringUtils.getInstance().cardList;
                    // The stored view is the StringUtils card list merged by CardMapper with the
                    // rows for this profile.
                    List profileCards = cardDatabase.getByProfile(profileIdProvider.getUserId());
                    new CardMapper();
                    List<PromoItem> mergedCards = CardMapper.mergeCards(list, profileCards);

                    // Cards the server sent that are not stored yet
                    ArrayList newList = toNameList(cards);
                    ArrayList oldList = toNameList(mergedCards);
                    // retainAll and removeAll compare names with case-sensitive String.equals,
                    // unlike the equalsIgnoreCase matching below. Server [A,B,C] against stored
                    // [B,C,D] gives common [B,C] and added [A], so isWarned is true.
                    ArrayList commonNames = new ArrayList(newList);
                    ArrayList addedNames = new ArrayList(newList);
                    commonNames.retainAll(oldList);
                    addedNames.removeAll(commonNames);
                    isWarned = !new ArrayList(addedNames).isEmpty();

                    // Stored cards the server no longer sends
                    ArrayList newNames = toNameList(cards);
                    ArrayList oldNames = toNameList(mergedCards);
                    ArrayList keptNames = new ArrayList(newNames);
                    ArrayList droppedNames = new ArrayList(oldNames);
                    keptNames.retainAll(oldNames);
                    // With the same lists, kept is [B,C] and dropped is [D], so D is taken out of
                    // mergedCards.
                    droppedNames.removeAll(keptNames);
                    ArrayList namesToRemove = new ArrayList(droppedNames);
                    ArrayList reorderedNames = new ArrayList();
                    for (PromoItem oldCard : mergedCards) {
                        for (PromoItem newCard : cards) {
                            if (newCard.getName().equalsIgnoreCase(oldCard.getName())) {
                                // A server card with forceOrder and a newer lastForceOrderChange
                                // than its stored copy takes the stored sortOrder and is queued
                                // for removal; the add step below then puts the server copy back
                                // in, since its name is no longer stored.
                                if (newCard.getLastForceOrderChange() > oldCard.getLastForceOrderChange() && newCard.getForceOrder()) {
                                    resetCardState(newCard);
                                    newCard.sortOrder = oldCard.sortOrder;
                                    reorderedNames.add(newCard.getName());
                                }
                                // Stops at the first name match, so each stored card pairs with
                                // one server card.
                                break;
                            }
                        }
                    }
                    namesToRemove.addAll(reorderedNames);
                    if (!namesToRemove.isEmpty()) {
                        Iterator nameIterator = namesToRemove.iterator();
                        while (nameIterator.hasNext()) {
                            String nameToRemove = (String) nameIterator.next();
                            Iterator cardIterator = mergedCards.iterator();
                            while (cardIterator.hasNext()) {
                                PromoItem card = (PromoItem) cardIterator.next();
                                if (card.getName().equalsIgnoreCase(nameToRemove)) {
                                    // Removes every stored card with that name, ignoring case, not
                                    // only the first.
                                    cardIterator.remove();
                                }
                            }
                        }
                    }

                    // Cards to insert before the first small card
                    ArrayList currentNames = toNameList(cards);
                    ArrayList storedNames = toNameList(mergedCards);
                    ArrayList sharedNames = new ArrayList(currentNames);
                    ArrayList missingNames = new ArrayList(currentNames);
                    sharedNames.retainAll(storedNames);
                    // Computed after the removals, so this covers new server cards and the
                    // reordered ones removed above.
                    missingNames.removeAll(sharedNames);
                    ArrayList namesToAdd = new ArrayList(missingNames);
                    if (!namesToAdd.isEmpty()) {
                        ArrayList<PromoItem> cardsToAdd = new ArrayList<>();
                        Iterator itOld = namesToAdd.iterator();
                        while (itOld.hasNext()) {
                            String name = (String) itOld.next();
                            for (PromoItem card : cards) {
                                if (name.equalsIgnoreCase(card.getName())) {
                                    cardsToAdd.add(card);
                                }
                            }
                        }

                        // Only cards already flagged in tour go through resetCardState, which
                        // keeps them in tour only on the main screen with a title and tour
                        // description.
                        for (PromoItem card : cardsToAdd) {
                            if (card.getIsInTour()) {
                                resetCardState(card);
                            }
                        }

                        int index = 0;

                        while (true) {
                            if (index < mergedCards.size()) {
                                // Finds the first stored card styled small; with styles [big, big,
                                // small] the new cards go in at index 2, and with no small card
                                // the loop resets index to 0 and they go first.
                                if (!mergedCards.get(index).getStyle().equalsIgnoreCase("small")) {
                                    ++index;
                                    continue;
                                }
                            } else {
                                index = 0;
                            }

                            mergedCards.addAll(index, cardsToAdd);
                            break;
                        }
                    }

                    for (PromoItem card : cards) {
                        if (card.getIcon().contains("http")) {
                            // Icons whose path contains http are downloaded on a new thread each
                            // and saved under the text after the last slash, so ".../img/icon.png"
                            // becomes "icon.png".
                            String fileName = card.getIcon().substring(card.getIcon().lastIndexOf("/") + 1);
                            CardImageLoader loader = new CardImageLoader(this.context);
                            String name = card.getName();
                            new Thread(() -> {
                                // The path joins the cache directory path, key, an underscore and suffix with no
                                // separator after the directory, so the directory path must already end with one;
                                // for example "/c/" + "k" + "_" + "s" gives "/c/k_s". Delete errors are printed,
                                // not thrown.
                                File file = new File(loader.getCacheDirectory() + name + "_" + fileName);
                                try {
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        }
                    }

                    // Small cards keep their stored state
                    if (!cards.isEmpty()) {
                        for (PromoItem card : cards) {
                            for (int index = 0; index < mergedCards.size(); index++) {
                                PromoItem storedCard = mergedCards.get(index);
                                // A server card that matches a stored small card takes that card's
                                // main-page, new and tour flags and sortOrder, then replaces it in
                                // mergedCards; a null flag throws NullPointerException.
                                if (card.getName().equalsIgnoreCase(storedCard.getName())
                                        && mergedCards.get(index).getStyle().equalsIgnoreCase("small")) {
                                    PromoItem smallCard = mergedCards.get(index);
                                    Boolean mainPageFlag = smallCard.getMainPageFlag();
                                    Objects.requireNonNull(mainPageFlag);
                                    Boolean isNew = smallCard.getIsNew();
                                    Objects.requireNonNull(isNew);
                                    Boolean isInTour = smallCard.getIsInTour();
                                    Objects.requireNonNull(isInTour);
                                    int sortOrder = smallCard.sortOrder;
                                    card.setIsInMainPage(mainPageFlag);
                                    card.setNew(isNew);
                                    card.setIsInTour(isInTour);
                                    card.sortOrder = sortOrder;
                                    mergedCards.set(index, card);
                                }
                            }
                        }
                    }
                    // From here the merged list, not the raw reply, is what gets written.
                    cards = mergedCards;
                }

                String id = profileIdProvider.getUserId();
                cardDatabase.getClass();
                // The profile's rows are deleted before the new list is inserted, so the table
                // holds exactly the saved list for this id.
                String query = "DELETE FROM card WHERE profileId = '" + id + "'";
                CardStore.database().execSQL(query);
                cardDatabase.getClass();
                CardStore.insertCards(id, cards);
                this.cardDatabase.getClass();
                // After the insert, rows with isInMainPage -1 get isInTour -1 as well.
                String updateQuery = "UPDATE card SET isInTour = -1 where isInMainPage = -1 AND profileId = '" + id + "'";
                CardStore.database().execSQL(updateQuery);
                CardStore store = this.cardDatabase;
                store.getClass();
                List mainPageCards = new ArrayList();
                String selectQuery = "Select * from card where isInMainPage = 1 AND profileId = '" + id + "'";
                // Reads back the profile's main-page cards, stepping the cursor once per counted
                // row; the cursor is closed before the names go to CardSaver.
                Cursor cursor = CardStore.database().rawQuery(selectQuery, (String[]) null);
                cursor.moveToFirst();
                for (int index = 0; index < cursor.getCount(); index++) {
                    mainPageCards.add(store.readCard(cursor));
                    cursor.moveToNext();
                }
                cursor.close();
                new CardSaver().save(toNameList(mainPageCards));
                if (cardListView != null) {
                    // The new-card message appears only when the server sent names not stored
                    // before; otherwise the view gets an empty string.
                    String message = isWarned ? context.getString(R.string.add_new_cart_msg) : "";
                    cardListView.showMessage(message);
                }
            }

            // Runs after every 200 updateCards reply, including an empty one.
            addDayCounterCard();
        }
    }
}
