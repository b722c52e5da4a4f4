/*
 * Keeps the given picker in a final field so it can be used as a PickerCallback.
 */
package unnamed;

public class PickerHolder implements PickerCallback {

    public final com.google.android.material.datepicker.c picker;

    public PickerHolder(com.google.android.material.datepicker.c picker) {
        this.picker = picker;
    }
}
