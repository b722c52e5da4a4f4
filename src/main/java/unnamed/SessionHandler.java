/*
 * Subclasses create a RequestCallback for a method and its CallOptions and report their name.
 */
package unnamed;

public abstract class SessionHandler {
   public abstract RequestCallback createTransport(MethodDescriptor method, CallOptions callOptions);

   public abstract String getName();
}
