/*
 * Callback run when the toolbar back button is clicked.
 */
package app.ui.backbutton;

public interface OnBackClickListener {
    void onBackClick();
}
