package header;

import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import java.lang.ref.WeakReference;

/**
 * The header of a screen: shows the title in the header's title view and hands a click on the
 * back view to the listener. The view is held weakly, so the header does not keep it alive.
 */
public final class HeaderBar implements View.OnClickListener {

    /** Told when the header's back view is clicked. */
    public interface HeaderListener {
        void onBackClick();
    }

    public String title;
    public HeaderListener listener;
    /** The back view's id; the standard header's back button when not set. */
    public int backIconId = R.id.txtBackButton;
    /** The title view's id; the standard header's title when not set. */
    public int titleViewId = R.id.txtToolbarTitle;
    public WeakReference<View> viewRef;

    public void setView(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void attach(View view) {
        setView(view);
    }

    public void setHeaderView(View view) {
        setView(view);
    }

    /** Sets the title and the back click; a collected view or a missing title view only logs. */
    public void show() {
        try {
            View root = viewRef.get();
            TextView titleView = root.findViewById(titleViewId);
            View back = root.findViewById(backIconId);
            if (back != null) {
                back.setOnClickListener(this);
            }
            titleView.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void build() {
        show();
    }

    public void bind() {
        show();
    }

    public void apply() {
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == backIconId && listener != null) {
            listener.onBackClick();
        }
    }
}
