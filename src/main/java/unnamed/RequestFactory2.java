/*
 * Abstract base for factories that build a PreparedRequest from a name and an access object; the
 * constructor ignores its byte array.
 */
package unnamed;

public abstract class RequestFactory2 {

    public RequestFactory2(byte[] bytes) {
    }

    public abstract PreparedRequest createRequest(String name, RestrictedApiAccess access);
}
