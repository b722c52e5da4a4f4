package news.ui;

/**
 * The listener that the news list menu (NewsMenuBottomSheet) hands to its layout. The binding's
 * row clicks reach the news list through NewsListFragmentHolder, the one implementation.
 */
public interface NewsListListener {
}
