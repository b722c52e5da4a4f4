/*
 * Notified when the back key or cancel reaches a ProgressBarDialog.
 */
package app.dialog;

public interface ProgressBackListener {
    void OnBackPressedProgressBarCustom();
}
