/*
 * Callback for download completion, failure with a message, and refresh.
 */
package app.theme.local;

public interface DownloadListener {
    void onDownloadCompleted();
    void onDownloadError(String err);
    void onRefreshDownload();
}
