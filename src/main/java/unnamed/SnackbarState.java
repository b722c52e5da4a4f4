package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarState {
    public View anchorView;
    public FragmentActivity bottomSheet;
    public int duration = -2;
    public String message;
    public Snackbar snackbar;
}
