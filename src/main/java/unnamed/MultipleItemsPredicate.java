/*
 * Maps a List to Boolean true only when it holds more than one element, through one shared
 * instance.
 */
package unnamed;

import java.util.List;

public final class MultipleItemsPredicate implements Mapper {
    public static final MultipleItemsPredicate instance = new MultipleItemsPredicate();

    @Override
    public Object map(Object value) {
        List list = (List) value;
        // Dereferencing the list makes a null input fail here with NullPointerException.
        list.getClass();
        return Boolean.valueOf(list.size() > 1);
    }
}
