/*
 * Callback that receives a chosen PackageSelector.SelectionItem together with a long value.
 */
package unnamed;

public interface SelectionListener2 {
    void onItemSelected(PackageSelector.SelectionItem item, long send);
}
