/*
 * Builds and refreshes the home screen's card list and handles the picks from its card menus.
 * refreshCards reads the main-page cards from CardDatabase, orders them by the keys list of
 * lw5.getInstance(), may append an ADD_CARD tile, pairs small cards into two-slot rows, gets a
 * view for each card and fills cardContainer. onIndexChanged receives menu picks: with mode 0 it
 * adds cardKeys[i] to the main page, and with mode 1 (set by showContextMenu) it acts on the field
 * card by reordering, pinning a shortcut, removing or opening settings. bindViews must run before
 * any refresh, since refreshCards writes to the views it looks up.
 */
package unnamed;

import app.location3.AppSettings;

import dialog.DialogBuilder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.setting.ui.activity.SettingActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class HomeCardsController implements LifecycleObserver2, PageIndexListener, HomeCardsHost {

    /**
     * Replaced with a new CardMapper on every refreshCards call; the mapping work in this class
     * goes through CardMapper's static methods.
     */
    public CardMapper mapper;

    /**
     * The card the context menu acts on; showContextMenu and the mode-1 branch of onIndexChanged
     * read its key, so it must be set before either runs.
     */
    public Card card;
    /**
     * Card names offered when mode is 0; onIndexChanged uses the picked index directly on this
     * array, so the index must lie within it.
     */
    public String[] cardKeys;
    /**
     * Rows produced by refreshCards: each entry is either a listed big card or a small-card row
     * whose items hold one or two AdConfig slots marked left or right. It is also the source of
     * the reorder menu.
     */
    public ArrayList cards;
    public View reloadLayout;
    public Button reloadButton;

    /**
     * Chooses how onIndexChanged reads an index: 0, the field's default, treats it as a position
     * in cardKeys, and 1 treats it as a context-menu entry. showContextMenu sets it to 1; nothing
     * in this class sets it back to 0.
     */
    public int mode;

    public final Context context;

    public LinearLayout cardContainer;
    public final View rootView;
    public AppSettings settings;

    /**
     * Result of subscribing a CardListEventHandler to the repository's observable in the
     * constructor; onDestroyView hands it to y32.a, so it is kept for the whole life of this
     * controller.
     */
    public final as4 subscription;

    /**
     * Stores the context and root view and starts the subscription at once; the views inside
     * rootView are looked up later, by bindViews.
     */
    public HomeCardsController(Context context, View view) {
        this.context = context;
        this.rootView = view;
        this.settings = AppSettings.getInstance(context);

        CardRepository repository = CardRepository.getInstance();
        CardListEventHandler cardListEventHandler = new CardListEventHandler(this);

        // The observable is chained through the ioDispatcher and the main scheduler before the
        // handler is attached, and the returned value is kept as as4 for onDestroyView.
        subscription = (as4) repository.observable.i(DispatcherHolders.ioDispatcher).b(MainThreadSchedulers.getMainScheduler()).e(cardListEventHandler);
    }

    /**
     * Static helper used for every analytics pair in this class: the category is a card key or a
     * fixed tag, the action a short verb such as update or destroy_view; both go to
     * ViewUtils2.sendStringPair together with ig3.a().
     */
    public static void trackEvent(String category, String action) {
        ig3 eventBus = ig3.a();

        ViewUtils2.sendStringPair(category, action, eventBus);
    }

    /**
     * Callback for the menus this controller opens. The meaning of i depends on mode, so mode must
     * be set before a menu is shown, as showContextMenu does.
     */
    @Override
    public final void onIndexChanged(int i) {
        switch (mode) {
            case 0: {

                Context context = this.context;
                // Read before any other work, so an index outside cardKeys throws before the
                // database or the saved key lists change.
                String name = cardKeys[i];
                CardDatabase db = CardDatabase.getInstance(context);

                String uuid = ViewUtils2.newRandomId();
                // The locale key falls back to INTERNAL when the preference was never written;
                // refreshCards reads the same preference, so both work on the same card set.
                String localeKey = AppSettings.getInstance(context).prefs.getString("ipLocaleKey", "INTERNAL");
                ArrayList mainCards = db.getMainPageCards(localeKey, uuid);
                this.settings = AppSettings.getInstance(context);
                lw5 instance = lw5.getInstance();
                // Syncs the saved order list with the database only when the counts differ: every
                // main-page card whose name is not yet in keys is appended at the end, in database
                // order. Example: keys [A] and cards [A, B] give sizes 1 and 2, so B is appended
                // and [A, B] is saved. Names already present are not added again, since the inner
                // loop stops at the first match.
                if (mainCards.size() != instance.keys.size()) {
                    Iterator iterator = mainCards.iterator();
                    while (iterator.hasNext()) {
                        PromoItem promoItem = (PromoItem) iterator.next();
                        List list = instance.keys;
                        Iterator it = list.iterator();
                        boolean found = false;
                        while (it.hasNext()) {
                            String item = (String) it.next();
                            if (item.equals(promoItem.getName())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            instance.keys.add(promoItem.getName());
                        }
                    }
                    // The order list is saved once, after all missing names were appended.
                    CardSaver cardSaver = new CardSaver();
                    List list2 = instance.keys;
                    cardSaver.save(list2);
                }
                {
                    String uuid_temp = ViewUtils2.newRandomId();
                    CardDatabase instance2 = CardDatabase.getInstance(context);
                    // Marks the picked card as on the main page in CardDatabase, so the refresh at
                    // the end of this branch can find it among the main-page cards.
                    instance2.setInMainPage(name, uuid_temp, true);
                }

                // Loads a CardList, appends the picked name at the end of its keys and saves those
                // keys with a second CardSaver.
                ServerCardLoader cardLoader = new ServerCardLoader();
                CardList cardList = cardLoader.load();
                ArrayList list2 = cardList.keys;
                list2.add(name);

                CardSaver mainCardSaver = new CardSaver();
                mainCardSaver.save(list2);

                // Tracks the change and rebuilds the whole card list so the new card shows at
                // once; this needs bindViews to have run.
                HomeCardsController.trackEvent("updateManager", "changeMainCard");
                refreshCards();
                break;
            }
            case 1:

                // Reorder cards
                if (i == 0) {
                    // Entry 0 opens the reorder dialog over the current rows in cards, titled with
                    // the change_cat string and with this controller passed to the dialog.
                    Analytics2.logClickEvent("Calendar", "ChangeSortCard", null);
                    ArrayList<Card> cards = this.cards;

                    ArrayList<Card> menu = CardMapper.toMenuList(cards);

                    ContextMenuDialog dialog = new ContextMenuDialog(this.context, this);
                    // title
                    String menuTitle = this.context.getString(R.string.change_cat);
                    dialog.title = menuTitle;

                    // list
                    dialog.items = menu;
                    // The ADD_CARD entry is not offered for sorting: it is stored as the dialog's
                    // selectedItem and taken out of items.
                    for (int j = 0; j < dialog.items.size(); j++) {
                        Card item = (Card) dialog.items.get(j);
                        if (item.type.equals("ADD_CARD")) {
                            dialog.selectedItem = (Card) dialog.items.get(j);
                            dialog.items.remove(j);
                        }
                    }

                    dialog.showDialog();
                } else if (i == 1) {

                    // Add Card Icon Launcher
                    CardImageResolver cardImageResolver = new CardImageResolver(this.context);
                    // Entry 1 pins a launcher shortcut for the current card; CardImageResolver
                    // supplies the title, icon resource or bitmap, and its context is used for
                    // every system call below.
                    Card card = this.card;
                    Context context = cardImageResolver.context;

                    // The shortcut opens the app through a VIEW intent on the app's URI with the
                    // card key in the cartName extra; the same intent serves both the broadcast
                    // path and the pin path.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("badesaba://openuri?"));
                    intent.putExtra("cartName", card.key);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    int sdk = android.os.Build.VERSION.SDK_INT;
                    // Below Android O a shortcut is requested with the INSTALL_SHORTCUT broadcast;
                    // from O on, ShortcutManager's pin request is used instead.
                    if (sdk < android.os.Build.VERSION_CODES.O) {
                        Intent shortcutIntent = new Intent();
                        shortcutIntent.putExtra("android.intent.extra.shortcut.INTENT", intent);
                        shortcutIntent.putExtra("android.intent.extra.shortcut.NAME", cardImageResolver.getTitle(card));

                        // Small online cards send their picture as a bitmap extra; every other
                        // card sends an icon resource, which ShortcutIconResource.fromContext
                        // names by this app's package.
                        if (card.getSize().equals("small") && card.type.equals("online")) {
                            Bitmap iconBitmap = cardImageResolver.loadBitmap(card);
                            shortcutIntent.putExtra("android.intent.extra.shortcut.ICON", iconBitmap);
                        } else {
                            int icon = cardImageResolver.getIconResId(card);
                            shortcutIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(context, icon));
                        }

                        shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                        // Sent with duplicate set to false and broadcast from the resolver's
                        // context; sendBroadcast returns nothing, so no result is checked on this
                        // path.
                        shortcutIntent.putExtra("duplicate", false);
                        context.sendBroadcast(shortcutIntent);
                    } else {
                        Icon icon = null;
                        // For small online cards a missing bitmap leaves icon null, and the
                        // shortcut is then built without an icon.
                        if (card.getSize().equals("small") && card.type.equals("online")) {
                            Bitmap iconBitmap = cardImageResolver.loadBitmap(card);
                            icon = (iconBitmap != null) ? Icon.createWithBitmap(iconBitmap) : null;
                        } else {
                            int iconResId = cardImageResolver.getIconResId(card);
                            boolean validVector = false;
                            // A VectorDrawable resource is drawn onto an ARGB_8888 bitmap of its
                            // intrinsic width and height and used as a bitmap icon; any other
                            // drawable is passed by resource id through Icon.createWithResource.
                            // validVector records which path was taken.
                            if (context.getResources().getDrawable(iconResId) instanceof VectorDrawable) {
                                Drawable drawable = context.getDrawable(iconResId);
                                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                drawable.draw(canvas);
                                validVector = true;
                                icon = (bitmap != null) ? Icon.createWithBitmap(bitmap) : null;
                            }
                            if (!validVector) {
                                icon = Icon.createWithResource(context, iconResId);
                            }
                        }
                        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                        // A missing ShortcutManager or a launcher that cannot pin shortcuts ends
                        // here with a toast and no request.
                        if (shortcutManager == null ||
                                !shortcutManager.isRequestPinShortcutSupported()) {
                            MessageUtils.makeToast(context, "launcher Not Supported Of ShortCut").show();
                        } else {
                            String title = cardImageResolver.getTitle(card);
                            ShortcutBuilderHelper.init();
                            // The shortcut id is the card key, so pinning the same card again uses
                            // the same id.
                            ShortcutInfo.Builder builder = ShortcutBuilderHelper.createBuilder(context, card.key);

                            ShortcutInfo.Builder builder1;
                            {
                                // ShortcutInfo.Builder setters return the same builder, so
                                // builder1 and builder are one object, and the intent and icon set
                                // on either reach builder.build().
                                ShortcutInfo.Builder builderTitled = builder.setShortLabel(title);
                                builder1 = builderTitled.setLongLabel(title);
                            }
                            ShortcutBuilderHelper.applyIntent(builder1, intent);
                            if (icon != null) ShortcutBuilderHelper.applyIcon(builder, icon);

                            ShortcutInfo info = builder.build();
                            // The result intent is wrapped in a PendingIntent with request code
                            // 1002, whose IntentSender goes to requestPinShortcut; a false return
                            // shows a toast.
                            Intent resultIntent = shortcutManager.createShortcutResultIntent(info);

                            if (!shortcutManager.requestPinShortcut(info, CoroutineLauncher.getBroadcastPendingIntent(context, 1002, resultIntent, 0).getIntentSender())) {
                                MessageUtils.makeToast(context, "ShortCut Not Supported").show();
                            }
                        }
                    }
                } else if (i == 2) {
                    // Delete the card from the main page
                    showRemoveDialog();
                } else if (i == 3 && card.key.equalsIgnoreCase("oghatCard")) {
                    // The i == 3 branch acts only when the card key is oghatCard, the same key for
                    // which showContextMenu appends the report_azan entry; it opens
                    // SettingActivity with the setting URI as its data.
                    Intent intent = new Intent(this.context, SettingActivity.class);
                    intent.setData(Uri.parse("badesaba://setting?tab=12"));
                    this.context.startActivity(intent);

                }
                break;
        }
    }

    /**
     * Inflates the left or right half-row container with cardContainer as layout parent but
     * without attaching it, so the caller places it in a row; any other position returns null.
     */
    public final ViewGroup createContainer(String position) {
        if (position.equals("left")) {
            return (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.small_container_card_left, this.cardContainer, false);
        } else if (position.equals("right")) {
            return (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.small_container_card_right, this.cardContainer, false);
        }
        return null;

    }

    /**
     * Looks up the card container and the reload views in rootView, then does the first refresh.
     * It must run before refreshCards, onResume or a mode-0 pick, which all use these fields.
     */
    public final void bindViews() {
        View view = this.rootView;
        cardContainer = view.findViewById(R.id.base_card_container);
        reloadLayout = view.findViewById(R.id.base_reload_cards);
        reloadButton = view.findViewById(R.id.btn_reload_cards);
        refreshCards();
    }

    /**
     * Rebuilds the home cards from scratch: read the main-page cards, count matching rows, order
     * by the saved keys, maybe append ADD_CARD, map to Card, pair small cards into rows, create
     * each view, then fill cardContainer and track one update event per shown key. Called from
     * bindViews, onResume and onIndexChanged, so it runs on every resume.
     */
    public final void refreshCards() {
        List pendingItems = null;
        Context context_AppContext = context;
        CardDatabase db = CardDatabase.getInstance(context_AppContext);
        String uuid = ViewUtils2.newRandomId();
        String localeKey = AppSettings.getInstance(context_AppContext).prefs.getString("ipLocaleKey", "INTERNAL");
        // The uuid is a fresh id from ViewUtils2.newRandomId, used both for this call and as the
        // profileId in the count query below.
        ArrayList mainCards = db.getMainPageCards(localeKey, uuid);
        lw5 instance = lw5.getInstance();
        List list = instance.keys;

        mapper = new CardMapper();

        String localeKey2 = AppSettings.getInstance(context_AppContext).prefs.getString("ipLocaleKey", "INTERNAL");
        String query = "Select * from card WHERE profileId = ?";
        // Counts the card rows for that profileId whose card matches the locale key, then closes
        // the cursor. An empty result leaves the count at 0, since the loop body never runs.
        Cursor cardCursor = CardDatabase.database().rawQuery(query, new String[]{uuid});
        cardCursor.moveToFirst();
        long j = 0;
        for (int row = 0; row < cardCursor.getCount(); row++) {
            if (CardDatabase.matchesLocale(db.readCard(cardCursor), localeKey2)) {
                j++;
            }
            cardCursor.moveToNext();
        }
        cardCursor.close();
        // size is compared below with the number of main-page cards, and the ADD_CARD tile is
        // added when they differ. Example: 5 matching rows and 3 main cards give 5 != 3, so the
        // tile appears; 3 and 3 add nothing.
        int size = (int) j;

        // Sorts the main-page cards by the saved key order: each key pulls the first card with
        // that name, then cards named by no key follow in database order. Example: keys [B, A] and
        // cards [A, C, B] give [B, A], then [C] is appended, so [B, A, C]. Keys without a card are
        // skipped.
        ArrayList orderedCards = new ArrayList();
        for (Object ob : list) {
            String key = (String) ob;
            for (Object beans : mainCards) {
                PromoItem beans3 = (PromoItem) beans;
                if (key.equals(beans3.getName())) {
                    orderedCards.add(beans3);
                    break;
                }
            }
        }
        mainCards.removeAll(orderedCards);
        orderedCards.addAll(mainCards);
        mainCards = orderedCards;

        // The placeholder is a small item named ADD_CARD with the ic_add icon and empty text
        // fields; appended after the sort, it is always the last card fed to the pairing loop.
        if (size != mainCards.size()) {
            PromoItem promoItem = new PromoItem();
            promoItem.setIcon("ic_add");
            promoItem.setName("ADD_CARD");
            promoItem.setType("offline");
            promoItem.setStyle("small");
            promoItem.setLink("");
            promoItem.setNew(Boolean.FALSE);
            promoItem.setNew(Boolean.FALSE);
            promoItem.setTourDescription("");
            promoItem.setTourTitle("");
            promoItem.setTourColor("");
            promoItem.setTitle("");
            promoItem.setType("");
            promoItem.setIsInTour(Boolean.FALSE);
            mainCards.add(promoItem);
        }
        // Each PromoItem is turned into a Card by CardMapper.toCard; the pairing loop below works
        // only on these Cards.
        ArrayList ab = new ArrayList();
        for (Object obj : mainCards) {
            PromoItem beans2 = (PromoItem) obj;
            Card abMain = CardMapper.toCard(beans2);
            ab.add(abMain);
        }

        ArrayList abMain2 = new ArrayList();

        // Small cards are paired into rows; big cards are kept only if their key is listed
        int lastIndex = 0;
        // Builds rows in abMain2. pendingItems is the items list of the latest row that has only
        // its right slot so far, and lastIndex is that row's index. Example with small cards X, Y,
        // Z whose items start empty: X becomes row 0 with [X right]; Y joins it as left and the
        // list is reversed to [Y left, X right]; Z opens row 1 with [Z right], which stays half
        // filled if nothing follows.
        outer:
        for (int index = 0; index < ab.size(); index++) {
            Card Ab = (Card) ab.get(index);
            boolean big = Ab.getSize().equals("big");
            int groupSize;
            if (!big) {
                // No open row: a small card either forms a row by itself, when it already has
                // items, or opens a new row with its own right slot.
                if (pendingItems == null) {
                    // A card that already carries items gets a left slot built from itself, the
                    // list is reversed so that slot comes first, and it becomes a complete row;
                    // lastIndex is not moved for it.
                    if (Ab.items.size() != 0) {
                        Card card_temp = Ab;
                        String str_Temp = "left";
                        AdConfig cardItem = CardMapper.createItem(card_temp, str_Temp);

                        card_temp.items.add(cardItem);
                        Collections.reverse(card_temp.items);
                        CardMapper.arrange(Ab);
                        abMain2.add(Ab);
                        pendingItems = null;
                        continue;
                    }
                    // Opens a row: the card's own items list becomes pendingItems, so the next
                    // small card's left slot is written into this row.
                    AdConfig cardItem = CardMapper.createItem(Ab, "right");
                    pendingItems = Ab.items;
                    pendingItems.add(cardItem);
                    CardMapper.arrange(Ab);
                    abMain2.add(Ab);
                    groupSize = abMain2.size();
                } else {
                    // Closes the open row: the left slot is appended and the list reversed, which
                    // puts left before right. The current card itself is not added to abMain2.
                    if (pendingItems.size() != 0) {
                        pendingItems.add(CardMapper.createItem(Ab, "left"));
                        ((Card) abMain2.get(lastIndex)).items = pendingItems;
                        Collections.reverse(((Card) abMain2.get(lastIndex)).items);
                        pendingItems = null;
                        continue;
                    }
                    AdConfig cardItem = CardMapper.createItem(Ab, "right");
                    pendingItems = ((Card) abMain2.get(lastIndex)).items;
                    pendingItems.add(cardItem);
                    groupSize = abMain2.size();
                }
            } else {
                // Big cards are kept only when their key matches, ignoring case, one of the first
                // four entries of CardNames.names; any other big card is dropped and lastIndex
                // keeps its value.
                int nameIndex = 0;
                while (true) {
                    if (nameIndex >= 4) {
                        continue outer;
                    }
                    boolean listed = Ab.key.equalsIgnoreCase(CardNames.names[nameIndex]);
                    if (listed) {
                        abMain2.add(Ab);
                        groupSize = abMain2.size();
                        break;
                    } else {
                        nameIndex++;
                    }
                }
            }
            // Points lastIndex at the row just added, so the next small card can join it.
            lastIndex = groupSize - 1;
        }
        // Assigning cards here lets the reorder menu and the view passes below work on the new
        // rows.
        this.cards = abMain2;


        // With no main-page cards the container is hidden and the reload view shown, with a
        // CallInitialClickListener on its button. mainCards can only be empty here when size was 0
        // as well, since otherwise the ADD_CARD tile would have been appended.
        if (mainCards.isEmpty()) {
            this.cardContainer.setVisibility(View.GONE);
            this.reloadLayout.setVisibility(View.VISIBLE);
            this.reloadButton.setOnClickListener(new CallInitialClickListener());
        } else {

            ArrayList cards = this.cards;

            // First pass: attach a view to every card or slot. Big cards take the view of their
            // per-key holder; small slots get a holder whose itemView becomes the slot view and
            // whose cardImage becomes imageView.
            for (Object obj : cards) {

                Card abMain = (Card) obj;
                if (abMain.getSize().equals("big")) {
                    String key = abMain.key;

                    switch (key) {
                        case "occasionCard": {
                            LinearLayout occasionContainer = this.cardContainer;
                            // The occasion and event holders live in static WeakReference fields
                            // that are created only when the field is null or cleared, so later refreshes
                            // reuse the same holder and its view.
                            if (OccasionCardViewHolder.instance == null || OccasionCardViewHolder.instance.get() == null) {
                                OccasionCardViewHolder.instance = new WeakReference<>(new OccasionCardViewHolder(context, occasionContainer));
                            }
                            Reference reference = OccasionCardViewHolder.instance;
                            View occasionView = ((OccasionCardViewHolder) reference.get()).view;
                            abMain.setView(occasionView);
                            break;
                        }
                        case "dayCounterCard":
                            // dayCounterCard and oghatCard come from getInstance factories given
                            // the context and cardContainer.
                            DayCounterCard dayCounterCard = DayCounterCard.getInstance(context, this.cardContainer);
                            abMain.setView(dayCounterCard.view);
                            break;
                        case "eventCard": {
                            LinearLayout eventContainer = this.cardContainer;
                            if (CalendarEventCard.instance == null || CalendarEventCard.instance.get() == null) {
                                CalendarEventCard.instance = new WeakReference<>(new CalendarEventCard(context, eventContainer));
                            }
                            Reference reference = CalendarEventCard.instance;
                            abMain.setView(((CalendarEventCard) reference.get()).view);
                            break;
                        }
                        case "oghatCard":
                            OghatCard oghatCard = OghatCard.getInstance(context, this.cardContainer);
                            abMain.setView(oghatCard.view);
                            break;
                    }
                } else {
                    for (Object othe : abMain.items) {
                        AdConfig cardItem = (AdConfig) othe;
                        // Online slots always get a fresh DefaultCardView; offline slots are
                        // routed by key to the matching card class.
                        if (cardItem.type.equals("online")) {

                            DefaultCardView adapter11 = new DefaultCardView(context, cardItem, cardContainer);
                            BaseCardItem.SmallCardHolder cardHolder = adapter11.cardHolder;
                            View View_Temp3 = cardHolder.itemView;
                            ImageView explicitKey_Temp3 = cardHolder.cardImage;

                            cardItem.setView(View_Temp3);
                            cardItem.imageView = explicitKey_Temp3;
                        } else {
                            String key = cardItem.key;

                            // Every named key uses its class's getInstance with the slot and the
                            // container and copies the holder's itemView and cardImage into the
                            // slot; keys with no case fall to a new DefaultCardView.
                            switch (key) {
                                case "AlnoLio": {
                                    AlnoLioBanner alnoLioBanner = AlnoLioBanner.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = alnoLioBanner.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "WeeklySchedule": {
                                    WeeklyScheduleWidget weeklyScheduleWidget = WeeklyScheduleWidget.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = weeklyScheduleWidget.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }

                                case "myTodayCard": {
                                    TodayCard todayCard = TodayCard.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = todayCard.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "Obledex": {
                                    ObledexCard obledexCard = ObledexCard.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = obledexCard.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "ZkerShomar": {
                                    SharedViewController sharedViewController = SharedViewController.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = sharedViewController.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "Bill": {
                                    BillPanel billPanel = BillPanel.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = billPanel.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "Weather": {
                                    WeatherPanel weatherPanel = WeatherPanel.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = weatherPanel.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "ShowRemind": {
                                    ShowRemindCard showRemindCard = ShowRemindCard.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = showRemindCard.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "Qibla": {
                                    QiblaNotifier qiblaNotifier = QiblaNotifier.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = qiblaNotifier.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "ConvertDate": {
                                    ConvertDateController convertDateController = ConvertDateController.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = convertDateController.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "LorsaNo": {
                                    LorsaNoController lorsaNoController = LorsaNoController.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = lorsaNoController.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "TVProgramGanjine": {
                                    TvProgramBadgeView tvProgramBadgeView = TvProgramBadgeView.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = tvProgramBadgeView.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "VideoGanjne": {
                                    VideoGanjineCard videoGanjineCard = VideoGanjineCard.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = videoGanjineCard.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "Theme": {
                                    ThemeSettingsPresenter2 themeSettingsPresenter = ThemeSettingsPresenter2.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = themeSettingsPresenter.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "NoteCard": {
                                    NoteCard noteCard = NoteCard.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = noteCard.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "KhatmQuran": {
                                    QuranBanner quranBanner = QuranBanner.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = quranBanner.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "Charge": {
                                    ChargeCard chargeCard = ChargeCard.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = chargeCard.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "BrideNoCard": {
                                    BrideNoCard brideNoCard = BrideNoCard.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = brideNoCard.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                // The ADD_CARD slot takes AddCardView's view directly and leaves
                                // imageView as it was.
                                case "ADD_CARD":
                                    AddCardView addCardView = AddCardView.getInstance(context, cardItem, this.cardContainer);
                                    cardItem.setView(addCardView.view);
                                    break;
                                case "Charity": {
                                    CharityCard charityCard = CharityCard.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = charityCard.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "NearEvent": {
                                    NearEventNotification nearEventNotification = NearEventNotification.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = nearEventNotification.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "LiveVideoGanjine": {
                                    LiveVideoGanjineCard liveVideoGanjineCard = LiveVideoGanjineCard.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = liveVideoGanjineCard.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "ShiftWork": {
                                    ShiftWorkCard shiftWorkCard = ShiftWorkCard.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = shiftWorkCard.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "RakatShomarActivity": {
                                    RakatCounterController rakatCounterController = RakatCounterController.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = rakatCounterController.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                case "ServiceGanjine": {
                                    GanjineServiceOverlay ganjineServiceOverlay = GanjineServiceOverlay.getInstance(context, cardItem, this.cardContainer);
                                    BaseCardItem.SmallCardHolder holder = ganjineServiceOverlay.cardHolder;
                                    cardItem.setView(holder.itemView);
                                    cardItem.imageView = holder.cardImage;
                                    break;
                                }
                                default:
                                    DefaultCardView adapter1 = new DefaultCardView(context, cardItem, cardContainer);
                                    BaseCardItem.SmallCardHolder cardHolder = adapter1.cardHolder;
                                    View View_Temp2 = cardHolder.itemView;
                                    ImageView explicitKey_Temp2 = cardHolder.cardImage;

                                    cardItem.setView(View_Temp2);
                                    cardItem.imageView = explicitKey_Temp2;
                                    break;
                            }
                        }
                    }
                }
            }
            // Second pass: the container is shown, the reload view hidden, and every previous
            // child removed before the rows are added again in cards order.
            this.cardContainer.setVisibility(View.VISIBLE);
            this.reloadLayout.setVisibility(View.GONE);

            this.cardContainer.removeAllViews();
            for (Object obj : this.cards) {
                Card abMain = (Card) obj;
                if (abMain.getSize().equals("big")) {
                    View view = (View) abMain.view;
                    // A view reused from an earlier refresh may still have a parent; it is
                    // detached first because Android's addView throws when the child already has
                    // one.
                    ViewGroup viewParent = (ViewGroup) view.getParent();
                    if (null != viewParent) {
                        viewParent.removeView(view);
                    }
                    cardContainer.addView(abMain.view);
                } else {
                    View card_normal_view;
                    // Each small-card row is a fresh big_container_card view; its slots are added
                    // in items order, so the left half, which the reversal put first, is added
                    // before the right half.
                    card_normal_view = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.big_container_card, this.cardContainer, false);
                    ViewGroup vg = (ViewGroup) card_normal_view;

                    for (Object obj1 : abMain.items) {
                        AdConfig item = (AdConfig) obj1;
                        String position = item.position;

                        // Each slot view is detached from its old parent, put into a new left or
                        // right container from createContainer, and that container is added to the
                        // row; slots with any other position are skipped.
                        switch (position) {
                            case "right":
                                ViewGroup right = this.createContainer("right");
                                View View1_Temp = (View) item.view;
                                ViewGroup ViewGroup3_Temp = (ViewGroup) View1_Temp.getParent();

                                if (null != ViewGroup3_Temp) {
                                    ViewGroup3_Temp.removeView(View1_Temp);
                                }
                                if (right != null) {
                                    right.addView(item.view);
                                }
                                vg.addView(right);
                                break;
                            case "left":
                                ViewGroup left = this.createContainer("left");

                                View View2_Temp = (View) item.view;
                                ViewGroup ViewGroup_Temp = (ViewGroup) View2_Temp.getParent();

                                if (null != ViewGroup_Temp) {
                                    ViewGroup_Temp.removeView(View2_Temp);
                                }
                                if (left != null) {
                                    left.addView(item.view);
                                }
                                vg.addView(left);
                                break;
                        }
                    }
                    cardContainer.addView(card_normal_view);
                }
            }
            // Sends one update event per shown card: the key of each big card and the key of every
            // slot in each small row.
            for (Object obj1 : this.cards) {
                Card abMain = (Card) obj1;
                if (abMain.getSize().equals("big")) {
                    String key = abMain.key;
                    trackEvent(key, "update");
                    continue;
                }
                for (Object obj : abMain.items) {
                    AdConfig cardItem = (AdConfig) obj;
                    String key = cardItem.key;
                    trackEvent(key, "update");
                }
            }
        }
    }

    /**
     * Opens the card's context menu: mode is set to 1 first so the chosen index reaches the menu
     * branch of onIndexChanged, then the shortcut entries are loaded from resources and shown in
     * an AlertBuilder titled ToolsTitrCategory, with this controller as listener.
     */
    public final void showContextMenu() {
        mode = 1;

        Context context = this.context;
        String[] categories = context.getResources().getStringArray(R.array.contextMenu_shortcuts);

        // Only for the oghatCard key, case ignored, the entries are copied into an array one
        // longer and report_azan is put in the new last place, so every other card shows just the
        // resource entries.
        if (card.key.equalsIgnoreCase("oghatCard")) {
            String[] temp = new String[categories.length + 1];
            System.arraycopy(categories, 0, temp, 0, categories.length);
            temp[categories.length] = context.getString(R.string.report_azan);
            categories = temp;
        }
        AlertBuilder builder = new AlertBuilder(context);

        builder.setup(this, categories, 0);
        builder.title = this.context.getString(R.string.ToolsTitrCategory);
        builder.showDialog();
    }

    /**
     * Tracks destroy_view with an empty category, then passes the subscription from the
     * constructor to y32.a when it is not null.
     */
    @mf6(LifecycleOwnerBase.Event.ON_DESTROY)
    public void onDestroyView() {
        HomeCardsController.trackEvent("", "destroy_view");

        as4 disposable = subscription;
        if (disposable != null) {
            y32.a(disposable);
        }
    }

    /**
     * Refreshes on each resume so cards changed while the screen was away are shown; bindViews
     * must have run first.
     */
    @mf6(LifecycleOwnerBase.Event.ON_RESUME)
    public void onResume() {
        refreshCards();
    }

    /**
     * Builds the remove-card confirmation through RemoveDialogWrapper: title, warning text, remove
     * and enseraf_fa button labels, and a new CardListEventHandler for this controller as the
     * positive listener, then shows it. No card is removed in this method itself.
     */
    public final void showRemoveDialog() {
        Context context = this.context;
        DialogBuilder dialogBuilder = new DialogBuilder();
        RemoveDialogWrapper removeDialogWrapper = new RemoveDialogWrapper(context, dialogBuilder);
        String title = context.getString(R.string.remove_card);
        DialogBuilder builder = removeDialogWrapper.builder;
        builder.title = title;
        builder.message = context.getString(R.string.remove_card_warning);
        builder.positiveText = context.getString(R.string.remove);
        builder.negativeText = context.getString(R.string.enseraf_fa);
        CardListEventHandler cardListEventHandler = new CardListEventHandler(this);
        builder.positiveListener = cardListEventHandler;

        builder.show();
    }

}
