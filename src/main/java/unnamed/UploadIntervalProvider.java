/*
 * A single shared q2b instance. Its a() returns, as a long, what ixa.a.b yields for the
 * "measurement.upload.debug_upload_interval" key, after reading zdb.a and hxa.w.
 */
package unnamed;

import java.util.List;

public final class UploadIntervalProvider implements q2b {
    public static final UploadIntervalProvider instance;

    static {
        instance = new UploadIntervalProvider();
    }

    private UploadIntervalProvider() {
    }

    @Override
    public final Object a() {
        final List constants = zdb.a;
        hxa.w.get();
        return (long) ixa.a.b(1000L, "measurement.upload.debug_upload_interval", 9).get();
    }
}
