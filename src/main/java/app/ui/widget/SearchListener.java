/*
 * Callback that receives the search text from the toolbar's search field.
 */
package app.ui.widget;

public interface SearchListener {
    void onSearch(String text);
}
