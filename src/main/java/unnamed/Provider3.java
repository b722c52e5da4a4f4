/*
 * A provider of one dependency in the app's injection code: get() hands out the object.
 * It is javax.inject's Provider, so the injection library's wrappers take it too.
 */
package unnamed;

public interface Provider3 extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
