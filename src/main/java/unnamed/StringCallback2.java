/*
 * Forwards a String result to a WebViewFragment3: index 0 sends it to showSuccess and any other
 * index to showError, and a non-String argument fails the cast.
 */
package unnamed;

public final class StringCallback2 implements ResultCallback9 {
    public final int index;
    public final WebViewFragment3 target;

    public StringCallback2(WebViewFragment3 webView, int index) {
        this.index = index;
        this.target = webView;
    }

    @Override
    public final void deliver(Object p1) {
        switch (this.index) {
            case 0: {
                target.showSuccess((String) p1);
                return;
            }
            default: {
                target.showError((String) p1);
                return;
            }
        }
    }
}
