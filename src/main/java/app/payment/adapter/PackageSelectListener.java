/*
 * Listener with one method that receives the int position of a selected package.
 */
package app.payment.adapter;

public interface PackageSelectListener {
   void onSelectPackageClicked(int position);
}
