/*
 * Builds Toasts that show an HTML-formatted message in the toast_custom_layout view. makeToast
 * fills a Builder and returns the built Toast without showing it, so the caller must call show().
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.R;

public class MessageUtils {
    public static class Builder {
        public String message = "";
        public int duration = Toast.LENGTH_SHORT;
        public Context context;
        public Toast toast;
        public View view;
        public TextView messageView;

        public final Toast build() {
            toast = new Toast(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null)
                view = inflater.inflate(R.layout.toast_custom_layout, null);
            //set text view message
            messageView = view.findViewById(R.id.toast_message);
            // Toast.LENGTH_SHORT is 0, so with the default duration setDuration is skipped and the
            // Toast keeps its own default.
            if (duration != 0)
                toast.setDuration(duration);
            // Html.fromHtml interprets markup in message, so tags are rendered and a literal < or
            // & needs escaping.
            messageView.setText(Html.fromHtml(message));
            toast.setView(view);
            return toast;
        }
    }

    /**
     * make a Toast from Context and string
     */
    public static Toast makeToast(Context context, String message) {
        Builder toastBuilder = new Builder();
        toastBuilder.context = context;
        toastBuilder.message = message;
        return toastBuilder.build();
    }

}
