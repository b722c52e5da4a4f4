package unnamed;

import java.util.ArrayList;

/**
 * A callback that receives a list of items in a single call.
 */
public interface ItemsCallback {
    void onItemsReceived(ArrayList items);
}
