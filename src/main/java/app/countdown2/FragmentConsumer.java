/*
 * Callback that forwards each received TaggedValue to one of two static handlers on
 * MainCountDownTimerFragment, chosen by the kind set at construction.
 */
package app.countdown2;

import reactive.ActionRunnable;
import app.data.TaggedValue;
import com.prilavel.countdowntimer.ui.list.MainCountDownTimerFragment;

public final class FragmentConsumer implements ActionRunnable {
    public final int kind;
    public final MainCountDownTimerFragment fragment;

    public FragmentConsumer(MainCountDownTimerFragment mainCountDownTimerFragment, int i) {
        this.kind = i;
        this.fragment = mainCountDownTimerFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 goes to c, and every other value, not just 1, goes to b. An argument that is not
        // a TaggedValue fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                MainCountDownTimerFragment.c(this.fragment, (TaggedValue) obj);
                break;
            default:
                MainCountDownTimerFragment.b(this.fragment, (TaggedValue) obj);
                break;
        }
    }
}
