/*
 * Callback for item clicks and for item changes carrying a flag.
 */
package unnamed;

import android.view.View;

public interface ItemActionListener {
    void onClick(View view);

    void onItemChanged(SelectionCallback savedStateTreeCallback, View view, boolean z);
}
