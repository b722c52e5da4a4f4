/*
 * Runnable that holds one response's request id, status, error, body and headers, and hands them
 * to a listener when run, on whatever thread runs it.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Map;

public final class ResponseDeliveryTask implements Runnable {
    public final byte[] data;
    public final Throwable error;
    public final ResponseListener listener;
    public final String requestId;
    public final Map responseHeaders;
    public final int statusCode;

    public ResponseDeliveryTask(String str, ResponseListener responseListener, int i4, Throwable th, byte[] bArr, Map map, byte[] bArr2) {
        Preconditions.checkNotNull(responseListener);
        this.listener = responseListener;
        this.statusCode = i4;
        this.error = th;
        this.data = bArr;
        this.requestId = str;
        this.responseHeaders = map;
    }

    @Override
    public final void run() {
        this.listener.deliver(this.requestId, this.statusCode, this.error, this.data, this.responseHeaders);
    }
}
