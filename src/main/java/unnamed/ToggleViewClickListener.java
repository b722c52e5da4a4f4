/*
 * Click handler that reveals a list view and the show button and hides the hide button, the same
 * way on every click.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

public final class ToggleViewClickListener implements View.OnClickListener {

    public final Button showButton;
    public final ListView listView;
    public final Button hideButton;

    /**
     * The AppViews argument is accepted but not stored; only the list and the two buttons are
     * kept.
     */
    public ToggleViewClickListener(AppViews ignoredViews, ListView listView, Button showButton, Button hideButton) {
        this.listView = listView;
        this.showButton = showButton;
        this.hideButton = hideButton;
    }

    @Override
    public final void onClick(View view) {

        // The visibilities are set outright, not toggled, so repeated clicks leave the same state.
        listView.setVisibility(View.VISIBLE);
        showButton.setVisibility(View.VISIBLE);
        hideButton.setVisibility(View.GONE);
    }
}
