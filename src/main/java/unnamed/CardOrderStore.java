/*
 * Supplies the order of cards from the default shared preferences, falling back to a fixed list of
 * eleven card keys when nothing usable is stored. The preferences are opened lazily on first use.
 * getCardOrder reads and parses the comma-separated cardOrder value on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import android.preference.PreferenceManager;

public final class CardOrderStore {
    public final Context context;
    /**
     * Holds the default SharedPreferences, created on the first getPrefs call; because the lazy is
     * synchronized, concurrent first calls share one instance.
     */
    public final Lazy prefsLazy;

    static {
        new Companion(null);
    }

    public CardOrderStore(Context context) {
        this.context = context;
        this.prefsLazy = LazyFactory.createSynchronizedLazy(() -> PreferenceManager.getDefaultSharedPreferences(this.context));
    }

    public final ArrayList getCardOrder() {
        ArrayList list = new ArrayList<>();
        // A missing key yields the empty string, which falls through to the default list.
        String orderStr = getPrefs().getString("cardOrder", "");
        if (orderStr != null) {
            // trim characters up to and including space from both ends
            int end = orderStr.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Example: for "  a,b  " the loop stops with start 2 and end 4, so the trimmed text
            // "a,b" is not empty; the trimmed text is used only for this emptiness test.
            while (start <= end) {
                boolean isBlank = Intrinsics.compare(orderStr.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isBlank) {
                    break;
                }
                end--;
            }
            if (orderStr.subSequence(start, end + 1).toString().length() != 0) {
                // The split runs on the untrimmed stored string, not on the trimmed text.
                List split = new StringSplitter(",").split(orderStr);
                Collection parts;
                if (!split.isEmpty()) {
                    // drop trailing empty items
                    ListIterator listIterator = split.listIterator(split.size());
                    while (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            // Keeps every item up to the last non-empty one, so a split of a,
                            // empty, b, empty, empty gives a, empty, b; empty items in the middle
                            // stay.
                            parts = CollectionsKt.take(split, listIterator.nextIndex() + 1);
                            String[] strArr = (String[]) parts.toArray(new String[0]);
                            Collections.addAll(list, Arrays.copyOf(strArr, strArr.length));
                            return list;
                        }
                    }
                }
                // Reached when every split item is empty, for example for ",,,"; the result is
                // then an empty list rather than the defaults.
                parts = NoItems.INSTANCE;
                String[] strArr = (String[]) parts.toArray(new String[0]);
                Collections.addAll(list, Arrays.copyOf(strArr, strArr.length));
                return list;
            }
        }
        // Used when the stored value is null, empty, or made only of characters up to and
        // including space.
        ArrayList defaults = new ArrayList<>();
        defaults.add("dayCounterCard");
        defaults.add("oghatCard");
        defaults.add("occasionCard");
        defaults.add("eventCard");
        defaults.add("myTodayCard");
        defaults.add("Charge");
        defaults.add("Charity");
        defaults.add("Bill");
        defaults.add("AlnoLio");
        defaults.add("Weather");
        defaults.add("ShowRemind");
        return defaults;
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
