/*
 * Callback contract for the filter popup; FilterPopup calls onCloseFilterPopup when it is
 * dismissed.
 */
package ui.filterpopup;

public interface FilterPopupListener
{
	void onCloseFilterPopup();

	void onItemFilterPopupClick(int position);
}
