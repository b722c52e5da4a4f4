/*
 * Declares no members of its own, so its behaviour is whatever Interceptor itself provides.
 */
package unnamed;

public final class NoOpInterceptor implements Interceptor {
}
