/*
 * Binds the add_edit_city layout, a LinearLayout root, to typed fields for its header and content
 * containers, title and description texts, edit container, EditText and label. bind checks seven
 * child ids in a fixed order and casts the root for addEditGroupLlRoot, then builds the instance.
 * The first id that finds nothing is named in a NullPointerException, and no instance is built.
 * The inflate overloads only produce a root view and leave every lookup to bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class AddEditCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addEditGroupLlParentContent;

  @NonNull
  public final LinearLayout addEditGroupLlParentHeader;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by id.
   */
  @NonNull
  public final LinearLayout addEditGroupLlRoot;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final IranSansRegularTextView dialogTitleTv;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final TextView tvLabel;

  private AddEditCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addEditGroupLlParentContent,
      @NonNull LinearLayout addEditGroupLlParentHeader, @NonNull LinearLayout addEditGroupLlRoot,
      @NonNull TextView descriptionTv, @NonNull IranSansRegularTextView dialogTitleTv,
      @NonNull RelativeLayout editLayout, @NonNull EditText etGroupName, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.addEditGroupLlParentContent = addEditGroupLlParentContent;
    this.addEditGroupLlParentHeader = addEditGroupLlParentHeader;
    this.addEditGroupLlRoot = addEditGroupLlRoot;
    this.descriptionTv = descriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.editLayout = editLayout;
    this.etGroupName = etGroupName;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_edit_city, parent, false);
    if (attachToParent) {
      // Attaching after inflation rather than through the inflater keeps root as the layout's own
      // view, which is what bind expects; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_edit_group_ll_parent_content;
      LinearLayout addEditGroupLlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (addEditGroupLlParentContent == null) {
        break missingId;
      }

      id = R.id.add_edit_group_ll_parent_header;
      LinearLayout addEditGroupLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (addEditGroupLlParentHeader == null) {
        break missingId;
      }

      // The cast happens after two lookups succeed: a root that is not a LinearLayout throws
      // ClassCastException once both containers are found, before description_tv is checked.
      LinearLayout addEditGroupLlRoot = (LinearLayout) rootView;

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.editLayout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new AddEditCityBinding((LinearLayout) rootView, addEditGroupLlParentContent,
          addEditGroupLlParentHeader, addEditGroupLlRoot, descriptionTv, dialogTitleTv, editLayout,
          etGroupName, tvLabel);
    }
    // id still holds the failing lookup: a layout with the first five views but no et_group_name
    // reports et_group_name, and tv_label is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
