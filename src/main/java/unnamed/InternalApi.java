/*
 * Declares a marker annotation with no members; with default retention it is kept in class files
 * but not visible through reflection at runtime.
 */
package unnamed;

public @interface InternalApi {
}
