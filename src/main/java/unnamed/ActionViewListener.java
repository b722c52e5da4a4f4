/*
 * Callbacks for an action view being expanded and collapsed.
 */
package unnamed;

public interface ActionViewListener {

    void onActionViewExpanded();

    void onActionViewCollapsed();
}
