/*
 * Callbacks for sharing or deleting a news item, each keyed by its int id.
 */
package news.ui;

public interface NewsItemMenuActions {
    void share(int newsId);
    void delete(int newsId);
}
