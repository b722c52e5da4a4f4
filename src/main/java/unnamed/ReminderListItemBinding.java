/*
 * Binds the views of one reminder list row. inflate builds the row layout without attaching it,
 * then looks up each required child by id in a fixed order. Only when every lookup succeeds does
 * it wrap them in a binding, whose fields callers use to fill in the row. The first missing child
 * stops the search, is reported by its resource name and yields null instead of a binding, so
 * callers must check the result for null before using it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Holds direct references to the row's views, so callers can set text and icons without looking
 * each view up again.
 */
public final class ReminderListItemBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final IranSansRegularTextView dateText;

	@NonNull
	public final FontIconTextView icon1;

	@NonNull
	public final FontIconTextView icon2;

	@NonNull
	public final FontIconTextView icon3;

	@NonNull
	public final IranSansMediumTextView timeText;

	@NonNull
	public final ImageView titleIcon;

	@NonNull
	public final IranSansMediumTextView titleText;

	@NonNull
	public final View separatorView;

	/**
	 * Private, so instances come only from inflate and only after every required view has been
	 * found.
	 */
	private ReminderListItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout linearLayout,
			@NonNull ConstraintLayout rootLayout2, @NonNull IranSansRegularTextView dateText,
			@NonNull FontIconTextView icon1, @NonNull FontIconTextView icon2, @NonNull FontIconTextView icon3,
			@NonNull IranSansMediumTextView timeText, @NonNull ImageView titleIcon,
			@NonNull IranSansMediumTextView titleText, @NonNull View separatorView) {
		this.rootLayout = rootLayout;
		this.dateText = dateText;
		this.icon1 = icon1;
		this.icon2 = icon2;
		this.icon3 = icon3;
		this.timeText = timeText;
		this.titleIcon = titleIcon;
		this.titleText = titleText;
		this.separatorView = separatorView;
	}

	public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
		// attachToRoot is false, so the parent only supplies layout parameters and the caller is
		// responsible for attaching the returned root.
		View root = inflater.inflate(R.layout.item_reminder_list, parent, false);
		// id is overwritten before each lookup, so when a lookup fails it still holds the id of
		// the view that was missing, which the error report below relies on.
		int id = R.id.item_reminder_linear;
		LinearLayout linear = (LinearLayout) ChildViewFinder.find(root, id);
		if (linear != null) {
			// This cast holds only while the layout's root element is a ConstraintLayout; any
			// other root type throws ClassCastException here.
			ConstraintLayout cl = (ConstraintLayout) root;
			id = R.id.reminder_list_item_date_tv;
			IranSansRegularTextView dateTextView = (IranSansRegularTextView) ChildViewFinder.find(root, id);
			if (dateTextView != null) {
				id = R.id.reminder_list_item_iv1;
				FontIconTextView iconViewOne = (FontIconTextView) ChildViewFinder.find(root, id);
				if (iconViewOne != null) {
					id = R.id.reminder_list_item_iv2;
					FontIconTextView iconViewTwo = (FontIconTextView) ChildViewFinder.find(root, id);
					if (iconViewTwo != null) {
						id = R.id.reminder_list_item_iv3;
						FontIconTextView iconViewThree = (FontIconTextView) ChildViewFinder.find(root, id);
						if (iconViewThree != null) {
							id = R.id.reminder_list_item_time_tv;
							IranSansMediumTextView timeTextView = (IranSansMediumTextView) ChildViewFinder.find(root, id);
							if (timeTextView != null) {
								id = R.id.reminder_list_item_title_icon;
								ImageView titleIcon = (ImageView) ChildViewFinder.find(root, id);
								if (titleIcon != null) {
									id = R.id.reminder_list_item_title_tv;
									IranSansMediumTextView titleTextView = (IranSansMediumTextView) ChildViewFinder.find(root, id);
									if (titleTextView != null) {
										id = R.id.separator_view;
										View separator = ChildViewFinder.find(root, id);
										if (separator != null) {
											// Reached only when all nine lookups returned a view.
											return new ReminderListItemBinding(cl, linear, cl, dateTextView, iconViewOne,
													iconViewTwo, iconViewThree, timeTextView, titleIcon, titleTextView,
													separator);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Example: if the title icon lookup fails, id still holds
		// R.id.reminder_list_item_title_icon, so the logged message names that view.
		String name = root.getResources().getResourceName(id);
		Logger2.reportError("Missing required view with ID: ".concat(name));
		// A layout that lacks a required view gives callers null rather than an exception.
		return null;
	}

	@Override
	@NonNull
	public final View getRoot() {
		// The root ConstraintLayout is the view that gets added to the parent.
		return rootLayout;
	}
}
