/*
 * Listener whose onEvent does nothing, so events sent to it are discarded.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class NoOpActivityEventListener implements ActivityEventListener {
    @Override
    public void onEvent(FragmentActivity eventSource) {
    }
}
