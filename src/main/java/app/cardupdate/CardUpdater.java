/*
 * Fetches the card list from the server and rewrites the current profile's stored cards from it.
 * loadCards records the caller's location and opens the card database, then sends a request whose
 * reply reaches onSuccess or onError under the name "updateCards". Both callbacks read the
 * location and database fields, so loadCards must run first. onSuccess either stores the server
 * list unchanged (wizard) or merges it with the user's saved list, keeping user-side flags and
 * priorities. It then replaces the profile's rows, syncs the main-page card names and notifies the
 * optional listener. Every status-200 updateCards reply ends with checkDownTimer.
 */
package app.cardupdate;

import preference.PreferenceUtil;

import kotlinx.coroutines.CoroutineDispatcher;

import com.prilavel.badesaba.R;
import app.profile.ProfileStore;

import android.content.Context;
import android.util.Log;
import java.io.File;
import android.database.Cursor;

import com.prilavel.base.data.remote.retrofit.APIInterface;
import com.prilavel.card.remote.model.CardServerModel;

import app.card.sort.CardCountSaveCoroutine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import unnamed.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.layout2.LazyFactory;

import retrofit2.Response;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;

import app.location3.AppSettings;

import app.di4.AppContextProvider;

import app.config.urls.UrlKey;

import app.typed.CardDatabase;

import app.profile2.ProviderFactory;
import app.profile2.CurrentUserIdProvider;

import app.sunposition.CardUtils;
import app.sunposition.CardImageLoader;

import network.NetworkUtils;

import app.counter2.CounterDatabase;

import app.services.ConfigRepository;

import header.HeaderKeyCache;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.config2.ThemeConfigProvider;

import app.config5.ProfileAppConfigModel;


/**
 * کلاس مسئول به‌روزرسانی تنظیمات کارت‌ها (CardServerModel)
 * برای پروفایل کاربر جاری.
 */
public final class CardUpdater implements ApiCallback {

    public final Context context;
    /**
     * Resolves the current profile id; onSuccess reads it afresh each time to choose which rows to
     * read and replace.
     */
    public final CurrentUserIdProvider profileManager;
    /**
     * Optional; every use is guarded by a null check, so the updater runs without one.
     */
    public CardUpdateListener listener;
    /**
     * Null until loadCards runs; onSuccess uses it without a check.
     */
    public CardDatabase database;
    /**
     * Caller's screen name set by loadCards: "splash" (exact match) adds a read timeout, "wizard"
     * skips the merge, and only "main" lets disableCard keep cards in the tour.
     */
    public String location;
    /**
     * Passed to CardCountSaveCoroutine after each non-empty successful reply and after each 404.
     */
    public int position;

    public CardUpdater(Context context) {
        this.context = context;
        profileManager = new CurrentUserIdProvider();
    }

    /**
     * Copies the names in list order and keeps duplicates; the merge compares these lists with
     * retainAll and removeAll, which match by exact string equality.
     */
    public static ArrayList<String> extractNames(List<CardServerModel> cardList) {
        ArrayList<String> names = new ArrayList<>();
        for (CardServerModel card : cardList) {
            names.add(card.getName());
        }
        return names;
    }

    // ------------------------------------------------------------------------
    // بارگذاری Cards از سرور و ذخیره در دیتابیس
    // ------------------------------------------------------------------------
    public void loadCards(String location) {
        // Kept for the later callbacks and for disableCard, which read it once the reply arrives.
        this.location = location;

        database = CardDatabase.getInstance(context);

        // When offline no request is sent and the listener is told of an error at once.
        if (NetworkUtils.isOnline(context)) {
            // A client is built on each call for the base URL bound to the cards key.
            APIInterface retrofit = HeaderKeyCache.getInstance(UrlKey.CARDS_URL_KEY.key)
                    .createService(APIInterface.class);
            // Only the splash request gets a read timeout, read in milliseconds from the readTimeout
            // preference (default 10000, so 10 s).
            if ("splash".equals(this.location)) {
                Observable<Response<List<CardServerModel>>> observableAsync = retrofit.getCardList();

                long readTimeout = AppSettings.getInstance(AppContextProvider.getAppContext()).prefs
                        .getLong("readTimeout", 10000L);
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = Schedulers.computation();

                // The timeout timer runs on the computation scheduler, while subscribeOn below
                // moves the request itself to io; if no reply arrives within readTimeout
                // milliseconds, the stream ends with an error instead of waiting.
                observableAsync = observableAsync.timeout(readTimeout, timeUnit, scheduler);
                scheduler = Schedulers.io();
                observableAsync = observableAsync.subscribeOn(scheduler);
                // The subscriber is notified on the Android main thread.
                observableAsync = observableAsync.observeOn(AndroidSchedulers.mainThread());
                // The request name "updateCards" is what onSuccess checks before it handles the
                // reply.
                observableAsync.subscribe(new RequestCallback(this, "updateCards"));


            } else {
                Observable<Response<List<CardServerModel>>> observable = retrofit.getCardList();
                observable = observable.subscribeOn(Schedulers.io());
                observable = observable.observeOn(AndroidSchedulers.mainThread());
                observable.subscribe(new RequestCallback(this, "updateCards"));
            }

        } else {
            if (listener != null)
                listener.onErrorUpdateCards();
        }
    }


