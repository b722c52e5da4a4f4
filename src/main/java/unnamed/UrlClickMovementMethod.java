package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class UrlClickMovementMethod extends LinkMovementMethod {
    public final Context context;

    public UrlClickMovementMethod(Context context2) {
        this.context = context2;
    }

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        try {
            int action = motionEvent.getAction();
            if (action == 1) {
                int totalPaddingLeft = ((int) motionEvent.getX()) - textView.getTotalPaddingLeft();
                int totalPaddingTop = ((int) motionEvent.getY()) - textView.getTotalPaddingTop();
                Layout layout = textView.getLayout();
                int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(totalPaddingTop + textView.getScrollY()), (float) (totalPaddingLeft + textView.getScrollX()));
                ClickableSpan[] clickableSpanArr = (ClickableSpan[]) spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
                if (clickableSpanArr.length != 0) {
                    String url = ((URLSpan) clickableSpanArr[0]).getURL();
                    UserConfigLoader userConfigLoader = new UserConfigLoader(this.context);
                    userConfigLoader.openLink(new CheckUriModel(url, LinkOpenMode.CUSTOM_CHROME.value, null, ""));
                }
            }
            return super.onTouchEvent(textView, spannable, motionEvent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
