package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarState {
    public View anchorView;
    public HostActivity bottomSheet;
    public int duration = -2;
    public String message;
    public Snackbar snackbar;
}
