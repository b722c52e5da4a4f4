/*
 * Sequence helpers. joinToString walks a SequenceSource once and joins the text of its elements
 * with a separator. toList drains a SequenceSource into a list whose kind depends on the element
 * count.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IterableUtils
extends PlaceholderSettingsView {
    public static String joinToString(SequenceSource sequenceSource, String separator) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            int count = 0;
            Iterator iterator = sequenceSource.iterator();
            // A separator goes before every element except the first. Example: elements 1, 2 and 3
            // with separator ", " give "1, 2, 3", and an empty sequence gives "".
            while (iterator.hasNext()) {
                Object element = iterator.next();
                ++count;
                if (count > 1) {
                    stringBuilder.append(separator);
                }
                ValueAppender.appendValue(stringBuilder, element, null);
            }
            stringBuilder.append("");
            return stringBuilder.toString();
        }
        catch (Throwable throwable) {
            // rethrow always throws, so this line never completes normally; the throw keyword only
            // gives the compiler a statement that ends the block.
            throw IterableUtils.rethrow(throwable);
        }
    }

    public static List toList(SequenceSource sequenceSource) {
        Iterator iterator = sequenceSource.iterator();
        if (!iterator.hasNext()) {
            // An empty sequence gives the shared empty list and a single element gives listOf;
            // only two or more elements produce a new ArrayList.
            return EmptyList.INSTANCE;
        }
        Object object = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionsKt.listOf(object);
        }
        ArrayList<Object> arrayList = new ArrayList<Object>();
        arrayList.add(object);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
