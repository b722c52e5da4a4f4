/*
 * Builds a view URL when clicked and asks the user to confirm it in a dialog before opening it.
 * The URL is a prefix from getUrlPrefix followed by the Base64 form of the owner's link. The
 * confirm button passes the intent to StartActivityOnClickListener and the cancel button goes to
 * CancelClickListener. Any exception while building shows a toast instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.prilavel.badesaba.R;

public final class DonateClickListener implements View.OnClickListener {
    /**
     * counter and state are static, so every instance shares them, and each getUrlPrefix call
     * rewrites them.
     */
    public static int counter;
    public static int state = 1;
    public final AppViews owner;

    public DonateClickListener(AppViews appViews) {
        owner = appViews;
    }

    /**
     * Spreads source chars over a 42-char buffer. A char goes to the next of the four head slots
     * when its bit in the 64-bit constant is set and the head is not full, or when the tail is
     * full. Otherwise it goes to the next tail slot. Slots 4 to 41 are then XORed with one head
     * char and a term from their position. The 38 chars from index 4 are returned.
     */
    public static String getUrlPrefix() {
        state = (counter + 21) % 128;
        char[] encoded = {};
        char[] chars = new char[42];
        int headIndex = 0;
        int tailIndex = 4;
        for (int index = 0; index < 42; index++) {
            if (((-3282197927060728549L >>> index) & 1L) == 1L && headIndex < 4 || tailIndex >= 42) {
                chars[headIndex] = encoded[index];
                headIndex++;
            } else {
                chars[tailIndex] = encoded[index];
                tailIndex++;
            }
        }
        int position = 4;
        while (position < 42) {
            chars[position] = (char) (int) (chars[position] ^ chars[position % 4] ^ (position - 4) * -3282197927060728549L);
            position++;
            counter = (state + 23) % 128;
        }
        return new String(chars, 4, 38);
    }

    @Override
    public final void onClick(View view) {
        AppViews appViews = owner;
        try {
            // Flag 0 is Base64.DEFAULT, applied to the UTF-8 bytes of the owner's link.
            String encodeToString = Base64.encodeToString(appViews.link.getBytes("UTF-8"), 0);
            new StringTable();
            StringBuilder sb = new StringBuilder();
            // intern() returns the pooled canonical copy of the built prefix.
            sb.append(getUrlPrefix().intern());
            sb.append(encodeToString);
            Intent data = new Intent("android.intent.action.VIEW").setData(Uri.parse(sb.toString()));
            // Building the dialog does not start the intent. It only runs through the positive
            // button's listener, and the negative button leaves it unused.
            new AlertDialog.Builder(appViews.context, R.style.AppCompatAlertDialogStyle).setTitle("\u06af\u0648\u0627\u0647\u06cc \u0627\u0635\u0627\u0644\u062a \u062f\u0631\u06af\u0627\u0647").setMessage("\u0644\u0637\u0641\u0627 \u0628\u0647 \u0622\u062f\u0631\u0633 \u0635\u0641\u062d\u0647 \u0645\u0631\u0648\u0631\u06af\u0631 \u0648 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0631\u062c \u0634\u062f\u0647 \u062f\u0631 \u06af\u0648\u0627\u0647\u06cc \u062f\u0642\u062a \u06a9\u0646\u06cc\u062f .").setPositiveButton("", new StartActivityOnClickListener(this, data)).setNegativeButton("\u0628\u06cc \u062e\u06cc\u0627\u0644", new CancelClickListener(this)).show();
        } catch (Exception e) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(appViews.context, "", 0).show();
        }
    }
}
