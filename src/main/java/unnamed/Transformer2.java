/*
 * Turns one ResourceRef into another using the given Options2.
 */
package unnamed;

public interface Transformer2 {
    ResourceRef transform(ResourceRef resource, Options2 options);
}
