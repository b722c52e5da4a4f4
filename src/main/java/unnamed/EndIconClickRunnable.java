/*
 * Simulates a tap on a view reached through the given TextInputLayout, then sets that view's
 * drawables straight to their current state.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconClickRunnable implements Runnable {
    public final TextInputLayout textInputLayout;

    public EndIconClickRunnable(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void run() {
        View view = textInputLayout.x.B;
        view.performClick();
        view.jumpDrawablesToCurrentState();
    }
}
