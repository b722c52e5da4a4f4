/*
 * A provider of one dependency, under the name that a second set of the app's factories
 * implements: the same contract as Provider3 (get() hands out the object).
 */
package unnamed;

public interface Provider4 extends Provider3 {
}
