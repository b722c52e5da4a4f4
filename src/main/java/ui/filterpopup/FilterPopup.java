/*
 * Shows a list of filters in a PopupWindow at given screen coordinates, using a RecyclerView fed
 * by AdapterFilter. Callers set the public fields, among them anchorView, gravity, darkTheme,
 * width and multiSelect, before calling show() or showSafely(). anchorView must be set, because
 * showAtLocation places the popup in that view's window. A new show() dismisses any popup still
 * visible. Dismissal reaches onDismiss, which tells the FilterPopupListener; this object is also
 * passed to the adapter as its AdapterFilterHandler.
 */
package ui.filterpopup;

import com.prilavel.badesaba.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.base.ui.managedialog.adapter.AdapterFilter;
import com.prilavel.base.ui.managedialog.adapter.AdapterFilterHandler;

import java.util.ArrayList;

public final class FilterPopup implements View.OnClickListener, AdapterFilterHandler, PopupWindow.OnDismissListener
{

	public final FilterPopupListener listener;
	public final Context context;
	public PopupWindow popupWindow;
	public View anchorView;
	public boolean darkTheme = false;
    /**
     * Animation style resource given to setAnimationStyle; it can be replaced before show().
     */
    public int popupWindowStyle = 2132017163;
	public int gravity = Gravity.NO_GRAVITY;
	/**
	 * A value of 0 makes show() compute the width from the screen; that result is stored here and
	 * reused by later calls.
	 */
	public int width = 0;
	public boolean multiSelect=false;
	public boolean focusable=true;

	public FilterPopup(Context context, FilterPopupListener listener)
	{
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onClick(View viewClick)
	{
	}

	/**
	 * podcast selects between the two layouts, and podcastIcon affects only the background, and
	 * only when podcast is true.
	 */
	public void show(ArrayList filters, int[] location, int yOffset, boolean podcast,int podcastIcon)
	{
		int layout;
		if (podcast)
			layout = 2131558646;
		else layout = 2131558645;

		View myMainView = null;
		LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (layoutInflater != null)
		{

			myMainView = layoutInflater.inflate(layout, null);

			if (this.darkTheme)
			{
				int color = ContextCompat.getColor(context, 2131099846);
				Drawable drawable = new ColorDrawable(color);
				myMainView.setBackground(drawable);
			}
		}
		// With no inflater service, nothing is shown and the listener is not called.
		if (null == myMainView)
			return;

		if (width == 0)
		{
			int paddingSides = (int) this.context.getResources().getDimension(2131166939);
			// Throws ClassCastException if context is not a FragmentActivity, which showSafely
			// catches. Example: a 1080 px screen with 64 px padding gives a width of 1016.
			width = ((FragmentActivity) this.context).getResources().getDisplayMetrics().widthPixels
					- paddingSides;
		}

		if (popupWindow != null && popupWindow.isShowing())
			popupWindow.dismiss();
		// The window is created non-focusable, and the focusable field is applied a few lines
		// below.
		popupWindow = new PopupWindow(myMainView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, false);
		popupWindow.setWidth(width);

		// Touches outside the popup dismiss it only because a background drawable is set below.
		popupWindow.setOutsideTouchable(true);

		popupWindow.setFocusable(focusable);
		popupWindow.setOnDismissListener(this);

		popupWindow.setAnimationStyle(this.popupWindowStyle);

		// Set elevation
		popupWindow.setElevation(7f);

		// Set background drawable
		if (podcast && podcastIcon == 2){
			popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, 2131231013));
		}
		else if (this.darkTheme)
		{
			popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		else
		{
			popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, 2131231028));
		}

		// Example: location {500, 300}, yOffset 20 and an offset dimension of 16 place the popup
		// at (484, 320).
		int locationXPopup = location[0] - (int) this.context.getResources().getDimension(2131166938);
		int locationYPopup = location[1] + yOffset;
		popupWindow.showAtLocation(anchorView, this.gravity, locationXPopup, locationYPopup);

		// The adapter is attached after the popup is shown, and both layouts must contain
		// filter_rv_item, or findViewById returns null.
		AdapterFilter adapterFilter = new AdapterFilter(context, filters, podcast,this, darkTheme,this.multiSelect);
		LinearLayoutManager llLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
		RecyclerView rvFilter = myMainView.findViewById(R.id.filter_rv_item);
		rvFilter.setLayoutManager(llLayoutManager);
		rvFilter.setItemAnimator(new DefaultItemAnimator());
		rvFilter.setAdapter(adapterFilter);
	}

    /**
     * Shows nothing for a non-Activity context or for an Activity that is finishing or destroyed;
     * any exception from show() is swallowed, so a failure produces no error.
     */
    public void showSafely(ArrayList filters, int[] location, int yOffset, boolean podcast,int podcastIcon) {
        try {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                	show(filters, location, yOffset, podcast,podcastIcon);
                }
            }
        } catch (Exception ignored) {

        }
    }

	@Override
	public void onDismiss()
	{
		// popupWindow is never null here, because only a window created in show() registers this
		// listener.
		popupWindow.dismiss();

		if (listener != null)
		{
			listener.onCloseFilterPopup();
		}
	}
}
