/*
 * Routes clicks from two views of the occasion detail screen to static handlers on the activity,
 * chosen by an index fixed at construction.
 */
package occasion.click;

import android.view.View;

import com.prilavel.salnamaoccasion.ui.occasiondetail.OccasionDetailActivity;

public final class OccasionDetailClickListener implements View.OnClickListener {

    public final int index;

    public final OccasionDetailActivity activity;

    public OccasionDetailClickListener(OccasionDetailActivity occasionDetailActivity, int i) {
        this.index = i;
        this.activity = occasionDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to the primary handler. Every other value, including negatives, goes to the
        // secondary one.
        switch (this.index) {
            case 0:
                OccasionDetailActivity.onPrimaryClick(this.activity, view);
                return;
            default:
                OccasionDetailActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
