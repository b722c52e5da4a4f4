/*
 * Contract for turning a ResolveRequest into a result object.
 */
package unnamed;

public interface Resolver {
    Object resolve(ResolveRequest resolveRequest);
}
