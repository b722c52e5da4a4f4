/*
 * Shows a list of filter items in a PopupWindow at given screen coordinates and reports its
 * dismissal to a TrackOptionsListener. showSafely guards showFilterPopup by requiring a live
 * Activity context and swallowing any exception. showFilterPopup inflates one of two layouts,
 * sizes and styles the window from the public fields, shows it on the anchor's window and then
 * attaches a FilterAdapter to the list inside. The public fields must be set before showing, since
 * each call reads them; popupWidth is worked out once and then reused.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class FilterPopup implements View.OnClickListener, FilterMarker, PopupWindow.OnDismissListener {
    /**
     * Replaced on every show; onDismiss acts on the latest one.
     */
    public PopupWindow popup;
    public final Context context;
    public final TrackOptionsListener listener;
    /**
     * Must be set before showing, because showAtLocation takes the window to attach to from this
     * view.
     */
    public View anchor;
    public boolean darkMode = false;
    public int animationStyle = R.style.AnimationHint;
    public int gravity = 0;
    public int popupWidth = 0;
    /**
     * Passed only to FilterAdapter; the popup's own focus comes from focusableEnabled.
     */
    public boolean focusable = false;
    public boolean focusableEnabled = true;

    public FilterPopup(Context context, TrackOptionsListener listener) {
        this.context = context;
        this.listener = listener;
    }


    public final void showFilterPopup(ArrayList dataItems, int[] startXY, int yPos, boolean activeFilter, int textView) {
        View view;
        int layoutId = activeFilter ? R.layout.filter_dialog_day_night : R.layout.filter_dialog;
        Context context = this.context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            view = layoutInflater.inflate(layoutId, null);
            if (this.darkMode) {
                int colorFilter = context.getColor(R.color.black_alpha_70);
                Drawable drawable = new ColorDrawable(colorFilter);
                view.setBackground(drawable);
            }
        } else {
            view = null;
        }
        if (view == null) {
            return;
        }
        // Zero means not yet computed; the result is the first value of ls9.d for the host
        // activity minus a dimension offset, and it stays cached. The cast requires the context to
        // be a FragmentActivity.
        if (this.popupWidth == 0) {
            int popupOffset = (int) this.context.getResources().getDimension(R.dimen.shoText_popup_width);
            new ls9();
            this.popupWidth = ls9.d((FragmentActivity) this.context)[0] - popupOffset;
        }
        int width = -1;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the width is then replaced by popupWidth.
        int height = -2;
        this.popup = new PopupWindow(view, width, height, false);
        this.popup.setWidth(this.popupWidth);
        this.popup.setOutsideTouchable(true);
        this.popup.setFocusable(this.focusableEnabled);
        this.popup.setOnDismissListener(this);
        this.popup.setAnimationStyle(this.animationStyle);
        this.popup.setElevation(7.0f);
        // The full-black rounded background wins when activeFilter is set and textView is 2,
        // before dark mode's transparent background is considered.
        if (activeFilter && textView == 2) {
            this.popup.setBackgroundDrawable(this.context.getDrawable(R.drawable.bg_rectangle_rounded_black_full));
        } else if (this.darkMode) {
            this.popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            this.popup.setBackgroundDrawable(this.context.getDrawable(R.drawable.bg_rectangle_rounded_white_full));
        }
        // Example: startXY (500, 300), a 40 px offset and a yPos of 20 show the window at (460,
        // 320).
        int xPos = startXY[0] - ((int) this.context.getResources().getDimension(R.dimen.shoText_popup_pos_width));
        this.popup.showAtLocation(this.anchor, this.gravity, xPos, startXY[1] + yPos);
        // The adapter is attached only after the window is shown, and it receives this popup as an
        // argument.
        FilterAdapter listAdapter = new FilterAdapter(this.context, dataItems, activeFilter, this, this.darkMode, this.focusable);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = view.findViewById(R.id.filter_rv_item);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(listAdapter);
    }


    public final void showSafely(ArrayList array, int[] locations, int pos, boolean activeFilter, int sPos) {
        try {
            Context context = this.context;
            // Shows nothing when the context is not an Activity, or is finishing or destroyed; any
            // exception, such as a failed FragmentActivity cast, is dropped and no popup appears.
            if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                return;
            }
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isDestroyed()) {
                    showFilterPopup(array, locations, pos, activeFilter, sPos);
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDismiss() {
        // The listener is told after dismissal only when one was supplied.
        this.popup.dismiss();
        TrackOptionsListener trackOptionsListener = this.listener;
        if (trackOptionsListener != null) {
            trackOptionsListener.onFilterDismissed();
        }
    }
}
