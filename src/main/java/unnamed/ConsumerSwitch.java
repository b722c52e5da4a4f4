/*
 * Callback that casts each delivered object to String and forwards it to one of two handlers on
 * the target fragment, chosen by mode.
 */
package unnamed;

public final class ConsumerSwitch implements ResultCallback9 {
    public final int mode;

    public final LiveFragment target;

    public ConsumerSwitch(
            LiveFragment target,
            int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void deliver(Object object) {
        int mode = this.mode;
        BaseLiveFragment target = this.target;
        String string = (String) object;
        // Mode 0 goes to onTextReceived; every other value goes to onAlternateTextReceived.
        if (mode == 0) {
            target.onTextReceived(string);
        } else {
            target.onAlternateTextReceived(string);
        }
    }

}
