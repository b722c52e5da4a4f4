/*
 * Creates an ExecutorHandle for one method call from its descriptor, call options, metadata and
 * context.
 */
package unnamed;

public interface ExecutorFactory2 {
    ExecutorHandle create(MethodDescriptor descriptor, CallOptions callOptions, Metadata2 metadata, ExecutorContext context);
}