    /**
     * Does real work only until the remove_down_timer flag is stored; once the flag is set, later
     * calls return without querying anything.
     */
    public void checkDownTimer() {
        AppSettings settingsPref = AppSettings.getInstance(context);

        if (!settingsPref.prefs.getBoolean("remove_down_timer", false)) {

            // A fixed moment in the default time zone; fields that are not set, such as seconds
            // and milliseconds, keep the values of the current time.
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            calendar.set(Calendar.YEAR, 2022);
            calendar.set(Calendar.MONTH, 2);
            calendar.set(Calendar.DAY_OF_MONTH, 20);
            calendar.set(Calendar.HOUR_OF_DAY, 19);
            calendar.set(Calendar.MINUTE, 3);

            Calendar calendar2 = Calendar.getInstance(TimeZone.getDefault());
            long currentTime = calendar2.getTimeInMillis();
            long hardcodedTime = calendar.getTimeInMillis();

            // The user's counters are checked only after that moment has passed.
            if (currentTime > hardcodedTime) {
                CounterDatabase counterDatabase = CounterDatabase.getInstance();
                long todayStartTime = Calendar.getInstance().getTimeInMillis();
                // Matches this profile's user counters that have started (startDate at or before
                // now) and whose date is later than todayStartTime, which holds the current time
                // when it is read.
                List<?> downTimers = counterDatabase.queryCounters(counterDatabase.buildProfileFilter() + "and startDate<=" + System.currentTimeMillis() + " and isUserCounter = 1 and date > " + todayStartTime);

                // With no such counter, the flag is stored so the check stops running, and the day
                // counter card is hidden from this profile's main page.
                if (downTimers.isEmpty()) {
                    // ذخیره‌ی مقدار true برای کلید در تنظیمات
                    PreferenceUtil.putBoolean(settingsPref.prefs, "remove_down_timer", true);

                    String profileId = ((ProfileStore) LazyFactory.lazy(ProviderFactory.REPOSITORY_FACTORY_0).getValue()).getProfileId2();
                    CardDatabase.getInstance(context).setMainPageVisibility("dayCounterCard", profileId, false);
                }
            }
        }
    }

