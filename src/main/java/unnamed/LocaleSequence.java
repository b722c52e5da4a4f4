/*
 * Indexed, sized sequence of Locale values that also exposes a tag and a source object.
 */
package unnamed;

import java.util.Locale;

public interface LocaleSequence {

    String getTag();

    Object getSource();

    Locale get(int index);

    boolean isEmpty();

    int size();

}
