/*
 * A list entry with a name, a path, a mutable checked flag, a fixed enabled flag and an optional
 * label.
 */
package unnamed;

public class ListItemModel2 {
    public final String name;
    public final String path;
    public boolean isChecked;
    public final boolean isEnabled;
    public String label;

    /**
     * The parameter order here is path then name. The other constructor uses name then path, and
     * this one leaves label null.
     */
    public ListItemModel2(String path, String name, boolean isChecked, boolean isEnabled) {
        this.path = path;
        this.name = name;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
    }

    public ListItemModel2(String name, String path, String label, boolean isChecked, boolean isEnabled) {
        this.name = name;
        this.path = path;
        this.label = label;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
    }
}
