/*
 * An interface that extends raw List and adds no members.
 */
package unnamed;

import java.util.List;

public interface ji6 extends List {
}
