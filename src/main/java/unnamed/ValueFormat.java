/*
 * Two ways a value can be shown: as a percent or as an index.
 */
package unnamed;

public enum ValueFormat {
    PERCENT,
    INDEX
}
