/*
 * Wraps the fragment_reminder_details layout, whose root is a ConstraintLayout, and keeps typed
 * references to its 25 required views. These are the title, icon, labels, values, and the edit,
 * delete and share buttons. Both inflate overloads build the tree and then call bind, which is the
 * only place that calls the private constructor. bind looks each id up in a fixed order and
 * returns a binding only when every view was found. Otherwise it throws an exception naming the
 * first missing id. Every field is final and set once, so a binding always refers to the single
 * tree passed to bind.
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
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Each public field is final and never null once built, because construction happens only after
 * every lookup in bind has returned a view.
 */
public final class FragmentReminderDetailsBinding implements ViewBinding {
  /**
   * This field stays private and is exposed through getRoot. bind stores the passed view here
   * after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansMediumTextView eventDetailsDateIv;

  @NonNull
  public final IranSansRegularTextView eventDetailsDateTv;

  /**
   * The field is typed as a button even though its name ends in Tv. findChildViewById is generic,
   * so if the layout gives this id another class, the assignment in bind throws a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final IranSansMediumButton eventDetailsDeleteTv;

  @NonNull
  public final IranSansMediumTextView eventDetailsDescriptionIv;

  @NonNull
  public final IranSansRegularTextView eventDetailsDescriptionTv;

  @NonNull
  public final IranSansMediumTextView eventDetailsDueDateIv;

  @NonNull
  public final IranSansRegularTextView eventDetailsDueDateTv;

  @NonNull
  public final IranSansRegularTextView eventDetailsDueTimeTv;

  @NonNull
  public final IranSansMediumButton eventDetailsEditTv;

  @NonNull
  public final IranSansMediumTextView eventDetailsLinkIv;

  @NonNull
  public final IranSansMediumTextView eventDetailsLinkTv;

  @NonNull
  public final IranSansMediumTextView eventDetailsLocationIv;

  @NonNull
  public final IranSansRegularTextView eventDetailsLocationTv;

  @NonNull
  public final IranSansMediumTextView eventDetailsOccasionIv;

  @NonNull
  public final IranSansRegularTextView eventDetailsOccasionTv;

  @NonNull
  public final IranSansMediumTextView eventDetailsRecurrenceIv;

  @NonNull
  public final IranSansRegularTextView eventDetailsRecurrenceTv;

  @NonNull
  public final IranSansRegularTextView eventDetailsRecurrenceTvCount;

  @NonNull
  public final IranSansMediumTextView eventDetailsReminderIv;

  @NonNull
  public final IranSansRegularTextView eventDetailsReminderTv;

  @NonNull
  public final IranSansMediumButton eventDetailsShareBtn;

  @NonNull
  public final IranSansRegularTextView eventDetailsTimeTv;

  @NonNull
  public final ImageView eventDetailsTitleIcon;

  @NonNull
  public final IranSansMediumTextView eventDetailsTitleTv;

  /**
   * This field is typed only as View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View view;

  /**
   * bind passes its arguments in exactly this order. Adding or removing a view means changing the
   * field, this parameter, its assignment and the constructor call in bind together, or values
   * land in the wrong fields.
   */
  private FragmentReminderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansMediumTextView eventDetailsDateIv,
      @NonNull IranSansRegularTextView eventDetailsDateTv,
      @NonNull IranSansMediumButton eventDetailsDeleteTv,
      @NonNull IranSansMediumTextView eventDetailsDescriptionIv,
      @NonNull IranSansRegularTextView eventDetailsDescriptionTv,
      @NonNull IranSansMediumTextView eventDetailsDueDateIv,
      @NonNull IranSansRegularTextView eventDetailsDueDateTv,
      @NonNull IranSansRegularTextView eventDetailsDueTimeTv,
      @NonNull IranSansMediumButton eventDetailsEditTv,
      @NonNull IranSansMediumTextView eventDetailsLinkIv,
      @NonNull IranSansMediumTextView eventDetailsLinkTv,
      @NonNull IranSansMediumTextView eventDetailsLocationIv,
      @NonNull IranSansRegularTextView eventDetailsLocationTv,
      @NonNull IranSansMediumTextView eventDetailsOccasionIv,
      @NonNull IranSansRegularTextView eventDetailsOccasionTv,
      @NonNull IranSansMediumTextView eventDetailsRecurrenceIv,
      @NonNull IranSansRegularTextView eventDetailsRecurrenceTv,
      @NonNull IranSansRegularTextView eventDetailsRecurrenceTvCount,
      @NonNull IranSansMediumTextView eventDetailsReminderIv,
      @NonNull IranSansRegularTextView eventDetailsReminderTv,
      @NonNull IranSansMediumButton eventDetailsShareBtn,
      @NonNull IranSansRegularTextView eventDetailsTimeTv, @NonNull ImageView eventDetailsTitleIcon,
      @NonNull IranSansMediumTextView eventDetailsTitleTv, @NonNull View view) {
    this.rootView = rootView;
    this.eventDetailsDateIv = eventDetailsDateIv;
    this.eventDetailsDateTv = eventDetailsDateTv;
    this.eventDetailsDeleteTv = eventDetailsDeleteTv;
    this.eventDetailsDescriptionIv = eventDetailsDescriptionIv;
    this.eventDetailsDescriptionTv = eventDetailsDescriptionTv;
    this.eventDetailsDueDateIv = eventDetailsDueDateIv;
    this.eventDetailsDueDateTv = eventDetailsDueDateTv;
    this.eventDetailsDueTimeTv = eventDetailsDueTimeTv;
    this.eventDetailsEditTv = eventDetailsEditTv;
    this.eventDetailsLinkIv = eventDetailsLinkIv;
    this.eventDetailsLinkTv = eventDetailsLinkTv;
    this.eventDetailsLocationIv = eventDetailsLocationIv;
    this.eventDetailsLocationTv = eventDetailsLocationTv;
    this.eventDetailsOccasionIv = eventDetailsOccasionIv;
    this.eventDetailsOccasionTv = eventDetailsOccasionTv;
    this.eventDetailsRecurrenceIv = eventDetailsRecurrenceIv;
    this.eventDetailsRecurrenceTv = eventDetailsRecurrenceTv;
    this.eventDetailsRecurrenceTvCount = eventDetailsRecurrenceTvCount;
    this.eventDetailsReminderIv = eventDetailsReminderIv;
    this.eventDetailsReminderTv = eventDetailsReminderTv;
    this.eventDetailsShareBtn = eventDetailsShareBtn;
    this.eventDetailsTimeTv = eventDetailsTimeTv;
    this.eventDetailsTitleIcon = eventDetailsTitleIcon;
    this.eventDetailsTitleTv = eventDetailsTitleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the inflater and its layout_*
    // attributes are dropped until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, and a non-null parent still supplies
    // layout params. Attaching is then done separately, only when requested.
    View root = inflater.inflate(R.layout.fragment_reminder_details, parent, false);
    // A true attachToParent combined with a null parent fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing view therefore throws while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReminderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A null result at any step breaks out of this labeled block and skips the return. Control
    // falls through to the error code with id set to the failing lookup.
    missingId: {
      // The checks follow the order of the fields, and the first failure wins. If
      // eventDetailsLinkTv and eventDetailsTimeTv were both missing, the error would name
      // eventDetailsLinkTv, because it is checked eleventh and the block exits there.
      id = R.id.eventDetailsDateIv;
      IranSansMediumTextView eventDetailsDateIv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateIv == null) {
        break missingId;
      }

      id = R.id.eventDetailsDateTv;
      IranSansRegularTextView eventDetailsDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateTv == null) {
        break missingId;
      }

      id = R.id.eventDetailsDeleteTv;
      IranSansMediumButton eventDetailsDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDeleteTv == null) {
        break missingId;
      }

      id = R.id.eventDetailsDescriptionIv;
      IranSansMediumTextView eventDetailsDescriptionIv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDescriptionIv == null) {
        break missingId;
      }

      id = R.id.eventDetailsDescriptionTv;
      IranSansRegularTextView eventDetailsDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDescriptionTv == null) {
        break missingId;
      }

      id = R.id.eventDetailsDueDateIv;
      IranSansMediumTextView eventDetailsDueDateIv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDueDateIv == null) {
        break missingId;
      }

      id = R.id.eventDetailsDueDateTv;
      IranSansRegularTextView eventDetailsDueDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDueDateTv == null) {
        break missingId;
      }

      id = R.id.eventDetailsDueTimeTv;
      IranSansRegularTextView eventDetailsDueTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDueTimeTv == null) {
        break missingId;
      }

      id = R.id.eventDetailsEditTv;
      IranSansMediumButton eventDetailsEditTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsEditTv == null) {
        break missingId;
      }

      id = R.id.eventDetailsLinkIv;
      IranSansMediumTextView eventDetailsLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsLinkIv == null) {
        break missingId;
      }

      id = R.id.eventDetailsLinkTv;
      IranSansMediumTextView eventDetailsLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsLinkTv == null) {
        break missingId;
      }

      id = R.id.eventDetailsLocationIv;
      IranSansMediumTextView eventDetailsLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsLocationIv == null) {
        break missingId;
      }

      id = R.id.eventDetailsLocationTv;
      IranSansRegularTextView eventDetailsLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsLocationTv == null) {
        break missingId;
      }

      id = R.id.eventDetailsOccasionIv;
      IranSansMediumTextView eventDetailsOccasionIv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsOccasionIv == null) {
        break missingId;
      }

      id = R.id.eventDetailsOccasionTv;
      IranSansRegularTextView eventDetailsOccasionTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsOccasionTv == null) {
        break missingId;
      }

      id = R.id.eventDetailsRecurrenceIv;
      IranSansMediumTextView eventDetailsRecurrenceIv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsRecurrenceIv == null) {
        break missingId;
      }

      id = R.id.eventDetailsRecurrenceTv;
      IranSansRegularTextView eventDetailsRecurrenceTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsRecurrenceTv == null) {
        break missingId;
      }

      id = R.id.eventDetailsRecurrenceTvCount;
      IranSansRegularTextView eventDetailsRecurrenceTvCount = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsRecurrenceTvCount == null) {
        break missingId;
      }

      id = R.id.eventDetailsReminderIv;
      IranSansMediumTextView eventDetailsReminderIv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsReminderIv == null) {
        break missingId;
      }

      id = R.id.eventDetailsReminderTv;
      IranSansRegularTextView eventDetailsReminderTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsReminderTv == null) {
        break missingId;
      }

      id = R.id.eventDetailsShareBtn;
      IranSansMediumButton eventDetailsShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsShareBtn == null) {
        break missingId;
      }

      id = R.id.eventDetailsTimeTv;
      IranSansRegularTextView eventDetailsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsTimeTv == null) {
        break missingId;
      }

      id = R.id.eventDetailsTitleIcon;
      ImageView eventDetailsTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsTitleIcon == null) {
        break missingId;
      }

      id = R.id.eventDetailsTitleTv;
      IranSansMediumTextView eventDetailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsTitleTv == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last of the 25 lookups. Passing this check is the only way to reach the
      // constructor call below.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root that is not a ConstraintLayout
      // fails here with a ClassCastException, not with the missing-view message.
      return new FragmentReminderDetailsBinding((ConstraintLayout) rootView, eventDetailsDateIv,
          eventDetailsDateTv, eventDetailsDeleteTv, eventDetailsDescriptionIv,
          eventDetailsDescriptionTv, eventDetailsDueDateIv, eventDetailsDueDateTv,
          eventDetailsDueTimeTv, eventDetailsEditTv, eventDetailsLinkIv, eventDetailsLinkTv,
          eventDetailsLocationIv, eventDetailsLocationTv, eventDetailsOccasionIv,
          eventDetailsOccasionTv, eventDetailsRecurrenceIv, eventDetailsRecurrenceTv,
          eventDetailsRecurrenceTvCount, eventDetailsReminderIv, eventDetailsReminderTv,
          eventDetailsShareBtn, eventDetailsTimeTv, eventDetailsTitleIcon, eventDetailsTitleTv,
          view);
    }
    // id was last assigned just before the null check that broke out, so it names the missing
    // view. getResourceName gives its package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers that catch only other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
