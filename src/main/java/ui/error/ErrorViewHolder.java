/*
 * Shows an error panel's message, retry text and icon in views found under rootView, and swaps
 * that panel with a separate content container. rootView is set first; bindViews then finds the
 * child views and renders them. showState later renders again and picks which of container and
 * panel is visible. A tap on the retry text passes retryKey to the listener.
 */
package ui.error;

import com.prilavel.badesaba.R;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ErrorViewHolder implements View.OnClickListener {
    public View rootView, contentView;
    public TextView messageView, retryView;
    public ImageView iconView, retryIconView;
    public String message;
    public int iconRes;
    public String retryText;
    public String retryKey;
    public ErrorRetryListener listener;
    public View container;

    /**
     * Empty strings and -1 mean "hide": render sets the matching view to GONE.
     */
    public ErrorViewHolder() {
        this.message = "";
        this.iconRes = -1;
        this.retryText = "";
        this.retryKey = "";
    }



    /**
     * Any exception, such as a null rootView or a missing view, is printed and dropped, which can
     * leave only some views found.
     */
    public final void bindViews() {
        try {
            findViews();
            render();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void findViews() {
        contentView = rootView.findViewById(R.id.lay_error_container);
        iconView = rootView.findViewById(R.id.iv_error_icon);
        messageView = rootView.findViewById(R.id.tv_error_message);
        retryView = rootView.findViewById(R.id.tv_error_retry);
        retryIconView = rootView.findViewById(R.id.iv_error_retry);
    }

    public final void render() {
        if (!message.isEmpty()) {
            // The message is parsed as HTML, so tags in it are rendered, not shown as text.
            messageView.setText(Html.fromHtml(message));
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        if (retryText.length() > 0) {
            retryView.setText(Html.fromHtml(retryText));
            retryView.setVisibility(View.VISIBLE);
            retryView.setOnClickListener(this);
        } else {
            retryView.setVisibility(View.GONE);
        }
        if (iconRes != -1) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Needs findViews to have run and container set; otherwise this throws a NullPointerException.
     */
    public final void showState(boolean visible) {
        render();
        // true shows the error panel and hides container; false does the opposite.
        if (visible) {
            container.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the retry text view is ever given this listener, in render.
        if (v.getId() == R.id.tv_error_retry) {
            if (listener != null) {
                listener.onRetryErrorClick(retryKey);
            }
        }
    }
}
