/*
 * Supplies a saved-state bundle for the activity; saveState always returns a new, empty Bundle.
 */
package unnamed;

import android.os.Bundle;

public class SavedStateProvider implements StateSaver {
    public final SimpleActivity fragment;

    public SavedStateProvider(SimpleActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        // This only fetches the state registry and throws if it is null. Nothing is written into
        // the bundle.
        this.fragment.getStateRegistry().getClass();
        return bundle;
    }
}
