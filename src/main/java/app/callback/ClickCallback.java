/*
 * Declares a single method that receives an int position together with a View.
 */
package app.callback;

import android.view.View;

public interface ClickCallback {
    void _internalCallbackOnClick(int position, View itemView);
}