    public void disableCard(CardServerModel card) {
        // Outside the main screen every card passed in leaves the tour; the comparison ignores
        // case.
        if (!this.location.equalsIgnoreCase("main")) {
            card.setIsInTour(false);
            return;
        }

        // On the main screen a card stays in the tour only when both its title and its tour
        // description are non-empty.
        if (card.getTitle() == null || card.getTitle().isEmpty() || card.getTourDescription() == null || card.getTourDescription().isEmpty())
            card.setIsInTour(false);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onError(List inputList, int statusCode, String requestName) {
        // A 404 still starts the card-count save coroutine, as a non-empty successful reply does;
        // every error then reaches the listener.
        if (statusCode == 404) {
            ConfigRepository manager = new ConfigRepository(3);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineLauncher.launch(
                    CoroutineLauncher.createScope(defaultDispatcher), null, null,
                    new CardCountSaveCoroutine(manager, position, null), 3
            );
        }
        if (listener != null)
            listener.onErrorUpdateCards();
    }

    @Override
    public void onSuccess(Object response, int statusCode, String requestName) {
        // Replies with another status or request name are ignored entirely, and checkDownTimer is
        // skipped for them as well.
        if (statusCode == 200 && requestName.equals("updateCards")) {
            @SuppressWarnings("unchecked") List<CardServerModel> inputList = (List<CardServerModel>) response;
            // A null or empty list leaves the stored cards untouched and is reported to the
            // listener as an error.
            if (inputList != null && !inputList.isEmpty()) {
                ConfigRepository manager = new ConfigRepository(3);

                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLauncher.launch(
                        CoroutineLauncher.createScope(defaultDispatcher), null, null,
                        new CardCountSaveCoroutine(manager, position, null), 3
                );


                boolean hasNewCard = false;
                List<CardServerModel> outputList;
                // In the wizard the server list is stored unchanged and hasNewCard stays false, so
                // the listener gets empty toast text.
                if (location.equalsIgnoreCase("wizard")) {
                    outputList = inputList;
                } else {
                    String urlImage;

                    // for add cards
                    ProfileAppConfigModel currentTheme = new ThemeConfigProvider().getCurrentTheme();
                    String profileId = profileManager.getUserId();
                    List<CardServerModel> userCardServerModelList = this.database.getCardsByProfile(profileId);
                    // The saved cards are merged with the current theme's card order; this merged
                    // list is edited below and is finally stored.
                    List<CardServerModel> userCardList = CardUtils.mergeCardLists(currentTheme.getCardOrder(), userCardServerModelList);
                    ArrayList<String> tempCardName = new ArrayList<>();
                    ArrayList<String> newCardName;
                    ArrayList<String> deleteCardName;

                    ArrayList<String> serverCardNames = extractNames(inputList);
                    ArrayList<String> userCardNames = extractNames(userCardList);
                    ArrayList<String> retainedCardNames = new ArrayList<>(serverCardNames),
                            removedCardNames = new ArrayList<>(serverCardNames);
                    // Example: server names [A, B, C] and user names [B, C, D] give retained [B,
                    // C] and new [A], and that non-empty result sets hasNewCard.
                    retainedCardNames.retainAll(userCardNames);
                    removedCardNames.removeAll(retainedCardNames);
                    newCardName = new ArrayList<>(removedCardNames);
                    if (!newCardName.isEmpty()) hasNewCard = true;


                    // for update force
                    retainedCardNames = new ArrayList<>(serverCardNames);
                    // Same example: user names minus retained gives [D], a card the server no
                    // longer sends, which is then removed from the user list.
                    removedCardNames = new ArrayList<>(userCardNames);
                    retainedCardNames.retainAll(userCardNames);
                    removedCardNames.removeAll(retainedCardNames);
                    deleteCardName = new ArrayList<>(removedCardNames);

                    ArrayList<CardServerModel> tempUserCard2 = new ArrayList<>();
                    // A saved card is replaced when the server copy has forceOrder set and a newer
                    // lastForceOrderChange; the server copy takes the saved priority and its tour
                    // flag goes through disableCard. Only the first server card with a matching
                    // name is tested for each saved card.
                    for (CardServerModel userCard : userCardList) {
                        for (CardServerModel card : inputList) {
                            if (card.getName().equalsIgnoreCase(userCard.getName())) {
                                if (card.getLastForceOrderChange() > userCard.getLastForceOrderChange() && card.getForceOrder()) {
                                    disableCard(card);
                                    card.priority = userCard.priority;
                                    tempUserCard2.add(card);
                                }
                                break;
                            }
                        }
                    }
                    for (CardServerModel userCard : tempUserCard2) {
                        tempCardName.add(userCard.getName());
                    }

                    // Force-ordered names join the delete list, so their saved copies are dropped
                    // and come back as new server cards in the next step, without setting
                    // hasNewCard.
                    deleteCardName.addAll(tempCardName);

                    // حذف کارت‌های حذف‌شده یا دارای ترتیب اجباری از لیست کاربر
                    if (!deleteCardName.isEmpty()) {
                        for (String name : deleteCardName) {
                            // Names are matched ignoring case, and every matching card is removed,
                            // not just the first.
                            Iterator<CardServerModel> i = userCardList.iterator();
                            while (i.hasNext()) {
                                CardServerModel card = i.next();
                                if (card.getName().equalsIgnoreCase(name)) {
                                    i.remove();
                                }
                            }
                        }
                    }

                    ArrayList<CardServerModel> newCard = new ArrayList<>();
                    // for update not tour card
                    serverCardNames = extractNames(inputList);
                    userCardNames = extractNames(userCardList);

                    retainedCardNames = new ArrayList<>(serverCardNames);
                    removedCardNames = new ArrayList<>(serverCardNames);
                    retainedCardNames.retainAll(userCardNames);
                    removedCardNames.removeAll(retainedCardNames);
                    newCardName = new ArrayList<>(removedCardNames);

                    if (!newCardName.isEmpty()) {
                        // از سرور دریافت کن
                        for (String name : newCardName) {
                            // Every server card with a matching name is collected, so if the
                            // server sends a name more than once, each copy is inserted.
                            for (CardServerModel card : inputList) {
                                if (name.equalsIgnoreCase(card.getName())) {
                                    newCard.add(card);
                                }
                            }
                        }

                        // در توور قرار نگیرد.
                        for (CardServerModel card : newCard) {
                            // Server cards flagged for the tour go through disableCard, which
                            // leaves the flag set only on the main screen when both title and tour
                            // description are present.
                            if (card.getIsInTour()) {
                                disableCard(card);
                            }
                        }

                        // به آخر قسمت بزرگ اضافه کن.
                        int lastPos = 0;
                        // New cards are inserted at the index of the first card whose style is
                        // small, so they land just before it, after the cards that precede it.
                        for (int i = 0; i < userCardList.size(); i++) {
                            String type = userCardList.get(i).getStyle();
                            if (type.equalsIgnoreCase("small")) {
                                lastPos = i;
                                break;
                            }
                        }
                        userCardList.addAll(lastPos, newCard);
                    }


                    // دانلود عکس جدید
                    // for update image
                    for (CardServerModel serverCard : inputList) {
                        urlImage = serverCard.getIcon();
                        if (urlImage.contains("http")) {
                            // Example: an icon URL ending in /icons/x.png gives the filename
                            // x.png, and the cached file removed is cardName_x.png in the loader's
                            // cache directory; icons without "http" are left alone.
                            String filename = urlImage.substring(urlImage.lastIndexOf("/") + 1);
                            CardImageLoader iconImg = new CardImageLoader(context);
                            String cardName = serverCard.getName();
                            // Each icon's cached file is removed on its own thread, so the database
                            // write below does not wait for it.
                            new Thread(() -> {
                                File file_to_remove = new File(iconImg.getCacheDirectory() + cardName + "_" + filename);
                                try {
                                    if (file_to_remove.exists()) {
                                        if (file_to_remove.delete()) Log.d("", "delete file successfully");
                                        else Log.d("", "delete file occure problem");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        }
                    }



                    if (!inputList.isEmpty()) {
                        // for update by receiving from server
                        for (CardServerModel serverCard : inputList) {
                            // A saved card of small style whose name matches a server card is
                            // swapped for the server copy, after that copy takes over the saved
                            // main-page, new and tour flags and the priority; cards of other
                            // styles keep their saved copy.
                            for (int i = 0; i < userCardList.size(); i++) {
                                CardServerModel userCard = userCardList.get(i);
                                if (serverCard.getName().equalsIgnoreCase(userCard.getName())) {
                                    if (userCardList.get(i).getStyle().equalsIgnoreCase("small")) {
                                        userCard = userCardList.get(i);
                                        Boolean oldMainPageCard = userCard.getMainPageState();
                                        Boolean oldNewCard = userCard.getIsNew();
                                        Boolean oldIsInTour = userCard.getIsInTour();
                                        int priority = userCard.priority;
                                        serverCard.setIsInMainPage(oldMainPageCard);
                                        serverCard.setIsNew(oldNewCard);
                                        serverCard.setIsInTour(oldIsInTour);
                                        serverCard.priority = priority;
                                        userCardList.set(i, serverCard);
                                    }
                                }
                            }
                        }

                    }

                    outputList = userCardList;

                }


                // Rows are replaced as a whole: every stored card of this profile is deleted, and
                // then the output list is inserted.
                String profileId = profileManager.getUserId();

                database.getDatabase().execSQL("DELETE FROM card WHERE profileId = '" + profileId + "'");
                database.insertCards(profileId, outputList);

                // tour update
                String sql = "UPDATE card SET isInTour = -1 where isInMainPage = -1"
                        + " AND profileId = '" + profileId + "'";
                // Cards hidden from the main page (isInMainPage -1) are also marked as out of the
                // tour (isInTour -1).
                database.getDatabase().execSQL(sql);

                // نام کارت‌های نمایش داده شده در صفحه اصلی جمع‌آوری می‌شود
                ArrayList<CardServerModel> userCards = new ArrayList<>();
                sql = ("Select * from card where isInMainPage = 1"
                        + " AND profileId = '" + profileId + "'");
                // Rows are read from the first row onward, as many as the cursor counts; the names
                // of the main-page cards are then passed to ConfigRepository(2).syncItems.
                Cursor cursor = database.getDatabase().rawQuery(sql, null);
                cursor.moveToFirst();
                for (int j = 0; j < cursor.getCount(); j++) {
                    CardServerModel userCard = database.readCard(cursor);
                    userCards.add(userCard);
                    cursor.moveToNext();
                }
                cursor.close();


                new ConfigRepository(2).syncItems(extractNames(userCards));


                if (listener != null) {
                    String toastText = "";

                    // The toast text is the cardsUpdated string only when the first comparison
                    // found a server name the user did not have; otherwise it stays empty.
                    if (hasNewCard) {
                        toastText = context.getString(R.string.cardsUpdated);
                    }

                    listener.onFinishUpdateCards(toastText);
                }
            } else {
                // لیست دریافتی خالی است
                if (listener != null) listener.onErrorUpdateCards();
            }
            // Runs after every status-200 updateCards reply, whether or not the list had cards.
            checkDownTimer();
        }
    }


}
