/*
 * Callback for a click on a related news item, given its hash.
 */
package app.news;

public interface RelatedNewsListener {
    void onClickRelatedNewsItem(String hash);
}
