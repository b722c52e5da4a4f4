/*
 * Maps three named durations to the Material Snackbar length constants; getLength returns the
 * constant as a plain int duration.
 */
package app.ui.widget;

import com.google.android.material.snackbar.Snackbar;

public enum SnackbarDuration {
    SHORT(Snackbar.LENGTH_SHORT), LONG(Snackbar.LENGTH_LONG), INDEFINITE(Snackbar.LENGTH_INDEFINITE);

    private final int length;

    SnackbarDuration(int length) {
        this.length = length;
    }

    public static int getLength(SnackbarDuration duration) {
        return duration.length;
    }
}
