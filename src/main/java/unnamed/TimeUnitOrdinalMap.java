/*
 * Empty abstract class with no members; it exists only as a type.
 */
package unnamed;

public abstract class TimeUnitOrdinalMap {
}
