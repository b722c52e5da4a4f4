/*
 * Marker interface that adds no members to the raw Comparable contract.
 */
package unnamed;

public interface SortableItem extends Comparable {
}
