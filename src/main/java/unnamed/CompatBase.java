/*
 * Adds nothing to CompatibilityBase; it only makes a plain subclass of it.
 */
package unnamed;

public class CompatBase extends CompatibilityBase {}
