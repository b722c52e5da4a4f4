/*
 * Receives the result of an OptionDialog: back/cancel, or confirm with an index.
 */
package app.dialog;

public interface OptionListener {
    void selectOptionBackPressed();

    void selectOptionConfirmPressed(int selectedIndex);
}
