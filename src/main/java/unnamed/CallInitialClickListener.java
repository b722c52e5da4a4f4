/*
 * Click listener that, for any view, sends the string pair of an empty string and Call_Initial
 * through the EventBus instance.
 */
package unnamed;

import android.view.View;

public final class CallInitialClickListener implements View.OnClickListener {

    public CallInitialClickListener() {
    }

    public final void onClick(View view) {
        ViewUtils2.sendStringPair("", "Call_Initial", EventBus.getInstance());
    }
}
