/*
 * Binds the dialog_select_qibleal_gorithm layout to typed fields: the root LinearLayout plus a
 * button, a checkbox, a radio group with two radio buttons, text views and containers found under
 * it. The inflate overloads inflate the layout and pass the root to bind. bind looks up each child
 * by id, stops at the first one missing and throws a NullPointerException naming it; otherwise it
 * builds the binding. Callers use the public fields directly and getRoot for the view to show.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * The private constructor fills every field once and none is reassigned, so a binding stays tied
 * to one inflated view tree.
 */
public final class DialogSelectQiblealGorithmBinding implements ViewBinding {
	@NonNull
	public final Button btnQibleAlgorithm;
	@NonNull
	public final CheckBoxCustom chbxShowSelectAlgorithm;
	@NonNull
	public final LinearLayout dialogSelectQiblealGorithmLlParentMainContent;
	@NonNull
	public final LinearLayout dialogSelectQiblealGorithmLlParentTitle;
	/**
	 * Not looked up by id: bind uses the root view itself, so this is the same object getRoot
	 * returns.
	 */
	@NonNull
	public final LinearLayout dialogSelectQiblealGorithmLlRoot;
	@NonNull
	public final IranSansRegularTextView dialogTitleTv;
	@NonNull
	public final IranSansRegularRadioButton rdbtnALgorithm1;
	@NonNull
	public final IranSansRegularRadioButton rdbtnALgorithm2;
	@NonNull
	public final RadioGroup rdgrSelectAlgorithmQible;
	@NonNull
	public final LinearLayout rlShowSelectAlgorithm;
	@NonNull
	public final TextView tvQibleSelectAlgorithm;
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
	 */
	private DialogSelectQiblealGorithmBinding(@NonNull LinearLayout rootView, @NonNull Button btnQibleAlgorithm,
			@NonNull CheckBoxCustom chbxShowSelectAlgorithm,
			@NonNull LinearLayout dialogSelectQiblealGorithmLlParentMainContent,
			@NonNull LinearLayout dialogSelectQiblealGorithmLlParentTitle,
			@NonNull LinearLayout dialogSelectQiblealGorithmLlRoot, @NonNull IranSansRegularTextView dialogTitleTv,
			@NonNull IranSansRegularRadioButton rdbtnALgorithm1, @NonNull IranSansRegularRadioButton rdbtnALgorithm2,
			@NonNull RadioGroup rdgrSelectAlgorithmQible, @NonNull LinearLayout rlShowSelectAlgorithm,
			@NonNull TextView tvQibleSelectAlgorithm) {
		this.rootView = rootView;
		this.btnQibleAlgorithm = btnQibleAlgorithm;
		this.chbxShowSelectAlgorithm = chbxShowSelectAlgorithm;
		this.dialogSelectQiblealGorithmLlParentMainContent = dialogSelectQiblealGorithmLlParentMainContent;
		this.dialogSelectQiblealGorithmLlParentTitle = dialogSelectQiblealGorithmLlParentTitle;
		this.dialogSelectQiblealGorithmLlRoot = dialogSelectQiblealGorithmLlRoot;
		this.dialogTitleTv = dialogTitleTv;
		this.rdbtnALgorithm1 = rdbtnALgorithm1;
		this.rdbtnALgorithm2 = rdbtnALgorithm2;
		this.rdgrSelectAlgorithmQible = rdgrSelectAlgorithmQible;
		this.rlShowSelectAlgorithm = rlShowSelectAlgorithm;
		this.tvQibleSelectAlgorithm = tvQibleSelectAlgorithm;
	}

