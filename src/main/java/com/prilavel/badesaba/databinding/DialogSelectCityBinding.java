/*
 * View binding for the dialog_select_city layout, a CardView holding a title, a description and a
 * text field. inflate builds the layout and passes it to bind. bind finds the three children by
 * id, in order, and throws a NullPointerException naming the first one missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogSelectCityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IranSansRegularTextView dialogSelectCityDescription;

  @NonNull
  public final IranSansRegularEditText dialogSelectCityEt;

  @NonNull
  public final IranSansRegularTextView dialogSelectCityTitleTv;

  private DialogSelectCityBinding(@NonNull CardView rootView,
      @NonNull IranSansRegularTextView dialogSelectCityDescription,
      @NonNull IranSansRegularEditText dialogSelectCityEt,
      @NonNull IranSansRegularTextView dialogSelectCityTitleTv) {
    this.rootView = rootView;
    this.dialogSelectCityDescription = dialogSelectCityDescription;
    this.dialogSelectCityEt = dialogSelectCityEt;
    this.dialogSelectCityTitleTv = dialogSelectCityTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when attachToParent is true. That case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id tracks the current lookup. If the edit field is absent, for example, id stays at
    // R.id.dialog_select_city_et for the message.
    missingId: {
      id = R.id.dialog_select_city_description;
      IranSansRegularTextView dialogSelectCityDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectCityDescription == null) {
        break missingId;
      }

      id = R.id.dialog_select_city_et;
      IranSansRegularEditText dialogSelectCityEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectCityEt == null) {
        break missingId;
      }

      id = R.id.dialog_select_city_title_tv;
      IranSansRegularTextView dialogSelectCityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectCityTitleTv == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type throws ClassCastException rather
      // than the missing-view error.
      return new DialogSelectCityBinding((CardView) rootView, dialogSelectCityDescription,
          dialogSelectCityEt, dialogSelectCityTitleTv);
    }
    // Reached only through a break, so id always names a child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
