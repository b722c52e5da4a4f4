/*
 * Replaces the usual link tap on a TextView with a URL check. When a touch is lifted on a
 * clickable span, its URL goes to UriManager together with sourceName, and the resulting
 * code decides whether the tap is used up here or left to the default link behaviour.
 */
package unnamed;

import app.download.UriManager;
import app.filter.CheckUriModel;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableLinkMovementMethod extends LinkMovementMethod {
    public final Context context;
    public final String sourceName;

    public ClickableLinkMovementMethod(Context context, String sourceName) {
        this.context = context;
        this.sourceName = sourceName;
    }

    @Override 
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        try {
            // Only ACTION_UP goes through the span lookup; every other event goes straight to
            // the default handler.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Touch coordinates are moved into layout space by removing padding and adding
                // scroll. For example, x=120 with 16 px of left padding and no scroll lands at
                // layout x 104.
                int x = ((int) event.getX()) - textView.getTotalPaddingLeft();
                int y = ((int) event.getY()) - textView.getTotalPaddingTop();
                int scrollX = x + textView.getScrollX();
                Layout layout = textView.getLayout();
                int line = layout.getLineForVertical(y + textView.getScrollY());
                int offsetForHorizontal = layout.getOffsetForHorizontal(line, scrollX);
                ClickableSpan[] clickableSpanArr = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
                // Any clickable span is cast to URLSpan. When the check returns a code other than
                // 2, the tap is consumed and the default link opening is skipped; a code of 2 lets
                // it through.
                if (clickableSpanArr.length != 0 && new UriManager(this.context).checkLinkModel(new CheckUriModel(((URLSpan) clickableSpanArr[0]).getURL(), null, null, this.sourceName)).status != 2) {
                    return true;
                }
            }
        } catch (Exception e) {
            // A failed check leaves the tap to the default link handling below.
        }
        try {
            return super.onTouchEvent(textView, spannable, event);
        } catch (Exception e) {
            return true;
        }
    }
}
