/*
 * Holds every setting that CustomSnackbar reads in its constructor; duration is passed unchanged
 * to Snackbar.make.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;

public final class SnackbarConfig {
    public Context context;
    public View anchorView;
    public CharSequence message;
    public CharSequence actionText;
    public SnackbarActionListener actionListener;
    public boolean hasClose;
    public boolean hasAction;
    public int duration;
}
