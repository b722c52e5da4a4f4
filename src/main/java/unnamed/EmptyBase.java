/*
 * Final subclass of IndexValidator that adds no members of its own.
 */
package unnamed;

public final class EmptyBase extends IndexValidator {
}
