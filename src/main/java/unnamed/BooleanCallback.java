/*
 * Receives a boxed Boolean, which may be null, on each change.
 */
package unnamed;

public interface BooleanCallback {
    void onChanged(Boolean bool);
}
