/*
 * Static one-call wrappers over platform and JDK APIs for ICU time zones and date formats,
 * locales, priority queues, spliterators and concurrent map updates.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CompatUtils2 {
    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static Locale getDisplayLocale() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static Spliterator toSpliterator(ReadOnlyCollection collection) {
        // Both overloads use the same fixed characteristics flags and take the size estimate from
        // the collection.
        return Spliterators.spliterator(collection, 1296);
    }

    public static Spliterator toSpliterator(ImmutableCollection immutableCollection) {
        return Spliterators.spliterator(immutableCollection, 1296);
    }

    public static void setStandaloneCapitalization(DateFormat dateFormat) {
        dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }

    public static void computeValue(ConcurrentHashMap concurrentHashMap, String key, ByteArrayMerger byteArrayMerger) {
        // compute runs byteArrayMerger atomically for key, and if it returns null the entry is
        // removed.
        concurrentHashMap.compute(key, byteArrayMerger);
    }
}
