/*
 * Callback pair for a news check: success, or failure with an error message.
 */
package app.news3;

public interface NewsCheckListener {
    void onSuccessCheckNews();

    void onErrorCheckNews(String error);
}
