/*
 * Binds a toolbar view's title text and back button to a listener. It is configured through the
 * chained setters below and then applied by bind().
 */
package app.ui.backbutton;

import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import java.lang.ref.WeakReference;

public final class BackButtonBinder implements View.OnClickListener {

    /**
     * 0 selects the default txtToolbarTitle id.
     */
    public int titleId = 0;
    /**
     * Held weakly so the binder does not keep the toolbar view alive.
     */
    public WeakReference viewRef;
    public String title;

    public OnBackClickListener listener;
    public TextView titleView;

    /**
     * Needs attachView first. A missing back button is skipped, but a collected view or a missing
     * title view throws; the exception is caught and printed, leaving the title unset.
     */
    public void bind() {
        try {

            if (titleId == 0)
                titleView = ((View) viewRef.get()).findViewById(R.id.txtToolbarTitle);
            else
                titleView = ((View) viewRef.get()).findViewById(titleId);

            TextView buttonBack = (TextView) ((View) viewRef.get()).findViewById(R.id.txtBackButton);

            if (buttonBack != null)
                buttonBack.setOnClickListener(this);

            titleView.setText(title);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BackButtonBinder attachView(View view) {
        this.viewRef = new WeakReference<>(view);
        return this;
    }

    public BackButtonBinder setTitle(String title) {
        this.title = title;
        return this;
    }

    public BackButtonBinder setListener(OnBackClickListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Only the back button id reacts, and a null listener makes the click do nothing.
        if (id == R.id.txtBackButton) {
            if (listener != null)
                listener.onBackClick();
        }
    }


}
