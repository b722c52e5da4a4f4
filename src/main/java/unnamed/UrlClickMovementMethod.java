/*
 * Movement method for link text. On a tap it opens the touched URL through LinkOpener with the
 * CUSTOM_CHROME deep-link type, then lets LinkMovementMethod carry on with its usual handling.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.card2.DeepLinkType;
import app.download.LinkOpener;
import app.filter.CheckUriModel;

public class UrlClickMovementMethod extends LinkMovementMethod {
    public final Context context;

    public UrlClickMovementMethod(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        try {
            int action = motionEvent.getAction();
            // Only a finger lift acts here; down and move events go straight to the base class.
            if (action == MotionEvent.ACTION_UP) {
                // Touch coordinates become layout coordinates by removing padding and adding
                // scroll. For example, x 120 with left padding 16 and no scroll gives 104, which,
                // together with the line at that height, gives the character offset.
                int totalPaddingLeft = ((int) motionEvent.getX()) - textView.getTotalPaddingLeft();
                int totalPaddingTop = ((int) motionEvent.getY()) - textView.getTotalPaddingTop();
                Layout layout = textView.getLayout();
                int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(totalPaddingTop + textView.getScrollY()), (float) (totalPaddingLeft + textView.getScrollX()));
                ClickableSpan[] clickableSpanArr = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
                if (clickableSpanArr.length != 0) {
                    // The first span at the offset is cast to URLSpan; any other ClickableSpan
                    // type throws ClassCastException, which is caught below.
                    String url = ((URLSpan) clickableSpanArr[0]).getURL();
                    LinkOpener linkOpener = new LinkOpener(this.context);
                    linkOpener.openLink(new CheckUriModel(url, DeepLinkType.CUSTOM_CHROME.getType(), null, ""));
                }
            }
            return super.onTouchEvent(textView, spannable, motionEvent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
