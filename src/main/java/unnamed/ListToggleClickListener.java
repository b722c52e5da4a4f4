/*
 * Click handler that shows a ListView and its show button and sets the hide button to GONE, so it
 * takes no layout space. It sets the same three visibilities on every click, using views captured
 * at construction.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

public final class ListToggleClickListener implements View.OnClickListener {
    public final ListView listView;

    public final Button showButton;

    public final Button hideButton;

    @Override
    public final void onClick(View view) {
        listView.setVisibility(View.VISIBLE);
        showButton.setVisibility(View.VISIBLE);
        hideButton.setVisibility(View.GONE);
    }

    public ListToggleClickListener(AppViews appViews, ListView listView, Button showButton, Button hideButton) {
        super();
        this.listView = listView;
        this.showButton = showButton;
        this.hideButton = hideButton;
    }
}
