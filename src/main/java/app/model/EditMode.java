/*
 * Two editing modes, each holding its lowercase text in mode.
 */
package app.model;

public enum EditMode {
    ADD("add"),
    EDIT("edit");

    public String mode;

    EditMode(String mode) {
        this.mode = mode;
    }
}
