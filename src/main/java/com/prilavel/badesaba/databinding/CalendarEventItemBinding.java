/*
 * Binds the calendar_event_item layout, a LinearLayout row whose one required child is the
 * IranSansLightTextView that shows the event subject. bind looks that view up by id and throws a
 * NullPointerException with its resource name when it is absent.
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
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class CalendarEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference the row exposes; callers set the subject text through it.
   */
  @NonNull
  public final IranSansLightTextView calendarEventItemSubjectTv;

  private CalendarEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansLightTextView calendarEventItemSubjectTv) {
    this.rootView = rootView;
    this.calendarEventItemSubjectTv = calendarEventItemSubjectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; when attachToParent is true the view is added
   * to parent by hand, so parent must then be non-null.
   */
  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path can name it; findChildViewById searches
      // only views below rootView.
      id = R.id.calendar_event_item_subject_tv;
      IranSansLightTextView calendarEventItemSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventItemSubjectTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different root type throws
      // ClassCastException.
      return new CalendarEventItemBinding((LinearLayout) rootView, calendarEventItemSubjectTv);
    }
    // Reached only when the subject view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
