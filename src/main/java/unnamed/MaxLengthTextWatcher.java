/*
 * After each edit, copies the message text into the activity's view model and shows a
 * max-character error on the input layout whenever the text is longer than the view model's
 * maxMessageLength. The other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;

public final class MaxLengthTextWatcher implements TextWatcher {
    @NonNull
    public final NewTicketActivity activity;
    @NonNull
    public final NewTicketBinding binding;

    public MaxLengthTextWatcher(@NonNull NewTicketActivity activity, @NonNull NewTicketBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The view model receives the text on every change, even over-limit text; the limit only
        // raises an error and never truncates.
        activity.getViewModel().messageText = String.valueOf(binding.messageEditText.getText());
        TextInputLayout inputLayout = binding.messageInputLayout;
        // Cleared first so the error disappears as soon as the text is back within the limit; a
        // length exactly equal to the maximum is accepted.
        inputLayout.setError("");
        if (binding.messageEditText.getText().length() > activity.getViewModel().maxMessageLength) {
            inputLayout.setError(activity.getString(R.string.max_character_error));
        }
    }
}
