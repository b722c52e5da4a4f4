/*
 * An exception type, a BaseException that can be built empty, from an HttpResponse, or around a
 * Throwable.
 */
package unnamed;

public class WrappedException3 extends BaseException
{
    public WrappedException3() {
    }

    public WrappedException3(HttpResponse response) {
        super(response);
    }

    public WrappedException3(Throwable throwable) {
        super(throwable);
    }
}
