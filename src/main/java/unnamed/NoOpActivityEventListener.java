/*
 * Listener whose onEvent does nothing, so events sent to it are discarded.
 */
package unnamed;

public final class NoOpActivityEventListener implements ActivityEventListener {
    @Override
    public void onEvent(HostActivity eventSource) {
    }
}
