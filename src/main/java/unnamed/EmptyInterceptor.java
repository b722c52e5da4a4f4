/*
 * Implements e85 without adding any members of its own.
 */
package unnamed;

public final class EmptyInterceptor implements e85 {}
