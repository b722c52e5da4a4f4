/*
 * Binds the calendar_event_title layout, a RelativeLayout root holding an IranSansMediumTextView
 * for the title subject. The root is exposed twice, as getRoot and as
 * calendarEventTitleBackgroundLl, because it carries that id itself. bind looks up only the text
 * view and throws a NullPointerException with its resource name when it is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class CalendarEventTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is the root view with its own id, not a separate child.
   */
  @NonNull
  public final RelativeLayout calendarEventTitleBackgroundLl;

  @NonNull
  public final IranSansMediumTextView calendarEventTitleSubjectTv;

  private CalendarEventTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout calendarEventTitleBackgroundLl,
      @NonNull IranSansMediumTextView calendarEventTitleSubjectTv) {
    this.rootView = rootView;
    this.calendarEventTitleBackgroundLl = calendarEventTitleBackgroundLl;
    this.calendarEventTitleSubjectTv = calendarEventTitleSubjectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater is given false so parent
   * only supplies layout params.
   */
  @NonNull
  public static CalendarEventTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_event_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast because the child search never matches the root; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout calendarEventTitleBackgroundLl = (RelativeLayout) rootView;

      // The only lookup; id is set first so the failure path can report which view was missing.
      id = R.id.calendar_event_title_subject_tv;
      IranSansMediumTextView calendarEventTitleSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventTitleSubjectTv == null) {
        break missingId;
      }

      return new CalendarEventTitleBinding((RelativeLayout) rootView,
          calendarEventTitleBackgroundLl, calendarEventTitleSubjectTv);
    }
    // Only the subject text view can be missing at this point, so the message always names
    // calendar_event_title_subject_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
