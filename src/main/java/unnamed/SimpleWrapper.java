/*
 * Adds nothing to NoOpLogger and inherits all of its behaviour unchanged.
 */
package unnamed;

public class SimpleWrapper extends NoOpLogger {
}
