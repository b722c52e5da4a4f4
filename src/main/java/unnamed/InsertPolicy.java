/*
 * Four-value enum; any behavior tied to a value comes from the code that switches on it.
 */
package unnamed;

public enum InsertPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
