/*
 * Callback told the outcome of a download: status code, message and size.
 */
package calendar.download;

public interface DownloadListener {
    void notifyDataDownload(int status, String message, int size);
}
