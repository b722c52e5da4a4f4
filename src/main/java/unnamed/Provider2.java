/*
 * A provider of one dependency, under the name that the cached and single-value providers
 * implement: get() hands out the object. It is javax.inject's Provider, so the injection
 * library's wrappers take it too.
 */
package unnamed;

public interface Provider2 extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
