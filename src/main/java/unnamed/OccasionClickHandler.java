/*
 * Opens occasion screens from the today fragment when an occasion is chosen: the list activity for
 * the marker id, otherwise the detail activity carrying the chosen model.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import com.prilavel.salnamaoccasion.ui.occasiondetail.OccasionDetailActivity;

public final class OccasionClickHandler implements EvnotroOccasionListener {
    public final MyTodayFragment source;

    public OccasionClickHandler(MyTodayFragment source) {
        this.source = source;
    }

    @Override
    public final void onOccasionSelected(EvnotroOccasionModel evnotroOccasionModel) {
        MyTodayFragment.Companion companion = MyTodayFragment.Companion;
        BaseFragment fragment = this.source;
        // An id of -1 opens the occasion list instead of a single occasion.
        if (evnotroOccasionModel.id == -1L) {
            fragment.E1().startActivity(new Intent(fragment.E1(), EvnotroOccasionActivity.class));
            return;
        }
        // Each launch gets its context from E1 of the source fragment.
        Context context = fragment.E1();
        Intent intent = new Intent(fragment.E1(), OccasionDetailActivity.class);
        // The whole model is passed under occasion_key, so EvnotroOccasionModel must be Parcelable
        // or Serializable for this putExtra overload to accept it.
        intent.putExtra("occasion_key", evnotroOccasionModel);
        context.startActivity(intent);
    }
}
