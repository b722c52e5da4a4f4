/*
 * Add and edit modes, each carrying its action string.
 */
package unnamed;

public enum EditMode {
    ADD("add"),
    EDIT("edit");

    public final String action;
     EditMode(String s) {
        action = s;
    }

}
