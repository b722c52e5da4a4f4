/*
 * Click listener that does nothing on click; the dialog passed in is not kept.
 */
package unnamed;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(CaptchaDialog dialog) {
    }

    @Override
    public final void onClick(View view) {
    }
}
