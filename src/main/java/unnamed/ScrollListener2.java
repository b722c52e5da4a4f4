/*
 * Callback for list scrolling: one method for reaching a scroll limit, one reporting visible
 * positions and totals.
 */
package unnamed;

public interface ScrollListener2 {

    void onScrollLimit(int scrollState, int totalItemCount, int visibleItemCount, boolean isFromScroll);

    void onScrollProgress(int lastVisibleItemPosition, int firstVisibleItemPosition, int totalItemCount, int dyState);
}
