/*
 * Click handler that makes a list and its show button visible and removes the hide button from
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final Button hideButton;
    public final ListView listView;
    public final Button showButton;

    public ToggleVisibilityListener(AppViews appViews, ListView listView, Button button, Button button2) {
        this.listView = listView;
        this.showButton = button;
        this.hideButton = button2;
    }

    @Override
    public final void onClick(View view) {
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden button also takes no layout space.
        this.listView.setVisibility(0);
        this.showButton.setVisibility(0);
        this.hideButton.setVisibility(8);
    }
}
