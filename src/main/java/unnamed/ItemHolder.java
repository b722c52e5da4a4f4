/*
 * Subclass whose generic superclass records VideoResponse, which stays readable at runtime through
 * reflection.
 */
package unnamed;

/**
 * Captures the generic type {@link VideoResponse}.
 */
class ItemHolder extends GenericTypeHolder<VideoResponse> {

    public ItemHolder(ItemFactory factory) {
    }
}
