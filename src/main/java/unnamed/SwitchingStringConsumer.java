/*
 * Routes each received value by mode: 0 calls handlePrimaryText and any other mode calls
 * handleSecondaryText. A non-String value fails the cast with ClassCastException.
 */
package unnamed;

/**
 * Receives a string value and passes it to one of two handlers of [target], chosen by [mode].
 */
public final class SwitchingStringConsumer implements sb6 {

    public final int mode;
    public final WebViewFragment target;

    public SwitchingStringConsumer(WebViewFragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public final void d(Object object) {
        switch (this.mode) {
            case 0: {
                this.target.handlePrimaryText((String) object);
                return;
            }
            // Every mode other than 0 breaks out of the switch and reaches the secondary handler
            // below.
            default: {
                break;
            }
        }
        this.target.handleSecondaryText((String) object);
    }
}
