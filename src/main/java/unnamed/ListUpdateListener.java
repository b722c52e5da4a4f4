/*
 * A callback for list owners that signals either a full refresh or a change at one item position.
 */
package unnamed;

public interface ListUpdateListener {

    void onRefresh();

    void onItemChanged(int position);
}
