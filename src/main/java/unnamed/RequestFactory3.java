/*
 * Declares two ways to build a RequestHandle: with defaults, or from given params and options.
 */
package unnamed;

public interface RequestFactory3 {

    RequestHandle createDefault();

    RequestHandle create(RequestParams request, RequestOptions options);
}
