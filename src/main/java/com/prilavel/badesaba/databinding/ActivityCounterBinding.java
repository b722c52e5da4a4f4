/*
 * View binding for the activity_counter layout. inflate builds the layout and hands it to bind.
 * bind finds each required child by id and packs the views into an instance whose public fields
 * give direct access. The root LinearLayout also fills the linearLayout field without a lookup. A
 * missing child fails at once with a NullPointerException naming its resource.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ActivityCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addCounterFb;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView counterRv;

  @NonNull
  public final IranSansRegularTextView fragmentAghsatMessageEmptyTv;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityCounterBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addCounterFb, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView counterRv,
      @NonNull IranSansRegularTextView fragmentAghsatMessageEmptyTv,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.addCounterFb = addCounterFb;
    this.coordinator = coordinator;
    this.counterRv = counterRv;
    this.fragmentAghsatMessageEmptyTv = fragmentAghsatMessageEmptyTv;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id always holds the last id looked up. If counter_rv is absent, for example, the break
    // leaves id at R.id.counter_rv and the message names that resource.
    missingId: {
      id = R.id.add_counter_fb;
      FloatingActionButton addCounterFb = ViewBindings.findChildViewById(rootView, id);
      if (addCounterFb == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.counter_rv;
      RecyclerView counterRv = ViewBindings.findChildViewById(rootView, id);
      if (counterRv == null) {
        break missingId;
      }

      id = R.id.fragment_aghsat_message_empty_tv;
      IranSansRegularTextView fragmentAghsatMessageEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAghsatMessageEmptyTv == null) {
        break missingId;
      }

      // The root is the LinearLayout itself, so no lookup happens here. A root of another type
      // fails the cast with a ClassCastException instead.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new ActivityCounterBinding((LinearLayout) rootView, addCounterFb, coordinator,
          counterRv, fragmentAghsatMessageEmptyTv, linearLayout);
    }
    // getResourceName returns the full "package:type/entry" name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
