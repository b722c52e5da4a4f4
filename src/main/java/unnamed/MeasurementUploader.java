/*
 * Checks connectivity and hands measurement batches to a background executor for upload.
 * uploadBatch must run on a worker thread after initialization. It parses the request's URL,
 * serializes the batch and submits an UploadTask, and it logs an error instead of submitting when
 * the URL cannot be parsed.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class MeasurementUploader extends UploaderBase {

    public MeasurementUploader(Checks2 checks2) {
        super(checks2);
    }

    @Override
    public final void onInitialize() {
    }

    public final boolean isNetworkAvailable() {
        checkInitialized();
        Context context = this.guards.context;
        // "connectivity" is the name of the Android connectivity system service.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException securityException) {
            }
        }
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    public final void uploadBatch(String appId, UploadRequest request, ScheduleProto proto, UploadCallback dispatcher) {
        URL url;
        String url2 = request.url;
        Guards guards = this.guards;
        checkOnWorkerThread();
        checkInitialized();
        try {
            // URI parsing rejects malformed syntax, and toURL then throws IllegalArgumentException
            // for a URI that is not absolute; all three exceptions land in the catch below.
            url = new URI(url2).toURL();
            this.service.ensureReady();
            byte[] data = proto.toByteArray();
            TaskExecutor taskExecutor = guards.executor;
            Guards.ensureInitialized(taskExecutor);
            Map map = request.headers;
            // A null header map is replaced by an empty one, so the task always receives a map.
            taskExecutor.submit(new UploadTask(this, appId, url, data, map == null ? Collections.EMPTY_MAP : map, dispatcher));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            LogHolder2 logHolder2 = guards.log;
            Guards.ensureInitialized(logHolder2);
            // On failure nothing is submitted and the dispatcher is never called.
            logHolder2.errors.log(LogHolder2.wrapString(appId), url2, "Failed to parse URL. Not uploading MeasurementBatch. appId");
        }
    }
}
