/*
 * Image model loader that accepts http and https Uris. It hands each one to a wrapped loader as a
 * qn3 built from the Uri's string form. The nested factory builds the wrapped loader from the
 * factory's qn3-to-InputStream loader.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class b0a implements st5 {
    /**
     * HashSet.contains is case-sensitive, so a scheme written as "HTTP" is rejected, and a Uri
     * with no scheme returns false.
     */
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final st5 wrappedLoader;

    public b0a(st5 wrappedLoader) {
        this.wrappedLoader = wrappedLoader;
    }

    @Override
    public final rt5 b(Object obj, int width, int height, lh6 options) {
        // Assumes obj is a Uri; any other type fails at this cast.
        Uri uri = (Uri) obj;
        qn3 url = new qn3(uri.toString());
        return this.wrappedLoader.b(url, width, height, options);
    }

    @Override
    public final boolean a(Object obj) {
        Uri uri = (Uri) obj;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static class a implements tt5 {
        @Override
        public final st5 d(uw5 factory) {
            return new b0a(factory.c(qn3.class, InputStream.class));
        }
    }
}
