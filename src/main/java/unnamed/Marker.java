/*
 * Declares no members of its own and only extends DataSetInterface.
 */
package unnamed;

public interface Marker extends DataSetInterface {
}
