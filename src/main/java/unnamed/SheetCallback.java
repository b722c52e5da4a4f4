/*
 * Subclasses receive a sheet's slide offset and distance by overriding onSlide.
 */
package unnamed;

/**
 * Callback whose default implementation does nothing.
 */
public class SheetCallback
{

	public void onSlide(SheetView bottomSheet, float slideOffset, float distance)
	{
	}
}
