/*
 * Callback told which ShareChannel to share through.
 */
package app.lorsano.share;

public interface ShareWithListener {
    void shareWith(ShareChannel type);
}
