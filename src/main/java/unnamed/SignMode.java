/*
 * Fixed set of three constants: DEFAULT, SIGNED and FIXED.
 */
package unnamed;

public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED
}
