/*
 * Reacts to focus changes on a keyboard view by restyling its four inputs and setting its
 * focusState to 4. When autoScroll is on, it also scrolls the shared content view to its bottom.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.telnono.lib.mpl.view.customView.KeyboardView;

public final class FocusScroller implements View.OnFocusChangeListener, Runnable {
    public final KeyboardView keyboardView;

    public FocusScroller(KeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    /**
     * Runs both when focus is gained and when it is lost, since hasFocus is not checked.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        KeyboardView keyboard = this.keyboardView;
        keyboard.firstInput.setHintTextColor(Color.parseColor(""));
        keyboard.thirdInput.setHintTextColor(Color.parseColor(""));
        keyboard.secondInput.setHintTextColor(Color.parseColor(""));
        keyboard.firstInput.setTextColor(Color.parseColor(""));
        keyboard.secondInput.setTextColor(Color.parseColor(""));
        keyboard.thirdInput.setTextColor(Color.parseColor(""));
        keyboard.fourthInput.setHintTextColor(Color.parseColor(""));
        keyboard.fourthInput.setTextColor(Color.parseColor(""));
        keyboard.focusState = 4;
        if (keyboard.autoScroll) {
            View view2 = AppViews.contentView;
            // Posting defers the scroll until the view's message queue runs it, after the messages
            // already queued.
            view2.post(this);
        }
    }

    @Override
    public final void run() {
        View view = AppViews.contentView;
        view.scrollTo(0, view.getBottom());
    }
}
