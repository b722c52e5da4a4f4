package app.ui.text;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view or for the focused view of an activity; the
 * context given at construction is the screen that the no-argument hideKeyboard acts on.
 */
public class KeyboardManager {

    private final Context context;

    public KeyboardManager() {
        this(null);
    }

    public KeyboardManager(Context context) {
        this.context = context;
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Focuses the view and opens the keyboard for it. */
    public void showKeyboard(View view) {
        view.requestFocus();
        inputMethodManager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(View view) {
        inputMethodManager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard of the activity's focused view, or of its window when nothing has focus. */
    public void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            focused = activity.getWindow().getDecorView();
        }
        inputMethodManager(activity).hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    /** Hides the keyboard of the activity that the construction context belongs to, if any. */
    public void hideKeyboard() {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity) {
            hideKeyboard((Activity) current);
        }
    }
}
