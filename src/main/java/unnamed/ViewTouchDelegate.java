/*
 * Delegate subclass whose constructor ignores both its host and bounds arguments.
 */
package unnamed;

import android.graphics.Rect;

public class ViewTouchDelegate extends TouchDelegateSupport.Delegate {
    public ViewTouchDelegate(TouchHost host, Rect bounds) {
    }
}
