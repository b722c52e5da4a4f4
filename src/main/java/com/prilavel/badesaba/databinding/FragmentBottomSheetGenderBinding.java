/*
 * Binds the fragment_bottom_sheet_gender layout, whose ConstraintLayout root must contain a submit
 * button, a title text view and a RecyclerView. Both inflate overloads build the tree and pass it
 * to bind. bind looks up the three views in order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentBottomSheetGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonMedium btnSubmit;

  @NonNull
  public final IranSansRegularTextView genderTitle;

  @NonNull
  public final RecyclerView profileGenderRecyclerView;

  private FragmentBottomSheetGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonMedium btnSubmit, @NonNull IranSansRegularTextView genderTitle,
      @NonNull RecyclerView profileGenderRecyclerView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.genderTitle = genderTitle;
    this.profileGenderRecyclerView = profileGenderRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false for attachToRoot keeps the returned view as the layout root
    // and not the parent. Attaching happens separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves id set to the view just searched. For example, if genderTitle is missing, id
    // holds R.id.genderTitle when the exception is built.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButtonMedium btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.genderTitle;
      IranSansRegularTextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camel case, so the resource name cannot
      // be read off the field name.
      id = R.id.profile_gender_recycler_view;
      RecyclerView profileGenderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderRecyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for any other root type, and it
      // only happens after all three lookups passed.
      return new FragmentBottomSheetGenderBinding((ConstraintLayout) rootView, btnSubmit,
          genderTitle, profileGenderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
