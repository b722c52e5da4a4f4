/*
 * Declares three callbacks for the finished, error and cancel outcomes of a download check.
 */
package app.download;

public interface DownloadCheckListener {
    void onFinishedDialogCheckUri();
    void onDownloadErrorCheckUri();
    public void onCancelDownloadCheckUri();
}
