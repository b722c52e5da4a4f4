/*
 * Picks at most one ad banner for each of seven fixed places. Banners whose ids have a row with a
 * negative close_count in the ads table are removed first. The rest are grouped by place, scored
 * by their tags against the user's profile and shifted by a common offset. Then one banner per
 * place is drawn at random by weight, unless a "static" banner comes first in the sorted order.
 * The result has one slot per place, in bannerIds order, and goes through
 * AdSelector.finalizeSelection before it is returned.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public final class AdBannerSelector extends AdSelector {
    public static final int DEFAULT_INDEX;
    public final String[] bannerIds;
    public final Context context;

    static {
        DEFAULT_INDEX = 0;
        new Companion(null);
    }

    public AdBannerSelector(Context context) {
        context.getClass();
        this.context = context;
        // This order fixes the slot order of the returned list.
        this.bannerIds = new String[]{"main", "main2", "main3", "mainBottom", "mainBottom2", "mainBottom3", "mainBottom4"};
    }

    @Override
    public ArrayList selectBanners(List list) {
        // The caller's list is changed in place, because closed banners are removed from it.
        list.getClass();
        ArrayList arrayList = new ArrayList();
        new AdsTable();
        ArrayList closedIds = new ArrayList();
        // Collects the banner ids whose close_count is below zero. Every candidate with one of
        // these ids is dropped below.
        Cursor cursor = AdsTable.getDatabase().rawQuery("SELECT * FROM ads WHERE close_count < 0", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            closedIds.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("banner_id"))));
            cursor.moveToNext();
        }
        cursor.close();
        Iterator it = closedIds.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            // Removing through the iterator lets the list shrink while it is being scanned.
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                if (((AdBanner) it2.next()).getId() == intValue) {
                    it2.remove();
                }
            }
        }
        int length = this.bannerIds.length;
        for (int i = 0; i < length; i++) {
            String str = this.bannerIds[i];
            ArrayList arrayList2 = new ArrayList();
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                AdBanner banner = (AdBanner) it3.next();
                if (StringUtils2.equalsText(str, banner.getPlace(), true)) {
                    arrayList2.add(banner);
                }
            }
            AdBanner selected = null;
            if (true ^ arrayList2.isEmpty()) {
                int size = arrayList2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    AdBanner candidate = (AdBanner) arrayList2.get(i2);
                    int size2 = candidate.getTags().size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        // Adds the TagScorer score of each tag against the current profile on top
                        // of whatever score the banner already has.
                        double d = candidate.score;
                        String str2 = (String) candidate.getTags().get(i3);
                        new TagScorer();
                        candidate.score = TagScorer.score(str2, AppSettings.getInstance(this.context).getProfile().getValue()) + d;
                    }
                }
                SortedMapState sortedMapState = new SortedMapState();
                BannerOrder bannerOrder = new BannerOrder(2);
                CollectionsKt.sortWith(arrayList2, new SortingComparator(bannerOrder, 2));
                if (!arrayList2.isEmpty()) {
                    // Adds the absolute score of the first sorted banner plus 1 to every score.
                    // For example, if the first score is -3, the shift is 4, so -3 becomes 1 and 2
                    // becomes 6.
                    double abs = Math.abs(((AdBanner) arrayList2.get(0)).score) + 1;
                    int size3 = arrayList2.size();
                    for (int i4 = 0; i4 < size3; i4++) {
                        ((AdBanner) arrayList2.get(i4)).score += abs;
                    }
                }
                int size4 = arrayList2.size();
                int i5 = 0;
                // A "static" banner wins outright; otherwise pick one at random, weighted by score.
                while (true) {
                    TreeMap entries = sortedMapState.entries;
                    if (i5 >= size4) {
                        // Each weighted banner is stored under the running total of weights, so a
                        // random key from 1 to size lands on the first entry at or above it. For
                        // example, weights 1 and 6 give keys 1 and 7, so a draw of 1 picks the
                        // first banner and draws of 2 to 7 pick the second.
                        Map.Entry entry = entries.ceilingEntry(new Random().nextInt(sortedMapState.size) + 1);
                        selected = (AdBanner) (entry != null ? entry.getValue() : null);
                        break;
                    }
                    // The first "static" banner in sorted order is chosen outright, whatever the
                    // weights.
                    if (StringUtils2.equalsText(((AdBanner) arrayList2.get(i5)).getType(), "static", false)) {
                        selected = (AdBanner) arrayList2.get(i5);
                        break;
                    }
                    Object obj = arrayList2.get(i5);
                    int roundToInt = NumberRounder.roundToInt(((AdBanner) arrayList2.get(i5)).score);
                    // A banner whose score rounds to zero or less gets no key and can never be
                    // drawn.
                    if (roundToInt > 0) {
                        sortedMapState.size += roundToInt;
                        entries.put(sortedMapState.size, obj);
                    }
                    i5++;
                }
            }
            // Null is added when a place has no candidates, which keeps one slot per place.
            arrayList.add(selected);
        }
        AdSelector.finalizeSelection(arrayList);
        return arrayList;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