	@NonNull
	public static DialogSelectQiblealGorithmBinding bind(@NonNull View rootView) {
		// Set to each id just before its lookup, so when a lookup fails it still holds the id that
		// was missing.
		int id;
		// Any break leaves this labelled block, skips the return at its end and falls through to
		// the exception below.
		missingId: {
			id = R.id.btnQibleAlgorithm;
			// findChildViewById returns null when no view under rootView carries the id, and that
			// null triggers the break.
			Button btnQibleAlgorithm = ViewBindings.findChildViewById(rootView, R.id.btnQibleAlgorithm);
			if (btnQibleAlgorithm == null) {
				break missingId;
			}

			id = R.id.chbxShowSelectAlgorithm;
			CheckBoxCustom chbxShowSelectAlgorithm = ViewBindings.findChildViewById(rootView, R.id.chbxShowSelectAlgorithm);
			if (chbxShowSelectAlgorithm == null) {
				break missingId;
			}

			id = R.id.dialog_SelectQiblealGorithm_ll_parent_MainContent;
			LinearLayout dialogSelectQiblealGorithmLlParentMainContent = ViewBindings.findChildViewById(rootView, R.id.dialog_SelectQiblealGorithm_ll_parent_MainContent);
			if (dialogSelectQiblealGorithmLlParentMainContent == null) {
				break missingId;
			}

			id = R.id.dialog_SelectQiblealGorithm_ll_parent_Title;
			LinearLayout dialogSelectQiblealGorithmLlParentTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_SelectQiblealGorithm_ll_parent_Title);
			if (dialogSelectQiblealGorithmLlParentTitle == null) {
				break missingId;
			}

			// The root is cast, not searched, so id is not updated here; a root that is not a
			// LinearLayout throws ClassCastException instead of the missing-view error.
			LinearLayout dialogSelectQiblealGorithmLlRoot = (LinearLayout) rootView;

			id = R.id.dialog_title_tv;
			IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, R.id.dialog_title_tv);
			if (dialogTitleTv == null) {
				break missingId;
			}

			id = R.id.rdbtnALgorithm_1;
			IranSansRegularRadioButton rdbtnALgorithm1 = ViewBindings.findChildViewById(rootView, R.id.rdbtnALgorithm_1);
			if (rdbtnALgorithm1 == null) {
				break missingId;
			}

			id = R.id.rdbtnALgorithm_2;
			IranSansRegularRadioButton rdbtnALgorithm2 = ViewBindings.findChildViewById(rootView, R.id.rdbtnALgorithm_2);
			if (rdbtnALgorithm2 == null) {
				break missingId;
			}

			id = R.id.rdgrSelectAlgorithmQible;
			RadioGroup rdgrSelectAlgorithmQible = ViewBindings.findChildViewById(rootView, R.id.rdgrSelectAlgorithmQible);
			if (rdgrSelectAlgorithmQible == null) {
				break missingId;
			}

			id = R.id.rl_showSelectAlgorithm;
			LinearLayout rlShowSelectAlgorithm = ViewBindings.findChildViewById(rootView, R.id.rl_showSelectAlgorithm);
			if (rlShowSelectAlgorithm == null) {
				break missingId;
			}

			id = R.id.tvQibleSelectAlgorithm;
			TextView tvQibleSelectAlgorithm = ViewBindings.findChildViewById(rootView, R.id.tvQibleSelectAlgorithm);
			if (tvQibleSelectAlgorithm == null) {
				break missingId;
			}

			return new DialogSelectQiblealGorithmBinding((LinearLayout) rootView, btnQibleAlgorithm,
					chbxShowSelectAlgorithm, dialogSelectQiblealGorithmLlParentMainContent,
					dialogSelectQiblealGorithmLlParentTitle, dialogSelectQiblealGorithmLlRoot, dialogTitleTv,
					rdbtnALgorithm1, rdbtnALgorithm2, rdgrSelectAlgorithmQible, rlShowSelectAlgorithm,
					tvQibleSelectAlgorithm);
		}
		// getResourceName gives the full package:type/entry name of the failed id, so the message
		// identifies the exact view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogSelectQiblealGorithmBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflated root gets no layout params from a container and is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogSelectQiblealGorithmBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false so inflate returns the inflated view itself; if it
		// attached, inflate would return parent and bind would search the wrong view.
		View root = inflater.inflate(R.layout.dialog_select_qibleal_gorithm, parent, false);
		if (attachToParent) {
			// Passing attachToParent true with a null parent throws NullPointerException here.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
