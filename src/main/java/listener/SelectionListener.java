/*
 * Callback receiving a selected position; Serializable, so implementations can be serialized.
 */
package listener;

import java.io.Serializable;

public interface SelectionListener extends Serializable {
    void onSelect(int position);
}
