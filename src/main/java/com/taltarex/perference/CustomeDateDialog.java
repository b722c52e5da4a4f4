/*
 * Builds a dialog whose content is a fixed inflated layout, through a nested Builder that stores
 * its settings in a DialogController. Each setter writes one or two controller fields and returns
 * the Builder for chaining. create() makes the dialog, has the controller inflate the layout,
 * installs it as the content view, then applies the cancel and key settings. show() is create()
 * followed by showing, so every call to either builds a new dialog and inflates a new layout.
 */
package com.taltarex.perference;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.prilavel.badesaba.R;

public class CustomeDateDialog extends Dialog {
	public CustomeDateDialog(Context context) {
		super(context);
	}

	public static class Builder {
		/**
		 * Created in the constructor with the Builder's context, so every setter can read
		 * mContext.
		 */
		DialogController params;

		public Context getContext() {
			return params.mContext;
		}

		public Builder(Context context) {
			params = new DialogController(context);
		}

		public Builder setDirection(boolean a_isRtl) {
			params.mIsRtl = a_isRtl;
			return this;
		}

		public Builder setPositiveButton(int textId, View.OnClickListener listener) {
			// getText throws Resources.NotFoundException when textId is not a string resource. The
			// CharSequence is then flattened to a String, which drops any styling.
			params.mPositiveButtonText = params.mContext.getText(textId).toString();
			params.mPositiveButtonListener = listener;
			return this;
		}

		public Builder setNegativeButton(int textId, View.OnClickListener listener) {
			params.mNegativeButtonText = params.mContext.getText(textId).toString();
			params.mNegativeButtonListener = listener;
			return this;
		}

		public Builder setNeutralButton(int textId, View.OnClickListener listener) {
			params.mNeutralButtonText = params.mContext.getText(textId).toString();
			params.mNeutralButtonListener = listener;
			return this;
		}

		public Builder setMessage(int messageId) {
			// Unlike the button setters, this keeps the CharSequence as returned, so styled text
			// survives.
			params.mMessage = params.mContext.getText(messageId);
			return this;
		}

		public Builder setMessage(CharSequence message) {
			params.mMessage = message;
			return this;
		}

		public Builder setMessageTextSize(int unit, float size) {
			params.mTextSizeUnit = unit;
			params.mTextSize = size;
			return this;
		}

		public Builder setMessageStyle(int styleId) {
			params.mMessageStyleId = styleId;
			return this;
		}

		public Builder setIcon(int iconId) {
			params.mIconId = iconId;
			return this;
		}

		public Builder setIcon(Drawable a_icon) {
			params.mIcon = a_icon;
			return this;
		}

		public Builder setTitle(int titleId) {
			params.mTitle = params.mContext.getText(titleId);
			return this;
		}

		public Builder setTitle(CharSequence title) {
			params.mTitle = title;
			return this;
		}

		public Builder setTitleStyle(int styleId) {
			params.mTitleStyleId = styleId;
			return this;
		}

		public Builder setItems(int itemsId, AdapterView.OnItemClickListener listener) {
			// Replaces any earlier items and listener. The listener field is shared with
			// setAdapter, so whichever of setItems and setAdapter runs last decides which listener
			// is stored.
			params.mItems = params.mContext.getResources().getTextArray(itemsId);
			params.mItemClickListener = listener;
			return this;
		}

		public Builder setItems(CharSequence[] items, AdapterView.OnItemClickListener listener) {
			params.mItems = items;
			params.mItemClickListener = listener;
			return this;
		}

		public Builder setAdapter(ListAdapter adapter, AdapterView.OnItemClickListener listener) {
			params.mAdapter = adapter;
			params.mItemClickListener = listener;
			return this;
		}

		/* controlling */
		public Builder setCancelable(boolean cancelable) {
			params.mCancelable = cancelable;
			return this;
		}

		public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
			params.mOnCancelListener = onCancelListener;
			return this;
		}

		public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
			params.mOnKeyListener = onKeyListener;
			return this;
		}

		public CustomeDateDialog create() {

			final CustomeDateDialog dialog = new CustomeDateDialog(params.mContext);
			// apply must run before setContentView, because mMainLayout stays null until apply
			// inflates the layout.
			params.apply();
			dialog.setContentView(params.mMainLayout);
			dialog.setCancelable(params.mCancelable);
			// Touching outside the window is made to cancel the dialog only when it is cancelable.
			if (params.mCancelable)
				dialog.setCanceledOnTouchOutside(true);

			dialog.setOnCancelListener(params.mOnCancelListener);
			// The key listener is installed only when one was supplied.
			if (params.mOnKeyListener != null) {
				dialog.setOnKeyListener(params.mOnKeyListener);
			}

			dialog.getWindow().getWindowManager().getDefaultDisplay();	

			return dialog;
		}

		public CustomeDateDialog show() {
			final CustomeDateDialog dialog = create();

			dialog.show();

			return dialog;
		}

		public static class DialogController {
			
			private LayoutInflater mLayoutInflater;
			
			/**
			 * Defaults to true, so a dialog can be cancelled unless setCancelable(false) is
			 * called.
			 */
			boolean mCancelable = true;
			View mMainLayout;
			Context mContext;
			boolean mIsRtl;

			int mIconId;
			Drawable mIcon;

			CharSequence mTitle;
			public int mTitleStyleId = -1;

			CharSequence mMessage;
			public int mMessageStyleId = -1;
			public int mTextSizeUnit = -1;
			public float mTextSize = -1;
			

			CharSequence[] mItems;
			ListAdapter mAdapter;
			AdapterView.OnItemClickListener mItemClickListener;

			CharSequence mPositiveButtonText;
			View.OnClickListener mPositiveButtonListener;

			CharSequence mNegativeButtonText;
			View.OnClickListener mNegativeButtonListener;

			CharSequence mNeutralButtonText;
			View.OnClickListener mNeutralButtonListener;

			DialogInterface.OnCancelListener mOnCancelListener;

			DialogInterface.OnKeyListener mOnKeyListener;

			DialogController(Context context) {
				mContext = context;
			}

			@SuppressLint("InflateParams")
			public void apply() {
				// Inflates with a null parent, so the root's layout parameters are not resolved
				// against a container here. The SuppressLint annotation silences the lint warning
				// about that.
				mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
				mMainLayout = mLayoutInflater.inflate(R.layout.datedia, null);
				
			}
		}
	}

}
