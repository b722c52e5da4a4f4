/*
 * Lets callers pass an implementer a window title and Window.Callback.
 */
package unnamed;

import android.view.Window;

// Window-level bridge
public interface WindowBridge {
    void setWindowTitle(CharSequence title);

    void setWindowCallback(Window.Callback cb);
}
