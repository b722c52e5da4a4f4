/*
 * Final subclass of FloatOffset that adds no members or behavior of its own.
 */
package unnamed;

public final class SimpleContainer extends FloatOffset {
}
