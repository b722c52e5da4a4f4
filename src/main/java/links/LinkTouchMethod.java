package links;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.download.UriManager;

import app.filter.CheckUriModel;

/**
 * Sends tapped links through UriManager before the default movement method handles them.
 */
public final class LinkTouchMethod extends LinkMovementMethod {
    public final Context context;
    public final String sourceId;

    public LinkTouchMethod(Context context, String sourceId) {
        this.context = context;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        try {
            // Only finger-up events are checked, and every other action goes straight to default
            // handling.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates. Touch x 120 with padding 16 and
                // scroll 30 gives 134.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                if (link.length != 0) {
                    // The first span is cast to URLSpan. Any other ClickableSpan throws, and the
                    // tap goes on to the default handling.
                    String url = ((URLSpan) link[0]).getURL();
                    UriManager manager = new UriManager(context);
                    int s = manager.checkLinkModel(new CheckUriModel(url, null, null, sourceId)).status;
                    // Any status other than 2 consumes the touch; 2 falls through to the default handling.
                    if (s != 2) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // A failed check leaves the tap to the default link handling below.
        }
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (Exception e) {
            // An exception of the default handling consumes the event instead of passing it on.
            return true;
        }
    }
}
