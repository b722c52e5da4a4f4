/*
 * Single-method source of a raw Iterator, so callers receive elements as Object.
 */
package unnamed;

import java.util.Iterator;

public interface SequenceSource {

    Iterator iterator();

}
