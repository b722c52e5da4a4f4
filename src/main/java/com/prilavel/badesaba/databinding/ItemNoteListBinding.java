/*
 * Holds typed references to the views of the item_note_list layout, so callers can set a note
 * row's title, description, date, time and reminder fields without repeated lookups. Callers
 * either inflate the layout, which hands the new view to bind, or call bind on a view they already
 * inflated. bind resolves all nine child views by id and builds the holder. Every field is final
 * and set once in the private constructor, so one instance stays tied to one inflated view tree.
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

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemNoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final IranSansLightTextView noteListItemDateTv;

  @NonNull
  public final IranSansLightTextView noteListItemDescriptionTv;

  @NonNull
  public final LinearLayout noteListItemLlReminder;

  @NonNull
  public final IranSansLightTextView noteListItemReminderDateTv;

  @NonNull
  public final IranSansMediumTextView noteListItemReminderTimeTv;

  @NonNull
  public final IranSansLightTextView noteListItemTimeTv;

  @NonNull
  public final IranSansMediumTextView noteListItemTitleTv;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come from bind, which constructs one only after every view was found
   * non-null.
   */
  private ItemNoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull IranSansLightTextView noteListItemDateTv,
      @NonNull IranSansLightTextView noteListItemDescriptionTv,
      @NonNull LinearLayout noteListItemLlReminder,
      @NonNull IranSansLightTextView noteListItemReminderDateTv,
      @NonNull IranSansMediumTextView noteListItemReminderTimeTv,
      @NonNull IranSansLightTextView noteListItemTimeTv,
      @NonNull IranSansMediumTextView noteListItemTitleTv, @NonNull View view2) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.noteListItemDateTv = noteListItemDateTv;
    this.noteListItemDescriptionTv = noteListItemDescriptionTv;
    this.noteListItemLlReminder = noteListItemLlReminder;
    this.noteListItemReminderDateTv = noteListItemReminderDateTv;
    this.noteListItemReminderTimeTv = noteListItemReminderTimeTv;
    this.noteListItemTimeTv = noteListItemTimeTv;
    this.noteListItemTitleTv = noteListItemTitleTv;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's XML layout params are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout's own root rather than the parent,
    // which bind needs; the parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.item_note_list, parent, false);
    // Because attaching happens by hand, attachToParent true requires a non-null parent, otherwise
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that was not found; a full success returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.linearLayout5;
      // Lookups run in a fixed order and stop at the first miss, so if both linearLayout5 and
      // view2 were absent the error would name linearLayout5.
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.note_list_item_date_tv;
      IranSansLightTextView noteListItemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (noteListItemDateTv == null) {
        break missingId;
      }

      id = R.id.note_list_item_description_tv;
      IranSansLightTextView noteListItemDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (noteListItemDescriptionTv == null) {
        break missingId;
      }

      id = R.id.note_list_item_ll_reminder;
      LinearLayout noteListItemLlReminder = ViewBindings.findChildViewById(rootView, id);
      if (noteListItemLlReminder == null) {
        break missingId;
      }

      id = R.id.note_list_item_reminder_date_tv;
      IranSansLightTextView noteListItemReminderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (noteListItemReminderDateTv == null) {
        break missingId;
      }

      id = R.id.note_list_item_reminder_time_tv;
      IranSansMediumTextView noteListItemReminderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (noteListItemReminderTimeTv == null) {
        break missingId;
      }

      id = R.id.note_list_item_time_tv;
      IranSansLightTextView noteListItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (noteListItemTimeTv == null) {
        break missingId;
      }

      id = R.id.note_list_item_title_tv;
      IranSansMediumTextView noteListItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noteListItemTitleTv == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, so a view of another type fails
      // with ClassCastException even when all children exist.
      return new ItemNoteListBinding((ConstraintLayout) rootView, linearLayout5, noteListItemDateTv,
          noteListItemDescriptionTv, noteListItemLlReminder, noteListItemReminderDateTv,
          noteListItemReminderTimeTv, noteListItemTimeTv, noteListItemTitleTv, view2);
    }
    // Turns the numeric id into its package:type/entry resource name, so the error message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
