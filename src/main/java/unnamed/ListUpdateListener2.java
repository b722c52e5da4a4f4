/*
 * Listener contract that gives a name and receives updated venue and location-product lists.
 */
package unnamed;

import java.util.List;

public interface ListUpdateListener2 {
    String getName();

    void onListsUpdated(List venueList, List locationProducts);
}
