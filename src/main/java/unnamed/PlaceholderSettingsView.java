/*
 * A PlaceholderState subclass with only an empty constructor and no behaviour of its own.
 */
package unnamed;

public class PlaceholderSettingsView extends PlaceholderState {
    public PlaceholderSettingsView() {

    }

}
