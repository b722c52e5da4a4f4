/*
 * Single-method hook that turns a request chain into a raw response.
 */
package unnamed;

public interface RequestInterceptor {
    RawResponse intercept(RequestChain requestChain);
}
