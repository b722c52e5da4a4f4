/*
 * Binds the add_event_reminder_note_floating_layout layout, a ConstraintLayout root holding a
 * FloatingActionButton, a LinearLayout container and two IranSansMediumTextView labels, to typed
 * fields. bind looks up the four children by id in order and constructs the instance only when all
 * of them exist. Otherwise it throws a NullPointerException naming the first missing id. The root
 * is held only in rootView; no public field points to it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class AddEventReminderNoteFloatingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabNew;

  @NonNull
  public final LinearLayout llFloatingView;

  @NonNull
  public final IranSansMediumTextView tvAddNote;

  @NonNull
  public final IranSansMediumTextView tvAddReminder;

  private AddEventReminderNoteFloatingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabNew, @NonNull LinearLayout llFloatingView,
      @NonNull IranSansMediumTextView tvAddNote, @NonNull IranSansMediumTextView tvAddReminder) {
    this.rootView = rootView;
    this.fabNew = fabNew;
    this.llFloatingView = llFloatingView;
    this.tvAddNote = tvAddNote;
    this.tvAddReminder = tvAddReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEventReminderNoteFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEventReminderNoteFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated ConstraintLayout itself, which
    // bind needs as its search root.
    View root = inflater.inflate(R.layout.add_event_reminder_note_floating_layout, parent, false);
    // attachToParent true with a null parent fails here, since addView is invoked on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEventReminderNoteFloatingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // fab_new is checked first, so a layout missing both it and tv_add_note reports fab_new.
      id = R.id.fab_new;
      FloatingActionButton fabNew = ViewBindings.findChildViewById(rootView, id);
      if (fabNew == null) {
        break missingId;
      }

      id = R.id.llFloatingView;
      LinearLayout llFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (llFloatingView == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      IranSansMediumTextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_add_reminder;
      IranSansMediumTextView tvAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddReminder == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all four lookups, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new AddEventReminderNoteFloatingLayoutBinding((ConstraintLayout) rootView, fabNew,
          llFloatingView, tvAddNote, tvAddReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
