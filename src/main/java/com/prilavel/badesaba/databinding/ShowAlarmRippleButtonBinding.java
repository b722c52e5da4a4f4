/*
 * Binds the show_alarm_ripple_button layout, exposing its RippleBackground and its
 * FontIconTextView as final fields of an immutable holder. inflate builds the tree, adds it to a
 * parent only on request, and then calls bind. bind looks up each child ID in order and throws,
 * naming the first one that is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.skyfishjy.library.RippleBackground;

public final class ShowAlarmRippleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fails with ClassCastException if the view under this ID is not a RippleBackground.
   */
  @NonNull
  public final RippleBackground pbCounter;

  @NonNull
  public final FontIconTextView showAlarmIbAction;

  private ShowAlarmRippleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RippleBackground pbCounter, @NonNull FontIconTextView showAlarmIbAction) {
    this.rootView = rootView;
    this.pbCounter = pbCounter;
    this.showAlarmIbAction = showAlarmIbAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAlarmRippleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAlarmRippleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.show_alarm_ripple_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAlarmRippleButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found.
    missingId: {
      id = R.id.pb_counter;
      RippleBackground pbCounter = ViewBindings.findChildViewById(rootView, id);
      if (pbCounter == null) {
        break missingId;
      }

      id = R.id.show_alarm_ib_action;
      FontIconTextView showAlarmIbAction = ViewBindings.findChildViewById(rootView, id);
      if (showAlarmIbAction == null) {
        break missingId;
      }

      return new ShowAlarmRippleButtonBinding((LinearLayout) rootView, pbCounter,
          showAlarmIbAction);
    }
    // getResourceName gives the package:type/entry name of that ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
