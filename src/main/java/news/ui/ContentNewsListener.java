package news.ui;

/**
 * The listener that the news content menu (MenuNewsContentBottomSheet) hands to its layout. The
 * binding's row clicks reach the content screen through ShowContentFragmentHolder, the one
 * implementation.
 */
public interface ContentNewsListener {
}
