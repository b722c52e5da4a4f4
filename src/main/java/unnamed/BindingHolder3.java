/*
 * Holds a single ScreenBinder reference, fixed when the object is constructed.
 */
package unnamed;

public final class BindingHolder3 {

    public final ScreenBinder binding;

    public BindingHolder3(final ScreenBinder screenBinder) {
        this.binding = screenBinder;
    }
}
