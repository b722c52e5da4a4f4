/*
 * Subclass of BasePlaceholder that adds no members of its own.
 */
package unnamed;

public class Placeholder extends BasePlaceholder {
}
