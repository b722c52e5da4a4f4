/*
 * Receives the position of a tapped filter chip; because it is Serializable, implementations can
 * be written into serialized state.
 */
package chips.filter;

import java.io.Serializable;

public interface FilterClickListener extends Serializable {
    void onItemClick(int position);
}
