/*
 * Card that shows today's solar day and month name, kept as one shared instance behind a static
 * weak reference. getInstance reuses a live card, storing the new weatherListener in its card
 * field, or builds a new card. showMessage with the "myTodayCard" key fills in the card's title
 * and description and binds it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;

import java.lang.ref.WeakReference;

public class TodayCard extends BaseCardItem {
    private static final String TODAY_CARD_KEY = "myTodayCard";
    public static WeakReference<TodayCard> instance;

    private TodayCard(Context context, WeatherListener weatherListener, ViewGroup viewGroup) {
        super(context, weatherListener, viewGroup);
    }

    public static TodayCard getInstance(Context context, WeatherListener weatherListener, ViewGroup viewGroup) {
        // A cleared or collected reference gives null, and a new card is built. When a card is
        // reused, the context and viewGroup passed in are ignored.
        TodayCard p = instance == null ? null : instance.get();
        if (p != null) {
            p.card = weatherListener;
        } else {
            p = new TodayCard(context, weatherListener, viewGroup);
            instance = new WeakReference<>(p);
        }
        return p;
    }

    @Override // unnamed.BaseCardItem
    public final void onCreated() {
        showMessage(TODAY_CARD_KEY);
    }

    @Override // unnamed.BaseCardItem
    public final void onDestroy() {
        // Clearing the static reference makes the next getInstance build a new card.
        instance = null;
    }

    @Override // unnamed.BaseCardItem
    public final void setupViews() {
        bindCard(this.card);
    }

    @Override // unnamed.BaseCardItem
    public final void showError(String str) {
    }

    @Override // unnamed.BaseCardItem
    public final void showMessage(String str) {
        // The key is matched ignoring case. Any other message leaves the card untouched.
        if (TODAY_CARD_KEY.equalsIgnoreCase(str)) {
            AbstractDate now = AbstractDate.SolarDate.companion.now();
            this.card.title = this.context.getString(R.string.myToday);
            // The description combines the day number with a month name from solarMonthName.
            // Months are 1-based, so month 1 uses index 0.
            this.card.description = this.context.getString(R.string.myTodayCardStringFormat, Integer.valueOf(now.day), this.context.getResources().getStringArray(R.array.solarMonthName)[now.month - 1]);
            setupViews();
        }
    }
}
