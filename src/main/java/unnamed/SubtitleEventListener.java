/*
 * Callback that, when a configuration result arrives, forwards the stored target to that
 * configuration's listener via onEvent.
 */
package unnamed;

public class SubtitleEventListener implements ListenerCallback<ConfigManager.Configuration> {

    public final EventTarget target;

    public SubtitleEventListener(ConfigManager configManager, EventTarget target) {
        super();
        this.target = target;
    }

    @Override
    public final void onResult(ConfigManager.Configuration configuration) {
        configuration.listener.onEvent(this.target);
    }
}
