/*
 * Mutable holder for a title and a summary string; both start out null.
 */
package unnamed;

public final class StringPair {
    public String title;
    public String summary;
};
