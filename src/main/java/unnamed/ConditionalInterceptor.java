/*
 * When key.enabled is true and the RecursionDepth depth is above 20 (for example 21), the value
 * goes straight to options.accept. Otherwise key.resolve handles it.
 */
package unnamed;

public final class ConditionalInterceptor implements Interceptor {
    @Override
    public final void intercept(MapKey key, Object value, Options3 options) {
        if (key.enabled && ((RecursionDepth) RecursionDepth.DEFAULT.get()).depth > 20) {
            options.accept(value, key.key);
        } else {
            key.resolve(value, options);
        }
    }
}
