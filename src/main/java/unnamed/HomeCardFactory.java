/*
 * Creates built-in home cards as PromoItem objects and starts background card updates. Four lazy
 * values are set up at construction: three from CardProvider with indices 0 to 2 and one from
 * ResultFactory. None of them is built until it is first read. The gift-step and my-today cards
 * take defaultId as their version.
 */
package unnamed;

import app.location3.AppSettings;
import app.card.sort.CardSortOrder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

import android.content.Context;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public final class HomeCardFactory {
    public static final int DEFAULT_ID;
    public final Context context;
    public final ArrayList cards;
    public final String defaultId;
    public final AppSettings settings;
    public final Lazy lazyCardOne;
    public final Lazy lazyCardTwo;
    public final Lazy lazyCardThree;
    public final Lazy lazyCardFour;

    static {
        DEFAULT_ID = 0;
        new Companion(null);
    }

    public HomeCardFactory(Context context) {
        context.getClass();
        this.context = context;
        this.cards = new ArrayList<>();
        this.defaultId = "0";
        this.settings = AppSettings.getInstance(context);
        this.lazyCardOne = LazyFactory.lazy(new CardProvider(this, 0));
        this.lazyCardTwo = LazyFactory.lazy(new CardProvider(this, 1));
        this.lazyCardThree = LazyFactory.lazy(new CardProvider(this, 2));
        this.lazyCardFour = LazyFactory.lazy(new ResultFactory(10));
    }

    /**
     * Returns a new mutable list holding only "INTERNAL" on each call, so callers may change it
     * freely.
     */
    public static ArrayList createInternalList() {
        ArrayList list = new ArrayList<>();
        list.add("INTERNAL");
        return list;
    }

    public final void updateCard(PromoItem promoItem, String str, CardSortOrder cardSlot) {
        // A null str throws here, before any coroutine starts.
        str.getClass();
        BaseDispatcher dispatcher = DispatcherProvider.dispatcher;
        // Fire-and-forget: the work runs in ProfileSyncer in a new scope, and this method returns
        // at once without waiting.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineContexts.element), null, null, new ProfileSyncer(this, promoItem, str, cardSlot, null), 3);
    }

    public final PromoItem createLorsaNoCard() {
        PromoItem promoItem = new PromoItem();
        promoItem.setType("offline");
        promoItem.setStyle("small");
        promoItem.setName("LorsaNo");
        promoItem.setTitle(this.context.getString(R.string.gift_step));
        promoItem.setIcon("ic_walking_inprogress");
        promoItem.setLink("badesaba://lorsaNo");
        promoItem.setTourTitle("");
        promoItem.setTourDescription("");
        promoItem.setTourColor("");
        promoItem.setNeedToken(false);
        promoItem.setIncludeLocales(new ArrayList());
        promoItem.setExcludeLocales(new ArrayList());
        promoItem.version = this.defaultId;
        return promoItem;
    }

    public final PromoItem createMyTodayCard() {
        PromoItem promoItem = new PromoItem();
        promoItem.setType("offline");
        promoItem.setStyle("small");
        promoItem.setName("myTodayCard");
        promoItem.setTitle(this.context.getString(R.string.myToday));
        promoItem.setIcon("ic_my_today");
        promoItem.setLink("badesaba://mytoday");
        promoItem.setTourTitle("");
        promoItem.setTourDescription("");
        promoItem.setTourColor("");
        Boolean bool = Boolean.TRUE;
        // Unlike the gift-step card, this one sets both the force-order and main-page flags to
        // TRUE.
        promoItem.setForceOrderFlag(bool);
        promoItem.setIncludeLocales(new ArrayList());
        promoItem.setExcludeLocales(new ArrayList());
        promoItem.version = this.defaultId;
        promoItem.setIsInMainPage(bool);
        return promoItem;
    }

    public final PromoItem createNoteCard() {
        String string = this.context.getString(R.string.note_main);
        // Built through the full constructor; its link opens the reminder screen's note list tab,
        // and defaultId is passed last.
        return new PromoItem("offline", "small", "NoteCard", string, "badesaba://showremind?tab=note_list", "ic_note", "", "", "", new ArrayList(), new ArrayList(), this.defaultId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
