/*
 * Pastes clip data into a TextView's editable text. The first item with text replaces the current
 * selection, and each later item is added after a newline at the cursor. The payload comes back
 * unchanged when its info reports 2; otherwise the method returns null after inserting.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class ReceiveContentHelper {
    public static ContentPayload2 receiveContent(View view, ContentPayload2 contentPayload2) {
        // Builds the payload's string only when debug logging is on, and the string is then
        // discarded.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(contentPayload2);
        }
        xb1 contentInfoCompat = contentPayload2.info;
        if (contentInfoCompat.b() == 2) {
            return contentPayload2;
        }
        ClipData clip = contentInfoCompat.c();
        int flags = contentInfoCompat.d();
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean z = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence itemText;
            // Flag bit 1 asks for plain text, so spans are dropped by converting to String;
            // without it, the styled text is kept.
            if ((flags & 1) != 0) {
                itemText = itemAt.coerceToText(context);
                if (itemText instanceof Spanned) {
                    itemText = itemText.toString();
                }
            } else {
                itemText = itemAt.coerceToStyledText(context);
            }
            if (itemText != null) {
                if (!z) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Orders and clamps both ends so a missing selection (-1) inserts at 0. For
                    // example, a selection of 5..2 becomes the range 2..5, with the cursor put at
                    // 5 first so it ends after the inserted text.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, max2);
                    editable.replace(max, max2, itemText);
                    z = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), itemText);
                }
            }
        }
        // Returns null for any payload not marked 2, even when no item gave any text.
        return null;
    }
}
