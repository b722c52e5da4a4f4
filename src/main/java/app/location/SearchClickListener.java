/*
 * The callback SearchBar and SearchEditorActionListener use to hand over the trimmed search text.
 */
package app.location;

public interface SearchClickListener {
    void onSearchClick(String query);
}
