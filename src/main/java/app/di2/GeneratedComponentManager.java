/*
 * Supplies a generated component of type T through one accessor.
 */
package app.di2;

public interface GeneratedComponentManager<T> {
    public T generatedComponent();
}
