/*
 * Adds nothing to StringUtils3 and only makes its members available under this name.
 */
package unnamed;

public class LegacyStub extends StringUtils3 {
}
