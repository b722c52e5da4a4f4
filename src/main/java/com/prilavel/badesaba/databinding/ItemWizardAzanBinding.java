/*
 * Binds the item_wizard_azan layout, rooted at a ConstraintLayout, to four child views: a plain
 * View, a FontIconTextView, an ImageView and an IranSansMediumTextView. The inflate overloads
 * create the layout and hand it to bind. bind finds each child by id and returns a binding only
 * when all four are present, otherwise throwing with the missing id's name.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemWizardAzanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a widget of any type with the backGroundView id passes the
   * lookup.
   */
  @NonNull
  public final View backGroundView;

  @NonNull
  public final FontIconTextView prayTimeFi;

  @NonNull
  public final ImageView prayTimeIv;

  /**
   * Filled from the pray_time_tv id in bind.
   */
  @NonNull
  public final IranSansMediumTextView prayTimetv;

  private ItemWizardAzanBinding(@NonNull ConstraintLayout rootView, @NonNull View backGroundView,
      @NonNull FontIconTextView prayTimeFi, @NonNull ImageView prayTimeIv,
      @NonNull IranSansMediumTextView prayTimetv) {
    this.rootView = rootView;
    this.backGroundView = backGroundView;
    this.prayTimeFi = prayTimeFi;
    this.prayTimeIv = prayTimeIv;
    this.prayTimetv = prayTimetv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWizardAzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWizardAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can produce fitting LayoutParams. Attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wizard_azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWizardAzanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backGroundView;
      View backGroundView = ViewBindings.findChildViewById(rootView, id);
      if (backGroundView == null) {
        break missingId;
      }

      id = R.id.pray_time_fi;
      FontIconTextView prayTimeFi = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeFi == null) {
        break missingId;
      }

      id = R.id.pray_time_iv;
      ImageView prayTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (prayTimeIv == null) {
        break missingId;
      }

      id = R.id.pray_time_tv;
      // A view with this id that is not an IranSansMediumTextView fails with ClassCastException at
      // this assignment, not with the missing-view error.
      IranSansMediumTextView prayTimetv = ViewBindings.findChildViewById(rootView, id);
      if (prayTimetv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when bind is given a root of another
      // type.
      return new ItemWizardAzanBinding((ConstraintLayout) rootView, backGroundView, prayTimeFi,
          prayTimeIv, prayTimetv);
    }
    // id still holds the lookup that failed, and getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
