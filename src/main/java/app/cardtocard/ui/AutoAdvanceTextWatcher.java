/*
 * Watches one field's text and hands focus to a second field once the first reaches a length set
 * by kind, so fixed-length segments can be typed one after another. Only afterTextChanged changes
 * anything; the other two callbacks leave all state as it was.
 */
package app.cardtocard.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.HashMap;

/**
 * Moves focus from the source field to the target field once enough characters are typed:
 * 2 for kind 0, 4 for any other kind.
 */
public final class AutoAdvanceTextWatcher implements TextWatcher {
    public final int kind;
    public final EditText target;
    public final EditText source;

    /**
     * Kind 1 and every other kind store the same two fields, so the constructor behaves the same
     * for any kind and only the threshold used later differs.
     */
    public AutoAdvanceTextWatcher(EditText source, EditText target, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                new HashMap<>();
                this.source = source;
                this.target = target;
                return;
            default:
                new HashMap<>();
                this.source = source;
                this.target = target;
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                if (start >= 2) {
                    charSequence.toString();
                    return;
                }
                return;
            default:
                if (start >= 4) {
                    charSequence.toString();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:

            case 1:

            default:
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads the length of the source field itself rather than the passed Editable. With
        // threshold 4, typing the fourth character moves focus, and any later edit that leaves the
        // length at 4 or more requests focus again.
        switch (this.kind) {
            case 0:
                if (this.source.getText().length() >= 2) {
                    this.target.requestFocus();
                    return;
                }
                return;
            default:
                if (this.source.getText().length() >= 4) {
                    this.target.requestFocus();
                    return;
                }
                return;
        }
    }
}
