/*
 * A provider of one dependency, under the name that the cached and single-value providers
 * implement: the same contract as Provider3 (get() hands out the object).
 */
package unnamed;

public interface Provider2 extends Provider3 {
}
