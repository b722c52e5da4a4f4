/*
 * Marker interface that adds no members, so ListCollector types count as CollectorBase.
 */
package unnamed;

public interface ListCollector extends CollectorBase {
}
