/*
 * Declares three strictness levels in the order LENIENT, LEGACY_STRICT, STRICT, with no behaviour
 * attached.
 */
package unnamed;

public enum StrictnessMode {
    LENIENT,
    LEGACY_STRICT,
    STRICT
}
