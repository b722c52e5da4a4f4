package app.dialog2;

import android.view.View;

/**
 * Consumes clicks without acting, so taps on this view do nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
