/*
 * Binds the item_reminder_list layout: a reminder row with a title icon and title, date and time
 * texts, three font-icon views, a separator and an inner LinearLayout. inflate creates the row and
 * delegates to bind. bind looks up the nine child views by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The root ConstraintLayout is cast rather than
 * looked up and fills both rootView and itemReminderListClParent. All fields are final and set
 * once by the private constructor.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemReminderListBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, which returns the same object as
   * itemReminderListClParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemReminderLinear;

  @NonNull
  public final ConstraintLayout itemReminderListClParent;

  @NonNull
  public final IranSansRegularTextView reminderListItemDateTv;

  @NonNull
  public final FontIconTextView reminderListItemIv1;

  @NonNull
  public final FontIconTextView reminderListItemIv2;

  @NonNull
  public final FontIconTextView reminderListItemIv3;

  @NonNull
  public final IranSansMediumTextView reminderListItemTimeTv;

  @NonNull
  public final ImageView reminderListItemTitleIcon;

  @NonNull
  public final IranSansMediumTextView reminderListItemTitleTv;

  @NonNull
  public final View separatorView;

  /**
   * Private, so instances come from bind, after each view has been found non-null.
   */
  private ItemReminderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemReminderLinear,
      @NonNull ConstraintLayout itemReminderListClParent,
      @NonNull IranSansRegularTextView reminderListItemDateTv,
      @NonNull FontIconTextView reminderListItemIv1, @NonNull FontIconTextView reminderListItemIv2,
      @NonNull FontIconTextView reminderListItemIv3,
      @NonNull IranSansMediumTextView reminderListItemTimeTv,
      @NonNull ImageView reminderListItemTitleIcon,
      @NonNull IranSansMediumTextView reminderListItemTitleTv, @NonNull View separatorView) {
    this.rootView = rootView;
    this.itemReminderLinear = itemReminderLinear;
    this.itemReminderListClParent = itemReminderListClParent;
    this.reminderListItemDateTv = reminderListItemDateTv;
    this.reminderListItemIv1 = reminderListItemIv1;
    this.reminderListItemIv2 = reminderListItemIv2;
    this.reminderListItemIv3 = reminderListItemIv3;
    this.reminderListItemTimeTv = reminderListItemTimeTv;
    this.reminderListItemTitleIcon = reminderListItemTitleIcon;
    this.reminderListItemTitleTv = reminderListItemTitleTv;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the row root, which bind must receive; passing
    // parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.item_reminder_list, parent, false);
    // Attached by hand, so attachToParent true with a null parent fails in addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderListBinding bind(@NonNull View rootView) {
    int id;
    // Every search sets id first and breaks on a null result, so the error after this block names
    // the first absent view in lookup order.
    missingId: {
      id = R.id.itemReminderLinear;
      LinearLayout itemReminderLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemReminderLinear == null) {
        break missingId;
      }

      // Taken from the root by cast between two lookups: a root that is not a ConstraintLayout
      // throws ClassCastException here, after itemReminderLinear was found but before the date
      // view is checked.
      ConstraintLayout itemReminderListClParent = (ConstraintLayout) rootView;

      id = R.id.reminderListItemDateTv;
      IranSansRegularTextView reminderListItemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemDateTv == null) {
        break missingId;
      }

      // The three font-icon views are checked one after another; if only reminderListItemIv3 is
      // absent, Iv1 and Iv2 are found first and the message names Iv3.
      id = R.id.reminderListItemIv1;
      FontIconTextView reminderListItemIv1 = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemIv1 == null) {
        break missingId;
      }

      id = R.id.reminderListItemIv2;
      FontIconTextView reminderListItemIv2 = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemIv2 == null) {
        break missingId;
      }

      id = R.id.reminderListItemIv3;
      FontIconTextView reminderListItemIv3 = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemIv3 == null) {
        break missingId;
      }

      id = R.id.reminderListItemTimeTv;
      IranSansMediumTextView reminderListItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemTimeTv == null) {
        break missingId;
      }

      id = R.id.reminderListItemTitleIcon;
      ImageView reminderListItemTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemTitleIcon == null) {
        break missingId;
      }

      id = R.id.reminderListItemTitleTv;
      IranSansMediumTextView reminderListItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderListItemTitleTv == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root is cast a second time here; this cannot fail once the earlier cast succeeded,
      // since both cast the same rootView.
      return new ItemReminderListBinding((ConstraintLayout) rootView, itemReminderLinear,
          itemReminderListClParent, reminderListItemDateTv, reminderListItemIv1,
          reminderListItemIv2, reminderListItemIv3, reminderListItemTimeTv,
          reminderListItemTitleIcon, reminderListItemTitleTv, separatorView);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
