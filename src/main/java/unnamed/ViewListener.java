/*
 * Callback interface that receives a View when it is attached and when it is detached.
 */
package unnamed;

import android.view.View;

public interface ViewListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
