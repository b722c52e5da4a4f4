/*
 * On each event, consumes the activity's saved state under the key "androidx:appcompat" between
 * the delegate's prepareSave and finishSave calls; the event argument and the returned bundle are
 * both ignored.
 */
package unnamed;

public class AppCompatTracker implements EventListener {

    public final ContextHolder2 activity;

    public AppCompatTracker(ContextHolder2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(FragmentHolder event) {
        SavedStateDelegate delegate = activity.getDelegate();

        delegate.prepareSave();

        SavedStateRegistry savedStateRegistry = activity.savedState.registry;
        String key = "androidx:appcompat";

        savedStateRegistry.consumeRestoredStateForKey(key);

        delegate.finishSave();
    }
}
