/*
 * Names one of three data origins: SOURCE, TRANSFORMED or NONE.
 */
package unnamed;

public enum DataSourceType {
    SOURCE,
    TRANSFORMED,
    NONE
}
