/*
 * Single-method callback that is handed an EvnotroOccasionModel by whoever notifies it.
 */
package unnamed;

import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

public interface EvnotroOccasionListener {
    void onOccasionSelected(EvnotroOccasionModel evnotroOccasionModel);
}
