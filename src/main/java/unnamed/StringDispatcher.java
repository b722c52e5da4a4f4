/*
 * Routes a delivered String result to a chat target, either showing it or sending it, depending on
 * the kind fixed at construction.
 */
package unnamed;

public final class StringDispatcher implements ResultCallback9 {
    public final WebViewFragment4 target;
    public final int kind;

    public StringDispatcher(WebViewFragment4 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void deliver(Object arg) {
        ChatController chatC = this.target;
        // The cast throws ClassCastException if a non-String result is delivered.
        final String message = (String) arg;
        // Kind 0 sends the message; any other value, for example 1, only shows it.
        if (this.kind != 0) {
            chatC.showMessage(message);
        } else {
            chatC.sendMessage(message);
        }
    }
}
