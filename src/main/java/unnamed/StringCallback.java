/*
 * Callback handed a selected string value through onValueSelected.
 */
package unnamed;

public interface StringCallback {
    void onValueSelected(String value);
}
