/*
 * Serializable holder for a response's body, headers and success flag; the shorter constructors
 * chain to the five-argument one, supplying status 200, an empty header map and false for
 * successful.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public class HttpResponse implements Serializable {

    /**
     * May be null; the constructors store whatever array is passed without checking it.
     */
    @Nullable
    public final byte[] body;
    public final Map<String, String> headers;

    public final boolean successful;

    public HttpResponse(byte[] body) {
         this(200, body, Collections.emptyMap(), false);
    }

    public HttpResponse(byte[] body, Map<String, String> headers) {
        this(200, body, headers, false);
    }

    public HttpResponse(int statusCode, byte[] body, Map<String, String> headers, boolean successful) {
       this  (statusCode, body, headers, successful, 0);
    }
    public HttpResponse(int statusCode, byte[] body, Map<String, String> headers, boolean successful,long t) {
        this.body = body;
        this.headers = headers;
        this.successful = successful;
    }

}
