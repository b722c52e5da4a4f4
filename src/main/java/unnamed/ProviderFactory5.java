/*
 * Creates a ProviderResult from the given initialization request.
 */
package unnamed;

public interface ProviderFactory5 {
    ProviderResult create(InitializationRequest viewModelInitialization);
}
