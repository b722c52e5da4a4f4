/*
 * TextWatcher for the new-ticket form that clears one input layout's error after each edit. Type 0
 * selects tilName, type 1 tilSubject, and any other value tilTicketType. The type is fixed at
 * construction, so one instance serves exactly one field. beforeTextChanged and onTextChanged do
 * nothing.
 */
package app.ticket;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilavel.badesaba.databinding.ActivityNewTicketBinding;

public final class TicketTextWatcher implements TextWatcher {
    public final int type;
    public final ActivityNewTicketBinding binding;

    /**
     * The binding comes first and the type second. The binding must hold all three layouts,
     * because the type decides which one is used.
     */
    public TicketTextWatcher(ActivityNewTicketBinding activityNewTicketBinding, int type) {
        this.type = type;
        this.binding = activityNewTicketBinding;
    }

    private void beforeNameChanged(CharSequence charSequence, int start, int count, int after) {
    }

    private void beforeSubjectChanged(CharSequence charSequence, int start, int count, int after) {
    }

    private void beforeTicketTypeChanged(CharSequence charSequence, int start, int count, int after) {
    }

    private void onNameChanged(CharSequence charSequence, int start, int before, int count) {
    }

    private void onSubjectChanged(CharSequence charSequence, int start, int before, int count) {
    }

    private void onTicketTypeChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Runs once per edit, after the text has changed. Example: a watcher built with type 5
        // clears tilTicketType, because only 0 and 1 have their own case.
        switch (this.type) {
            case 0:
                this.binding.tilName.setError("");
                break;
            case 1:
                this.binding.tilSubject.setError("");
                break;
            default:
                this.binding.tilTicketType.setError("");
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only afterTextChanged clears the field error.
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only afterTextChanged clears the field error.
    }
}
