/*
 * Empties the unthemed entries of a platform ThemedResourceCache through reflection. The class and
 * its private mUnthemedEntries field are each looked up once. The results, including a failed
 * lookup, are kept in static fields, so later calls skip the lookup.
 */
package unnamed;

import android.util.LongSparseArray;

import java.lang.reflect.Field;

public class ThemeCacheClearer {
    public static boolean classFound;
    public static Class<?> themedCacheClass;
    public static boolean classLookupDone;
    public static Field themedCacheField;
    public static Field themedLookupField;
    public static Field unthemedEntriesField;
    public static boolean fieldLookupDone;
    public static boolean lookupFound;

    private ThemeCacheClearer() {
    }

    public static void clearUnthemedCache(Object cache) {
        // classLookupDone is set even when the class is not found, so from then on every call
        // returns without trying again; the field lookup below follows the same rule.
        if (!classLookupDone) {
            try {
                themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException ignored) {
            }
            classLookupDone = true;
        }
        if (themedCacheClass != null) {
            if (!fieldLookupDone) {
                try {
                    Field declaredField = themedCacheClass.getDeclaredField("mUnthemedEntries");
                    unthemedEntriesField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException ignored) {
                }
                fieldLookupDone = true;
            }
            Field entriesField = unthemedEntriesField;
            if (entriesField != null) {
                // The field is read from the given cache object. An IllegalAccessException or a
                // null array leaves nothing to clear.
                LongSparseArray longSparseArray = null;
                try {
                    longSparseArray = (LongSparseArray) entriesField.get(cache);
                } catch (IllegalAccessException ignored) {
                }
                if (longSparseArray != null) {
                    longSparseArray.clear();
                }
            }
        }
    }
}
