/*
 * Holds typed references to the views of the item_calender_info_3_day_counter layout, whose root
 * is a CardView. inflate builds the tree and passes its root to bind. bind casts the root, then
 * finds four required children by id. One of those children is not stored as a View: it is wrapped
 * in its own CountDownTimerItemBinding. The private constructor runs only after every lookup
 * succeeds. The first missing child makes bind throw a NullPointerException that names it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class ItemCalenderInfo3DayCounterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView calendarInfo2DayCounterEvent;

  @NonNull
  public final ImageView ivRemoveCounterCard;

  @NonNull
  public final LinearLayout llEmptyNearCounter;

  /**
   * A nested binding over the child with id ll_near_day_counter, so its inner views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final CountDownTimerItemBinding llNearDayCounter;

  @NonNull
  public final IranSansLightTextView tvEmptyCounter;

  private ItemCalenderInfo3DayCounterBinding(@NonNull CardView rootView,
      @NonNull CardView calendarInfo2DayCounterEvent, @NonNull ImageView ivRemoveCounterCard,
      @NonNull LinearLayout llEmptyNearCounter, @NonNull CountDownTimerItemBinding llNearDayCounter,
      @NonNull IranSansLightTextView tvEmptyCounter) {
    this.rootView = rootView;
    this.calendarInfo2DayCounterEvent = calendarInfo2DayCounterEvent;
    this.ivRemoveCounterCard = ivRemoveCounterCard;
    this.llEmptyNearCounter = llEmptyNearCounter;
    this.llNearDayCounter = llNearDayCounter;
    this.tvEmptyCounter = tvEmptyCounter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalenderInfo3DayCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalenderInfo3DayCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; if attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_calender_info_3_day_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalenderInfo3DayCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      CardView calendarInfo2DayCounterEvent = (CardView) rootView;

      id = R.id.iv_remove_counter_card;
      ImageView ivRemoveCounterCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveCounterCard == null) {
        break missingId;
      }

      id = R.id.ll_empty_near_counter;
      LinearLayout llEmptyNearCounter = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyNearCounter == null) {
        break missingId;
      }

      id = R.id.ll_near_day_counter;
      // Found as a plain View because it only serves as the root handed to the nested bind call
      // below.
      View llNearDayCounter = ViewBindings.findChildViewById(rootView, id);
      if (llNearDayCounter == null) {
        break missingId;
      }
      // Any exception thrown inside CountDownTimerItemBinding.bind propagates straight out of this
      // method and skips the missing-view message built below.
      CountDownTimerItemBinding binding_llNearDayCounter = CountDownTimerItemBinding.bind(llNearDayCounter);

      id = R.id.tv_empty_counter;
      IranSansLightTextView tvEmptyCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCounter == null) {
        break missingId;
      }

      return new ItemCalenderInfo3DayCounterBinding((CardView) rootView,
          calendarInfo2DayCounterEvent, ivRemoveCounterCard, llEmptyNearCounter,
          binding_llNearDayCounter, tvEmptyCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
