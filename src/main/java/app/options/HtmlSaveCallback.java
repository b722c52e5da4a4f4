package app.options;

/**
 * The news page hears through this whether its page archive was downloaded and saved
 * (NewsDownloadWorker's saveCompleteBroadCast) or not (saveErrorBroadCast).
 */
public interface HtmlSaveCallback {
    void onSaveHtmlCompleted();

    void onSaveHtmlError();
}
