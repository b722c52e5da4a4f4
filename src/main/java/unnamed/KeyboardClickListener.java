/*
 * Handles a click for a KeyboardView. It resets the hint and text colors of all four inputs and
 * sets selectedInput to 3. When scrollOnSelect is true, it posts itself to AppViews.contentView,
 * and its run() scrolls that view to its bottom.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.telnono.lib.mpl.view.customView.KeyboardView;

public final class KeyboardClickListener implements View.OnClickListener, Runnable {
    public final KeyboardView view;

    public KeyboardClickListener(KeyboardView keyboardView) {
        this.view = keyboardView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyboardView keyboardView = this.view;
        keyboardView.firstInput.setHintTextColor(Color.parseColor(""));
        keyboardView.secondInput.setHintTextColor(Color.parseColor(""));
        keyboardView.fourthInput.setHintTextColor(Color.parseColor(""));
        keyboardView.firstInput.setTextColor(Color.parseColor(""));
        keyboardView.secondInput.setTextColor(Color.parseColor(""));
        keyboardView.fourthInput.setTextColor(Color.parseColor(""));
        keyboardView.thirdInput.setHintTextColor(Color.parseColor(""));
        keyboardView.thirdInput.setTextColor(Color.parseColor(""));
        // The selection changes after all eight color calls. If parseColor throws, the selection
        // is left unchanged.
        keyboardView.selectedInput = 3;
        if (keyboardView.scrollOnSelect) {
            // Posting puts the scroll on the view's message queue, so it runs after this click
            // handler returns.
            AppViews.contentView.post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = AppViews.contentView;
        // The view's bottom coordinate is used as the vertical scroll offset, and the horizontal
        // offset is reset to 0.
        view.scrollTo(0, view.getBottom());
    }
}
